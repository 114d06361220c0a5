package com.eviware.soapui.model.testsuite;

public interface ConditionalAssertable extends Assertable {
}
