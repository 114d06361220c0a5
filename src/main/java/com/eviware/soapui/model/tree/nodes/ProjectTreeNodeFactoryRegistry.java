package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.impl.wsdl.WsdlProject;

/**
 * Holds the factory that makes the navigator's project nodes.
 */
public class ProjectTreeNodeFactoryRegistry {

    private static ProjectTreeNodeFactory factory = (project, treeModel) -> new ProjectTreeNode((WsdlProject) project,
            treeModel);

    private ProjectTreeNodeFactoryRegistry() {
    }

    public static ProjectTreeNodeFactory getFactory() {
        return factory;
    }

    public static void setFactory(ProjectTreeNodeFactory projectTreeNodeFactory) {
        factory = projectTreeNodeFactory;
    }
}
