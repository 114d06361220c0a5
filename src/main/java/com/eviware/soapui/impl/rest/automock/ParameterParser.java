/*
 * Turns raw query strings and header values into typed values, guided by either a Swagger 2 or an
 * OpenAPI 3 parameter map. The public parse methods split a query into parts and split each part
 * on its first "=". They look the key up in the parameter map and choose an array, object or
 * primitive branch from the parameter's type, style, explode flag or collection format. Every
 * branch ends in the shared PrimitiveConverter. Results build up in one map, so later parts of the
 * same query can extend earlier ones, as with repeated array keys or exploded object properties.
 */
package com.eviware.soapui.impl.rest.automock;

import com.welvitro.swagger.SwaggerCollectionFormat;

import io.swagger.models.parameters.AbstractSerializableParameter;
import io.swagger.v3.oas.models.media.ArraySchema;
import io.swagger.v3.oas.models.media.Schema;
import io.swagger.v3.oas.models.parameters.Parameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Parses request query parameters
 *
 */
public class ParameterParser {

    /**
     * Matches a deepObject key such as "filter[color]", capturing "filter" as group 1 and "color"
     * as group 2; a plain key like "filter" does not match.
     */
    private static final Pattern DEEP_OBJECT_KEY_PATTERN = Pattern.compile("([^\\[]+)\\[([^]]+)]");
    private static final String OBJECT = "object";
    private static final String ARRAY = "array";
    private final PrimitiveConverter primitiveConverter;

    public ParameterParser( PrimitiveConverter primitiveConverter ) {
        this.primitiveConverter = primitiveConverter;
    }

    /**
     * Builds one result per query key found in the parameter map; keys not in the map are skipped,
     * and for repeated non-multi keys the first occurrence wins.
     */
    public Map<String,ParseResult> parseSwagger2( String parameterString,
            String delimiter, Map<String,? extends AbstractSerializableParameter<?>> parameters ) {
        Map<String,ParseResult> parseResult = new HashMap<>();
        for( String parameterPart : listParts( parameterString, delimiter ) ) {
            parseSwagger2ParameterPart( parameters, parseResult, parameterPart );
        }
        return parseResult;

    }

    /**
     * Changes the caller's parameter map before parsing, because exploded form objects are
     * re-keyed by their property names; parameters absent from the query get no entry, while a
     * matched parameter always gets at least a null entry under its name.
     */
    public Map<String,ParseResult> parseOas3( String parameterString, String delimiter, Map<String,? extends Parameter> parameters ) {
        Map<String,ParseResult> parseResult = new HashMap<>();
        prepareExplodedFormParameters( parameters );
        for( String parameterPart : listParts( parameterString, delimiter ) ) {
            parseOas3QueryPart( parameters, parseResult, parameterPart );
        }
        return parseResult;

    }

    /**
     * Handles arrays only in simple style and objects only in simple style, with explode deciding
     * the object layout; every other array or object combination falls through to a successful
     * result holding null.
     */
    public ParseResult parserHeaderOas3( String value, Parameter parameter )
    {
        if( ARRAY.equals( parameter.getSchema().getType() ) )
        {
            if( Parameter.StyleEnum.SIMPLE.equals( parameter.getStyle() ) )
            {
                var schema = parameter.getSchema();
                return parseParameterStringToArray( value, ",", getArrayType( schema ), getArrayFormat( schema ) );
            }
        }
        else if( OBJECT.equals( parameter.getSchema().getType() ) )
        {
            // Non-exploded simple objects arrive as alternating keys and values, e.g.
            // "R,100,G,200".
            if( Parameter.StyleEnum.SIMPLE.equals( parameter.getStyle() ) && !Boolean.TRUE.equals( parameter.getExplode() ) )
            {
                return parseListToMap( value, parameter );
            }
            else if( Parameter.StyleEnum.SIMPLE.equals( parameter.getStyle() ) )
            {
                // Exploded simple objects arrive as "R=100,G=200".
                return parseSimpleObject( value,parameter );
            }
        }
        else
        {
            return parsePrimitiveValueOas3( value, parameter );
        }
        return ParseResult.successPrimitive( null );
    }



    private void parseSwagger2ParameterPart( Map<String,? extends AbstractSerializableParameter<?>> parameters,
            Map<String,ParseResult> parseResult, String parameterPart ) {
        // Runs once per query part; a part whose key has no matching parameter leaves the result
        // map untouched.
        parseForQueryPart( parameterPart, ( key, value ) -> {
            AbstractSerializableParameter<?> parameter = parameters.get( key );
            if( parameter == null ) {
                return;
            }
            String collectionFormat = parameter.getCollectionFormat();
            // A multi collection format only applies to query parameters, where each repeated key
            // adds one element, e.g. "id=1&id=2" with integer items gives [1, 2].
            if( parameter.getIn().equals( "query" ) && SwaggerCollectionFormat.MULTI.toString().equals( collectionFormat ) ) {
                // HashMap.putIfAbsent treats a null value as absent, so the next call still
                // installs the new list under this key.
                parseResult.putIfAbsent( key, null );
                parseMultiParameterStringToArray( key, value, parseResult, getArrayType( parameter ), getArrayFormat( parameter ) );
            }
            else {
                // putIfAbsent keeps the first occurrence of a repeated key and discards later
                // ones.
                parseResult.putIfAbsent( key, parseHeaderSwagger2( value, parameter ) );
            }
        } );
    }

    public ParseResult parseHeaderSwagger2( String value, AbstractSerializableParameter<?> parameter ) {
        if( parameter.getType().equals( ARRAY ) ) {
            return parseArrayValueSwagger2( value, parameter, getArrayType( parameter ), getArrayFormat( parameter ) );
        }
        return parsePrimitiveValueSwagger2( value, parameter );
    }

    private ParseResult parsePrimitiveValueSwagger2( String value, AbstractSerializableParameter<?> parameter ) {
        String type = parameter.getType() != null ? parameter.getType() : "string";
        return ParseResult.successPrimitive( primitiveConverter.convert( value, type, parameter.getFormat() ) );
    }

    private ParseResult parseArrayValueSwagger2( String value, AbstractSerializableParameter<?> parameter, String type, String format ) {
        String collectionFormat = parameter.getCollectionFormat();
        if( SwaggerCollectionFormat.SSV.toString().equals( collectionFormat ) ) {
            return parseParameterStringToArray( value, SwaggerCollectionFormat.SSV.getDelimiter(), type, format );
        }
        else if( SwaggerCollectionFormat.TSV.toString().equals( collectionFormat ) ) {
            return parseParameterStringToArray( value, SwaggerCollectionFormat.TSV.getDelimiter(), type, format );
        }
        else if( SwaggerCollectionFormat.PIPES.toString().equals( collectionFormat ) ) {
            return parseParameterStringToArray( value, SwaggerCollectionFormat.PIPES.getDelimiter(), type, format );
        }
        // A null or unrecognised collection format, including multi when reached from a header, is
        // split as CSV.
        return parseParameterStringToArray( value, SwaggerCollectionFormat.CSV.getDelimiter(), type, format );
    }

    /**
     * Replaces each exploded form object parameter with one map entry per schema property, all
     * pointing at the same parameter. For example, "color" with properties R and G becomes entries
     * "R" and "G", so the query "R=100&G=200" is collected into a single map under "color".
     */
    private <T extends Parameter> void prepareExplodedFormParameters( Map<String,T> parameters ) {
        Set<String> parametersToRemove = new HashSet<>();
        Map<String,T> parametersToAdd = new HashMap<>();
        for( Map.Entry<String,T> parameterEntry : parameters.entrySet() ) {
            T parameter = parameterEntry.getValue();
            // if it's not exploded - no preparation is needed
            if( ( parameter.getStyle() == null || Parameter.StyleEnum.FORM.equals( parameter.getStyle() ) ) && !Boolean.FALSE.equals( parameter.getExplode() ) && ( parameter.getSchema() != null && OBJECT.equals( parameter.getSchema().getType() ) ) ) {
                parametersToRemove.add( parameterEntry.getKey() );
                Map<String,Schema> properties = parameter.getSchema().getProperties();
                if( properties != null ) {
                    for( String propertyKey : properties.keySet() ) {
                        parametersToAdd.put( propertyKey, parameter );
                    }
                }
            }
        }
        // The new entries are added before the removals run, and the removals are collected first
        // because the map cannot be changed while it is being iterated.
        parameters.putAll( parametersToAdd );
        parametersToRemove.forEach( parameters::remove );
    }

    private void parseOas3QueryPart( Map<String,? extends Parameter> parameters, Map<String,ParseResult> parseResult, String parameterPart ) {
        parseForQueryPart( parameterPart, ( key, value ) -> {
            Matcher matcher = DEEP_OBJECT_KEY_PATTERN.matcher( key );
            // Deep object keys are resolved by their bracket prefix, and the bracketed name
            // becomes a key inside the collected map.
            if( matcher.matches() ) {
                key = matcher.group( 1 );
                String subkey = matcher.group( 2 );
                Parameter parameter = parameters.get( key );
                if( parameter == null ) {
                    return;
                }
                // The null placeholder makes the parameter show up in the result even if its style
                // rejects the value.
                parseResult.putIfAbsent( parameter.getName(), null );
                if( Parameter.StyleEnum.DEEPOBJECT.equals( parameter.getStyle() ) ) {
                    parseFormToKey( subkey, value, parameter, parseResult );
                }
                return;
            }
            @SuppressWarnings( "squid:S3065")
            // in reality we know the generic type is Parameter
            Parameter parameter = parameters.get( key );
            if( parameter == null ) {
                return;
            }
            // Same placeholder rule as for deep objects; a parameter without a schema keeps the
            // null entry.
            parseResult.putIfAbsent( parameter.getName(), null );
            if( parameter.getSchema() == null ) {
                return;
            }
            if( ARRAY.equals( parameter.getSchema().getType() ) ) {

                parseArrayValueOas3( key, value, parseResult, parameter );
            }
            else if( OBJECT.equals( parameter.getSchema().getType() ) ) {

                parseObjectValueOas3( key, value, parseResult, parameter );
            }
            else {
                // put, not putIfAbsent, so for a repeated primitive key the last occurrence wins,
                // unlike the Swagger 2 path.
                parseResult.put( key, parsePrimitiveValueOas3( value, parameter ) );
            }
        } );
    }

    private void parseForQueryPart( String parameterPart, BiConsumer<String,String> parser ) {
        // Parts without "=" such as "flag", or an empty query, are ignored.
        if( !parameterPart.contains( "=" ) ) {
            return;
        }
        // The limit of 2 keeps later "=" signs in the value: "a=b=c" gives key "a" and value
        // "b=c".
        String[] keyValueParts = parameterPart.split( "=", 2 );
        String key = keyValueParts[0];
        String value = keyValueParts[1];
        parser.accept( key, value );
    }

    private ParseResult parsePrimitiveValueOas3( String value, Parameter parameter ) {
        Schema schema = parameter.getSchema();
        // Missing schema or type falls back to "string", so the value stays the raw text.
        String type = schema != null && schema.getType() != null ? schema.getType() : "string";
        String format = schema != null ? schema.getFormat() : null;
        return ParseResult.successPrimitive( primitiveConverter.convert( value, type, format ) );
    }

    private void parseObjectValueOas3( String key, String value, Map<String,ParseResult> parseResult, Parameter parameter ) {
        Parameter.StyleEnum style = parameter.getStyle();
        if( style == null ) {
            style = Parameter.StyleEnum.FORM;
        }
        // An unset explode flag counts as true, which is the default for form style.
        boolean explode = parameter.getExplode() == null || parameter.getExplode();
        if( style.equals( Parameter.StyleEnum.FORM ) && !explode ) {
            parseResult.put( key, parseListToMap( value, parameter ) );
        }
        else if( style.equals( Parameter.StyleEnum.FORM ) ) {
            // Exploded form objects arrive as separate query parts, each merged into the same map
            // under the parameter's name.
            parseFormToKey( key, value, parameter, parseResult );
        }
    }

    /**
     * Collects object properties as raw, unconverted strings into a map stored under the
     * parameter's name, creating it on first use; the null placeholder read back here also leads
     * to creation.
     */
    private void parseFormToKey( String key, String value, Parameter parameter, Map<String,ParseResult> parseResultMap ) {
        ParseResult parseResult = parseResultMap.get( parameter.getName() );
        if( parseResult != null ) {
            // If the stored result is not a map, the property value is dropped.
            if( parseResult.getResult() instanceof Map ) {
                Map<String,Object> result = (Map<String,Object>)parseResult.getResult();
                result.put( key, value );
            }
        }
        else {
            HashMap<Object,Object> parseResultValue = new HashMap<>();
            parseResultValue.put( key, value );
            parseResultMap.put( parameter.getName(), ParseResult.success( parseResultValue ) );
        }
    }

    private ParseResult parseSimpleObject(String value, Parameter parameter ) {
        Map<String,Object> result = new HashMap<>();
        // Any part without "=" fails the whole value. Properties missing from the schema, or typed
        // object or array, are left out of the map.
        for (String part:value.split(",")) {
            if (!part.contains("=")) {
                return ParseResult.fail();
            }
            var keyAndValue = part.split("=");
            var schema = parameter.getSchema();;
            if (schema != null) {
                Map<String,Schema> properties = schema.getProperties();
                if (properties != null && !properties.isEmpty()) {
                    var propertySchema = properties.get(keyAndValue[0]);
                    if ( propertySchema != null && !OBJECT.equals(propertySchema.getType()) && !ARRAY.equals(propertySchema.getType())) {
                        result.put(keyAndValue[0], primitiveConverter.convert(keyAndValue[1], propertySchema.getType(), propertySchema.getFormat()));
                    }
                }
            }
        }
        return ParseResult.success( result);
    }

    private void parseArrayValueOas3( String key, String value, Map<String,ParseResult> parseResult, Parameter parameter ) {
        Parameter.StyleEnum style = parameter.getStyle();
        var schema = parameter.getSchema();
        var type = getArrayType( schema );
        var format = getArrayFormat( schema );
        // Only an explicit explode=false with a known style splits one value on a delimiter;
        // another style with explode=false adds nothing. An unset style or explode treats each
        // occurrence as one element.
        if( style != null && Boolean.FALSE.equals( parameter.getExplode() ) ) {
            if( style.equals( Parameter.StyleEnum.FORM ) ) {
                parseResult.put( key, parseParameterStringToArray( value, ",", type, format ) );
            }
            else if( style.equals( Parameter.StyleEnum.SPACEDELIMITED ) ) {
                parseResult.put( key, parseParameterStringToArray( value, " ", type, format ) );
            }
            else if( style.equals( Parameter.StyleEnum.PIPEDELIMITED ) ) {
                parseResult.put( key, parseParameterStringToArray( value, "|", type, format ) );
            }
        }
        else {
            parseMultiParameterStringToArray( key, value, parseResult, type, format );
        }
    }

    private void parseMultiParameterStringToArray( String key, String value, Map<String,ParseResult> parseResult, String type, String format ) {
        // Creates the list on the first occurrence and appends the converted value on each repeat.
        parseResult.putIfAbsent( key, ParseResult.success( new ArrayList<>() ) );
        parseResult.get( key ).add( primitiveConverter.convert( value, type, format ) );
    }

    private ParseResult parseListToMap( String value, Parameter parameter ) {
        // A value without a comma, such as "R", fails, because at least one key and value pair is
        // needed.
        return value.contains( "," ) ? ParseResult.success( toMap( value.split( "," ), parameter ) ) : ParseResult.fail();

    }

    private Map<String,Object> toMap( String[] strings, Parameter parameter ) {
        Map<String,Object> result = new HashMap<>();
        Map<String,Schema> properties = parameter.getSchema().getProperties();
        // Reads the array in pairs; an odd trailing element is ignored, so "R,100,G" yields only
        // R.
        for( int i = 0; i < strings.length / 2; i++ ) {
            String key = strings[i * 2];
            String value = strings[i * 2 + 1];
            // Keys that are not schema properties are skipped.
            Schema schema = properties.get( key );
            if( schema != null ) {
                result.put( key, primitiveConverter.convert( value, schema.getType(), schema.getFormat() ) );
            }
        }
        return result;
    }

    private ParseResult parseParameterStringToArray( String value, String delimiter, String type, String format ) {
        // StringUtils.split treats the delimiter as a set of characters and drops empty tokens, so
        // "1,,2" gives two elements.
        return ParseResult.success( Arrays.stream( StringUtils.split( value, delimiter ) ).map( v -> primitiveConverter.convert( v, type, format ) ).collect( Collectors.toList() ) );
    }

    private List<String> listParts( String query, String delimiter ) {
        // String.split reads the delimiter as a regular expression, so a delimiter containing
        // regex metacharacters must be escaped by the caller.
        return query.contains( delimiter ) ? List.of( query.split( delimiter ) ) : List.of( query );
    }

    public String getArrayType( AbstractSerializableParameter<?> parameter ) {
        return parameter.getItems() != null ? parameter.getItems().getType() : null;
    }

    public String getArrayFormat( AbstractSerializableParameter<?> parameter ) {
        return parameter.getItems() != null ? parameter.getItems().getFormat() : null;
    }

    public String getArrayType( Schema schema) {
        // Only an ArraySchema yields an item type; any other schema gives null, and the converter
        // then keeps items as strings.
        return schema instanceof ArraySchema && ((ArraySchema) schema).getItems() != null ? ((ArraySchema) schema).getItems().getType() : null;
    }

    public String getArrayFormat( Schema schema) {
        return schema instanceof ArraySchema && ((ArraySchema) schema).getItems() != null ? ((ArraySchema) schema).getItems().getFormat() : null;
    }

    /**
     * Wraps a parsed value with a success flag; only fail() produces an unsuccessful result, and
     * its result is null.
     */
    public static class ParseResult {

        private final boolean success;
        private Object result;

        private <E> ParseResult( List<E> result ) {
            this.result = result;
            this.success = true;
        }

        private <E, F> ParseResult( Map<E,F> result ) {
            this.result = result;
            this.success = true;
        }

        private ParseResult() {
            this.success = false;
        }

        /**
         * Unlike the typed constructors, this public one accepts any value, including null.
         */
        public ParseResult( Object value ) {
            this.result = value;
            this.success = true;
        }

        public static ParseResult fail() {
            return new ParseResult();
        }

        public static <E> ParseResult success( List<E> value ) {
            return new ParseResult( value );
        }

        public static <E, F> ParseResult success( Map<E,F> value ) {
            return new ParseResult( value );
        }

        public static ParseResult successPrimitive( Object value ) {
            return new ParseResult( value );
        }

        /**
         * Only valid when the result holds a List, as results from success(List) do; anything else
         * fails on the cast.
         */
        @SuppressWarnings( "unchecked" ) // users of this method have to know the result
        public void add( Object value ) {
            ((List<Object>)result).add( value );
        }


        public Object getResult() {
            return result;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
