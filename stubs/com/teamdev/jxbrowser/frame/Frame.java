/*
 * Stand-in for JxBrowser's Frame (com.teamdev.jxbrowser): a frame of a loaded page.
 * Only the member that the project's code calls; no browser engine is rebuilt here.
 */
package com.teamdev.jxbrowser.frame;

public interface Frame {
    <T> T executeJavaScript(String javaScript);
}
