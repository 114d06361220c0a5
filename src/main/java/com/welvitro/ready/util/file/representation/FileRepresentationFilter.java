/*
 * Predicate that FileRepresentation.listFiles uses to decide which entries to return.
 */
package com.welvitro.ready.util.file.representation;

public interface FileRepresentationFilter {

    boolean accept(FileRepresentation candidate);
}
