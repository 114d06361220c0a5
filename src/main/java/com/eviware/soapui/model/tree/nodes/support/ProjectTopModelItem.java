package com.eviware.soapui.model.tree.nodes.support;

import com.eviware.soapui.impl.wsdl.WsdlProject;

import javax.swing.ImageIcon;

/**
 * A grouping item right under a project in the navigator (APIs, Functional Tests, Security Tests).
 */
public abstract class ProjectTopModelItem extends EmptyModelItem {

    private final WsdlProject project;

    protected ProjectTopModelItem(String name, ImageIcon icon, WsdlProject project) {
        super(name, icon, project);
        this.project = project;
    }

    public WsdlProject getProject() {
        return project;
    }
}
