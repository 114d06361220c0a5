package com.eviware.soapui.impl.wsdl.panels.teststeps.support;

import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.Action;

/**
 * The script that a Groovy editor shows and changes, with the action that runs it.
 */
public interface GroovyEditorModel {
    String getScript();

    void setScript(String script);

    String getScriptName();

    // the action that runs the script, or null when it cannot be run from the editor
    Action getRunAction();

    // the script that the getter reads and the setter writes (a setup or teardown script of an item), under the name;
    // it has no run action
    static GroovyEditorModel of(String scriptName, Supplier<String> getter, Consumer<String> setter) {
        return new GroovyEditorModel() {
            @Override
            public String getScript() {
                return getter.get();
            }

            @Override
            public void setScript(String script) {
                setter.accept(script);
            }

            @Override
            public String getScriptName() {
                return scriptName;
            }

            @Override
            public Action getRunAction() {
                return null;
            }
        };
    }
}
