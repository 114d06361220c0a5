package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.impl.multiconfiguration.AssertionResultsSupport;
import com.eviware.soapui.impl.multiconfiguration.MultipleMessagesAssertionResult;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.TestPropertyHolder;
import com.eviware.soapui.model.iface.MessageExchange;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansionContext;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.Assertable.AssertionStatus;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.AssertionException;
import com.eviware.soapui.model.testsuite.MultipleMessageStatisticsAggregator;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.swing.ImageIcon;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * An assertion kept in a TestAssertionConfig: it checks a response, a request or a property through the
 * internalAssert* methods of its type and keeps the resulting status and errors.
 */
public abstract class WsdlMessageAssertion extends AbstractWsdlModelItem<TestAssertionConfig> implements TestAssertion {

    private final Assertable assertable;
    private final boolean cloneable;
    private final boolean configurable;
    private final boolean multiple;
    private final boolean requiresResponseContent;

    protected AssertionStatus assertionStatus = AssertionStatus.UNKNOWN;
    protected AssertionError[] assertionErrors;
    protected AssertionResultsSupport assertionResultsSupport;
    private MultipleMessageStatisticsAggregator multipleMessageStatisticsAggregator;
    private AssertionGroup assertionGroup;

    protected WsdlMessageAssertion(TestAssertionConfig assertionConfig, Assertable assertable, boolean cloneable,
                                   boolean configurable, boolean multiple, boolean requiresResponseContent) {
        super(assertionConfig, assertable.getModelItem(), null);
        this.assertable = assertable;
        this.cloneable = cloneable;
        this.configurable = configurable;
        this.multiple = multiple;
        this.requiresResponseContent = requiresResponseContent;
    }

    public Assertable getAssertable() {
        return assertable;
    }

    @Override
    public String getLabel() {
        return getName();
    }

    public boolean isClonable() {
        return cloneable;
    }

    @Override
    public boolean isConfigurable() {
        return configurable;
    }

    public boolean isAllowMultiple() {
        return multiple;
    }

    public boolean requiresResponseContent() {
        return requiresResponseContent;
    }

    // an assertion type with settings opens its dialog here; without settings there is nothing to change
    @Override
    public boolean configure() {
        return false;
    }

    @Override
    public boolean isDisabled() {
        return getConfig().getDisabled();
    }

    public void setDisabled(boolean disabled) {
        boolean oldDisabled = isDisabled();
        if (oldDisabled == disabled) {
            return;
        }
        AssertionStatus oldStatus = getStatus();
        ImageIcon oldIcon = getIcon();
        getConfig().setDisabled(disabled);
        notifyPropertyChanged(DISABLED_PROPERTY, oldDisabled, disabled);
        notifyPropertyChanged(STATUS_PROPERTY, oldStatus, getStatus());
        notifyPropertyChanged(ICON_PROPERTY, oldIcon, getIcon());
    }

    @Override
    public AssertionStatus getStatus() {
        return isDisabled() ? AssertionStatus.UNKNOWN : assertionStatus;
    }

    // the status of the last check, also while the assertion is disabled
    public AssertionStatus getActualAssertionStatus() {
        return assertionStatus;
    }

    public void setStatus(AssertionStatus status) {
        this.assertionStatus = status;
    }

    @Override
    public AssertionError[] getErrors() {
        return isDisabled() ? null : assertionErrors;
    }

    public void setErrors(AssertionError[] errors) {
        this.assertionErrors = errors;
    }

    @Override
    public MultipleMessageStatisticsAggregator getMultipleMessageStatisticsAggregator() {
        return multipleMessageStatisticsAggregator;
    }

    public void setMultipleMessageStatisticsAggregator(MultipleMessageStatisticsAggregator aggregator) {
        this.multipleMessageStatisticsAggregator = aggregator;
    }

    @Override
    public boolean isGroupedAssertion() {
        return assertionGroup != null;
    }

    @Override
    public AssertionGroup getAssertionGroup() {
        return assertionGroup;
    }

    public void setAssertionGroup(AssertionGroup assertionGroup) {
        this.assertionGroup = assertionGroup;
    }

    @Override
    public ImageIcon getIcon() {
        switch (getStatus()) {
            case VALID:
                return SVGCollectionManager.getOrCreateImage("/assertion_valid.svg", SVGIconState.PASSED);
            case FAILED:
            case WARNINGS:
                return SVGCollectionManager.getOrCreateImage("/assertion_failed.svg", SVGIconState.FAILED);
            default:
                return SVGCollectionManager.getOrCreateImage("/assertion_unknown.svg", SVGIconState.DEFAULT);
        }
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return Collections.emptyList();
    }

    @Override
    public void prepare(TestCaseRunner testRunner, TestCaseRunContext testRunContext) throws Exception {
    }

    public AssertionStatus assertResponse(@Nullable MessageExchange messageExchange, SubmitContext context) {
        return assertResponse(messageExchange, context, null);
    }

    public AssertionStatus assertResponse(@Nullable MessageExchange messageExchange, SubmitContext context,
                                          AssertionResultsSupport assertionResultsSupport) {
        this.assertionResultsSupport = assertionResultsSupport;
        return check(() -> {
            if (messageExchange == null && requiresResponseContent) {
                throw new AssertionException(new AssertionError("Null/empty response"));
            }
            internalAssertResponse(messageExchange, context);
        }, assertionResultsSupport);
    }

    @Override
    public AssertionStatus assertRequest(MessageExchange messageExchange, PropertyExpansionContext context) {
        return check(() -> internalAssertRequest(messageExchange, context), null);
    }

    public AssertionStatus assertProperty(TestPropertyHolder source, String propertyName, MessageExchange messageExchange,
                                          SubmitContext context) {
        return check(() -> internalAssertProperty(source, propertyName, messageExchange, context), null);
    }

    protected abstract String internalAssertResponse(MessageExchange messageExchange, SubmitContext context)
            throws AssertionException;

    protected String internalAssertRequest(MessageExchange messageExchange, PropertyExpansionContext context)
            throws AssertionException {
        throw new AssertionException(new AssertionError("[" + getLabel() + "] can not assert a request"));
    }

    protected String internalAssertProperty(TestPropertyHolder source, String propertyName,
                                            MessageExchange messageExchange, SubmitContext context)
            throws AssertionException {
        throw new AssertionException(new AssertionError("[" + getLabel() + "] can not assert property [" + propertyName + "]"));
    }

    private AssertionStatus check(Check check, AssertionResultsSupport resultsSupport) {
        AssertionStatus oldStatus = getActualAssertionStatus();
        AssertionError[] oldErrors = assertionErrors;
        ImageIcon oldIcon = getIcon();
        if (isDisabled()) {
            assertionStatus = AssertionStatus.UNKNOWN;
            assertionErrors = null;
        } else {
            try {
                check.run();
                assertionStatus = AssertionStatus.VALID;
                assertionErrors = null;
            } catch (AssertionException e) {
                assertionStatus = AssertionStatus.FAILED;
                assertionErrors = e.getErrors();
            } catch (RuntimeException e) {
                assertionStatus = AssertionStatus.FAILED;
                assertionErrors = new AssertionError[]{new AssertionError("Exception during assertion: " + e)};
            }
            if (resultsSupport != null) {
                MultipleMessagesAssertionResult result = resultsSupport.saveAssertionResult(getId(),
                        assertionStatus, assertionErrors);
                assertionStatus = result.getFinalAssertionStatus();
            }
        }
        notifyPropertyChanged(STATUS_PROPERTY, oldStatus, assertionStatus);
        notifyPropertyChanged(ERRORS_PROPERTY, oldErrors, assertionErrors);
        notifyPropertyChanged(ICON_PROPERTY, oldIcon, getIcon());
        return assertionStatus;
    }

    // takes the settings of a changed config, e.g. after an undo or a paste over this assertion
    public void updateConfig(TestAssertionConfig config) {
        setConfig(config);
    }

    // the HTTP response of the exchange; an assertion of an HTTP message fails when there is none
    protected static HttpResponse getHttpResponse(MessageExchange messageExchange) throws AssertionException {
        if (messageExchange == null || !(messageExchange.getResponse() instanceof HttpResponse)) {
            throw new AssertionException(new AssertionError("Missing HTTP response"));
        }
        return (HttpResponse) messageExchange.getResponse();
    }

    // a setting of the assertion: the text of the named element of its configuration; null when not set
    protected String readSetting(String name) {
        XmlObject configuration = getConfig().getConfiguration();
        if (configuration == null) {
            return null;
        }
        XmlCursor cursor = configuration.newCursor();
        try {
            return cursor.toChild(new QName(name)) ? cursor.getTextValue() : null;
        } finally {
            cursor.dispose();
        }
    }

    protected void writeSetting(String name, String value) {
        XmlObject configuration = getConfig().getConfiguration();
        if (configuration == null) {
            configuration = getConfig().addNewConfiguration();
        }
        XmlCursor cursor = configuration.newCursor();
        try {
            if (!cursor.toChild(new QName(name))) {
                cursor.toEndToken();
                cursor.insertElement(name);
                cursor.toPrevSibling();
            }
            cursor.setTextValue(value);
        } finally {
            cursor.dispose();
        }
    }

    private interface Check {
        void run() throws AssertionException;
    }
}
