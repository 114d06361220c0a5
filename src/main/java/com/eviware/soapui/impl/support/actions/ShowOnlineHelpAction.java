package com.eviware.soapui.impl.support.actions;

import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

// opens a page of the online help; a path is resolved against the help root (UISupport.HELP_ROOT_PROPERTY)
public class ShowOnlineHelpAction extends AbstractAction {

    private final String helpUrl;

    public ShowOnlineHelpAction(String helpUrl) {
        this("Online Help", helpUrl);
    }

    public ShowOnlineHelpAction(String title, String helpUrl) {
        super(title);
        this.helpUrl = helpUrl;
        putValue(Action.SHORT_DESCRIPTION, "Show online help");
        putValue(Action.SMALL_ICON, SVGCollectionManager.getOrCreateImage("/help.svg", SVGIconState.DEFAULT));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        UISupport.openUrl(helpUrl);
    }
}
