/*
 * Stand-in for JxBrowser's Browser (com.teamdev.jxbrowser): one browser of an engine, with its main frame and its
 * navigation. Only the members that the project's code calls; no browser engine is rebuilt here.
 */
package com.teamdev.jxbrowser.browser;

import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.navigation.Navigation;

import java.util.Optional;

public interface Browser {
    Optional<Frame> mainFrame();

    Navigation navigation();
}
