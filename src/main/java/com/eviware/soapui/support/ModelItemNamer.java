package com.eviware.soapui.support;

import com.eviware.soapui.model.ModelItem;

import java.util.List;

/**
 * Makes names for model items that do not clash with the names of their siblings.
 */
public class ModelItemNamer {

    public enum NumberSuffixStrategy {
        /** "Name 1", "Name 2", ... */
        SUFFIX_ALWAYS,
        /** "Name" if it is free, otherwise "Name 2", "Name 3", ... */
        SUFFIX_WHEN_CONFLICT_FOUND
    }

    public enum NamingStrategy {
        /** The proposed name may be kept, even though it is taken (usually by the item that is being renamed). */
        DEFAULT_NAME_ACCEPTED
    }

    public static String createName(String baseName, List<? extends ModelItem> items) {
        return createName(baseName, items, NumberSuffixStrategy.SUFFIX_ALWAYS);
    }

    public static String createName(String baseName, List<? extends ModelItem> items, NumberSuffixStrategy strategy) {
        int number = 1;
        if (strategy == NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND) {
            if (isUnique(baseName, items)) {
                return baseName;
            }
            number = 2;
        }

        String name = baseName + " " + number;
        while (!isUnique(name, items)) {
            number++;
            name = baseName + " " + number;
        }
        return name;
    }

    public static boolean isUnique(String name, List<? extends ModelItem> items) {
        for (ModelItem item : items) {
            if (name.equals(item.getName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the user for a name until it is unique among the children of parent; returns null when the user cancels.
     */
    public static String promptForUniqueName(String title, String itemTypeName, ModelItem parent, String defaultName,
                                             NamingStrategy namingStrategy) {
        String name = defaultName;
        while (true) {
            name = UISupport.prompt("Specify unique name of " + itemTypeName, title, name);
            if (name == null) {
                return null;
            }
            name = name.trim();
            if (name.equals(defaultName) && namingStrategy == NamingStrategy.DEFAULT_NAME_ACCEPTED) {
                return name;
            }
            if (name.length() == 0) {
                UISupport.showErrorMessage(itemTypeName + " name can not be empty");
            } else if (!isUnique(name, parent.getChildren())) {
                UISupport.showErrorMessage(itemTypeName + " with name [" + name + "] already exists");
            } else {
                return name;
            }
        }
    }
}
