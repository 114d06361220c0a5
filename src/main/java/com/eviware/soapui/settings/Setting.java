package com.eviware.soapui.settings;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a settings key constant and describes how the preferences form shows it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Setting {

    String name();

    String description();

    SettingType type() default SettingType.STRING;

    String[] values() default {};

    String defaultValue() default "";

    boolean isProductRestartRequired() default false;

    enum SettingType {
        STRING, BOOLEAN, INT, PASSWORD, FILE, FOLDER, ENUMERATION, FILEFOLDERLIST
    }
}
