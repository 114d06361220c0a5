package com.eviware.soapui.support;

/**
 * The lines (1-based, -1 when unknown) that a node of a JSON or YAML document spans.
 */
public class NodeRange {
    public final int startLine;
    public final int endLine;

    public NodeRange(int startLine, int endLine) {
        this.startLine = startLine;
        this.endLine = endLine;
    }

    @Override
    public String toString() {
        return startLine + "-" + endLine;
    }
}
