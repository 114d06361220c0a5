/*
 * Builds the JMS consumer used for receiving messages: a plain consumer, a durable topic
 * subscriber, or whatever the configuration producer's consumer-producer callback returns. The
 * constructor stores the session, destination and names, and creates a consumer at once only when
 * no message selector is given. When a selector is given, no consumer is created here.
 */
package com.eviware.soapui.ready.jms;

import com.eviware.soapui.support.StringUtils;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.Topic;

public class ManualMessageConsumerProvider extends AbstractMessageConsumerProvider
{
    private final Session session;
    private final Destination receiveDestination;
    private final String receiveDestinationName;
    private final String durableSubscriptionName;
    private final JmsConfigurationProducer jmsModelItem;

    public ManualMessageConsumerProvider( JmsConfigurationProducer jmsModelItem, Session session, Destination receiveDestination,
                                          String receiveDestinationName, String durableSubscriptionName, String messageSelector ) throws JMSException
    {
        super( messageSelector );
        this.jmsModelItem = jmsModelItem;
        this.session = session;
        this.receiveDestination = receiveDestination;
        this.receiveDestinationName = receiveDestinationName;
        this.durableSubscriptionName = durableSubscriptionName;

        if( StringUtils.isNullOrEmpty( messageSelector ))
        {
            // The selector is null or empty in this branch, so null is passed and the consumer
            // receives every message on the destination.
            setMessageConsumer( createMessageConsumer( null ));
        }
    }

    @Override
    protected MessageConsumer createMessageConsumer( String selector ) throws JMSException
    {
        // Without a consumer producer from the configuration producer, the consumer is built
        // directly from the stored session.
        if( jmsModelItem.getMessageConsumerProducer() == null )
        {
            // A durable subscriber needs both a topic and a non-blank subscription name, so queues
            // or blank names fall back to an ordinary consumer.
            if( !JmsConnectionManager.isTopicDestination( receiveDestination ) || !StringUtils.hasContent( durableSubscriptionName ))
            {
                return session.createConsumer( receiveDestination, selector );
            }
            final Topic receiveTopic = ( Topic )receiveDestination;
            // The subscription name and destination name are concatenated with no separator, e.g.
            // "sub" and "orders" give "suborders".
            String subscriberName = durableSubscriptionName + receiveDestinationName;
            // The final false is the noLocal flag, so messages published on this same connection
            // are still delivered.
            return session.createDurableSubscriber( receiveTopic, subscriberName, selector, false );
        }
        else
        {
            // Creation is delegated entirely to the callback, and its untyped result is cast, so
            // it must return a MessageConsumer.
            return ( MessageConsumer )( jmsModelItem.getMessageConsumerProducer().call( session, receiveDestination, durableSubscriptionName, selector ));
        }
    }
}
