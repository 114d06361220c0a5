package com.eviware.soapui.impl.wsdl.teststeps.registry;

import com.eviware.soapui.config.GraphQLOperationGroupEnumConfig;
import com.eviware.soapui.config.GraphQLRequestConfig;
import com.eviware.soapui.config.GraphQLTestRequestStepConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.GraphQLRequest;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.GraphQLTestRequestTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.readydialog.support.AddGraphQLTestRequestDialog;
import com.welvitro.ready.core.ApplicationEnvironment;

/**
 * Builds the GraphQL test request steps. The query and mutation types pick an operation of that type with the Add
 * GraphQL Test Request dialog; "graphqltestrequest" first asks which of the two.
 */
public class GraphQLTestRequestStepFactory extends WsdlTestStepFactory {

    public static final String GRAPHQL_TYPE = "graphqltestrequest";
    public static final String GRAPHQL_QUERY_TYPE = "graphqltestqueryrequest";
    public static final String GRAPHQL_MUTATION_TYPE = "graphqltestmutationrequest";
    private static final String QUERY = GraphQLOperationGroupEnumConfig.QUERY.toString();
    private static final String MUTATION = GraphQLOperationGroupEnumConfig.MUTATION.toString();

    private final String operationType;

    public GraphQLTestRequestStepFactory(String type, String operationType, String name) {
        super(type, name, "Sends a GraphQL " + (operationType == null ? "request" : operationType.toLowerCase())
                + " and asserts its response", "/graphql_request_step.svg");
        this.operationType = operationType;
    }

    @Override
    public WsdlTestStep buildTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        return new GraphQLTestRequestTestStep(testCase, config, forLoadTest);
    }

    @Override
    public TestStepConfig createNewTestStep(WsdlTestCase testCase, String name) {
        String type = operationType;
        if (type == null) {
            Object selected = UISupport.prompt("Select the kind of GraphQL operation", "New GraphQL Request",
                    new Object[]{QUERY, MUTATION});
            if (selected == null) {
                return null;
            }
            type = selected.toString();
        }
        AddGraphQLTestRequestDialog dialog = ApplicationEnvironment.getAddTestRequestDialogFactory()
                .createGraphQLDialog(testCase.getTestSuite().getProject(), type);
        dialog.setVisible(true);
        Object selection = dialog.getSelection();
        if (selection instanceof GraphQLRequest) {
            return createConfig(((GraphQLRequest) selection).getOperation(), (GraphQLRequest) selection, name, getType());
        } else if (selection instanceof GraphQLOperation) {
            return createConfig((GraphQLOperation) selection, null, name, getType());
        }
        return null;
    }

    @Override
    public boolean canCreate() {
        return true;
    }

    @Override
    public boolean canAddTestStepToTestCase(WsdlTestCase testCase) {
        for (Interface iface : testCase.getTestSuite().getProject().getInterfaceList()) {
            if (iface instanceof GraphQLService) {
                for (GraphQLOperationGroup group : ((GraphQLService) iface).getOperationList()) {
                    if ((operationType == null || operationType.equals(group.getType())) && group.getOperationCount() > 0) {
                        return true;
                    }
                }
            }
        }
        UISupport.showErrorMessage("Missing GraphQL " + (operationType == null ? "operations"
                : operationType.toLowerCase() + " operations") + " in project");
        return false;
    }

    /**
     * A step of the given type with a copy of the request, or with a new request of the operation sent to the
     * service's first endpoint.
     */
    public static TestStepConfig createConfig(GraphQLOperation operation, GraphQLRequest request, String stepName,
                                              String type) {
        GraphQLTestRequestStepConfig stepConfig = GraphQLTestRequestStepConfig.Factory.newInstance();
        stepConfig.setInterface(operation.getInterface().getName());
        stepConfig.setOperationName(operation.getName());
        stepConfig.setOperationType(operation.getType());
        GraphQLRequestConfig requestConfig = stepConfig.addNewRequest();
        if (request != null) {
            request.beforeSave();
            requestConfig.set(request.getConfig());
            if (requestConfig.isSetId()) {
                requestConfig.unsetId();
            }
        }
        requestConfig.setName(stepName);
        String[] endpoints = operation.getInterface().getEndpoints();
        if (!StringUtils.hasContent(requestConfig.getEndpoint()) && endpoints.length > 0) {
            requestConfig.setEndpoint(endpoints[0]);
        }
        TestStepConfig testStep = TestStepConfig.Factory.newInstance();
        testStep.setType(type);
        testStep.setName(stepName);
        testStep.setConfig(stepConfig);
        return testStep;
    }
}
