/*
 * Builds the inspection tree for a Swagger 2 specification tab, linking each tree node to a line
 * of the definition text. The text is parsed as JSON or YAML and mapped to a table of JSON
 * pointers with source line ranges. The set of paths, operations and definitions comes from the
 * Swagger model in the service's definition context, while their positions come from that table.
 * The tree gets nodes for info, host, basePath and schemes, then paths with their operations,
 * parameters and responses, and definitions for tab 0 only. Fields persist across calls so that a
 * path whose entry is a $ref to another file can have its operations mapped when that file's text
 * is processed.
 */
package com.eviware.soapui.impl.rest.panels.service;

import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.support.panels.AbstractDefinitionContentPanel;
import com.eviware.soapui.impl.swagger.SwaggerDefinitionContext;
import com.eviware.soapui.impl.swagger.support.SwaggerInterfaceDefinition;
import com.eviware.soapui.support.JsonLineNumberMapper;
import com.eviware.soapui.support.JsonUtil;
import com.eviware.soapui.support.NodeRange;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonPointer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.dataformat.yaml.YAMLParser;

import io.swagger.models.HttpMethod;
import io.swagger.models.Model;
import io.swagger.models.Operation;
import io.swagger.models.Path;
import io.swagger.models.Response;
import io.swagger.models.Swagger;
import io.swagger.models.parameters.Parameter;
import io.swagger.util.Json;
import io.swagger.util.Yaml;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Swagger2DefinitionContentPanel extends AbstractDefinitionContentPanel<RestServiceEx> {

	public static final String SPECIFICATION_VIEW = "Specification";
	public static final String LEARN_ABOUT = "Learn about REST API";

	private static final Logger logger = LogManager.getLogger(Swagger2DefinitionContentPanel.class);

	private JsonNode jsonTree;
	private Map<String, DefaultMutableTreeNode> externalPathDefinitionMap;
	private DefaultMutableTreeNode pathsNode;
	/**
	 * Remembers the raw $ref text of each path node that was defined by reference, until that
	 * reference is resolved.
	 */
	private Map<DefaultMutableTreeNode, String> fullReferenceMap;

	public Swagger2DefinitionContentPanel(RestServiceEx restServiceEx) {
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
		// Any failure is logged and swallowed, which leaves the tree with whatever nodes were
		// added before it.
		try {
			JsonLineNumberMapper mapper = new JsonLineNumberMapper();
			// The first parser is consumed by the line mapper, so a second parser is created to
			// read the tree.
			JsonParser parser = getJsonParser(definitionText);
			Map<JsonPointer, NodeRange> lineNumberMapping = mapper.mapLineNumber(parser, parser instanceof YAMLParser);
			jsonTree = getJsonParser(definitionText).readValueAsTree();
			if(externalPathDefinitionMap == null) externalPathDefinitionMap = new HashMap<>();
			if(fullReferenceMap == null) fullReferenceMap = new HashMap<>();


			// Nodes for the top-level fields, operations, responses and operation parameters point
			// into the last tab in partTabs.
			int tabIndex = partTabs.getTabCount()-1;

			mapTreeItem(lineNumberMapping, "/info", "info", "", tabIndex, rootNode);
			mapTreeItem(lineNumberMapping, "/host", "host", "", tabIndex, rootNode);
			mapTreeItem(lineNumberMapping, "/basePath", "basePath", "", tabIndex, rootNode);
			mapTreeItem(lineNumberMapping, "/schemes", "schemes", "", tabIndex, rootNode);

			mapPathsTreeItem(lineNumberMapping, rootNode, tabIndex, definitionUrl);

			// Model definitions are mapped only for the first tab.
			if(tabIndex == 0){
				mapDefinitionsTreeItem(lineNumberMapping, rootNode);
			}

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}

	@Override
	protected void initTreeModel() {
		// Cleared so that a freshly built tree gets its own "paths" node instead of one left over
		// from the old tree.
		pathsNode = null;
		super.initTreeModel();
	}

	private JsonParser getJsonParser(String definitionText) throws IOException {
		if(JsonUtil.seemsToBeJson(definitionText)){
			return Json.mapper().getFactory().createParser(definitionText);
		} else {
			return Yaml.mapper().getFactory().createParser(definitionText);
		}
	}

	/**
	 * Adds a node only when the pointer has a known position; startLine -1 means none. A start
	 * line of 12 becomes line index 11, so the item holds a zero-based line. Returns null when
	 * nothing was added.
	 */
	private DefaultMutableTreeNode mapTreeItem(Map<JsonPointer, NodeRange> lineNumberMapping, String jsonPointer, String name, String title, int tabIndex, DefaultMutableTreeNode treeRoot){
		NodeRange nodeRange = lineNumberMapping.get(JsonPointer.compile(jsonPointer));
		if(nodeRange != null && nodeRange.startLine != -1) {
			int lineIndex = nodeRange.startLine;
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(new BaseInspectItem(name, title, tabIndex, lineIndex -1 ));
			treeRoot.add(node);
			return node;
		}
		return null;
	}

	private void mapPathsTreeItem(Map<JsonPointer, NodeRange> lineNumberMapping, DefaultMutableTreeNode treeRoot, int tabIndex, String definitionUrl){
		// The "paths" node is created once and then reused across tabs, and it always points at
		// tab 0.
		if(pathsNode == null) pathsNode = mapTreeItem(lineNumberMapping, "/paths", "paths", "", 0, treeRoot);
		SwaggerDefinitionContext context = (SwaggerDefinitionContext)iface.getDefinitionContext();
		try {
			SwaggerInterfaceDefinition definition = context.getInterfaceDefinition();
			Swagger swagger = definition.getSwaggerDefinition();
			Map<String, Path> paths = swagger.getPaths();
			paths.keySet().stream().forEach(pathName -> mapPathTreeItem(lineNumberMapping, pathName, paths.get(pathName), tabIndex, definitionUrl, pathsNode));
		} catch (Exception exception) {
			logger.error(exception.getMessage(), exception);
		}
	}

	/**
	 * Path nodes and path-level parameters always point to tab 0, while operations use the
	 * caller's tab index.
	 */
	private void mapPathTreeItem(Map<JsonPointer, NodeRange> lineNumberMapping, String pathName, Path path, int tabIndex, String definitionUrl, DefaultMutableTreeNode pathsNode){

		String pathJsonPointer = new StringBuilder("/paths/").append(JsonLineNumberMapper.processNodeName(pathName)).toString();
		// The lookup key joins the text's URL and the path's pointer, so it matches an entry
		// stored earlier for a path that refers to this document.
		String pathDefinitionUrl = getKeyForReference(definitionUrl, pathJsonPointer);
		DefaultMutableTreeNode pathNode = externalPathDefinitionMap.get(pathDefinitionUrl);
		if(pathNode == null) {
			pathNode = mapTreeItem(lineNumberMapping, pathJsonPointer, pathName, "", 0, pathsNode);

			// For a $ref such as "paths.yaml#/pets", this stores the node under
			// "paths.yaml#/paths/<name>". When paths.yaml is processed later, that key finds this
			// node.
			String reference = getReference(pathJsonPointer);
			if(reference != null){
				fullReferenceMap.put(pathNode, reference);
				String originUrl = getUrlForReference(reference);
				if(StringUtils.hasContent(originUrl)){
					externalPathDefinitionMap.put(getKeyForReference(originUrl, pathJsonPointer), pathNode);
				}
			}

			List<Parameter> parameters = path.getParameters();
			if (parameters != null && !parameters.isEmpty()) {
				mapTreeItem(lineNumberMapping, pathJsonPointer + "/parameters", "parameters", "", 0, pathNode);
			}
		} else {
			// Path was already mapped through an external reference; reuse its node and the referenced pointer
			externalPathDefinitionMap.remove(pathDefinitionUrl);
            // For "paths.yaml#/pets" the pointer becomes "/pets", so operations are looked up at
            // "/pets/get" and the like inside the referenced text.
            pathJsonPointer = getJsonPointerForReference(fullReferenceMap.get(pathNode));
            fullReferenceMap.remove(pathNode);
		}


		Map<HttpMethod, Operation> operationMap = path.getOperationMap();
		// Method names are lowercased to match the pointer keys, so GET is looked up as ".../get".
		for(HttpMethod method: operationMap.keySet()){
			mapMethodTreeItem(lineNumberMapping, pathJsonPointer, method.toString().toLowerCase(), operationMap.get(method), tabIndex, pathNode);

		}
	}

    private String getReference(String pathJsonPointer) {
        // For a pointer that is absent, at returns a missing node, whose get yields null, so no
        // reference is found.
        JsonNode pathNodeForReference = jsonTree.at(pathJsonPointer);
        JsonNode referenceNode = pathNodeForReference.get("$ref");
        if (referenceNode == null) {
            return null;
        }
        return referenceNode.textValue();
    }

    private String getUrlForReference(String reference) {
		if (StringUtils.isNullOrEmpty(reference)) {
			return null;
		}
		// "other.yaml#/x" gives "other.yaml", "#/x" gives null because it refers to the same
		// document, and "other.yaml" without '#' is returned as it is.
		int hashCharIndex = reference.indexOf("#");
		if (hashCharIndex == -1) {
			return reference;
		} else if(hashCharIndex == 0){
			return null;
		}
		return reference.substring(0, hashCharIndex);
	}

	private String getJsonPointerForReference(String reference) {
		if (StringUtils.isNullOrEmpty(reference)) {
			return null;
		}
		// Without '#' the reference names a whole document, so the empty pointer for its root is
		// returned. "other.yaml#/x" gives "/x".
		int hashCharIndex = reference.indexOf("#");
		if (hashCharIndex == -1) {
			return "";
		}
		return reference.substring(hashCharIndex + 1, reference.length());
	}

	private String getKeyForReference(String definitionUrl, String pathJsonPointer) {
		// String.valueOf turns a null URL into "null". "main.json" with "/paths/pets" gives
		// "main.json#/paths/pets".
		return new StringBuilder(String.valueOf(definitionUrl)).append("#").append(pathJsonPointer).toString();
	}

	private void mapMethodTreeItem(Map<JsonPointer, NodeRange> lineNumberMapping, String pathJsonPointer, String methodName, Operation operation, int tabIndex, DefaultMutableTreeNode pathNode){
		String methodJsonPointer = new StringBuilder(String.valueOf(pathJsonPointer)).append("/").append(methodName).toString();
		// If the operation has no position in this text, methodNode is null, and its children are
		// added only when their own pointers have positions.
		DefaultMutableTreeNode methodNode = mapTreeItem(lineNumberMapping, methodJsonPointer, methodName, "", tabIndex, pathNode);

		List<Parameter> parameters = operation.getParameters();
		if (parameters != null && !parameters.isEmpty()) {
			mapTreeItem(lineNumberMapping, methodJsonPointer + "/parameters", "parameters", "", tabIndex, methodNode);
		}

		Map<String, Response> responses = operation.getResponses();
		if (responses != null && !responses.isEmpty()) {
			mapTreeItem(lineNumberMapping, methodJsonPointer + "/responses", "responses", "", tabIndex, methodNode);
		}
	}

	private void mapDefinitionsTreeItem(Map<JsonPointer, NodeRange> lineNumberMapping, DefaultMutableTreeNode treeRoot){
		// The definitions node and each definition node always point to tab 0.
		DefaultMutableTreeNode definitionsNode = mapTreeItem(lineNumberMapping, "/definitions", "definitions", "", 0, treeRoot);
		SwaggerDefinitionContext context = (SwaggerDefinitionContext)iface.getDefinitionContext();
		try {
			SwaggerInterfaceDefinition definition = context.getInterfaceDefinition();
			Swagger swagger = definition.getSwaggerDefinition();
			Map<String, Model> definitions = swagger.getDefinitions();
			if(definitions != null){
				definitions.keySet().stream().forEach(definitionName -> mapDefinitionTreeItem(lineNumberMapping, definitionName, definitions.get(definitionName), definitionsNode));
			}
		} catch (Exception exception) {
			logger.error(exception.getMessage(), exception);
		}
	}

	private void mapDefinitionTreeItem(Map<JsonPointer, NodeRange> lineNumberMapping, String name, Model model, DefaultMutableTreeNode definitionsNode){
		// The definition name is appended to the pointer without further processing.
		String jsonPointer = new StringBuilder("/definitions/").append(name).toString();
		mapTreeItem(lineNumberMapping, jsonPointer, name, "", 0, definitionsNode);
	}
}
