package com.eviware.soapui.impl.rest.panels.service;

import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.support.panels.AbstractDefinitionContentPanel;
import com.eviware.soapui.impl.swagger.OpenAPIv3DefinitionContext;
import com.eviware.soapui.impl.swagger.support.OpenAPIv3InterfaceDefinition;
import com.eviware.soapui.support.JsonLineNumberMapper;
import com.eviware.soapui.support.JsonUtil;
import com.eviware.soapui.support.NodeRange;
import com.eviware.soapui.support.UISupport;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonPointer;
import com.fasterxml.jackson.dataformat.yaml.YAMLParser;

import io.swagger.v3.core.util.Json;
import io.swagger.v3.core.util.Yaml;
import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.Operation;
import io.swagger.v3.oas.models.PathItem;
import io.swagger.v3.oas.models.Paths;
import io.swagger.v3.oas.models.media.Schema;

import java.io.IOException;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenAPIv3DefinitionContentPanel extends AbstractDefinitionContentPanel<RestServiceEx> {

    public static final String SPECIFICATION_VIEW = "Specification";

    private static final Logger logger = LogManager.getLogger(OpenAPIv3DefinitionContentPanel.class);

    public OpenAPIv3DefinitionContentPanel(RestServiceEx restServiceEx) {
        super(restServiceEx, null);
    }

    @Override
    public String getViewName() {
        return SPECIFICATION_VIEW;
    }

    @Override
    protected JLabel getHelpLinkLabel() {
        return UISupport.createLabelLink("/projects/ui/rest/service/index.html", "Learn about REST API");
    }

    @Override
    protected void initInspectionTree(String definitionUrl, String definitionText) {
        try {
            JsonParser parser = getJsonParser(definitionText);
            Map<JsonPointer, NodeRange> lineNumberMapping = new JsonLineNumberMapper().mapLineNumber(parser, parser instanceof YAMLParser);
            int tabIndex = partTabs.getTabCount() - 1;

            mapTreeItem(lineNumberMapping, "/info", "info", tabIndex, rootNode);
            mapTreeItem(lineNumberMapping, "/servers", "servers", tabIndex, rootNode);

            OpenAPIv3DefinitionContext context = (OpenAPIv3DefinitionContext) iface.getDefinitionContext();
            OpenAPIv3InterfaceDefinition definition = context.getInterfaceDefinition();
            OpenAPI openAPI = definition.getOpenAPIDefinition();
            if (openAPI == null) {
                return;
            }

            DefaultMutableTreeNode pathsNode = mapTreeItem(lineNumberMapping, "/paths", "paths", tabIndex, rootNode);
            Paths paths = openAPI.getPaths();
            if (pathsNode != null && paths != null) {
                for (Map.Entry<String, PathItem> path : paths.entrySet()) {
                    mapPathTreeItem(lineNumberMapping, path.getKey(), path.getValue(), tabIndex, pathsNode);
                }
            }

            DefaultMutableTreeNode componentsNode = mapTreeItem(lineNumberMapping, "/components", "components", tabIndex, rootNode);
            if (componentsNode != null && openAPI.getComponents() != null && openAPI.getComponents().getSchemas() != null) {
                DefaultMutableTreeNode schemasNode = mapTreeItem(lineNumberMapping, "/components/schemas", "schemas", tabIndex, componentsNode);
                if (schemasNode != null) {
                    for (Map.Entry<String, Schema> schema : openAPI.getComponents().getSchemas().entrySet()) {
                        mapTreeItem(lineNumberMapping, "/components/schemas/" + JsonLineNumberMapper.processNodeName(schema.getKey()),
                                schema.getKey(), tabIndex, schemasNode);
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    private void mapPathTreeItem(Map<JsonPointer, NodeRange> lineNumberMapping, String pathName, PathItem pathItem, int tabIndex, DefaultMutableTreeNode pathsNode) {
        String pathJsonPointer = "/paths/" + JsonLineNumberMapper.processNodeName(pathName);
        DefaultMutableTreeNode pathNode = mapTreeItem(lineNumberMapping, pathJsonPointer, pathName, tabIndex, pathsNode);
        if (pathNode == null) {
            return;
        }
        if (pathItem.getParameters() != null && !pathItem.getParameters().isEmpty()) {
            mapTreeItem(lineNumberMapping, pathJsonPointer + "/parameters", "parameters", tabIndex, pathNode);
        }
        for (Map.Entry<PathItem.HttpMethod, Operation> operation : pathItem.readOperationsMap().entrySet()) {
            String methodName = operation.getKey().toString().toLowerCase();
            String methodJsonPointer = pathJsonPointer + "/" + methodName;
            DefaultMutableTreeNode methodNode = mapTreeItem(lineNumberMapping, methodJsonPointer, methodName, tabIndex, pathNode);
            if (methodNode == null) {
                continue;
            }
            Operation op = operation.getValue();
            if (op.getParameters() != null && !op.getParameters().isEmpty()) {
                mapTreeItem(lineNumberMapping, methodJsonPointer + "/parameters", "parameters", tabIndex, methodNode);
            }
            if (op.getRequestBody() != null) {
                mapTreeItem(lineNumberMapping, methodJsonPointer + "/requestBody", "requestBody", tabIndex, methodNode);
            }
            if (op.getResponses() != null && !op.getResponses().isEmpty()) {
                mapTreeItem(lineNumberMapping, methodJsonPointer + "/responses", "responses", tabIndex, methodNode);
            }
        }
    }

    private DefaultMutableTreeNode mapTreeItem(Map<JsonPointer, NodeRange> lineNumberMapping, String jsonPointer, String name, int tabIndex, DefaultMutableTreeNode treeRoot) {
        NodeRange nodeRange = lineNumberMapping.get(JsonPointer.compile(jsonPointer));
        if (nodeRange != null && nodeRange.startLine != -1) {
            DefaultMutableTreeNode node = new DefaultMutableTreeNode(new BaseInspectItem(name, "", tabIndex, nodeRange.startLine - 1));
            treeRoot.add(node);
            return node;
        }
        return null;
    }

    private JsonParser getJsonParser(String definitionText) throws IOException {
        if (JsonUtil.seemsToBeJson(definitionText)) {
            return Json.mapper().getFactory().createParser(definitionText);
        } else {
            return Yaml.mapper().getFactory().createParser(definitionText);
        }
    }
}
