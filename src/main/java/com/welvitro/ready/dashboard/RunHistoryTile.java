package com.welvitro.ready.dashboard;

import com.eviware.soapui.config.DashboardDateFilterConfig;
import com.eviware.soapui.config.DashboardTileConfig;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.layout.VBox;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

/**
 * A tile that sums up the test runs of the session kept in TestRunHistory, one line a label, shown again whenever a
 * run is added.
 */
public abstract class RunHistoryTile implements TemplateTile {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private DashboardTileConfig config;
    private final VBox content = new VBox(4);
    private final Runnable refresh = this::updateDataFromConfig;

    // the lines the tile shows
    abstract List<String> summarize();

    @Override
    public void setConfig(DashboardTileConfig config) {
        this.config = config;
    }

    @Override
    public DashboardTileConfig getConfig() {
        return config;
    }

    // the settings element of the tile's config, as the given type
    protected XmlObject settingsAs(SchemaType type) {
        XmlObject settings = config.getSettings() != null ? config.getSettings() : config.addNewSettings();
        return settings.changeType(type);
    }

    @Override
    public void onLoad(DashboardGui dashboard) {
        TestRunHistory.getInstance().addChangeListener(refresh);
        updateDataFromConfig();
    }

    @Override
    public void onUnload() {
        TestRunHistory.getInstance().removeChangeListener(refresh);
    }

    @Override
    public Node getComponent() {
        return content;
    }

    @Override
    public void updateDataFromConfig() {
        List<String> lines = summarize();
        JavaFXUtils.ensureRunInFXThread(() -> {
            content.getChildren().clear();
            lines.forEach(line -> content.getChildren().add(new Label(line)));
        });
    }

    // the start of the tile's period: today, the last week or month, or all runs of the session
    static long since(DashboardDateFilterConfig mode) {
        if (mode == null) {
            return 0;
        }
        long startOfToday = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        if (mode.getToday()) {
            return startOfToday;
        } else if (mode.getYesterday()) {
            return startOfToday - DAY;
        } else if (mode.getLastWeek()) {
            return startOfToday - 7 * DAY;
        } else if (mode.getLastMonth()) {
            return startOfToday - 30 * DAY;
        }
        return 0;
    }
}
