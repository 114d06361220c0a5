package com.eviware.soapui.impl.rest;

public interface RestRequestInterface {

    enum HttpMethod {
        GET, POST, PUT, DELETE, HEAD, OPTIONS, TRACE, PATCH;

        public String getName() {
            return name();
        }

        public boolean hasRequestBody() {
            return this == POST || this == PUT || this == PATCH || this == DELETE;
        }
    }

    HttpMethod getMethod();
}
