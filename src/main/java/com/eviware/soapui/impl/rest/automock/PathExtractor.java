package com.eviware.soapui.impl.rest.automock;

import io.swagger.models.Swagger;
import io.swagger.v3.oas.models.OpenAPI;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Path items are cast unchecked to T, so T must match the model's path item type or later use
 * fails.
 */
public class PathExtractor<T> {
    public static final String VIRT_BASEPATH_EXTENSION = "x-virt-basepath";
    /**
     * A key is either a literal path String with trailing slashes stripped, or one anchored
     * Pattern per segment for templated paths.
     */
    private final Map<Object, PathData<T>> pathPatternToPathMapping = new HashMap<>();
    private final String basePath;

    public PathExtractor( OpenAPI openApi ) {
        basePath = extractBasePath( openApi.getExtensions() );
        openApi.getPaths().forEach( ( key, value ) -> pathPatternToPathMapping.put( buildPathRegex( key ), new PathData<>( key, (T) value ) ) );
    }

    public PathExtractor( Swagger swagger ) {
        basePath = extractBasePath( swagger.getVendorExtensions() );
        swagger.getPaths().forEach( ( key, value ) -> pathPatternToPathMapping.put( buildPathRegex( key ), new PathData<>( key, (T) value ) ) );
    }

    /**
     * The base path and trailing slashes are stripped before matching. When several paths match, a
     * literal path is preferred over a template.
     */
    public Optional<PathData<T>> getPath( String requestPath ) {
        String normalizedRequestPath = normalizePath( basePath, requestPath );
        List<Map.Entry<Object, PathData<T>>> matchingEntries = pathPatternToPathMapping.entrySet().stream().filter(
                ( entry ) -> entry.getKey() instanceof List ?
                        matchTemplate( (List<Pattern>)entry.getKey(), normalizedRequestPath ) :
                        ((String) entry.getKey()).equals( normalizedRequestPath ) ).collect( Collectors.toList() );
        if( matchingEntries.isEmpty() ) {
            return Optional.empty();
        }
        else if( matchingEntries.size() == 1 ) {
            return Optional.of( matchingEntries.get( 0 ).getValue() );
        }
        else {
            return preferNoneTemplateMatch( matchingEntries );
        }
    }

    /**
     * Strips a leading "?" from the query string and URL-decodes the rest.
     * A blank query string yields an empty string.
     */
    public String normalizeQueryString( String queryString ) {
        if( StringUtils.isBlank( queryString ) ) {
            return "";
        }

        if( queryString.startsWith( "?" ) ) {
            queryString = queryString.substring( 1 );
        }
        // URLDecoder turns "+" into a space. An encoded "&" or "=" becomes a plain character.
        return URLDecoder.decode( queryString, StandardCharsets.UTF_8 );
    }

    /**
     * Segment counts must be equal, so a placeholder never spans a "/". "/pets/{id}" matches
     * "/pets/7" but not "/pets/7/toys".
     */
    private boolean matchTemplate( List<Pattern> segmentMatchers, String requestPath ) {
        List<String> segments = getSegments( requestPath );
        if( segments.size() != segmentMatchers.size() ) {
            return false;
        }
        for( int i = 0; i < segments.size(); i++ ) {
            Pattern segmentMatcher = segmentMatchers.get( i );
            String segment = segments.get( i );
            if( !segmentMatcher.matcher( segment ).matches() ) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only one leading and one trailing empty segment are dropped. An empty path yields no
     * segments.
     */
    private List<String> getSegments( String requestPath ) {
        String[] split = requestPath.split( "/" );
        List<String> segments = Arrays.stream( split ).collect( Collectors.toList() );
        if( segments.get( 0 ).isEmpty() ) {
            segments.remove( 0 );
        }
        if( !segments.isEmpty() && segments.get( segments.size() - 1 ).isEmpty() ) {
            segments.remove( segments.size() - 1 );
        }
        return segments;
    }

    /**
     * Path with path templates should be preferred only if no other paths (that don't contain templates) are available.
     *
     * Example: resources has two paths that match with a same http  request:
     * /partner/{partnerCode}
     * /partner/default
     *
     * Here the second path is preferred => it's more specific than the first one.
     */

    private Optional<PathData<T>> preferNoneTemplateMatch( List<Map.Entry<Object, PathData<T>>> matchingEntries ) {
        // The first literal path wins. Without one, the last templated entry is returned, and the
        // order among templates follows HashMap iteration.
        PathData<T> value = null;
        for( Map.Entry<Object, PathData<T>> matchingEntry : matchingEntries ) {
            if( matchingEntry.getKey() instanceof String ) {
                value = matchingEntry.getValue();
                break;
            }
            value = matchingEntry.getValue();
        }
        return Optional.ofNullable( value );
    }

    private Object buildPathRegex( String resourcePath ) {
        // stripEnd is used to simplify further processing when path is like "/some/path/"
        resourcePath = StringUtils.stripEnd( resourcePath, "/" );
        // Placeholder names may contain letters, digits, '-' and '_'. A path with no placeholder
        // is kept as a literal key.
        String regex = resourcePath.replaceAll( "\\{[-a-zA-Z_0-9]+}", ".+" );
        if( regex.equals( resourcePath ) ) {
            return resourcePath;
        }
        else {
            return getSegments( regex ).stream() // divide resource path into segments to simplify and make more robust path matching
                    .map( segment -> "^" + segment + "$" ) // ensure that the whole segment is matched and not only the beginning or ending of it
                    .map( Pattern::compile ) // build a pattern
                    .collect( Collectors.toList() );
        }
    }

    /**
     * A missing or non-string extension value means there is no base path.
     */
    private String extractBasePath( Map<String,Object> extensions ) {
        if( extensions != null ) {
            Object basePath = extensions.get( VIRT_BASEPATH_EXTENSION );
            if( basePath instanceof String ) {
                return (String)basePath;
            }
            else {
                return "";
            }
        }
        else {
            return "";
        }
    }

    /**
     * The base path is removed only as a prefix, e.g. base "/api" and "/api/pets/" give "/pets".
     */
    private String normalizePath( String basePath, String path ) {
        String normalizedPath = path.startsWith( basePath ) ? path.substring( basePath.length() ) : path;
        // stripEnd is used to simplify further processing when path is like "/some/path/"
        normalizedPath = StringUtils.stripEnd( normalizedPath, "/" );
        return normalizedPath;
    }
}
