/*
 * Remembers the geometry of windows, split-pane dividers and table columns in the application
 * Settings, under keys built from an ID plus a fixed postfix, and restores it later. An instance
 * attaches listeners to one component. Moving or resizing the component caches its bounds. Hiding
 * it writes that cache, and every registered divider location and column width, back to Settings.
 * getWindowBounds reads the stored rectangle once and uses a default or calculated rectangle, then
 * the maximum window bounds, when the stored one is unusable. release detaches every listener this
 * instance added.
 */
package com.eviware.soapui.support;

import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.model.settings.Settings;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JSplitPane;
import javax.swing.table.TableColumn;

/**
 * Call release when the component is discarded, because each listener stays attached to the
 * component until then.
 */
public class SizeSupport implements Releasable {

  public static final String WINDOW_WIDHT_SETTING_POSTFIX = "@windowWidth";
  public static final String WINDOW_HEIGHT_SETTING_POSTFIX = "@windowHeight";
  public static final String WINDOW_XPOS_SETTING_POSTFIX = "@windowXpos";
  public static final String WINDOW_YPOS_SETTING_POSTFIX = "@windowYpos";

  public static final String DIVIDER_LOCATION_SETTING_POSTFIX = "@splitLocation";

  public static final String COLUMN_WIDTH_SETTING_POSTFIX = "@columnWidth";
  private final String windowID;
  private final Component component;
  private final Rectangle defaultBounds;
  private final Callable<Rectangle> boundsCalculator;
  private final ComponentListener listener;
  private final boolean savePosition;
  /**
   * Cached bounds, null until the first read or component event; updateBounds clears it to force a
   * fresh read from Settings.
   */
  private Rectangle bounds;

  private final List<ComponentListener> splitListeners = new ArrayList<>();
  private final List<ComponentListener> columnListeners = new ArrayList<>();

  public SizeSupport(Component component, String settingsWindowID, boolean savePosition, Callable<Rectangle> boundsCalculator) {
    this(component, settingsWindowID, savePosition, null, boundsCalculator);
  }

  public SizeSupport(Component component, String settingsWindowID, boolean savePosition, Rectangle defaultBounds) {
    this(component, settingsWindowID, savePosition, defaultBounds, null);
  }

  /**
   * The public constructors pass null for the fallback they do not take, and a fallback is
   * consulted only when the stored bounds are unusable.
   */
  private SizeSupport(Component component, String settingsWindowID, boolean savePosition, Rectangle defaultBounds, Callable<Rectangle> boundsCalculator) {

    windowID = settingsWindowID;
    this.component = component;
    this.defaultBounds = defaultBounds;
    this.boundsCalculator = boundsCalculator;
    this.savePosition = savePosition;

    // Resize and move events refresh the cached bounds, so hiding saves the last geometry;
    // savePosition decides whether x and y are written too.
    listener = new ComponentAdapter() {

      @Override
      public void componentResized(ComponentEvent e) {
        super.componentResized(e);
        bounds = component.getBounds();
      }

      @Override
      public void componentHidden(ComponentEvent e) {
        super.componentHidden(e);
        setWindowBounds(windowID, bounds, savePosition);
      }

      @Override
      public void componentMoved(ComponentEvent e) {
        super.componentResized(e);
        bounds = component.getBounds();
      }
    };
    component.addComponentListener(listener);
  }

  /**
   * The screen area available for windows, used as the final fallback.
   */
  public static Rectangle getInitialBounds() {
    return GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
  }

  public Rectangle getWindowBounds() {
    if (bounds == null) {
      bounds = getWindowBounds(windowID);

      // A zero width or height means no size was stored, since getWindowBounds(String) defaults
      // every key to 0. Example: a stored 800x600 at (5000, 0) on a single 1920x1080 screen fails
      // the visibility check and is replaced.
      if (bounds.width == 0 || bounds.height == 0 || !windowFullyVisibleOnScreen(bounds)) {
        if (defaultBounds != null) {
          bounds = defaultBounds;
        } else if (boundsCalculator != null) {
          // An exception from the calculator leaves bounds null, so the maximum window bounds
          // below are used; a calculated result is not checked for visibility.
          try {
            bounds = boundsCalculator.call();
          } catch (Exception e) {
            // nothing
          }
        }

        if (bounds == null) {
          bounds = getInitialBounds();
        }
      }
    }

    return bounds;
  }


  public Dimension getWindowSize() {

    Rectangle bounds = getWindowBounds();
    return new Dimension(bounds.width, bounds.height);
  }

  /**
   * Drops the cache so the bounds are read from Settings and validated again.
   */
  public Rectangle updateBounds() {
    bounds = null;
    return getWindowBounds();
  }

  /**
   * Applies the stored divider location, or defaultPosition if none is stored, and saves the
   * current location each time the owning component is hidden. Each call adds another listener,
   * and release removes all of them.
   */
  public void initDividerLocation(final String splitID, final JSplitPane split, int defaultPosition) {
    final Settings settings = ApplicationEnvironment.getSettings();

    ComponentListener listener = new ComponentAdapter() {

      @Override
      public void componentHidden(ComponentEvent e) {
        super.componentHidden(e);
        settings.setLong(splitID + DIVIDER_LOCATION_SETTING_POSTFIX, split.getDividerLocation());
      }
    };
    component.addComponentListener(listener);
    splitListeners.add(listener);

    int dividerLocation = (int) settings.getLong(splitID + DIVIDER_LOCATION_SETTING_POSTFIX, defaultPosition);
    split.setDividerLocation(dividerLocation);
  }

  /**
   * Same pattern as initDividerLocation but for a table column: the stored width becomes the
   * preferred width, and the actual width is saved on hide.
   */
  public void initColumnWidth(final String columnID, final TableColumn column, int defaultWidth) {
    final Settings settings = ApplicationEnvironment.getSettings();

    ComponentListener listener = new ComponentAdapter() {
      @Override
      public void componentHidden(ComponentEvent e) {
        super.componentHidden(e);
        settings.setLong(columnID + COLUMN_WIDTH_SETTING_POSTFIX, column.getWidth());
      }
    };
    component.addComponentListener(listener);
    columnListeners.add(listener);

    int columnWidth = (int) settings.getLong(columnID + COLUMN_WIDTH_SETTING_POSTFIX, defaultWidth);
    column.setPreferredWidth(columnWidth);
  }

  @Override
  public void release() {
    component.removeComponentListener(listener);

    splitListeners.forEach(component::removeComponentListener);
    columnListeners.forEach(component::removeComponentListener);
  }

  /**
   * Inner part of the window bounds: shifted by a small margin and reduced to 4/5 of the size
   */
  private static Rectangle generateRawWindowBounds(Rectangle windowBounds) {
    // Integer division truncates; example: a window at (100, 100, 1000, 800) gives (112, 112, 800,
    // 640).
    final int windowBargain = 12;
    Rectangle bargainBounds = new Rectangle(windowBounds.x + windowBargain,
            windowBounds.y + windowBargain,
            windowBounds.width * 4 / 5,
            windowBounds.height * 4 / 5
    );
    return bargainBounds;
  }

  // checks if window bounds are visible on any screen bounds, entirely.
  public static boolean windowFullyVisibleOnScreen(Rectangle windowBounds) {
    Rectangle bargainBounds = generateRawWindowBounds(windowBounds);

    // Only the inner rectangle must fit inside one device's bounds, so a window may extend past a
    // screen edge. Example: (0, 0, 2000, 1200) on a 1920x1080 screen gives (12, 12, 1600, 960),
    // which fits, so the result is true; an inner part split across two screens fits neither.
    for (GraphicsDevice graphicsDevice : GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()) {
      Rectangle deviceBounds = graphicsDevice.getDefaultConfiguration().getBounds();
      if (deviceBounds.contains(bargainBounds)) {
        return true;
      }
    }

    return false;
  }

  // returns graphic configuration, if window bounds are visible on screen,
  // entirely.
  public static GraphicsConfiguration getGraphicConfiguration(Rectangle windowBounds) {

    Rectangle bargainBounds = generateRawWindowBounds(windowBounds);
    // Same test as windowFullyVisibleOnScreen, returning the first matching device's default
    // configuration, or null when no device contains the inner rectangle.
    for (GraphicsDevice graphicsDevice : GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()) {
      if (graphicsDevice.getDefaultConfiguration().getBounds().contains(bargainBounds)) {
        return graphicsDevice.getDefaultConfiguration();
      }
    }

    return null;
  }

  public static Rectangle getWindowBounds(String windowId) {
    final Settings settings = ApplicationEnvironment.getSettings();

    // Missing keys read as 0, so an unknown ID gives a zero-size rectangle; each stored long is
    // narrowed to int.
    return new Rectangle(
            (int) settings.getLong(windowId + WINDOW_XPOS_SETTING_POSTFIX, 0L),
            (int) settings.getLong(windowId + WINDOW_YPOS_SETTING_POSTFIX, 0L),
            (int) settings.getLong(windowId + WINDOW_WIDHT_SETTING_POSTFIX, 0L),
            (int) settings.getLong(windowId + WINDOW_HEIGHT_SETTING_POSTFIX, 0L)
    );
  }

  public static Rectangle getMainFrameBounds() {

    // Same validation as the instance getWindowBounds, but the maximum window bounds are the only
    // fallback.
    Rectangle windowBounds = getWindowBounds("readyApiMainFrame");
    if (windowBounds.width == 0 || windowBounds.height == 0 || !windowFullyVisibleOnScreen(windowBounds)) {
      windowBounds = getInitialBounds();
    }
    return windowBounds;
  }

  private static void setWindowPosition(String windowId, int xPos, int yPos) {
    final Settings settings = ApplicationEnvironment.getSettings();
    settings.setLong(windowId + WINDOW_XPOS_SETTING_POSTFIX, xPos);
    settings.setLong(windowId + WINDOW_YPOS_SETTING_POSTFIX, yPos);
  }

  private static void setWindowSize(String windowId, int width, int height) {
    final Settings settings = ApplicationEnvironment.getSettings();
    settings.setLong(windowId + WINDOW_WIDHT_SETTING_POSTFIX, width);
    settings.setLong(windowId + WINDOW_HEIGHT_SETTING_POSTFIX, height);
  }

  public static void setWindowBounds(String windowId, Rectangle bounds, boolean savePosition) {
    if (savePosition) {
      // Writes all four values, zeros included, unlike the five-argument overload.
      setWindowPosition(windowId, bounds.x, bounds.y);
      setWindowSize(windowId, bounds.width, bounds.height);
    } else {
      // Passing 0 for x and y means only width and height are written, and any stored position
      // stays as it was.
      setWindowBounds(windowId, 0, 0, bounds.width, bounds.height);
    }
  }

  public static void setWindowBounds(String windowId, int width, int height) {
    setWindowBounds(windowId, 0, 0, width, height);
  }

  public static void setWindowBounds(String windowId, int xPos, int yPos, int width, int height) {
    final Settings settings = ApplicationEnvironment.getSettings();

    settings.setLong(windowId + WINDOW_WIDHT_SETTING_POSTFIX, width);
    settings.setLong(windowId + WINDOW_HEIGHT_SETTING_POSTFIX, height);

    // A zero coordinate is not written, so the previously stored value remains. Example: ("w", 0,
    // 50, 800, 600) stores width 800, height 600 and y 50 but keeps the old x.
    if (xPos != 0) {
      settings.setLong(windowId + WINDOW_XPOS_SETTING_POSTFIX, xPos);
    }

    if (yPos != 0) {
      settings.setLong(windowId + WINDOW_YPOS_SETTING_POSTFIX, yPos);
    }
  }
}
