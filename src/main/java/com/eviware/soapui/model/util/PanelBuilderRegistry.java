package com.eviware.soapui.model.util;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.PanelBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The panel builders by model item type. A model item gets the builder of its own class or, failing that, of its
 * nearest superclass or interface.
 */
public class PanelBuilderRegistry {

    private static final Map<Class<?>, PanelBuilder<?>> builders = new ConcurrentHashMap<>();

    public static <T extends ModelItem> void register(Class<T> modelItemClass, PanelBuilder<T> panelBuilder) {
        builders.put(modelItemClass, panelBuilder);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ModelItem> PanelBuilder<T> getPanelBuilder(T modelItem) {
        return modelItem == null ? null : (PanelBuilder<T>) findBuilder(modelItem.getClass());
    }

    private static PanelBuilder<?> findBuilder(Class<?> type) {
        if (type == null) {
            return null;
        }

        PanelBuilder<?> builder = builders.get(type);
        if (builder != null) {
            return builder;
        }

        for (Class<?> anInterface : type.getInterfaces()) {
            builder = findBuilder(anInterface);
            if (builder != null) {
                return builder;
            }
        }

        return findBuilder(type.getSuperclass());
    }
}
