/*
 * Declares a parameter annotation holding one string, kept at runtime so reflection can read it.
 */
package com.eviware.soapui.ui.common.theme.detector.mac;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface NamedArg {

    String value();

}
