package com.eviware.x.dialogs;

/**
 * The simple message, confirmation and prompt dialogs of the application.
 */
public interface XDialogs {

    void showErrorMessage(String message);

    void showInfoMessage(String message, String title);

    boolean confirm(String question, String title);

    String prompt(String question, String title, String value);

    Object prompt(String question, String title, Object[] objects);
}
