package com.eviware.soapui.impl.wsdl.panels.teststeps.support;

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
}
