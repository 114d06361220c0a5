package com.welvitro.ready.dashboard;

import com.eviware.soapui.config.DashboardTileCollectionConfig;
import com.eviware.soapui.config.DashboardTileConfig;
import com.eviware.soapui.config.DashboardTilesConfig;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.module.ModuleGui;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import javafx.embed.swing.JFXPanel;
import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.FlowPane;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * The Dashboard module: the workspace's dashboard tiles, kept in its config (and so saved with it), shown on a JavaFX
 * panel. The tiles are built when the module is first shown, so that JavaFX only starts for a user who opens it.
 */
public class DashboardModuleGui extends JPanel implements ModuleGui, DashboardGui {

    private final WorkspaceImpl workspace;
    private final List<DashboardTile> tiles = new ArrayList<>();
    private final Map<DashboardTile, DashboardTileConfig> tileConfigs = new IdentityHashMap<>();
    private FlowPane tilePane;

    public DashboardModuleGui(WorkspaceImpl workspace) {
        super(new BorderLayout());
        this.workspace = workspace;
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        toolBar.add(addTileButton("Add Test Case Status", TestCaseStatusTile::new));
        toolBar.add(addTileButton("Add Load History", LoadHistoryTile::new));
        add(toolBar, BorderLayout.NORTH);
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible && tilePane == null) {
            JFXPanel fxPanel = JavaFXUtils.createStyledContainer();
            add(fxPanel, BorderLayout.CENTER);
            tilePane = new FlowPane(12, 12);
            tilePane.setPadding(new Insets(12));
            JavaFXUtils.ensureRunInFXThread(() -> fxPanel.setScene(new Scene(new ScrollPane(tilePane))));
            for (DashboardTileConfig tileConfig : getTilesConfig().getDashboardTileArray()) {
                DashboardTile tile = createTile(tileConfig.getTileType());
                if (tile != null) {
                    tile.setConfig(tileConfig);
                    tileConfigs.put(tile, tileConfig);
                    load(tile);
                }
            }
        }
        super.setVisible(visible);
    }

    public List<DashboardTile> getTiles() {
        return tiles;
    }

    // the dashboard has no inspectors
    @Override
    public void hideInspectors() {
    }

    static DashboardTile createTile(String tileType) {
        if (TemplateTile.DynamicTileType.TEST_CASE_STATUS.name().equals(tileType)) {
            return new TestCaseStatusTile();
        } else if (TemplateTile.DynamicTileType.LOAD_HISTORY.name().equals(tileType)) {
            return new LoadHistoryTile();
        }
        return null;
    }

    private JButton addTileButton(String text, Supplier<TemplateTile> tileFactory) {
        JButton button = new JButton(text);
        button.addActionListener(e -> addTile(tileFactory.get()));
        return button;
    }

    /**
     * Adds a tile for the project the user picks to the workspace's dashboard.
     */
    public void addTile(TemplateTile tile) {
        List<String> projectNames = new ArrayList<>();
        for (Project project : workspace.getProjectList()) {
            projectNames.add(project.getName());
        }
        if (projectNames.isEmpty()) {
            UISupport.showErrorMessage("A dashboard tile shows the runs of a project: the workspace has none.");
            return;
        }
        Object projectName = UISupport.prompt("Project whose runs the tile shows", tile.getName(), projectNames.toArray());
        if (projectName == null) {
            return;
        }
        DashboardTileConfig tileConfig = getTilesConfig().addNewDashboardTile();
        tileConfig.setTileId(UUID.randomUUID().toString());
        tileConfig.setTileType(tile.getTileType().name());
        tileConfig.setName(tile.getName());
        tile.setConfig(tileConfig);
        tileConfigs.put(tile, tileConfig);
        if (tile instanceof TestCaseStatusTile) {
            ((TestCaseStatusTile) tile).getSettingsConfig().setProject(projectName.toString());
        } else {
            ((LoadHistoryTile) tile).getSettingsConfig().setProject(projectName.toString());
        }
        load(tile);
    }

    private void load(DashboardTile tile) {
        try {
            tile.initialize();
            tile.onLoad(this);
        } catch (Exception e) {
            Logging.logError(e);
            return;
        }
        tiles.add(tile);
        if (tilePane != null) {
            JavaFXUtils.ensureRunInFXThread(() -> tilePane.getChildren().add(frame(tile)));
        }
    }

    private BorderPane frame(DashboardTile tile) {
        Button remove = new Button("Remove");
        remove.setOnAction(e -> UISupport.invokeLater(() -> remove(tile)));
        Label title = new Label(tile.getName());
        title.setStyle("-fx-font-weight: bold");
        BorderPane box = new BorderPane(tile.getComponent(), new BorderPane(null, null, remove, null, title),
                null, null, null);
        box.setPadding(new Insets(8));
        box.setPrefWidth(360);
        box.setStyle("-fx-border-color: #c8c8c8; -fx-background-color: white");
        return box;
    }

    private void remove(DashboardTile tile) {
        int index = tiles.indexOf(tile);
        if (index < 0) {
            return;
        }
        try {
            tile.onUnload();
        } catch (Exception e) {
            Logging.logError(e);
        }
        tiles.remove(index);
        DashboardTileConfig tileConfig = tileConfigs.remove(tile);
        DashboardTileConfig[] tileConfigArray = getTilesConfig().getDashboardTileArray();
        for (int i = 0; i < tileConfigArray.length; i++) {
            if (tileConfigArray[i] == tileConfig) {
                getTilesConfig().removeDashboardTile(i);
                break;
            }
        }
        JavaFXUtils.ensureRunInFXThread(() -> tilePane.getChildren().remove(index));
    }

    private DashboardTilesConfig getTilesConfig() {
        DashboardTileCollectionConfig collection = workspace.getConfig().isSetDashboardTileCollection()
                ? workspace.getConfig().getDashboardTileCollection()
                : workspace.getConfig().addNewDashboardTileCollection();
        return collection.isSetDashboardTiles() ? collection.getDashboardTiles() : collection.addNewDashboardTiles();
    }
}
