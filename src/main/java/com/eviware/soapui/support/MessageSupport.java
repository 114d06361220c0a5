package com.eviware.soapui.support;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Texts for the user interface, read from the <code>messages.properties</code> bundle in the package of the class
 * that asks for them. A key that the bundle does not hold is returned as it is.
 */
public class MessageSupport {

    private static final String BUNDLE_NAME = "messages";
    private static final Map<String, MessageSupport> instances = new ConcurrentHashMap<>();

    private final ResourceBundle bundle;

    private MessageSupport(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    public static MessageSupport getMessages(Class<?> clazz) {
        String bundleName = clazz.getPackageName() + "." + BUNDLE_NAME;
        return instances.computeIfAbsent(bundleName, name -> new MessageSupport(loadBundle(name, clazz)));
    }

    public static String get(Class<?> clazz, String key, Object... args) {
        return getMessages(clazz).get(key, args);
    }

    public String get(String key, Object... args) {
        String message = key;
        if (bundle != null && bundle.containsKey(key)) {
            message = bundle.getString(key);
        }
        if (args.length > 0) {
            message = MessageFormat.format(message, args);
        }
        return message;
    }

    private static ResourceBundle loadBundle(String bundleName, Class<?> clazz) {
        try {
            return ResourceBundle.getBundle(bundleName, Locale.getDefault(), clazz.getClassLoader());
        } catch (MissingResourceException e) {
            return null;
        }
    }
}
