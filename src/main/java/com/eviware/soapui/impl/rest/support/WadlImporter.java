package com.eviware.soapui.impl.rest.support;

import com.eviware.soapui.impl.actions.ApiDefinitionImporter;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequestInterface;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rest.RestServiceExFactory;
import com.eviware.soapui.impl.support.definition.support.InvalidDefinitionException;
import com.eviware.soapui.support.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import net.java.dev.wadl.x2009.x02.ResourcesDocument;

/**
 * Makes REST services of the resources elements of a WADL document: one service per resources element (its base is
 * the service's endpoint and base path), with its resources, methods and parameters. When the document holds several,
 * the user picks one of them, or all.
 */
public class WadlImporter {

    public static void importWadl(ApiDefinitionImporter importer, String url, String content) throws Exception {
        Node application = XmlObject.Factory.parse(content).getDomNode().getFirstChild();
        while (application != null && !(application instanceof Element && "application".equals(application.getLocalName()))) {
            application = application.getNextSibling();
        }
        if (application == null) {
            throw new InvalidDefinitionException("[" + url + "] is not a WADL document");
        }
        List<Element> chosen = children((Element) application, "resources");
        if (chosen.size() > 1) {
            chosen = choose(chosen);
        }
        for (Element resources : chosen) {
            String base = resources.getAttribute("base");
            RestServiceEx service = (RestServiceEx) importer.addService(base, url, RestServiceExFactory.REST_EX_TYPE);
            service.setDefinitionType(application.getNamespaceURI());
            service.setDefinitionUrl(url);
            String[] endpointAndPath = ApiDefinitionImporter.splitUrl(base);
            service.addEndpoint(endpointAndPath[0]);
            if (StringUtils.hasContent(endpointAndPath[1]) && !"/".equals(endpointAndPath[1])) {
                service.setBasePath(endpointAndPath[1].replaceAll("/$", ""));
            }
            for (Element resource : children(resources, "resource")) {
                addResource(service.addNewResource(resource.getAttribute("path"), resource.getAttribute("path")), resource);
            }
        }
    }

    // the services the user picks in the dialog: none when cancelled
    private static List<Element> choose(List<Element> resourcesElements) {
        ResourcesDocument document = ResourcesDocument.Factory.newInstance();
        List<ResourcesDocument.Resources> resourcesList = new ArrayList<>();
        for (Element element : resourcesElements) {
            ResourcesDocument.Resources resources = document.addNewResources();
            resources.setBase(element.getAttribute("base"));
            resourcesList.add(resources);
        }
        MultiRestServicesDialog dialog = new MultiRestServicesDialog(resourcesList);
        dialog.pack();
        dialog.setVisible(true);
        List<Element> chosen = new ArrayList<>();
        if (dialog.isOkButtonClicked()) {
            if (dialog.isUseAllServices()) {
                chosen.addAll(resourcesElements);
            } else {
                chosen.add(resourcesElements.get(resourcesList.indexOf(dialog.getSelectedResources())));
            }
        }
        dialog.dispose();
        return chosen;
    }

    private static void addResource(RestResource resource, Element element) {
        addParams(resource.getParams(), element);
        for (Element method : children(element, "method")) {
            String httpMethod = method.getAttribute("name").toUpperCase(Locale.ROOT);
            String id = method.getAttribute("id");
            RestMethod restMethod = resource.addNewMethod(StringUtils.hasContent(id) ? id : httpMethod);
            restMethod.setMethod(RestRequestInterface.HttpMethod.valueOf(httpMethod));
            for (Element request : children(method, "request")) {
                addParams(restMethod.getParams(), request);
            }
        }
        for (Element child : children(element, "resource")) {
            addResource(resource.addNewChildResource(child.getAttribute("path"), child.getAttribute("path")), child);
        }
    }

    private static void addParams(RestParamsPropertyHolder params, Element element) {
        for (Element param : children(element, "param")) {
            String style = param.getAttribute("style").toUpperCase(Locale.ROOT);
            params.addProperty(param.getAttribute("name")).setStyle(style.isEmpty() ? RestParamsPropertyHolder.ParameterStyle.QUERY
                    : RestParamsPropertyHolder.ParameterStyle.valueOf(style));
        }
    }

    private static List<Element> children(Element parent, String localName) {
        List<Element> result = new ArrayList<>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && localName.equals(node.getLocalName())) {
                result.add((Element) node);
            }
        }
        return result;
    }
}
