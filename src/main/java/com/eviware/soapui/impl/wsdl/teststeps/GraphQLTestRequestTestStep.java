package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.GraphQLTestRequestStepConfig;
import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.graphql.GraphQLTestRequest;
import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.impl.wsdl.support.assertions.AssertionsSupport;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.iface.Interface;
import com.welvitro.ready.core.Logging;

import java.util.List;

/**
 * A GraphQL test request step (types "graphqltestrequest", "graphqltestqueryrequest",
 * "graphqltestmutationrequest"): a copy of a request of a GraphQL query or mutation, kept in the step's config with
 * the names of the service, operation and operation type it was made from, and its assertions. It is sent over HTTP
 * to the request's endpoint as a JSON body of the query.
 */
public class GraphQLTestRequestTestStep extends AbstractTestRequestStep {

    private final GraphQLTestRequestStepConfig stepConfig;
    private final GraphQLOperation operation;
    private final GraphQLTestRequest testRequest;

    public GraphQLTestRequestTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        super(testCase, config, true, forLoadTest);
        stepConfig = (GraphQLTestRequestStepConfig) (config.isSetConfig() ? config.getConfig() : config.addNewConfig())
                .changeType(GraphQLTestRequestStepConfig.type);
        operation = findOperation();
        if (operation == null) {
            Logging.log("Could not find GraphQL operation [" + stepConfig.getOperationName() + "] of service ["
                    + stepConfig.getInterface() + "] for test step [" + getName() + "]");
        }
        testRequest = operation == null || stepConfig.getRequest() == null ? null
                : new GraphQLTestRequest(operation, stepConfig.getRequest(), this);
        initAssertions(new AssertionsSupport.AssertableConfig() {
            @Override
            public List<TestAssertionConfig> getAssertionList() {
                return stepConfig.getAssertionList();
            }

            @Override
            public TestAssertionConfig addNewAssertion() {
                return stepConfig.addNewAssertion();
            }

            @Override
            public TestAssertionConfig insertNewAssertion(int index) {
                return stepConfig.insertNewAssertion(index);
            }

            @Override
            public void removeAssertion(int index) {
                stepConfig.removeAssertion(index);
            }
        });
    }

    private GraphQLOperation findOperation() {
        Interface iface = getProject().getInterfaceByName(stepConfig.getInterface());
        if (!(iface instanceof GraphQLService)) {
            return null;
        }
        for (GraphQLOperationGroup group : ((GraphQLService) iface).getOperationList()) {
            if (group.getType().equals(stepConfig.getOperationType())) {
                return group.getOperationByName(stepConfig.getOperationName());
            }
        }
        return null;
    }

    // the operation the step was made from; null when the project no longer holds it (also once it is deleted)
    public GraphQLOperation getOperation() {
        return operation != null && operation.getOperationGroup().getOperationList().contains(operation) ? operation : null;
    }

    @Override
    public AbstractHttpRequest<?> getHttpRequest() {
        return getOperation() == null ? null : testRequest;
    }

    @Override
    public Interface getInterface() {
        return getOperation() == null ? null : operation.getInterface();
    }

    @Override
    public String getDefaultAssertableContent() {
        return null;
    }

    // the current names of what the step was made from, so that a renamed service or operation is found again
    @Override
    public void beforeSave() {
        if (getOperation() != null) {
            stepConfig.setInterface(operation.getInterface().getName());
            stepConfig.setOperationName(operation.getName());
        }
        if (testRequest != null) {
            testRequest.beforeSave();
        }
    }
}
