package com.eviware.soapui.support.components;

import com.eviware.soapui.support.CommonJScrollPane;
import com.welvitro.ready.core.Logging;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Enumeration;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.html.HTMLDocument;

/**
 * Browser component on Swing's HTML support (no script engine is shipped). Links of the form
 * {@code javascript:NAME.method()} or {@code NAME.method()} call the public no-argument method of the object
 * registered under NAME with {@link #addBootstrapJavaScript(String, String, Object)}; so does a click on an element
 * (or inside one) whose {@code onclick} attribute holds such a call.
 */
public class HtmlBrowserComponent implements WebViewBasedBrowserComponent {

    private static final Pattern CALLBACK_LINK = Pattern.compile("(?:javascript:)?\\s*(\\w+)\\.(\\w+)\\(\\)\\s*;?");

    private final JPanel panel = new JPanel(new BorderLayout());
    private final JEditorPane editorPane = new JEditorPane();
    private final JLabel locationLabel = new JLabel();
    private final Map<String, Object> callbacks = new LinkedHashMap<>();

    public HtmlBrowserComponent(boolean addNavigationBar) {
        editorPane.setContentType("text/html");
        editorPane.setEditable(false);
        editorPane.addHyperlinkListener(e -> {
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                String link = e.getDescription();
                if (e.getURL() != null && (link == null || !CALLBACK_LINK.matcher(link.trim()).matches())) {
                    link = e.getURL().toString();
                }
                followLink(link);
            }
        });
        editorPane.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                String onClick = findOnClick(editorPane.viewToModel2D(e.getPoint()));
                if (onClick != null) {
                    followLink(onClick);
                }
            }
        });
        if (addNavigationBar) {
            panel.add(locationLabel, BorderLayout.NORTH);
        }
        panel.add(new CommonJScrollPane(editorPane), BorderLayout.CENTER);
    }

    @Override
    public Component getComponent() {
        return panel;
    }

    @Override
    public void setContent(String html) {
        locationLabel.setText("");
        editorPane.setText(html);
        editorPane.setCaretPosition(0);
    }

    @Override
    public void addBootstrapJavaScript(String script, String callbackName, Object callback) {
        callbacks.put(callbackName, callback);
    }

    private String findOnClick(int position) {
        if (position < 0 || !(editorPane.getDocument() instanceof HTMLDocument)) {
            return null;
        }
        Element element = ((HTMLDocument) editorPane.getDocument()).getCharacterElement(position);
        for (; element != null; element = element.getParentElement()) {
            String onClick = onClickOf(element.getAttributes());
            if (onClick != null) {
                return onClick;
            }
            Enumeration<?> names = element.getAttributes().getAttributeNames();
            while (names.hasMoreElements()) {
                Object value = element.getAttributes().getAttribute(names.nextElement());
                if (value instanceof AttributeSet && (onClick = onClickOf((AttributeSet) value)) != null) {
                    return onClick;
                }
            }
        }
        return null;
    }

    private static String onClickOf(AttributeSet attributes) {
        Object value = attributes.getAttribute("onclick");
        if (value == null) {
            Enumeration<?> names = attributes.getAttributeNames();
            while (names.hasMoreElements()) {
                Object name = names.nextElement();
                if ("onclick".equalsIgnoreCase(name.toString())) {
                    value = attributes.getAttribute(name);
                    break;
                }
            }
        }
        return value == null ? null : value.toString();
    }

    private void followLink(String link) {
        if (link == null) {
            return;
        }
        Matcher matcher = CALLBACK_LINK.matcher(link.trim());
        if (matcher.matches() && callbacks.containsKey(matcher.group(1))) {
            Object callback = callbacks.get(matcher.group(1));
            try {
                Method method = callback.getClass().getMethod(matcher.group(2));
                method.invoke(callback);
            } catch (ReflectiveOperationException e) {
                Logging.logError(e);
            }
            return;
        }
        try {
            locationLabel.setText(link);
            editorPane.setPage(link);
        } catch (java.io.IOException e) {
            Logging.logError(e);
        }
    }
}
