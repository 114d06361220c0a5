package com.eviware.soapui.impl.graphql.actions.service;

import com.eviware.soapui.config.GraphQLOperationGroupEnumConfig;
import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.GraphQLRequest;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.registry.GraphQLTestRequestStepFactory;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

/**
 * Generates a test suite for a GraphQL service: one test case per query and mutation, with a GraphQL test request
 * step per request of the operation (a step with a new request when it has none).
 */
public class GenerateGraphQLTestSuiteNavigatorFlyoutAction extends AbstractSoapUIAction<GraphQLService> {

    private static final String NAME = "Generate TestSuite";

    public GenerateGraphQLTestSuiteNavigatorFlyoutAction() {
        super(NAME, "Generates a TestSuite for this GraphQL service");
    }

    @Override
    public void perform(GraphQLService service, Object param) {
        WsdlProject project = service.getProject();
        String name = ModelItemNamer.promptForUniqueName(NAME, "TestSuite", project, ModelItemNamer.createName(
                service.getName() + " TestSuite", project.getTestSuiteList(),
                ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND), null);
        if (name == null) {
            return;
        }
        WsdlTestSuite testSuite = project.addNewTestSuite(name);
        for (GraphQLOperationGroup group : service.getOperationList()) {
            String stepType = GraphQLOperationGroupEnumConfig.QUERY.toString().equals(group.getType())
                    ? GraphQLTestRequestStepFactory.GRAPHQL_QUERY_TYPE : GraphQLTestRequestStepFactory.GRAPHQL_MUTATION_TYPE;
            for (GraphQLOperation operation : group.getOperationList()) {
                WsdlTestCase testCase = testSuite.addNewTestCase(ModelItemNamer.createName(operation.getName()
                        + " TestCase", testSuite.getTestCaseList(), ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND));
                if (operation.getRequestCount() == 0) {
                    testCase.addTestStep(GraphQLTestRequestStepFactory.createConfig(operation, null, operation.getName(), stepType));
                }
                for (Request request : operation.getRequestList()) {
                    testCase.addTestStep(GraphQLTestRequestStepFactory.createConfig(operation, (GraphQLRequest) request,
                            request.getName(), stepType));
                }
            }
        }
        UISupport.select(testSuite);
    }
}
