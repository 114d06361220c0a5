/*
 * Wraps a label, button or text pane and snapshots its text at construction, so search
 * highlighting can be applied through SearchUtils.markCaption and later undone by restoring the
 * snapshot. Matching tests whether the lowercased snapshot contains the given key, which
 * ComponentMarker passes in lowercase. Marking always updates the component on the event dispatch
 * thread, while unmarking sets the text on whichever thread calls it.
 */
package com.welvitro.ready.util.search;

import com.eviware.soapui.ui.common.ThemeUtils;

import java.awt.Color;
import java.awt.Component;

import javax.annotation.Nullable;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

public class MarkTextWrapper {

    private final Component component;
    private final String originalCaption;
    private final String lowerCaseCaption;
    private final Runnable markCallback;

    public MarkTextWrapper(Component component, Runnable matchCallback) {
        this.component = component;
        // Other component types keep an empty caption, so they never match a non-empty key and
        // setting captions leaves them untouched.
        String tempCaption = "";

        if (component instanceof JLabel) {
            JLabel jLabel = (JLabel) component;
            tempCaption = jLabel.getText();
        } else if (component instanceof AbstractButton) {
            tempCaption = ((AbstractButton) component).getText();
        } else if (component instanceof JTextPane) {
            tempCaption = ((JTextPane) component).getText();
        }

        originalCaption = tempCaption;
        lowerCaseCaption = tempCaption.toLowerCase();
        markCallback = matchCallback;
    }

    public void mark(String textToMark, @Nullable Color foregroundColor) {
        // Swing components must be updated on the event dispatch thread, so calls from other
        // threads are queued with invokeLater.
        if (SwingUtilities.isEventDispatchThread()) {
            setComponentCaption(SearchUtils.markCaption(
                    originalCaption, textToMark, SearchUtils.isHtml(lowerCaseCaption), false, foregroundColor
            ));
        } else {
            SwingUtilities.invokeLater(() -> setComponentCaption(SearchUtils.markCaption(
                    originalCaption, textToMark, SearchUtils.isHtml(lowerCaseCaption), false, foregroundColor
            )));
        }
    }

    public void unmark() {
        setComponentCaption(originalCaption);
    }

    public boolean check(String key) {
        return lowerCaseCaption.contains(key);
    }

    private void setComponentCaption(String caption) {
        if (component instanceof JLabel) {
            JLabel jLabel = (JLabel) component;
            jLabel.setText(caption);
        } else if (component instanceof AbstractButton) {
            ((AbstractButton) component).setText(caption);
        } else if (component instanceof JTextPane) {
            // Any caption that differs from the snapshot is treated as marked and shown as HTML;
            // restoring the snapshot switches the pane back from HTML.
            if (!caption.equals(originalCaption)) {
                ((JTextPane) component).setContentType("text/html");
                ((JTextPane) component).setText(fitCaptionForTextPaneComponent(caption, ((JTextPane) component)));
            } else {
                ((JTextPane) component).setContentType("plain/text");
                ((JTextPane) component).setText(caption);
            }
        }
    }

    /**
     * Inserts a body element styled with the pane's foreground color, font family and size right
     * after the first <html> tag, and closes it before the last </html>. For example,
     * <html>a<b>b</b></html> becomes <html><body
     * style="color:...;font-family:Dialog;font-size:12;">a<b>b</b></body></html>. Non-HTML
     * captions are returned unchanged.
     */
    private String fitCaptionForTextPaneComponent(String caption, JTextPane component) {
        if (!SearchUtils.isHtml(caption.toLowerCase())) {
            return caption;
        }

        String htmlTag = "<html>";
        String htmlCloseTag = "</html>";

        int htmlTagEndIndex = caption.indexOf(htmlTag);

        htmlTagEndIndex += htmlTag.length();

        StringBuilder builder = new StringBuilder(caption);
        builder.insert(htmlTagEndIndex, new StringBuilder("<body style=\"color:")
                .append(ThemeUtils.encodeColor(component.getForeground()))
                .append(";")
                .append("font-family:").append(component.getFont().getFamily()).append(";")
                .append("font-size:").append(component.getFont().getSize())
                .append(";\">")
                .toString());

        int lastHtmlTagIndex = builder.lastIndexOf(htmlCloseTag);
        builder.insert(lastHtmlTagIndex, "</body>");

        return builder.toString();
    }

    public void performCallback() {
        // The callback may be null, in which case marking runs no extra action.
        if (markCallback != null) {
            markCallback.run();
        }
    }
}
