/*
 * Mutable holder of JMS connection settings that converts to and from java.util.Properties text.
 * Both conversions reflect over the fields declared in this class and use field names as property
 * keys, so a field added here joins the format, while a subclass's own fields are left out. A null
 * field is omitted on write and comes back null on read.
 */
package com.eviware.soapui.ready.jms;

import com.eviware.soapui.ready.jms.utils.PropertiesWithoutDateAndTime;
import com.eviware.soapui.support.StringUtils;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.Properties;

public class ManualJmsConfiguration implements JmsConnectionConfiguration {

	protected String connectorLabel;
	protected String initialContextFactoryClass;
	protected String providerUrl;
	protected String connectionFactoryJndiName;
	protected String receiveDestinationJndiName;
	protected String sendDestinationJndiName;
	protected String userName;
	protected String password;

	public ManualJmsConfiguration() {
	}

	/**
	 * Copies all eight values from any JmsConnectionConfiguration.
	 */
	public ManualJmsConfiguration(JmsConnectionConfiguration otherConfiguration) {
		this.connectorLabel = otherConfiguration.getConnectorLabel();
		this.initialContextFactoryClass = otherConfiguration.getInitialContextFactoryClass();
		this.providerUrl = otherConfiguration.getProviderUrl();
		this.connectionFactoryJndiName = otherConfiguration.getConnectionFactoryJndiName();
		this.receiveDestinationJndiName = otherConfiguration.getReceiveDestinationJndiName();
		this.sendDestinationJndiName = otherConfiguration.getSendDestinationJndiName();
		this.userName = otherConfiguration.getUserName();
		this.password = otherConfiguration.getPassword();

	}

	@Override
	public String getConnectorLabel() {
		return connectorLabel;
	}

	@Override
	public void setConnectorLabel(String connectorLabel) {
		this.connectorLabel = connectorLabel;
	}

	@Override
	public String getInitialContextFactoryClass() {
		return initialContextFactoryClass;
	}

	@Override
	public void setInitialContextFactoryClass(String initialContextFactoryClass) {
		this.initialContextFactoryClass = initialContextFactoryClass;
	}

	@Override
	public String getProviderUrl() {
		return providerUrl;
	}

	@Override
	public void setProviderUrl(String providerUrl) {
		this.providerUrl = providerUrl;
	}

	@Override
	public String getConnectionFactoryJndiName() {
		return connectionFactoryJndiName;
	}

	@Override
	public void setConnectionFactoryJndiName(String connectionFactoryJndiName) {
		this.connectionFactoryJndiName = connectionFactoryJndiName;
	}

	@Override
	public String getReceiveDestinationJndiName() {
		return receiveDestinationJndiName;
	}

	@Override
	public void setReceiveDestinationJndiName(String receiveDestinationJndiName) {
		this.receiveDestinationJndiName = receiveDestinationJndiName;
	}

	@Override
	public String getSendDestinationJndiName() {
		return sendDestinationJndiName;
	}

	@Override
	public void setSendDestinationJndiName(String sendDestinationJndiName) {
		this.sendDestinationJndiName = sendDestinationJndiName;
	}

	/**
	 * Null or empty input gives null, and so does any load or reflection failure. Missing keys
	 * leave fields null and unknown keys are ignored; for example, "providerUrl=x" sets only
	 * providerUrl. Every declared field must be a non-static String, since any other kind makes
	 * field.set throw and the whole call return null.
	 */
	public static ManualJmsConfiguration fromPropertiesString(String value) {
		if (!StringUtils.hasContent(value)) {
			return null;
		}
		Properties properties = new Properties();
		try {
			properties.load(new StringReader(value));
			ManualJmsConfiguration configuration = new ManualJmsConfiguration();
			for (Field field : ManualJmsConfiguration.class.getDeclaredFields()) {
				field.setAccessible(true);
				field.set(configuration, properties.get(field.getName()));
			}
			return configuration;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Writes the Properties store format under a comment header, which fromPropertiesString can
	 * read back. Null fields are skipped, and any reflection or write failure returns null instead
	 * of text.
	 */
	@Override
	public String toString() {
		Properties properties = new PropertiesWithoutDateAndTime();
		try {
			for (Field field : ManualJmsConfiguration.class.getDeclaredFields()) {
				field.setAccessible(true);
				Object value = field.get(this);
				if (value != null) {
					properties.put(field.getName(), value);
				}
			}
			StringWriter output = new StringWriter();
			// store escapes characters such as ':' and '=', so values like URLs survive a later
			// load unchanged.
			properties.store(output, "ManualJmsConfiguration properties");
			return output.toString();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public String getUserName() {
		return this.userName;
	}

	@Override
	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String getPassword() {
		return password;
	}

	@Override
	public void setPassword(String password) {
		this.password = password;
	}

}
