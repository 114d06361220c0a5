/*
 * A contract for a dashboard tile: implementations must supply a name, a description and a JavaFX
 * node, while the configuration, settings, icons, listener, toolbar and lifecycle hooks default to
 * empty, null or no-op. The id is derived from the config and historic-data support from the
 * period chooser, so overriding either source changes both.
 */
package com.welvitro.ready.dashboard;

import com.eviware.soapui.config.DashboardTileConfig;

import java.util.Optional;

import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.layout.HBox;

import javax.swing.ImageIcon;

import org.apache.xmlbeans.XmlObject;

public interface DashboardTile {

	/**
	 * Stays null unless getConfig is overridden, because the default setConfig stores nothing.
	 */
	default String getId() {
		DashboardTileConfig config = getConfig();
		return config == null ? null : config.getTileId();
	}

	String getName();

	String getDescription();

	default TemplateTile.DynamicTileType getTileType() {
		return null;
	}

	default void setConfig(DashboardTileConfig config) {
	}

	default DashboardTileConfig getConfig() {
		return null;
	}

	default XmlObject getSettingsConfig() {
		return null;
	}

	default void initialize() throws Exception {
	}

	default void onLoad(DashboardGui dashboard) throws Exception {
	}

	default void onUnload() throws Exception {
	}

	Node getComponent();

	/**
	 * Passes a null source, so overriding only the one-argument form covers both calls.
	 */
	default Optional<Node> getSettingsContent() {
		return getSettingsContent(null);
	}	

	default Optional<Node> getSettingsContent(Object source) {
		return Optional.empty();
	}
	
	default Optional<Node> getPeriodChooser() {
		return Optional.empty();
	}

	default ImageIcon getImage() {
		return null;
	}

	default Optional<Image> getIcon() {
		return Optional.empty();
	}

	default void addDashboardTileListener(DashboardTileListener listener) {
	}
	
	default DashboardTileListener getDashboardTileListener() {
		return null;
	}

	default void updateDataFromConfig() {
	}

	/**
	 * True exactly when getPeriodChooser returns a node.
	 */
	default boolean canHandleHistoricData() {
		return getPeriodChooser().isPresent();
	}

	default Optional<HBox> getTileLeftToolBar() {
		return Optional.empty();
	}

}
