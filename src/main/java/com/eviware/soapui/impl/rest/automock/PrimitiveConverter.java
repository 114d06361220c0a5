/*
 * Converts a string into a Java value based on an OpenAPI-style type and format name, returning
 * the input unchanged when the type is unknown or parsing fails.
 */
package com.eviware.soapui.impl.rest.automock;

import io.swagger.models.properties.Property;
import io.swagger.v3.oas.models.media.Schema;

public class PrimitiveConverter {

    public Object convert( String value, Property property ) {
        return convert( value, property.getType(), property.getFormat() );
    }

    public Object convert( String value, Schema schema ) {
        return convert( value, schema.getType(), schema.getFormat() );
    }

    /**
     * A failed parse returns the original string, so "abc" with type integer stays "abc".
     */
    public Object convert( String value, String type, String format ) {
        try {
            if( type == null ) {
                return value;
            }

            if( type.equals( "string" ) ) {
                return value;
            }
            else if( type.equals( "number" ) ) {
                return Double.parseDouble( value );
            }
            else if( type.equals( "integer" ) ) {
                // Only int64 gives a Long; other integers use Integer, so "3000000000" without
                // int64 fails to parse and is returned as text.
                if( "int64".equals( format ) ) {
                    return Long.parseLong( value );
                }
                return Integer.parseInt( value );
            }
            else if( type.equals( "object" ) || type.equals( "array" ) ) {
                return value;
            }
            else if( type.equals( "boolean" ) ) {
                // Boolean.parseBoolean never throws: anything other than "true" in any case gives
                // false.
                return Boolean.parseBoolean( value );
            }
            else {
                return value;
            }

        } catch( Exception e ) {
            return value;
        }
    }
}
