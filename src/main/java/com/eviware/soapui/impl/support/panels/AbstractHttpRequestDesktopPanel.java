package com.eviware.soapui.impl.support.panels;

import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.ui.support.ModelItemHeaderDesktopPanel;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * Base of the desktop panels that edit an HTTP request: the view under the header is the request's content
 * (its request/response editors, split or in tabs).
 */
public abstract class AbstractHttpRequestDesktopPanel<T extends ModelItem, T2 extends AbstractHttpRequest<?>> extends ModelItemHeaderDesktopPanel<T> {

    private final T2 request;
    private JComponent content;

    public AbstractHttpRequestDesktopPanel(T modelItem, T2 request) {
        super(modelItem);
        this.request = request;
    }

    public T2 getRequest() {
        return request;
    }

    protected abstract JComponent buildContent();

    @Override
    protected Component buildViewContainer() {
        content = buildContent();
        return content;
    }

    /**
     * The request's content component, once the panel is built.
     */
    public JComponent getContent() {
        return content;
    }
}
