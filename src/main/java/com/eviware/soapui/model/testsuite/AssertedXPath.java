package com.eviware.soapui.model.testsuite;

public interface AssertedXPath {
}
