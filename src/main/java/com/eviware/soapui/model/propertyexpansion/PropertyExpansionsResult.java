package com.eviware.soapui.model.propertyexpansion;

import com.eviware.soapui.model.ModelItem;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects the property expansions ("${...}") used in the string properties of a target object.
 */
public class PropertyExpansionsResult {

    private final ModelItem modelItem;
    private final Object target;
    private final List<PropertyExpansion> expansions = new ArrayList<>();

    public PropertyExpansionsResult(ModelItem modelItem, Object target) {
        this.modelItem = modelItem;
        this.target = target;
    }

    // adds the expansions found in the value of the target's bean property of that name
    public void extractAndAddAll(String propertyName) {
        Object value = readProperty(propertyName);
        if (value != null) {
            expansions.addAll(extractPropertyExpansions(value.toString()));
        }
    }

    public void addAll(PropertyExpansion[] propertyExpansions) {
        if (propertyExpansions != null) {
            expansions.addAll(Arrays.asList(propertyExpansions));
        }
    }

    public PropertyExpansion[] toArray() {
        return expansions.toArray(new PropertyExpansion[0]);
    }

    private Object readProperty(String propertyName) {
        try {
            for (PropertyDescriptor descriptor : Introspector.getBeanInfo(target.getClass()).getPropertyDescriptors()) {
                if (descriptor.getName().equals(propertyName) && descriptor.getReadMethod() != null) {
                    return descriptor.getReadMethod().invoke(target);
                }
            }
        } catch (IntrospectionException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalArgumentException("Failed to read property [" + propertyName + "] of " + modelItem.getName(), e);
        }
        throw new IllegalArgumentException("No property [" + propertyName + "] in " + target.getClass().getName());
    }

    // the outermost "${...}" parts of the text, nested expansions kept inside their outer one
    static List<PropertyExpansion> extractPropertyExpansions(String text) {
        List<PropertyExpansion> result = new ArrayList<>();
        int start = text.indexOf("${");
        while (start != -1) {
            int depth = 0;
            int end = -1;
            for (int i = start; i < text.length(); i++) {
                if (text.startsWith("${", i)) {
                    depth++;
                    i++;
                } else if (text.charAt(i) == '}' && --depth == 0) {
                    end = i;
                    break;
                }
            }
            if (end == -1) {
                break;
            }
            result.add(new PropertyExpansionImpl(text.substring(start, end + 1)));
            start = text.indexOf("${", end + 1);
        }
        return result;
    }
}
