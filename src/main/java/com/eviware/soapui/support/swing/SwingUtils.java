package com.eviware.soapui.support.swing;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

public class SwingUtils {

    /**
     * Returns every component below the container (depth first, the container itself excluded) that is an instance of
     * one of the given classes.
     */
    public static List<Component> findAllComponentsRecursively(Container container, Class<?>[] classes) {
        List<Component> result = new ArrayList<>();
        collect(container, classes, result);
        return result;
    }

    private static void collect(Container container, Class<?>[] classes, List<Component> result) {
        for (Component component : container.getComponents()) {
            for (Class<?> clazz : classes) {
                if (clazz.isInstance(component)) {
                    result.add(component);
                    break;
                }
            }
            if (component instanceof Container) {
                collect((Container) component, classes, result);
            }
        }
    }
}
