/*
 * Stand-in for JxBrowser's Engine (com.teamdev.jxbrowser), a Chromium browser engine that no registry serves.
 * Only the type that the project's code names; no browser engine is rebuilt here.
 */
package com.teamdev.jxbrowser.engine;

public interface Engine {
}
