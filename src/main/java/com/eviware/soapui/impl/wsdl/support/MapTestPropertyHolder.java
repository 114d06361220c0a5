package com.eviware.soapui.impl.wsdl.support;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.TestProperty;

/**
 * Properties kept in memory only, in the order they were added.
 */
public class MapTestPropertyHolder extends AbstractMutableTestPropertyHolder<MapTestPropertyHolder.MapTestProperty> {

    public MapTestPropertyHolder(ModelItem modelItem) {
        super(modelItem);
    }

    @Override
    protected MapTestProperty createProperty(String name) {
        return new MapTestProperty(name, "");
    }

    @Override
    protected void propertyRemoved(int index) {
    }

    @Override
    protected void setValue(MapTestProperty property, String value) {
        property.value = value;
    }

    @Override
    protected MapTestProperty propertyMoved(MapTestProperty property, int index, int targetIndex) {
        return property;
    }

    static class MapTestProperty implements TestProperty {

        private final String name;
        private String value;

        MapTestProperty(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getValue() {
            return value;
        }
    }
}
