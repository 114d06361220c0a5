/*
 * Swing panel that shows one notification at a time as an icon and wrapped read-only text on a
 * colored background, optionally with a close button. Each shown message gets a fresh random id.
 * An optional timeout starts a background thread that hides the panel only if that id is still
 * current, so a newer message is not cleared by an older timer. Hiding resets the id, type and
 * text, and makes the panel and any owner component invisible.
 */
package com.welvitro.ready.panels;

import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.util.ReadyTools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import net.miginfocom.swing.MigLayout;

public class NotificationPanel extends JPanel {

    private static final Icon INFO_ICON = SVGCollectionManager.getOrCreateImage( "/info.svg", SVGIconState.DEFAULT );
    private static final Icon WARNING_ICON = SVGCollectionManager.getOrCreateImage( "/git_warning.svg", SVGIconState.DEFAULT );
    private static final Icon ERROR_ICON = UISupport.createImageIcon( "/agent_busy.png" );

    private static final Icon HIDE_BUTTON_ICON = UISupport.createImageIcon( "/close-button-12x12-gray.png" );

    private static final int HIDE_BUTTON_WIDTH = 12;
    private static final int HIDE_BUTTON_HEIGHT = 12;

    private static final Color INFO_BACKGROUND_COLOR = GlobalStyles.infoPanelBackgroundColor();
    private static final Color WARNING_BACKGROUND_COLOR = GlobalStyles.warningPanelBackgroundColor();
    private static final Color ERROR_BACKGROUND_COLOR = GlobalStyles.errorPanelBackgroundColor();

    public enum NotificationType {NONE, INFO, WARNING, ERROR}

    /**
     * Optional component whose visibility follows this panel's; when it is null, only the panel
     * itself is toggled.
     */
    private Component owner;
    /**
     * Id of the message on screen, empty when none; timeout threads compare against it to decide
     * whether to hide.
     */
    private String shownNotificationId;
    private NotificationType shownNotificationType;
    private JLabel messageIcon;
    private JTextArea messageTextArea;

    public NotificationPanel() {
        this( null, false );
    }

    public NotificationPanel( @Nullable Component owner, boolean showHideButton ) {

        this.owner = owner;

        // With a hide button, the column spec gains a third cell, padded by 8 pixels on each side.
        if( showHideButton )
            setLayout( new MigLayout( "", "8[]8[grow,fill]8[]8", "6[]6" ) );
        else
            setLayout( new MigLayout( "", "8[]8[grow,fill]8", "6[]6" ) );

        this.shownNotificationId = "";
        this.shownNotificationType = NotificationType.NONE;
        this.messageIcon = new JLabel();
        this.messageTextArea = new JTextArea();
        messageTextArea.setWrapStyleWord( true );
        messageTextArea.setLineWrap( true );
        messageTextArea.setEditable( false );
        messageTextArea.setFocusable( false );

        add( messageIcon );
        add( messageTextArea );

        if( showHideButton )
            add( buildHideButton() );

        // Starts hidden with type NONE and empty text, so the panel stays invisible until a show
        // call.
        hideMessage();
    }

    public static NotificationPanel createLimitedNotificationPanel() {
        NotificationPanel limitedNotificationPanel = new NotificationPanel();
        // Replaces the layout so the text column is at least 100 and prefers 250 pixels, and rows
        // get 8 pixels of padding instead of 6. This panel has no hide button, yet its spec keeps
        // the third column.
        limitedNotificationPanel.setLayout( new MigLayout( "", "8[]8[100:250:,grow,fill]8[]8", "8[]8" ) );
        return limitedNotificationPanel;
    }

    @Override
    public void setVisible( boolean aFlag ) {
        super.setVisible( aFlag );
        // Mirrors visibility onto the owner, so hiding a message also hides the component passed
        // in.
        if( owner != null ) {
            owner.setVisible( aFlag );
        }
    }

    public NotificationType getShownNotificationType() {
        return shownNotificationType;
    }

    public void setMessage( String message ) {
        this.messageTextArea.setText( message );
        updateNotificationUI();
    }

    private void setPanelBackground( Color color ) {
        setBackground( color );
        this.messageTextArea.setBackground( color );
    }

    private void updateNotificationUI() {
        // Re-applies the look and feel to the panel after the text changes.
        updateUI();
    }

    private JButton buildHideButton() {

        JButton hideButton = new JButton( new HideButtonAction() );
        hideButton.setMaximumSize( new Dimension( HIDE_BUTTON_WIDTH, HIDE_BUTTON_HEIGHT ) );
        hideButton.setIcon( HIDE_BUTTON_ICON );
        hideButton.setOpaque( false );
        hideButton.setContentAreaFilled( false );
        hideButton.setBorderPainted( false );

        return hideButton;
    }

    /**
     * Default icon per type; NONE yields null, which leaves the label without an icon.
     */
    @Nullable
    private Icon getIcon( NotificationType notificationType ) {

        switch( notificationType ) {
            case INFO:
                return INFO_ICON;
            case WARNING:
                return WARNING_ICON;
            case ERROR:
                return ERROR_ICON;
        }
        return null;
    }

    /**
     * Default background per type; NONE yields null.
     */
    @Nullable
    private Color getBackgroundColor( NotificationType notificationType ) {

        switch( notificationType ) {
            case INFO:
                return INFO_BACKGROUND_COLOR;
            case WARNING:
                return WARNING_BACKGROUND_COLOR;
            case ERROR:
                return ERROR_BACKGROUND_COLOR;
        }
        return null;
    }

    /**
     * Synchronized with hideMessage so that id, type and visibility change together. An explicit
     * icon and color take priority over the type defaults.
     */
    private synchronized void showMessage( String message, NotificationType notificationType, int displayTimeout, @Nullable Icon icon, @Nullable Color backgroundColor ) {

        // A new id on every call makes any timer started for an earlier message stale.
        this.shownNotificationId = UUID.randomUUID().toString();
        this.shownNotificationType = notificationType;
        this.messageIcon.setIcon( icon != null ? icon : getIcon( notificationType ) );
        setPanelBackground( backgroundColor != null ? backgroundColor : getBackgroundColor( notificationType ) );

        setVisible( true );

        setMessage( message );

        // A timeout of zero or less keeps the message until hideMessage is called or the hide
        // button is pressed.
        if( displayTimeout > 0 ) {
            new HideNotificationThread( shownNotificationId, displayTimeout ).start();
        }
    }

    /**
     * Shows the message without a timeout, using the type's default icon and color.
     */
    public void showMessage( String message, NotificationType notificationType ) {
        showMessage( message, notificationType, 0 );
    }

    public void showMessage( String message, NotificationType notificationType, int displayTimeout ) {
        showMessage( message, notificationType, displayTimeout, null, null );
    }

    public void showInfoMessage( String message ) {
        showInfoMessage( message, 0 );
    }

    /**
     * Passes the info icon and color explicitly; the result matches the type defaults.
     */
    public void showInfoMessage( String message, int displayTimeout ) {
        showMessage( message, NotificationType.INFO, displayTimeout, INFO_ICON, INFO_BACKGROUND_COLOR );
    }

    public void showWarningMessage( String message ) {
        showWarningMessage( message, 0 );
    }

    public void showWarningMessage( String message, int displayTimeout ) {
        showMessage( message, NotificationType.WARNING, displayTimeout, WARNING_ICON, WARNING_BACKGROUND_COLOR );
    }

    public void showErrorMessage( String message ) {
        showErrorMessage( message, 0 );
    }

    public void showErrorMessage( String message, int displayTimeout ) {
        showMessage( message, NotificationType.ERROR, displayTimeout, ERROR_ICON, ERROR_BACKGROUND_COLOR );
    }

    /**
     * Clears the id first, so any pending timer finds no match and does nothing.
     */
    public synchronized void hideMessage() {
        shownNotificationId = "";
        shownNotificationType = NotificationType.NONE;
        setMessage( "" );
        setVisible( false );
    }

    /**
     * Sleeps for the timeout, then hides only if the panel still shows the message this thread was
     * created for.
     */
    private class HideNotificationThread extends Thread {
        private String notificationId;
        private int displayTimeout;

        public HideNotificationThread( String notificationId, int displayTimeout ) {
            this.notificationId = notificationId;
            this.displayTimeout = displayTimeout;
        }

        @Override
        public void run() {
            ReadyTools.sleep( displayTimeout );
            // Example: message A starts a 5000 timer, and message B replaces it after 2000; when
            // A's thread wakes, the ids differ and B stays shown.
            if( notificationId.equals( shownNotificationId ) )
                hideMessage();
        }
    }

    /**
     * Bound to the optional close button; it hides the message the same way a timeout does.
     */
    private class HideButtonAction extends AbstractAction {

        @Override
        public void actionPerformed( ActionEvent e ) {
            hideMessage();
        }
    }
}
