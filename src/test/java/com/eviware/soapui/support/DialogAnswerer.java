package com.eviware.soapui.support;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Answers the next modal dialog the program shows, as a user would: types the text, if any, and presses the button.
 */
public class DialogAnswerer extends Thread {

    private final String buttonText;
    private final String typedText;
    private String choice;

    private DialogAnswerer(String buttonText, String typedText) {
        this.buttonText = buttonText;
        this.typedText = typedText;
        setDaemon(true);
    }

    public static void pressNext(String buttonText) {
        new DialogAnswerer(buttonText, null).start();
    }

    public static DialogAnswerer typeAndPressNext(String typedText, String buttonText) {
        DialogAnswerer answerer = new DialogAnswerer(buttonText, typedText);
        answerer.start();
        return answerer;
    }

    // answers the next dialogs one after the other, each with its text typed and "OK" pressed
    public static void typeInTurn(String... typedTexts) {
        Thread answerers = new Thread(() -> {
            try {
                for (String typedText : typedTexts) {
                    typeAndPressNext(typedText, "OK").join();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        answerers.setDaemon(true);
        answerers.start();
    }

    // also picks the choice in the dialog's combo box that offers it
    public static void chooseTypeAndPressNext(String choice, String typedText, String buttonText) {
        DialogAnswerer answerer = new DialogAnswerer(buttonText, typedText);
        answerer.choice = choice;
        answerer.start();
    }

    @Override
    public void run() {
        long end = System.currentTimeMillis() + 20000;
        AtomicBoolean answered = new AtomicBoolean();
        while (!answered.get() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
                SwingUtilities.invokeAndWait(() -> {
                    for (Window window : Window.getWindows()) {
                        if (window instanceof JDialog && window.isShowing() && !answered.get()) {
                            if (typedText != null) {
                                type(window);
                            }
                            answered.set(press(window));
                        }
                    }
                });
            } catch (InterruptedException | InvocationTargetException e) {
                return;
            }
        }
    }

    private void type(Container container) {
        for (Component component : container.getComponents()) {
            if (component instanceof JComboBox && choice != null) {
                ((JComboBox<?>) component).setSelectedItem(choice);
            } else if (component instanceof JTextField) {
                ((JTextField) component).setText(typedText);
            } else if (component instanceof Container) {
                type((Container) component);
            }
        }
    }

    private boolean press(Container container) {
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton && buttonText.equals(((AbstractButton) component).getText())) {
                ((AbstractButton) component).doClick();
                return true;
            }
            if (component instanceof Container && press((Container) component)) {
                return true;
            }
        }
        return false;
    }
}
