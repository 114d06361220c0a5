/*
 * Provides the base Swing panel bound to one model item. The constructor registers the panel in
 * EntryRegistry under the navigator item's id plus "_DesktopPanel" and subscribes to the item's
 * property changes. Name and icon changes are re-fired as this panel's title and icon events.
 * onClose calls release, which unregisters from the EventBus, removes the listener and clears the
 * item reference. After release, methods that read the item, such as getTitle and getIcon, have no
 * item to read.
 */
package com.eviware.soapui.ui.support;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.JComponentInspector;
import com.eviware.soapui.support.components.JInspectorPanel;
import com.eviware.soapui.support.onboarding.EntryRegistry;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.welvitro.ready.core.EventBus;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Common base for all view components that focus on specific model items
 */

public abstract class ModelItemDesktopPanel<T extends ModelItem> extends JPanel implements DesktopPanel, PropertyChangeListener {

    /**
     * Used as the title when the model item's name is null.
     */
    private final static String DEFAULT_TITLE_FOR_NON_NAMED_PANEL = MessageSupport.get(ModelItemDesktopPanel.class,
            "ModelItemDesktopPanel.DefaultCaptionForNonNamedModelItem.Title");
    /**
     * The item the project tree navigates to; it may differ from modelItem and may be null.
     */
    private final ModelItem navigatorModelItem;
    private T modelItem;
    private String title;
    private boolean desktopPanelVisible;

    public ModelItemDesktopPanel(T modelItem) {
        // Uses the same item for both the panel's model and tree navigation.
        this(modelItem, modelItem);
    }

    public ModelItemDesktopPanel(T modelItem, ModelItem navigatorModelItem) {
        super(new BorderLayout());
        this.modelItem = modelItem;
        this.navigatorModelItem = navigatorModelItem;

        String navigatorModelItemId;
        // With a null navigator item, the registry key falls back to the model item's id; for
        // example, id "abc" gives "abc_DesktopPanel".
        if (navigatorModelItem != null) {
            navigatorModelItemId = navigatorModelItem.getId();
        } else {
            navigatorModelItemId = modelItem.getId();
        }
        EntryRegistry.registerPanel(navigatorModelItemId + "_DesktopPanel", this);
        // This listener stays attached until release removes it.
        modelItem.addPropertyChangeListener(this);
    }

    protected String getModelItemSimpleName() {
        return modelItem.getClass().getSimpleName();
    }

    public static JButton createActionButton(Action action, boolean enabled) {
        JButton button = UISupport.createToolbarButton(action, enabled);
        // Clearing NAME changes the Action object itself, so the button, and anything else bound
        // to this Action, shows no text.
        action.putValue(Action.NAME, null);

        return button;
    }

    /**
     * Called when this panel is being destroyed
     */

    protected boolean release() {
        // The EventBus is left first, then the model item.
        EventBus.getEventBus().unregister(this);
        // The null check makes a second release harmless: it finds no item and still returns true.
        if (modelItem != null) {
            modelItem.removePropertyChangeListener(this);
            modelItem = null;
        }

        return true;
    }

    @Override
    public JComponent getComponent() {
        return this;
    }

    /**
     * Get modelItem which the panel is created for
     *
     * @return a modelItem
     */
    final public T getModelItem() {
        return modelItem;
    }

    /**
     * Model item who suppose to navigate in the project tree
     */
    public final ModelItem getNavigatorModelItem() {
        return navigatorModelItem;
    }

    @Override
    public Icon getIcon() {
        return modelItem.getIcon();
    }

    @Override
    public boolean dependsOn(ModelItem modelItem) {
        // Compares against the panel's own item through ModelSupport.
        return ModelSupport.dependsOn(getModelItem(), modelItem);
    }

    @Override
    public String getTitle() {
        // A title set through setTitle wins. If it is null, the item's name is used, or the
        // default when the item has no name. For example, setTitle(null) on an unnamed item yields
        // the default title.
        String modelItemName = modelItem.getName() == null ? DEFAULT_TITLE_FOR_NON_NAMED_PANEL : modelItem.getName();
        return title == null ? modelItemName : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    final public String getDescription() {
        return modelItem.getDescription();
    }

    public void notifyPropertyChange(String name, Object oldValue, Object newValue) {
        firePropertyChange(name, oldValue, newValue);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only name and icon changes are forwarded. Passing null as the old value makes
        // firePropertyChange fire whenever the new value is non-null.
        if (evt.getPropertyName().equals(ModelItem.NAME_PROPERTY)) {
            notifyPropertyChange(TITLE_PROPERTY, null, getTitle());
        }

        if (evt.getPropertyName().equals(ModelItem.ICON_PROPERTY)) {
            notifyPropertyChange(ICON_PROPERTY, null, getIcon());
        }
    }

    @Override
    public boolean onClose(boolean canCancel) {
        // Closing always releases. canCancel is not used here, and the result is release's, which
        // is true in this class.
        return release();
    }

    public boolean isDesktopPanelVisible() {
        return desktopPanelVisible;
    }

    /**
     * Only stored here; this class itself never reads the flag.
     */
    public void setDesktopPanelVisible(boolean desktopPanelView) {
        this.desktopPanelVisible = desktopPanelView;
    }

    protected void updateStatusIcon(Assertable.AssertionStatus status, JComponentInspector<?> inspector, JInspectorPanel inspectorPanel) {
        // VALID collapses the inspector panel and FAILED opens the given inspector. UNKNOWN only
        // changes the icon, and any other status leaves both unchanged.
        switch (status) {
            case UNKNOWN:
                inspector.setIcon(SVGCollectionManager.getOrCreateImage("/assertion_unknown.svg", SVGIconState.DEFAULT));
                break;
            case VALID:
                inspector.setIcon(SVGCollectionManager.getOrCreateImage("/assertion_valid.svg", SVGIconState.PASSED));
                inspectorPanel.deactivate();
                break;
            case FAILED:
                inspector.setIcon(SVGCollectionManager.getOrCreateImage("/assertion_failed.svg", SVGIconState.FAILED));
                inspectorPanel.activate(inspector);
                break;
            default:
                break;
        }
    }
}
