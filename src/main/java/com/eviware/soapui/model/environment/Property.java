/*
 * A named string value that belongs to an environment and can be released.
 */
package com.eviware.soapui.model.environment;

public interface Property {

	void setEnvironment(Environment environment);

	Environment getEnvironment();

	String getName();

	void setName(String name);

	String getValue();

	void setValue(String value);

	void release();
}
