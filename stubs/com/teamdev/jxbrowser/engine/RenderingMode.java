/*
 * Stand-in for JxBrowser's RenderingMode (com.teamdev.jxbrowser): how an engine renders. The stand-in renders
 * nothing, so the mode is only recorded.
 */
package com.teamdev.jxbrowser.engine;

public enum RenderingMode {
    HARDWARE_ACCELERATED,
    OFF_SCREEN
}
