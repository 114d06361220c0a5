package com.welvitro.ready.ui.help;

/**
 * A help page and the text of the link that opens it.
 */
public class HelpUrl {

    private final String url;
    private final String text;

    public HelpUrl(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }
}
