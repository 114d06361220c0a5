package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.config.ModelItemConfig;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.model.support.AbstractModelItem;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.settings.impl.XmlBeansSettingsImpl;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.IntConsumer;

import javax.swing.ImageIcon;

import org.apache.xmlbeans.XmlObject;

public abstract class AbstractWsdlModelItem<T extends ModelItemConfig> extends AbstractModelItem implements Releasable {

    private T config;
    private final ModelItem parent;
    private ImageIcon icon;
    private XmlBeansSettingsImpl settings;

    protected AbstractWsdlModelItem(T config, ModelItem parent, String icon) {
        this.config = config;
        this.parent = parent;
        // an item added while the program runs gets its id at once, so that it is saved with it
        if (config != null && config.getId() == null) {
            config.setId(UUID.randomUUID().toString());
        }
        if (icon != null) {
            this.icon = SVGCollectionManager.getOrCreateImage(icon, SVGIconState.DEFAULT);
        }
    }

    public T getConfig() {
        return config;
    }

    public void setConfig(T config) {
        this.config = config;
        settings = null;
    }

    @Override
    public String getName() {
        return config.getName();
    }

    @Override
    public void setName(String name) {
        String oldName = getName();
        if (name == null ? oldName == null : name.equals(oldName)) {
            return;
        }
        config.setName(name);
        notifyPropertyChanged(NAME_PROPERTY, oldName, name);
    }

    @Override
    public String getId() {
        if (config.getId() == null) {
            config.setId(UUID.randomUUID().toString());
        }
        return config.getId();
    }

    @Override
    public String getDescription() {
        return config.getDescription();
    }

    public void setDescription(String description) {
        String oldDescription = getDescription();
        if (description == null ? oldDescription == null : description.equals(oldDescription)) {
            return;
        }
        config.setDescription(description);
        notifyPropertyChanged(DESCRIPTION_PROPERTY, oldDescription, description);
    }

    @Override
    public ImageIcon getIcon() {
        return icon;
    }

    public void setIcon(ImageIcon icon) {
        if (icon == this.icon) {
            return;
        }
        ImageIcon oldIcon = this.icon;
        this.icon = icon;
        notifyPropertyChanged(ICON_PROPERTY, oldIcon, icon);
    }

    @Override
    public Settings getSettings() {
        if (settings == null) {
            Settings parentSettings = parent == null ? null : parent.getSettings();
            settings = new XmlBeansSettingsImpl(parentSettings,
                    config.isSetSettings() ? config.getSettings() : config.addNewSettings());
        }
        return settings;
    }

    // a leaf item; items with children override this
    @Override
    public List<? extends ModelItem> getChildren() {
        return Collections.emptyList();
    }

    @Override
    public ModelItem getParent() {
        return parent;
    }

    public WsdlProject getProject() {
        return (WsdlProject) ModelSupport.getModelItemProject(this);
    }

    // called before the project is written to its file, for items that keep state outside their config
    public void beforeSave() {
    }

    public void resetConfigOnMove(ModelItemConfig config) {
        setConfig((T) config);
    }

    @Override
    public void release() {
    }

    // true when the config at the index is still the one of the removed item, so that the caller must remove it
    protected boolean removeModelItemFromConfig(List<? extends XmlObject> configList, String deletedConfigXmlText,
                                                int index, int modelItemCount) {
        return configList.size() > modelItemCount && index < configList.size()
                && configList.get(index).xmlText().equals(deletedConfigXmlText);
    }

    // adds a child item to its list and tells the listeners of the property
    protected <M extends ModelItem> M addChild(List<M> children, M child, String property) {
        children.add(child);
        notifyPropertyChanged(property, null, child);
        return child;
    }

    // removes a child item from its list, tells the listeners of the property, drops its config at the same index
    // and releases it; nothing happens when it is not in the list
    protected <M extends Releasable> void removeChild(List<M> children, M child, String property,
                                                      IntConsumer removeConfig) {
        int index = children.indexOf(child);
        if (index == -1) {
            return;
        }
        children.remove(index);
        notifyPropertyChanged(property, child, null);
        removeConfig.accept(index);
        child.release();
    }

    protected <M extends ModelItem> M getWsdlModelItemByName(Collection<M> items, String name) {
        return ModelSupport.findModelItemByName(items, name);
    }

    // true when this item is the given item or lies below it (an editor of this item depends on the given one)
    public boolean dependsOn(ModelItem modelItem) {
        return ModelSupport.dependsOn(this, modelItem);
    }
}
