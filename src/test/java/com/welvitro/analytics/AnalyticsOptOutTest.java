package com.welvitro.analytics;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.analytics.AnalyticsUtils;
import com.welvitro.analytics.impl.events.editor.graphql.ClickGraphQLDefinitionTab;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.LogMonitor;
import com.welvitro.ready.core.Logging;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.core.LogEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class AnalyticsOptOutTest {

    @TempDir
    Path dir;

    @Test
    public void noEventIsSentWhileAnalyticsAreDisabledOnTheCommandLine() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        List<String> sent = new ArrayList<>();
        Logging.setLogMonitor(new LogMonitor() {
            public boolean hasLogArea(String loggerName) {
                return true;
            }

            public void addLogArea(String title, String loggerName, boolean isDefault, boolean select) {
            }

            public void logEvent(LogEvent event) {
                sent.add(event.getMessage().getFormattedMessage());
            }
        });

        System.setProperty(AnalyticsUtils.READYAPI_DISABLE_ANALYTICS, "true");
        Analytics.getAnalyticsManager().trackEvent(new ClickGraphQLDefinitionTab());
        assertEquals(List.of(), sent);

        System.setProperty(AnalyticsUtils.READYAPI_DISABLE_ANALYTICS, "false");
        Analytics.getAnalyticsManager().trackEvent(new ClickGraphQLDefinitionTab());
        assertEquals(1, sent.size());
    }
}
