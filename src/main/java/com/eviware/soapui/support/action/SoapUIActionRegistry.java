package com.eviware.soapui.support.action;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIMultiAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the actions by id. An action whose class carries {@link ActionConfiguration} is offered in the action lists
 * of the model items that are instances of its target type, ordered as registered and then moved next to the
 * actions named by beforeAction/afterAction. Multi actions are offered for a selection they all apply to.
 */
public class SoapUIActionRegistry {
    private final Map<String, SoapUIAction<?>> actions = new LinkedHashMap<>();
    private final Map<String, ActionConfiguration> configurations = new HashMap<>();

    public static ActionConfiguration getActionConfiguration(Class<?> actionClass) {
        return actionClass.getAnnotation(ActionConfiguration.class);
    }

    /**
     * Registers the action under its id, placed by the @ActionConfiguration of its class if it has one; an action
     * registered earlier under the same id is replaced.
     */
    public synchronized void registerAction(SoapUIAction<?> action) {
        actions.put(action.getId(), action);
        ActionConfiguration configuration = getActionConfiguration(action.getClass());
        if (configuration == null) {
            configurations.remove(action.getId());
        } else {
            configurations.put(action.getId(), configuration);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends ModelItem> SoapUIAction<T> getAction(String id) {
        return (SoapUIAction<T>) actions.get(id);
    }

    public synchronized ActionConfiguration getConfiguration(String id) {
        return configurations.get(id);
    }

    /**
     * The actions whose target type the model item is an instance of.
     */
    public synchronized List<SoapUIAction<?>> getActions(ModelItem modelItem) {
        return getActions(null, modelItem);
    }

    /**
     * The actions of the group (all groups when groupId is null) whose target type the model item is an instance of.
     */
    public synchronized List<SoapUIAction<?>> getActions(String groupId, ModelItem modelItem) {
        List<SoapUIAction<?>> result = new ArrayList<>();
        for (SoapUIAction<?> action : actions.values()) {
            ActionConfiguration configuration = configurations.get(action.getId());
            if (configuration != null && configuration.targetType().isInstance(modelItem)
                    && (groupId == null || groupId.equals(configuration.actionGroup()))) {
                result.add(action);
            }
        }
        return order(result);
    }

    /**
     * The multi actions that apply to every one of the targets.
     */
    public synchronized List<AbstractSoapUIMultiAction<?>> getMultiActions(ModelItem[] targets) {
        List<AbstractSoapUIMultiAction<?>> result = new ArrayList<>();
        for (SoapUIAction<?> action : actions.values()) {
            if (action instanceof AbstractSoapUIMultiAction<?> multiAction && appliesToAll(multiAction, targets)) {
                result.add(multiAction);
            }
        }
        return result;
    }

    private static boolean appliesToAll(AbstractSoapUIMultiAction<?> action, ModelItem[] targets) {
        if (targets.length == 0) {
            return false;
        }
        for (ModelItem target : targets) {
            if (!action.applies(target)) {
                return false;
            }
        }
        return true;
    }

    private List<SoapUIAction<?>> order(List<SoapUIAction<?>> list) {
        List<SoapUIAction<?>> result = new ArrayList<>(list);
        for (SoapUIAction<?> action : list) {
            ActionConfiguration configuration = configurations.get(action.getId());
            if (indexOf(result, configuration.afterAction()) < 0 && indexOf(result, configuration.beforeAction()) < 0) {
                continue;
            }
            result.remove(action);
            int afterIndex = indexOf(result, configuration.afterAction());
            int beforeIndex = indexOf(result, configuration.beforeAction());
            int index = afterIndex >= 0 ? afterIndex + 1 : beforeIndex;
            if (beforeIndex >= 0 && index > beforeIndex) {
                index = beforeIndex;
            }
            result.add(index, action);
        }
        return result;
    }

    private static int indexOf(List<SoapUIAction<?>> list, String id) {
        if (id.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }
}
