package com.eviware.soapui.model.tree.nodes.support;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.UISupport;

/**
 * One level of the package name of packaged APIs, as a folder node in the navigator.
 */
public class PackageModelItem extends EmptyModelItem {

    public PackageModelItem(String name, ModelItem parent) {
        super(name, UISupport.createImageIcon("/folder.png"), parent);
    }
}
