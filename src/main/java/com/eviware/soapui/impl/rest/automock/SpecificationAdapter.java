package com.eviware.soapui.impl.rest.automock;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.Collection;
import java.util.List;

public interface SpecificationAdapter {
    String getDefaultResponseType();

    ExampleWithContentType getExampleForContentType(List<String> contentTypes) throws JsonProcessingException;

    String getHeaderExample(String key);

    String getHeaderExampleForSchema(String key);

    Collection<String> getHeaderNames();
}
