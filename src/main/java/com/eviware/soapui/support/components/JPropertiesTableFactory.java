package com.eviware.soapui.support.components;

import com.eviware.soapui.model.ModelItem;

public class JPropertiesTableFactory {

    // a properties table of the model item with its name and description
    public static <T extends ModelItem> JPropertiesTable<T> createDefaultJPropertiesTable(String title, T modelItem) {
        JPropertiesTable<T> table = new JPropertiesTable<>(title, modelItem);
        table.addProperty("Name", "name", true);
        table.addProperty("Description", "description", true);
        return table;
    }
}
