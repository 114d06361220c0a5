package com.eviware.soapui.support.action.swing;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.PanelBuilder;
import com.eviware.soapui.model.util.PanelBuilderRegistry;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.SoapUIAction;
import com.eviware.soapui.support.action.SoapUIActionRegistry;
import com.eviware.soapui.support.action.support.AbstractSoapUIMultiAction;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.Registries;

import javax.swing.AbstractAction;
import javax.swing.Action;
import java.awt.event.ActionEvent;
import java.util.List;

/**
 * Builds action lists from the actions of the action registry.
 */
public class ActionListBuilder {

    /**
     * The actions for the model item, with the separators their configurations ask for. Its default action (performed
     * on double-click) shows the item's desktop panel, enabled when the item has one.
     */
    public static ActionList buildActions(ModelItem modelItem) {
        SoapUIActionRegistry registry = Registries.getActionRegistry();
        ActionList actionList = buildList(registry, registry.getActions(modelItem), modelItem, true);
        actionList.setDefaultAction(new ShowDesktopPanelAction(modelItem));
        return actionList;
    }

    /**
     * The actions of the action group for the model item, with separators when withSeparators is set.
     */
    public static ActionList buildActions(String groupId, ModelItem modelItem, boolean withSeparators) {
        SoapUIActionRegistry registry = Registries.getActionRegistry();
        return buildList(registry, registry.getActions(groupId, modelItem), modelItem, withSeparators);
    }

    /**
     * The multi actions that apply to all the targets, each performed on all of them.
     */
    public static ActionList buildMultiActions(ModelItem[] targets) {
        ActionList actionList = new ActionList();
        for (AbstractSoapUIMultiAction<?> action : Registries.getActionRegistry().getMultiActions(targets)) {
            actionList.addAction(new MultiActionDelegate(action, targets));
        }
        return actionList;
    }

    public ActionList buildActionList(ModelItem modelItem) {
        return buildActions(modelItem);
    }

    public ActionList buildMultiActionList(ModelItem[] targets) {
        return buildMultiActions(targets);
    }

    @SuppressWarnings("unchecked")
    private static ActionList buildList(SoapUIActionRegistry registry, List<SoapUIAction<?>> actions,
                                        ModelItem modelItem, boolean withSeparators) {
        ActionList actionList = new ActionList();
        for (SoapUIAction<?> action : actions) {
            ActionConfiguration configuration = registry.getConfiguration(action.getId());
            if (withSeparators && configuration != null && configuration.separatorBefore()) {
                actionList.addSeparator();
            }
            SwingActionDelegate<ModelItem> delegate = new SwingActionDelegate<>((SoapUIAction<ModelItem>) action, modelItem);
            if (configuration != null && !configuration.keyStroke().isEmpty()) {
                delegate.putValue(Action.ACCELERATOR_KEY, UISupport.getKeyStroke(configuration.keyStroke()));
            }
            actionList.addAction(delegate);
            if (withSeparators && configuration != null && configuration.separatorAfter()) {
                actionList.addSeparator();
            }
        }
        return actionList;
    }

    private static class ShowDesktopPanelAction extends AbstractAction {
        private final ModelItem modelItem;

        ShowDesktopPanelAction(ModelItem modelItem) {
            super("Open");
            this.modelItem = modelItem;
            PanelBuilder<ModelItem> panelBuilder = PanelBuilderRegistry.getPanelBuilder(modelItem);
            setEnabled(panelBuilder != null && panelBuilder.hasDesktopPanel());
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            UISupport.showDesktopPanel(modelItem);
        }
    }

    private static class MultiActionDelegate extends AbstractAction {
        private final AbstractSoapUIMultiAction<ModelItem> action;
        private final ModelItem[] targets;

        @SuppressWarnings("unchecked")
        MultiActionDelegate(AbstractSoapUIMultiAction<?> action, ModelItem[] targets) {
            super(action.getName());
            this.action = (AbstractSoapUIMultiAction<ModelItem>) action;
            this.targets = targets;
            putValue(SHORT_DESCRIPTION, action.getDescription());
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                action.perform(targets, null);
            } catch (RuntimeException ex) {
                Logging.logError(ex, "Failed to perform action [" + action.getName() + "]");
            }
        }
    }
}
