package com.eviware.soapui.support.components;

public class WebViewBasedBrowserComponentFactory {

    public static WebViewBasedBrowserComponent createBrowserComponent(boolean addNavigationBar) {
        return new HtmlBrowserComponent(addNavigationBar);
    }
}
