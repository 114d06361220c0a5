package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.JmsTestStepConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.model.support.TestStepBeanProperty;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.ready.jms.JmsConfigUtils;
import com.eviware.soapui.ready.jms.JmsConfigurationProducer;
import com.eviware.soapui.ready.jms.JmsConnection;
import com.eviware.soapui.ready.jms.JmsConnectionManager;
import com.eviware.soapui.ready.jms.ManualJmsConfiguration;
import com.eviware.soapui.support.StringUtils;

import groovy.lang.Closure;

import java.util.Properties;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.NamingException;

/**
 * A JMS step (type "JMS"): a manually entered JMS configuration (JNDI provider, connection factory, send and receive
 * destinations, credentials), a text message and a message selector. It sends the message to the send destination,
 * with the receive destination as its reply-to, and then waits for a message on the receive destination (the reply,
 * or a message of the subscribed topic). Either destination may be left out ("-" or empty).
 */
public class JMSTestStep extends WsdlTestStepWithProperties implements JmsConfigurationProducer {

    public static final String RESPONSE_PROPERTY = JMSTestStep.class.getName() + "@response";
    public static final int DEFAULT_TIMEOUT = 5000;

    private final JmsTestStepConfig jmsConfig;
    private String response;

    public JMSTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        super(testCase, config, true, forLoadTest);
        jmsConfig = (JmsTestStepConfig) (config.isSetConfig() ? config.getConfig() : config.addNewConfig())
                .changeType(JmsTestStepConfig.type);
        addProperty(new TestStepBeanProperty("Request", false, this, "message", this));
        addProperty(new TestStepBeanProperty("Response", true, this, "response", this));
    }

    public ManualJmsConfiguration getJmsConfiguration() {
        ManualJmsConfiguration configuration = ManualJmsConfiguration.fromPropertiesString(jmsConfig.getConfiguration());
        return configuration == null ? new ManualJmsConfiguration() : configuration;
    }

    public void setJmsConfiguration(ManualJmsConfiguration configuration) {
        jmsConfig.setConfiguration(configuration.toString());
    }

    // the destinations as a JMS endpoint: "jms://<connector>::<send destination>::<receive destination>", "-" for none
    public String getEndpoint() {
        ManualJmsConfiguration configuration = getJmsConfiguration();
        String send = StringUtils.hasContent(configuration.getSendDestinationJndiName())
                ? configuration.getSendDestinationJndiName() : "-";
        String receive = StringUtils.hasContent(configuration.getReceiveDestinationJndiName())
                ? configuration.getReceiveDestinationJndiName() : "-";
        if ("-".equals(receive)) {
            return JmsConfigUtils.createTargetJmsString(configuration.getConnectorLabel(), send);
        } else if ("-".equals(send)) {
            return JmsConfigUtils.createSourceJmsString(configuration.getConnectorLabel(), receive);
        }
        return "jms://" + configuration.getConnectorLabel() + "::" + send + "::" + receive;
    }

    public String getMessage() {
        return jmsConfig.getMessage();
    }

    public void setMessage(String message) {
        String oldMessage = getMessage();
        jmsConfig.setMessage(message);
        notifyPropertyChanged("message", oldMessage, message);
    }

    public String getMessageSelector() {
        return jmsConfig.getMessageSelector();
    }

    public void setMessageSelector(String messageSelector) {
        jmsConfig.setMessageSelector(messageSelector);
    }

    public int getTimeout() {
        return jmsConfig.isSetTimeout() ? jmsConfig.getTimeout() : DEFAULT_TIMEOUT;
    }

    public void setTimeout(int timeout) {
        jmsConfig.setTimeout(timeout);
    }

    // the text of the message received in the last run, if any
    public String getResponse() {
        return response;
    }

    @Override
    public TestStepResult run(TestCaseRunner testRunner, TestCaseRunContext context) {
        WsdlTestStepResult result = new WsdlTestStepResult(this);
        result.startTimer();
        try {
            String received = sendAndReceive(context);
            result.addMessage(received == null ? "Message sent to " + getEndpoint() : "Received: " + received);
            result.setStatus(TestStepResult.TestStepStatus.OK);
        } catch (Exception e) {
            setResponse(null);
            result.setStatus(TestStepResult.TestStepStatus.FAILED);
            result.addMessage(e.toString());
            result.setError(e);
        }
        result.stopTimer();
        return result;
    }

    /**
     * Sends the message, if there is a send destination, and waits up to the timeout for a message on the receive
     * destination, if there is one; returns the text received (null when nothing was to be received). The message
     * and the selector are expanded in the context.
     */
    public String sendAndReceive(SubmitContext context) throws NamingException, JMSException {
        JmsConnectionManager manager = JmsConnectionManager.Factory.getInstance().getJmsConnectionManager(this);
        JmsConnection connection = manager.createConnection(getJmsConfiguration(), new Properties(), true,
                getMessageSelector(), null, null);
        try {
            MessageProducer producer = connection.getProducer();
            if (producer != null) {
                TextMessage message = connection.getSession().createTextMessage(
                        PropertyExpander.expandProperties(context, getMessage()));
                Destination replyTo = connection.getDefaultReplyToDestination();
                if (replyTo != null) {
                    message.setJMSReplyTo(replyTo);
                }
                producer.send(message);
            }
            MessageConsumer consumer = connection.getConsumer(context);
            if (consumer == null) {
                setResponse(null);
                return null;
            }
            Message received = consumer.receive(getTimeout());
            if (received == null) {
                throw new JMSException("No message was received from [" + getJmsConfiguration()
                        .getReceiveDestinationJndiName() + "] within " + getTimeout() + " ms");
            }
            String text = received instanceof TextMessage ? ((TextMessage) received).getText() : received.toString();
            setResponse(text);
            return text;
        } finally {
            connection.release();
        }
    }

    // connects as the step would, without sending or receiving anything
    public void testConnection() throws NamingException, JMSException {
        JmsConnectionManager.Factory.getInstance().getJmsConnectionManager(this)
                .testConnection(getJmsConfiguration(), new Properties());
    }

    private void setResponse(String newResponse) {
        String oldResponse = response;
        response = newResponse;
        notifyPropertyChanged(RESPONSE_PROPERTY, oldResponse, newResponse);
        firePropertyValueChanged("Response", oldResponse, newResponse);
    }

    @Override
    public Closure<Context> getContextProducer() {
        return null;
    }

    @Override
    public Closure<?> getConnectionFactoryProducer() {
        return null;
    }

    @Override
    public Closure<?> getConnectionProducer() {
        return null;
    }

    @Override
    public Closure<?> getSessionProducer() {
        return null;
    }

    @Override
    public Closure<?> getDestinationProducer() {
        return null;
    }

    @Override
    public Closure<?> getMessageConsumerProducer() {
        return null;
    }
}
