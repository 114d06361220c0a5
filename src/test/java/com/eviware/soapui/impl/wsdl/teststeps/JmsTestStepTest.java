package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlSubmitContext;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.ready.jms.CachedJmsConnectionProvider;
import com.eviware.soapui.ready.jms.JmsConnectionManager;
import com.eviware.soapui.ready.jms.ManualJmsConfiguration;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.nio.file.Path;

import javax.jms.Connection;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.NamingException;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static com.eviware.soapui.support.StepTestSupport.addStep;
import static com.eviware.soapui.support.StepTestSupport.click;
import static com.eviware.soapui.support.StepTestSupport.editorOf;
import static com.eviware.soapui.support.StepTestSupport.startWithProject;
import static com.eviware.soapui.support.StepTestSupport.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

public class JmsTestStepTest {

    private static final String BROKER_URL = "vm://jmsstep?create=false";

    @TempDir
    static Path dir;
    static BrokerService broker;
    static Connection responderConnection;
    static WsdlProject project;
    static WsdlTestCase testCase;

    // a broker with a responder on the queue "orders": each request gets two replies on its reply-to queue, one for
    // the shop "north" and one with the request in capitals for the shop "south"
    @BeforeAll
    static void start() throws Exception {
        broker = new BrokerService();
        broker.setBrokerName("jmsstep");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.start();
        responderConnection = new ActiveMQConnectionFactory("vm://jmsstep?create=false").createConnection();
        Session session = responderConnection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        MessageProducer replies = session.createProducer(null);
        session.createConsumer(session.createQueue("orders")).setMessageListener(message -> {
            try {
                for (String shop : new String[]{"north", "south"}) {
                    TextMessage reply = session.createTextMessage(shop + ": "
                            + ((TextMessage) message).getText().toUpperCase());
                    reply.setStringProperty("shop", shop);
                    replies.send(message.getJMSReplyTo(), reply);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        responderConnection.start();

        project = startWithProject(dir);
        testCase = project.getTestSuiteAt(0).getTestCaseAt(0);
    }

    @AfterAll
    static void stop() throws Exception {
        responderConnection.close();
        broker.stop();
    }

    @Test
    public void sendGetsTheReplyThatTheSelectorWithAProjectPropertyPicks() throws Exception {
        JMSTestStep step = (JMSTestStep) addStep(testCase, "JMS");
        step.setJmsConfiguration(configuration("dynamicQueues/orders", "dynamicQueues/order-replies"));
        step.setMessage("${#Project#item}");
        step.setMessageSelector("shop = '${#Project#shop}'");
        project.addProperty("item");
        project.setPropertyValue("item", "two bolts");
        project.addProperty("shop");
        project.setPropertyValue("shop", "south");
        click(editorOf(step), "Send");

        assertEquals("south: TWO BOLTS", waitFor(step::getResponse));
        project.save();
        WsdlProject reopened = new WsdlProject(project.getPath(), (WorkspaceImpl) ApplicationEnvironment.getWorkspace(), null);
        JMSTestStep reopenedStep = (JMSTestStep) reopened.getTestSuiteAt(0).getTestCaseAt(0).getTestStepByName(step.getName());
        assertEquals("dynamicQueues/order-replies", reopenedStep.getJmsConfiguration().getReceiveDestinationJndiName());
        assertEquals("shop = '${#Project#shop}'", reopenedStep.getMessageSelector());
    }

    @Test
    public void testConnectionReachesTheBrokerAndReportsAMissingConnectionFactory() throws Exception {
        JMSTestStep step = (JMSTestStep) addStep(testCase, "JMS");
        step.setJmsConfiguration(configuration("-", "-"));
        step.testConnection();

        ManualJmsConfiguration wrongFactory = configuration("-", "-");
        wrongFactory.setConnectionFactoryJndiName("NoSuchFactory");
        step.setJmsConfiguration(wrongFactory);
        assertThrows(NamingException.class, step::testConnection);
    }

    @Test
    public void aSendThroughACachedConnectionLeavesItOpenForTheNext() throws Exception {
        JMSTestStep step = (JMSTestStep) addStep(testCase, "JMS");
        step.setJmsConfiguration(configuration("dynamicQueues/orders", "dynamicQueues/cached-replies"));
        step.setMessage("nut");
        step.setMessageSelector("shop = 'north'");
        JmsConnectionManager.Factory.getInstance().getJmsConnectionManager(step)
                .setJmsConnectionProvider(new CachedJmsConnectionProvider(step));

        assertEquals("north: NUT", step.sendAndReceive(new WsdlSubmitContext(step)));
        assertEquals("north: NUT", step.sendAndReceive(new WsdlSubmitContext(step)));
    }

    private static ManualJmsConfiguration configuration(String send, String receive) {
        ManualJmsConfiguration configuration = new ManualJmsConfiguration();
        configuration.setConnectorLabel("local");
        configuration.setInitialContextFactoryClass("org.apache.activemq.jndi.ActiveMQInitialContextFactory");
        configuration.setProviderUrl(BROKER_URL);
        configuration.setConnectionFactoryJndiName("ConnectionFactory");
        configuration.setSendDestinationJndiName(send);
        configuration.setReceiveDestinationJndiName(receive);
        return configuration;
    }
}
