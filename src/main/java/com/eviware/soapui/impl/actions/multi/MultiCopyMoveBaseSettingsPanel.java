/*
 * Builds a vertically stacked panel titled "Settings" that holds setting rows. The panel is
 * created lazily on first access. initSettingRow wraps a control with a caption label of fixed
 * preferred size, and the caller passes the resulting row to addNewSettingPanel.
 * addNewSettingPanel places a vertical strut between rows, never before the first.
 */
package com.eviware.soapui.impl.actions.multi;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class MultiCopyMoveBaseSettingsPanel {

	protected static final int SETTINGS_PANEL_OFFSET = 5;
	protected static final int SETTING_ROW_VERTICAL_OFFSET = 8;
	protected static final int SETTING_ROW_PREFERRED_HEIGHT = 20;
	protected static final int SETTING_ROW_PREFERRED_CAPTION_TEXT_WIDTH = 130;

	private JPanel settingsPanel = null;


	public JPanel getSettingsPanel() {
		// Created on the first call and reused on every later call, so all rows end up in one
		// panel.
		if (settingsPanel == null) {
			settingsPanel = new JPanel();
			settingsPanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
			settingsPanel.setLayout(new BoxLayout(settingsPanel, BoxLayout.Y_AXIS));
			settingsPanel.setBorder(new CompoundBorder(new TitledBorder("Settings"), new EmptyBorder(SETTINGS_PANEL_OFFSET,
					SETTINGS_PANEL_OFFSET, SETTINGS_PANEL_OFFSET, SETTINGS_PANEL_OFFSET)));
		}
		return settingsPanel;
	}


	public void addNewSettingPanel(JPanel panel) {
		if (settingsPanel == null) {
			settingsPanel = getSettingsPanel();
		}

		// The count check puts a strut only between rows. Adding three rows yields row, strut,
		// row, strut, row, which is five components.
		if (settingsPanel.getComponentCount() > 0) {
			settingsPanel.add(Box.createVerticalStrut(SETTING_ROW_VERTICAL_OFFSET));
		}
		settingsPanel.add(panel);
	}


	/**
	 * The caption takes the west side at a preferred size of 130 by 20 pixels, and the control
	 * fills the centre, so the controls line up across rows. The row is returned but not added to
	 * the panel.
	 */
	public JPanel initSettingRow(String text, Component newSettingPanel) {
		JPanel leftTextPanel = new JPanel(new BorderLayout());
		leftTextPanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
		leftTextPanel.setPreferredSize(new Dimension(SETTING_ROW_PREFERRED_CAPTION_TEXT_WIDTH, SETTING_ROW_PREFERRED_HEIGHT));
		JLabel label = new JLabel(text);
		leftTextPanel.add(label);

		JPanel comboRowPanel = new JPanel(new BorderLayout());
		comboRowPanel.add(leftTextPanel, BorderLayout.WEST);
		comboRowPanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
		comboRowPanel.add(newSettingPanel);
		comboRowPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, GlobalStyles.Dialog.CONTENT_VERTICAL_PADDING, 0));
		return comboRowPanel;
	}

}
