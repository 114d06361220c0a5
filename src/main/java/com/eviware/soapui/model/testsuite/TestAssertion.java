package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.MessageExchange;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansionContext;
import com.eviware.soapui.model.testsuite.Assertable.AssertionStatus;

public interface TestAssertion extends ModelItem {

    String STATUS_PROPERTY = "status";
    String CONFIGURATION_PROPERTY = "configuration";
    String LABEL_PROPERTY = "label";
    String ERRORS_PROPERTY = "errors";
    String DISABLED_PROPERTY = "disabled";
    String MESSAGES_STATISTIC_PROPERTY = "messagesStatistic";

    String getLabel();

    Assertable getAssertable();

    AssertionStatus getStatus();

    AssertionError[] getErrors();

    MultipleMessageStatisticsAggregator getMultipleMessageStatisticsAggregator();

    boolean isDisabled();

    boolean isConfigurable();

    boolean configure();

    boolean isGroupedAssertion();

    AssertionGroup getAssertionGroup();

    void prepare(TestCaseRunner testRunner, TestCaseRunContext testRunContext) throws Exception;

    AssertionStatus assertRequest(MessageExchange messageExchange, PropertyExpansionContext context);
}
