/*
 * Immutable description of one assertion type for the assertion list: type id, display name,
 * description, sort order, marker and recommended flag. The shorter constructors chain down with
 * defaults: order -1, MarkerType.NONE, not recommended. Entries sort by name without regard to
 * case.
 */
package com.eviware.soapui.impl.wsdl.panels.assertions;

public class AssertionListEntry implements Comparable<AssertionListEntry> {

    private static final String DEPRECATED_ASSERTION_TOOLTIP = "This assertion will be replaced with the new \"Smart Assertion\"";
    private final String typeId;
    private final String name;
    private final String description;
    private final int order;
    private final MarkerType markerType;
    private final boolean isRecommended;

    /**
     * NONE means no marker. isDeprecated and isNew test for the other two values.
     */
    public enum MarkerType {NONE, DEPRECATED, NEW}

    public AssertionListEntry(String typeId, String name, String description) {
        this(typeId, name, description, -1);
    }

    public AssertionListEntry(String typeId, String name, String description, int order) {
        this(typeId, name, description, order, MarkerType.NONE);
    }

    public AssertionListEntry(String typeId, String name, String description, int order, MarkerType markerType) {
        this(typeId, name, description, order, markerType, false);
    }

    public AssertionListEntry(String typeId, String name, String description, int order, MarkerType markerType, boolean isRecommended) {
        this.typeId = typeId;
        this.name = name;
        this.description = description;
        this.order = order;
        this.markerType = markerType;
        this.isRecommended = isRecommended;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return name + " " + description;
    }

    @Override
    public int hashCode() {
        // Sum of the two text lengths. For example, name "Contains" (8) with description "abc" (3)
        // gives 11.
        return name.length() + description.length();
    }

    @Override
    public int compareTo(AssertionListEntry o) {
        // Ignores case and the order field, so "contains" and "Contains" compare equal.
        return name.compareToIgnoreCase(o.getName());
    }

    public String getTypeId() {
        return typeId;
    }

    public int getOrder() {
        return order;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public boolean isDeprecated() {
        return markerType == MarkerType.DEPRECATED;
    }

    public boolean isNew() {
        return markerType == MarkerType.NEW;
    }

    /**
     * Deprecated entries get the replacement notice. All others return null, which Swing takes as
     * no tooltip.
     */
    public String getTooltipText() {
        if (isDeprecated()) {
            return DEPRECATED_ASSERTION_TOOLTIP;
        }
        return null;
    }
}
