/*
 * A log4j layout plugin that first formats each event with an inner PatternLayout and then passes
 * the resulting line through LoggingSupport masking. The pattern comes from the "pattern"
 * attribute in the configuration. When that attribute is absent, or createDefaultLayout is called,
 * it falls back to the default PatternLayout.
 */
package com.eviware.soapui.support.log;

import java.nio.charset.Charset;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;
import org.apache.logging.log4j.core.layout.AbstractStringLayout;
import org.apache.logging.log4j.core.layout.PatternLayout;

@Plugin(name = "ReadyApiFilteredPatternLayout", category = "Core", elementType = "layout", printObject = true)
public class ReadyApiFilteredPatternLayout extends AbstractStringLayout {

    private final PatternLayout patternLayout;

    private ReadyApiFilteredPatternLayout(String pattern) {
        super(Charset.defaultCharset());
        patternLayout = pattern != null ? PatternLayout.newBuilder().withPattern(pattern).build() :
                PatternLayout.createDefaultLayout();
    }

    @Override
    public String toSerializable(LogEvent logEvent) {
        String text = patternLayout.toSerializable(logEvent);
        // Masking runs on every formatted event, and its cost grows with the number of running and
        // activated projects.
        return LoggingSupport.maskSensitiveInformation(text);
    }

    @PluginFactory
    public static ReadyApiFilteredPatternLayout createLayout(@PluginAttribute("pattern") String pattern) {
        return new ReadyApiFilteredPatternLayout(pattern);
    }

    public static ReadyApiFilteredPatternLayout createDefaultLayout() {
        return new ReadyApiFilteredPatternLayout(null);
    }
}
