/*
 * Reads header data from servlet requests. It collects header names, splits Accept headers into
 * media-type entries and strips ignored headers from a parameter map. Accept, Content-Type and
 * Authorization are excluded without regard to case, by lower-casing each name before checking
 * IGNORED_HEADERS. The methods do not depend on each other and share only that list.
 */
package com.eviware.soapui.impl.rest.automock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class HeaderParser {

    /**
     * Entries must stay lower case, because every lookup lower-cases the name first.
     */
    public static final List<String> IGNORED_HEADERS = List.of("accept", "content-type", "authorization");

    public Set<String> getHeaderNames(HttpServletRequest httpServletRequest) {
        Set<String> headerNames = new HashSet<>();

        httpServletRequest.getHeaderNames().asIterator().forEachRemaining(headerName -> {
            if (!IGNORED_HEADERS.contains(headerName.toLowerCase(Locale.ROOT))) {
                // Names are stored lower-cased, so "X-Id" and "x-id" become one entry.
                headerNames.add(headerName.toLowerCase(Locale.ROOT));
            }
        });

        return headerNames;
    }

    public List<String> parseAcceptHeaders(HttpServletRequest httpServletRequest) {
        Enumeration<String> acceptHeaders = httpServletRequest.getHeaders("Accept");
        List<String> acceptHeadersList = new ArrayList<>();
        if (acceptHeaders != null) {
            while (acceptHeaders.hasMoreElements()) {
                String header = acceptHeaders.nextElement();
                // "application/json, text/xml;q=0.9" gives "application/json" and
                // "text/xml;q=0.9", and quality parameters are kept as written.
                Arrays.stream(header.split(",")).forEach(headerPart -> acceptHeadersList.add(headerPart.trim()));
            }
        }
        // Fall back to accepting any media type when no Accept header was sent
        if (acceptHeadersList.isEmpty()) {
            acceptHeadersList.add("*/*");
        }
        return acceptHeadersList;
    }

    /**
     * Mutates the caller's map in place, so the map's key set must support removal.
     */
    public void removeIgnoredHeaders(Map<String, ?> headerParameters) {
        headerParameters.keySet()
                .removeIf(header -> IGNORED_HEADERS.contains(header.toLowerCase(Locale.ROOT)));
    }

}
