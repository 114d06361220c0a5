/*
 * Static helpers that find particular Swing components in the main window, such as the
 * environments combo box in the main toolbar or a menu or menu item in the main menu bar, and
 * attach walkthrough slides to them through FeatureSlide. Lookups walk the component tree by its
 * expected shape and return quietly when a piece is absent. The menu helper also opens the menu
 * popup on the item and moves the real mouse pointer with a Robot. The remaining helpers decide
 * whether a slide may be shown now, and the assertions callout turns its setting off once it has
 * been queued.
 */
package com.eviware.soapui.support.walkthrough;

import com.eviware.soapui.settings.UISettings;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.onboarding.OnBoarding;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.soapui.ui.components.combobox.PinnableComboBox;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLayer;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

public class WalkthroughUtils {
	/**
	 * Only direct JPanel children of the toolbar are checked, and only when their first child is a
	 * PinnableComboBox named "EnvironmentsComboBox". The first match gets the slide and the search
	 * stops.
	 */
	public static void showFeatureInMainToolbarEnvironments(WalkthroughFeature feature ) {
		JToolBar toolBar = UISupport.getMainToolBar();
		if (toolBar == null) {
			return;
		}

		for (Component toolBarComponent : toolBar.getComponents()) {
			if (toolBarComponent instanceof JPanel) {
				JPanel panel = (JPanel) toolBarComponent;
				if (panel.getComponentCount() != 0 && panel.getComponent(0) instanceof PinnableComboBox) {
					PinnableComboBox comboBox = (PinnableComboBox) panel.getComponent(0);
					if(comboBox.getName() != null && comboBox.getName().equals("EnvironmentsComboBox")) {
						FeatureSlide.showFeatureForComponent(feature, comboBox);
						return;
					}
				}
			}
		}
	}

	/**
	 * A null item means the slide targets the top-level menu itself.
	 */
	public static void showFeatureInMainMenu(WalkthroughFeature feature, String menu ) {
		showFeatureInMainMenu(feature, menu, null);
	}
	public static void showFeatureInMainMenu(WalkthroughFeature feature, String menu, String menuItem ) {
		JMenuBar menuBar = getMenu();
		if (menuBar == null) {
			return;
		}

		MenuElement mainMenuButton = getMenuItem(menuBar, menu);
		if (mainMenuButton instanceof JMenu) {
			JMenu mainMenuItem = (JMenu) mainMenuButton;
			if (mainMenuItem == null) {
				return;
			}

			// With no item requested and the top menu's text matching, the slide attaches to the
			// top menu.
			if( menuItem == null && StringUtils.sameText(menu, mainMenuItem.getText() ) ) {
				FeatureSlide.showFeatureForComponent(feature, mainMenuItem);
				return;
			}
			MenuElement submenuItem = getMenuItem(mainMenuItem.getPopupMenu(), menuItem);
			if (submenuItem instanceof AbstractButton) {
				AbstractButton menuButton = (AbstractButton) submenuItem;
				// The slide is attached to the top-level menu rather than the item. The selected
				// path then opens its popup with the item highlighted, and the item's top-left
				// corner, converted to its window's coordinates, is passed to moveMouse.
				FeatureSlide.showFeatureForComponent(feature, mainMenuItem);
				MenuSelectionManager.defaultManager().setSelectedPath(new MenuElement[]{mainMenuItem.getPopupMenu(), submenuItem});
				Point p = SwingUtilities.convertPoint(menuButton.getParent(), menuButton.getX(), menuButton.getY(),
						SwingUtilities.getWindowAncestor(menuButton));
				moveMouse(p.x, p.y);
			}
		}
	}

	/**
	 * Expects the JFrame content pane to be a JLayer whose view holds JPanels, one of which
	 * directly contains the JMenuBar. Any other structure yields null.
	 */
	public static JMenuBar getMenu() {
		Frame frame = UISupport.getMainFrame();
		if(frame instanceof JFrame) {
			Container contentPane = ((JFrame)frame).getRootPane().getContentPane();
			if(contentPane instanceof JLayer) {
				Component contentView = ((JLayer<?>)contentPane).getView();
				if(contentView instanceof Container) {
					for(Component contentViewComponent : ((Container)contentView).getComponents()) {
						if(contentViewComponent instanceof JPanel){
							for(Component menuComponent : ((JPanel)contentViewComponent).getComponents()){
								if(menuComponent instanceof JMenuBar) {
									return (JMenuBar) menuComponent;
								}
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns the first AbstractButton sub-element whose text exactly equals itemText, matching
	 * case; it returns null when none matches.
	 */
	public static MenuElement getMenuItem(MenuElement menu, String itemText){
		for(MenuElement menuElement : menu.getSubElements()) {
			if(menuElement instanceof AbstractButton) {
				AbstractButton menuItem = (AbstractButton)menuElement;
				if(menuItem.getText().equals(itemText)) {
					return menuElement;
				}
			}
		}
		return null;
	}

	/**
	 * Uses the default toolkit's screen size, halved in each axis.
	 */
	public static void moveMouseInScreenCenter(){
		moveMouse((int)Toolkit.getDefaultToolkit().getScreenSize().getWidth()/2,
				(int)Toolkit.getDefaultToolkit().getScreenSize().getHeight()/2);
	}

	/**
	 * If Robot creation fails with an AWTException, for example when the platform denies low-level
	 * input control, the trace is printed and the mouse stays put.
	 */
	public static void moveMouse(int x, int y) {
		Robot robot = null;
		try {
			robot = new Robot();
			robot.mouseMove(x, y);
		} catch (AWTException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true as soon as one feature is not CHECKED, and false for an empty list.
	 */
	public static boolean notAllFeaturesChecked(List<WalkthroughFeature> features) {
		for(WalkthroughFeature feature : features) {
			if(feature.getState() != FeatureState.CHECKED) {
				return true;
			}
		}
		return false;
	}

	public static void showAssertionsCallOut(JComponent component){
		if(shouldShowAssertionsCallOut()) {
			FeatureSlide.showFeatureForComponent(WalkthroughFeature.TEST_REQUEST_ASSERTIONS, component);
			// Clearing the setting right after queueing means the callout appears at most once
			// until the setting is turned back on.
			ApplicationEnvironment.getSettings().setBoolean(UISettings.SHOW_STEP_ASSERTIONS_HINT, false);
		}
	}

	public static boolean shouldShowAssertionsCallOut() {
		// An absent setting counts as true, so the hint shows by default.
		if(ApplicationEnvironment.getSettings().getBoolean(UISettings.SHOW_STEP_ASSERTIONS_HINT, true) &&
				canShowFeatureSlide()){
			return true;
		}
		return false;
	}

	/**
	 * Slides are blocked in tutorial mode or while another modal dialog is showing.
	 */
	public static boolean canShowFeatureSlide() {
		if(!OnBoarding.isTutorialMode() &&
				noOpenModalDialogs()) {
			return true;
		}
		return false;
	}

	public static boolean noOpenModalDialogs() {
		Window allWindows[] = Dialog.getWindows();
		for (Window window : allWindows) {
			if (window instanceof Dialog) {
				Dialog dialog = (Dialog) window;
				// Hidden and modeless dialogs are ignored. FeatureSlide dialogs, which are modal
				// themselves, are excluded so that a slide already on screen does not block the
				// next one.
				if (dialog.isShowing() && (dialog.getModalityType() != Dialog.ModalityType.MODELESS) &&
						!(dialog instanceof FeatureSlide)) {
					return false;
				}
			}
		}
		return true;
	}
}
