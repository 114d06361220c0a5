package com.eviware.soapui.impl.AuthRepository.DataEntry;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.StringEnumAbstractBase;

public class ConfigUtils {

    // the string values of a config enumeration, in the order of their int values
    public static List<String> getConfigEnumStringList(StringEnumAbstractBase.Table table) {
        List<String> result = new ArrayList<>();
        for (int i = 1; i <= table.lastInt(); i++) {
            StringEnumAbstractBase value = table.forInt(i);
            if (value != null) {
                result.add(value.toString());
            }
        }
        return result;
    }
}
