/*
 * Checks once, when the class loads, whether the JDI classes the Groovy debugger needs can be
 * found, and logs a warning if they cannot. isDebugSupported reports that result.
 * DebugActionVirtual is an action that only offers to open the online help page about debugging.
 */
package com.eviware.soapui.tools;

import com.eviware.soapui.impl.support.actions.ShowOnlineHelpAction;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.core.Logging;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class DebugSupport {

	private static final MessageSupport messages = MessageSupport.getMessages( DebugSupport.class );

	private static boolean debugSupported = false;

	static {
		try {
			// Class.forName throws rather than returning null for a missing class, so the flag
			// stays false only through the catch below.
			debugSupported = Class.forName("com.sun.jdi.request.EventRequest" ) != null;
		} catch (ClassNotFoundException e) {
			Logging.getErrorLog().warn(
					messages.get( "DebugSupport.Groovy.debugger.is.not.available.warning" ) );
		}
	}

	public static boolean isDebugSupported() {
		return debugSupported;
	}

	public static class DebugActionVirtual extends AbstractAction {

		public DebugActionVirtual( String icon, String description ){
			super();
			putValue(Action.SMALL_ICON, UISupport.createSVGIconWithManagerOrDefault( icon ) );
			putValue(Action.SHORT_DESCRIPTION, description);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// The help page opens only when the user confirms the dialog. Cancelling does nothing.
			if( UISupport.confirm( messages.get( "DebugSupport.Groovy.debugger.is.not.available.message" ),
					messages.get( "DebugSupport.Groovy.debugger.is.not.available.title" ) ) ) {
				( new ShowOnlineHelpAction( "/soapui/steps/groovy.html#debug" ) ).actionPerformed( e );
			}
		}

	}
}
