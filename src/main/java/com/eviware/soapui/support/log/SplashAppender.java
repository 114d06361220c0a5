/*
 * A log4j appender plugin named SPLASH that draws the message of each log event onto the startup
 * splash screen. The constructor gives up, marking the splash closed, when the environment is
 * headless, when no visible splash exists, or when no graphics can be created. Otherwise it starts
 * a renderer thread. append puts each formatted message on a queue, and the renderer takes them
 * one at a time, erases the previous line, draws the new one and updates the screen. A static
 * volatile flag is shared by all instances; close() or any failure clears it, which stops both
 * append and the renderer.
 */
package com.eviware.soapui.support.log;

import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.style.DarkThemePalette;

import java.awt.AlphaComposite;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.SplashScreen;
import java.io.Serializable;
import java.util.concurrent.LinkedTransferQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TransferQueue;

import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginElement;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;
import org.apache.logging.log4j.core.layout.PatternLayout;

@Plugin(name = "SPLASH", category = "Core", elementType = "appender")
public class SplashAppender extends AbstractAppender {

    /**
     * Static, so a single flag covers all instances; it is written by the renderer thread, by
     * logging threads and by close(), which is why it is volatile.
     */
    private volatile static boolean splashScreenStillOpen = true;
    private SplashScreen splashScreen;
    private Graphics2D graphics;
    /**
     * Built from this name string as the font family, at size 10.
     */
    private Font font = new Font("TitilliumWeb-Bold.ttf", Font.PLAIN, 10);
    private TransferQueue<String> logQueue;

    protected SplashAppender(String name, Filter filter, Layout<? extends Serializable> layout) {
        super(name, filter, layout);
        if (UISupport.isHeadless()) {
            splashScreenClosed();
            return;
        }

        splashScreen = SplashScreen.getSplashScreen();
        if (splashScreen == null || !splashScreen.isVisible()) {
            splashScreenClosed();
            return;
        }

        graphics = splashScreen.createGraphics();
        if (graphics == null) {
            // Splash screen already closed
            splashScreenClosed();
            return;
        }

        logQueue = new LinkedTransferQueue<>();
        // start render log activity
        Thread renderThread = new Thread(new Runnable() {
            public void run() {
                // The loop ends when the flag is cleared, when the thread is interrupted, or when
                // the splash is gone or hidden; the last case breaks out and then marks the splash
                // closed.
                while (true) {
                    if (!splashScreenStillOpen) {
                        return;
                    }
                    String logLine;
                    try {
                        // The 30-second timeout lets the loop check the flag and the splash
                        // visibility again even when nothing is logged.
                        logLine = logQueue.poll(30, TimeUnit.SECONDS);
                    } catch (InterruptedException ignore) {
                        splashScreenClosed();
                        return;
                    }
                    if (splashScreen == null || !splashScreen.isVisible()) {
                        break;
                    }
                    // nothing was logged within the timeout
                    if (logLine == null) {
                        continue;
                    }

                    Dimension size = splashScreen.getSize();
                    // Clearing the whole area erases the previous line, so only the newest message
                    // is visible.
                    graphics.setComposite(AlphaComposite.Clear);
                    graphics.fillRect(0, 0, size.width, size.height);

                    int horizontalIndent = 40;
                    graphics.setPaintMode();
                    graphics.setColor(DarkThemePalette.COLOR_WHITE_02);
                    graphics.setFont(font);
                    // The text starts 40 pixels from the left edge, with its baseline at y=125.
                    graphics.drawString(logLine, horizontalIndent, 125);

                    // remove all tail except needed
                    graphics.setComposite(AlphaComposite.Clear);
                    // Erases a strip along the right side so long lines are cut off before the
                    // margin; on a splash 500 pixels wide, everything from x=460 rightward is
                    // cleared.
                    graphics.fillRect(size.width - horizontalIndent, 0, size.width, size.height);

                    try {
                        // An IllegalArgumentException here clears the flag, and the loop then
                        // returns at its next check.
                        splashScreen.update();
                    } catch (IllegalArgumentException ignore) {
                        splashScreenClosed();
                    }
                }
                splashScreenClosed();
            }
        }, "Splash screen renderer");
        renderThread.start();
    }

    @Override
    public void append(LogEvent event) {
        if (!splashScreenStillOpen) {
            return;
        }
        try {
            // The queue is unbounded, so put does not block. The text comes from the event's
            // formatted message, not from the layout.
            logQueue.put(event.getMessage().getFormattedMessage());
        } catch (InterruptedException e) {
            splashScreenClosed();
        }
    }

    /**
     * Clears the shared flag and drops this instance's references. The renderer sees the null
     * splash, or the cleared flag, and stops.
     */
    private void splashScreenClosed() {
        splashScreenStillOpen = false;
        splashScreen = null;
        graphics = null;
        font = null;
        logQueue = null;
    }

    /**
     * Clears the flag before closing the splash. A renderer blocked in poll notices this only when
     * the poll returns, which takes at most 30 seconds.
     */
    public static void close() {
        splashScreenStillOpen = false;
        if (SplashScreen.getSplashScreen() != null) {
            SplashScreen.getSplashScreen().close();
        }
    }

    public boolean requiresLayout() {
        return false;
    }

    @PluginFactory
    public static SplashAppender createAppender(@PluginAttribute("name") String name,
                                                @PluginElement("Layout") Layout<? extends Serializable> layout,
                                                @PluginElement("Filter") Filter filter) {
        if (layout == null) {
            layout = PatternLayout.createDefaultLayout();
        }
        return new SplashAppender(name, filter, layout);
    }
}
