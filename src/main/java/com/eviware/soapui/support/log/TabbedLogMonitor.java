package com.eviware.soapui.support.log;

import com.eviware.soapui.ui.common.ThemeUtils;
import com.welvitro.ready.core.LogMonitor;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.layout.PatternLayout;

/**
 * The log view of the main window: one tab per logger, showing what the SOAPUI appender hands on.
 */
public class TabbedLogMonitor extends JTabbedPane implements LogMonitor {

    private final Map<String, JTextArea> areas = new LinkedHashMap<>();
    private final PatternLayout layout = PatternLayout.newBuilder().withPattern("%d{HH:mm:ss,SSS} %-5p [%c{1}] %m%n").build();
    private String defaultLoggerName;

    public TabbedLogMonitor() {
        // after the main window has recoloured its components
        ThemeUtils.registerThemeChangeNotifier(() -> SwingUtilities.invokeLater(
                () -> areas.values().forEach(TabbedLogMonitor::applyThemeColors)));
    }

    // the theme's text field colours, so that the text stays readable in the dark theme
    private static void applyThemeColors(JTextArea area) {
        area.setBackground(GlobalStyles.Common.TEXT_FIELD_BACKGROUND);
        area.setForeground(GlobalStyles.Common.ENABLED_TEXT_COLOR);
        area.setCaretColor(GlobalStyles.Common.ENABLED_TEXT_COLOR);
    }

    @Override
    public boolean hasLogArea(String loggerName) {
        return areas.containsKey(loggerName);
    }

    @Override
    public void addLogArea(String title, String loggerName, boolean isDefault, boolean select) {
        JTextArea area = new JTextArea();
        area.setEditable(false);
        applyThemeColors(area);
        areas.put(loggerName, area);
        addTab(title, new JScrollPane(area));
        if (isDefault) {
            defaultLoggerName = loggerName;
        }
        if (select) {
            setSelectedIndex(getTabCount() - 1);
        }
    }

    @Override
    public void logEvent(LogEvent event) {
        JTextArea area = areas.get(event.getLoggerName());
        if (area == null) {
            area = areas.get(defaultLoggerName);
        }
        if (area != null) {
            String line = LoggingSupport.maskSensitiveInformation(layout.toSerializable(event));
            JTextArea target = area;
            SwingUtilities.invokeLater(() -> target.append(line));
        }
    }
}
