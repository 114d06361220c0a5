package com.eviware.soapui.impl.rest.automock;

public class ExampleWithContentType {
    private final Object example;
    private final String contentType;

    public ExampleWithContentType(Object example, String contentType) {
        this.example = example;
        this.contentType = contentType;
    }

    public Object getExample() {
        return example;
    }

    public String getContentType() {
        return contentType;
    }
}
