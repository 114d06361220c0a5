package com.welvitro.swagger;

/**
 * The Swagger 2 collectionFormat values of array parameters, with the delimiter that joins the items.
 */
public enum SwaggerCollectionFormat {
    CSV(","),
    SSV(" "),
    TSV("\t"),
    PIPES("|"),
    MULTI("&");

    private final String delimiter;

    SwaggerCollectionFormat(String delimiter) {
        this.delimiter = delimiter;
    }

    public String getDelimiter() {
        return delimiter;
    }

    @Override
    public String toString() {
        return name().toLowerCase();
    }
}
