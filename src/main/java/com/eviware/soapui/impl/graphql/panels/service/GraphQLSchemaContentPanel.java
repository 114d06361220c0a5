package com.eviware.soapui.impl.graphql.panels.service;

import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.rest.panels.service.BaseInspectItem;
import com.eviware.soapui.impl.support.panels.AbstractDefinitionContentPanel;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;

import graphql.language.SourceLocation;
import graphql.language.TypeDefinition;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The schema of a GraphQL service, with its types in the inspection tree.
 */
public class GraphQLSchemaContentPanel extends AbstractDefinitionContentPanel<GraphQLService> {
    public static final String SPECIFICATION_VIEW = "Specification";

    private static final Logger logger = LogManager.getLogger(GraphQLSchemaContentPanel.class);

    public GraphQLSchemaContentPanel(GraphQLService service) {
        super(service, null);
    }

    @Override
    public String getViewName() {
        return SPECIFICATION_VIEW;
    }

    @Override
    protected JLabel getHelpLinkLabel() {
        return UISupport.createLabelLink("/projects/ui/graphql/service/index.html", "Learn about GraphQL API");
    }

    @Override
    protected boolean hasDefinition() {
        return StringUtils.hasContent(iface.getDefinition()) || StringUtils.hasContent(iface.getInferredSchema());
    }

    // a schema inferred from the service's requests is not cached
    @Override
    protected String getUncachedDefinitionText() {
        return iface.getInferredSchema();
    }

    @Override
    protected void initInspectionTree(String definitionUrl, String definitionText) {
        try {
            int tabIndex = partTabs.getTabCount() - 1;
            TypeDefinitionRegistry registry = new SchemaParser().parse(definitionText);
            List<TypeDefinition> types = registry.types().values().stream()
                    .filter(type -> type.getSourceLocation() != null)
                    .sorted(Comparator.comparingInt(type -> type.getSourceLocation().getLine()))
                    .collect(Collectors.toList());
            for (TypeDefinition type : types) {
                SourceLocation location = type.getSourceLocation();
                String kind = type.getClass().getSimpleName().replace("TypeDefinition", "").replace("Definition", "");
                rootNode.add(new DefaultMutableTreeNode(new BaseInspectItem(type.getName(), kind, tabIndex, location.getLine() - 1)));
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }
}
