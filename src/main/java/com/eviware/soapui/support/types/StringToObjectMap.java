package com.eviware.soapui.support.types;

import java.util.HashMap;

public class StringToObjectMap extends HashMap<String, Object> {
}
