/*
 * A log4j appender plugin named SOAPUI that passes every event it receives straight to
 * Logging.log. Its factory builds the appender from the configured name, filter and layout. When
 * the configuration gives no layout, it uses the masking ReadyApiFilteredPatternLayout.
 */
package com.eviware.soapui.support.log;

import com.welvitro.ready.core.Logging;

import java.io.Serializable;

import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginElement;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;

@Plugin(name = "SOAPUI", category = "Core", elementType = "appender")
public class SoapUIAppender extends AbstractAppender {

    protected SoapUIAppender(String name, Filter filter, Layout<? extends Serializable> layout) {
        super(name, filter, layout);
    }

    @Override
    public void append(LogEvent event) {
        // The event is handed on whole; this method does not format it with the layout.
        Logging.log(event);
    }

    @PluginFactory
    public static SoapUIAppender createAppender(@PluginAttribute("name") String name,
                                                @PluginElement("Layout") Layout<? extends Serializable> layout,
                                                @PluginElement("Filter") Filter filter) {
        if (layout == null) {
            layout = ReadyApiFilteredPatternLayout.createDefaultLayout();
        }
        return new SoapUIAppender(name, filter, layout);
    }
}
