package com.eviware.soapui.plugins;

import com.eviware.soapui.model.ModelItem;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Places an action in the action lists: it is offered for every model item that is an instance of targetType,
 * and in the named action group. beforeAction/afterAction name the ids of the actions it is placed next to.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActionConfiguration {

    Class<? extends ModelItem> targetType();

    String actionGroup() default "";

    String beforeAction() default "";

    String afterAction() default "";

    boolean separatorBefore() default false;

    boolean separatorAfter() default false;

    // the key that performs the action on the item selected in the navigator, as UISupport.getKeyStroke reads it
    String keyStroke() default "";
}
