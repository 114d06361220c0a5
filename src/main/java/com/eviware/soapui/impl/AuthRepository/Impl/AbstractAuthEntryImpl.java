package com.eviware.soapui.impl.AuthRepository.Impl;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.BaseAuthEntryConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansion;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansionContainer;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansionsResult;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * An auth profile kept in its config element of the project's auth repository.
 */
public abstract class AbstractAuthEntryImpl<T extends BaseAuthEntryConfig> implements AuthEntries.BaseAuthEntry,
        PropertyExpansionContainer {

    private final String id = UUID.randomUUID().toString();
    private final AuthEntryTypeConfig.Enum type;
    private final T config;
    private final ModelItem parentModelItem;
    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    protected AbstractAuthEntryImpl(AuthEntryTypeConfig.Enum type, T config, ModelItem parentModelItem) {
        this.type = type;
        this.config = config;
        this.parentModelItem = parentModelItem;
        if (config.getType() != type) {
            config.setType(type);
        }
    }

    protected T getSelfConfig() {
        return config;
    }

    protected ModelItem getParentModelItem() {
        return parentModelItem;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return config.getName();
    }

    @Override
    public void setName(String name) {
        String oldName = config.getName();
        if (!Objects.equals(oldName, name)) {
            config.setName(name);
            notifyPropertyChanged("name", oldName, name);
        }
    }

    @Override
    public AuthEntryTypeConfig.Enum getType() {
        return type;
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    protected void notifyPropertyChanged(String propertyName, Object oldValue, Object newValue) {
        propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    // stores a changed value through the setter of the config and tells the listeners
    protected <V> void setValue(String propertyName, V oldValue, V newValue, Consumer<V> setter) {
        if (!Objects.equals(oldValue, newValue)) {
            setter.accept(newValue);
            notifyPropertyChanged(propertyName, oldValue, newValue);
        }
    }

    // the bean properties whose values may hold property expansions
    protected String[] getExpandableProperties() {
        return new String[0];
    }

    @Override
    public PropertyExpansion[] getPropertyExpansions() {
        PropertyExpansionsResult result = new PropertyExpansionsResult(parentModelItem, this);
        for (String property : getExpandableProperties()) {
            result.extractAndAddAll(property);
        }
        return result.toArray();
    }
}
