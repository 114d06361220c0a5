package com.eviware.soapui.model.support;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.testsuite.TestCase;
import com.welvitro.ready.ui.SelectedModelItemProvider;

import java.util.Collection;

public class ModelSupport {

    public static boolean isOneOf(Object object, Class<?>... classes) {
        if (object == null) {
            return false;
        }
        for (Class<?> clazz : classes) {
            if (clazz.isInstance(object)) {
                return true;
            }
        }
        return false;
    }

    public static <T extends ModelItem> T findModelItemByName(Collection<T> items, String name) {
        if (name == null) {
            return null;
        }
        for (T item : items) {
            if (name.equals(item.getName())) {
                return item;
            }
        }
        return null;
    }

    public static ModelItem findModelItemById(String id, ModelItem root) {
        if (id == null || root == null) {
            return null;
        }
        if (id.equals(root.getId())) {
            return root;
        }
        for (ModelItem child : root.getChildren()) {
            ModelItem result = findModelItemById(id, child);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public static Project getModelItemProject(ModelItem modelItem) {
        while (modelItem != null && !(modelItem instanceof Project)) {
            modelItem = modelItem.getParent();
        }
        return (Project) modelItem;
    }

    // the project of the item selected in the navigator, or null when nothing is selected
    public static Project getSelectedProject() {
        return getModelItemProject(SelectedModelItemProvider.getInstance().getSelectedModelItem());
    }

    public static TestCase getModelItemTestCase(ModelItem modelItem) {
        while (modelItem != null && !(modelItem instanceof TestCase)) {
            modelItem = modelItem.getParent();
        }
        return (TestCase) modelItem;
    }

    public static boolean sameProject(ModelItem item1, ModelItem item2) {
        return getModelItemProject(item1) == getModelItemProject(item2);
    }

    // true when the item is the other item or lies below it
    public static boolean dependsOn(ModelItem modelItem, ModelItem other) {
        while (modelItem != null) {
            if (modelItem == other) {
                return true;
            }
            modelItem = modelItem.getParent();
        }
        return false;
    }
}
