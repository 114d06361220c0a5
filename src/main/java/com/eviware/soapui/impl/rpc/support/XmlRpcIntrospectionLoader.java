package com.eviware.soapui.impl.rpc.support;

import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.InvalidDefinitionException;
import com.eviware.soapui.impl.wsdl.submit.transports.http.ExtendedPostMethod;
import com.eviware.soapui.impl.wsdl.support.http.HttpClientSupport;
import com.eviware.soapui.support.xml.XmlUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Asks an XML-RPC server for its methods (system.listMethods) and, for each, its signature (system.methodSignature)
 * and help (system.methodHelp); the answer is written as one document:
 * {@code <xmlRpcService url=".."><method name=".."><help>..</help><signature><type>..</type>..</signature></method>..}
 * (the first type of a signature is the result type).
 */
public class XmlRpcIntrospectionLoader extends AbstractDefinitionLoader {

    private String baseURI;

    public XmlRpcIntrospectionLoader(String url) {
        this.baseURI = url;
    }

    @Override
    public String getBaseURI() {
        return baseURI;
    }

    @Override
    public String getFirstNewURI() {
        return baseURI;
    }

    @Override
    public void setNewBaseURI(String uri) {
        baseURI = uri;
    }

    @Override
    public String loadDefinition(String url) throws Exception {
        StringBuilder document = new StringBuilder("<").append(XmlRpcInterfaceDefinition.SERVICE).append(" ")
                .append(XmlRpcInterfaceDefinition.URL).append("=\"").append(escape(url)).append("\">");
        for (Element name : values(call(url, "system.listMethods"), "string")) {
            String methodName = text(name);
            document.append("<").append(XmlRpcInterfaceDefinition.METHOD).append(" ").append(XmlRpcInterfaceDefinition.NAME)
                    .append("=\"").append(escape(methodName)).append("\">");

            Element help = firstValue(call(url, "system.methodHelp", methodName));
            appendElement(document, XmlRpcInterfaceDefinition.HELP, help == null ? "" : text(help));

            document.append("<").append(XmlRpcInterfaceDefinition.SIGNATURE).append(">");
            Element signatures = firstValue(call(url, "system.methodSignature", methodName));
            Element firstSignature = child(child(child(signatures, "array"), "data"), "value");
            for (Element type : values(firstSignature, "string")) {
                appendElement(document, XmlRpcInterfaceDefinition.TYPE, text(type));
            }
            document.append("</").append(XmlRpcInterfaceDefinition.SIGNATURE).append(">");
            document.append("</").append(XmlRpcInterfaceDefinition.METHOD).append(">");
        }
        return document.append("</").append(XmlRpcInterfaceDefinition.SERVICE).append(">").toString();
    }

    private static void appendElement(StringBuilder document, String name, String text) {
        document.append("<").append(name).append(">").append(escape(text)).append("</").append(name).append(">");
    }

    // the methodResponse of a call with string parameters; a fault is an error
    private static Element call(String url, String methodName, String... params) throws Exception {
        StringBuilder request = new StringBuilder("<?xml version=\"1.0\"?><methodCall><methodName>").append(methodName)
                .append("</methodName><params>");
        for (String param : params) {
            request.append("<param><value><string>").append(escape(param)).append("</string></value></param>");
        }
        request.append("</params></methodCall>");

        ExtendedPostMethod method = new ExtendedPostMethod(url);
        method.setEntity(new ByteArrayEntity(request.toString().getBytes(StandardCharsets.UTF_8),
                ContentType.create("text/xml", StandardCharsets.UTF_8)));
        org.apache.http.HttpResponse response = HttpClientSupport.execute(method);
        if (response.getStatusLine().getStatusCode() != 200) {
            throw new InvalidDefinitionException("Introspection call [" + methodName + "] to [" + url + "] failed: "
                    + response.getStatusLine());
        }
        Node root = XmlObject.Factory.parse(new String(method.getResponseBody(), StandardCharsets.UTF_8)).getDomNode();
        Element methodResponse = null;
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && "methodResponse".equals(node.getLocalName())) {
                methodResponse = (Element) node;
            }
        }
        if (methodResponse == null || child(methodResponse, "fault") != null) {
            throw new InvalidDefinitionException("The server at [" + url + "] did not answer [" + methodName + "]");
        }
        return methodResponse;
    }

    // the value of a methodResponse's first param
    private static Element firstValue(Element methodResponse) {
        return child(child(child(methodResponse, "params"), "param"), "value");
    }

    // the items of the array in the first param's value (or of the given value), those of the given type
    private static List<Element> values(Element value, String type) {
        if (value != null && "methodResponse".equals(value.getLocalName())) {
            value = firstValue(value);
        }
        List<Element> result = new ArrayList<>();
        Element data = child(child(value, "array"), "data");
        if (data == null) {
            return result;
        }
        for (Node node = data.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && "value".equals(node.getLocalName())) {
                Element typed = child((Element) node, type);
                result.add(typed != null ? typed : (Element) node);
            }
        }
        return result;
    }

    private static Element child(Element parent, String name) {
        if (parent == null) {
            return null;
        }
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getLocalName())) {
                return (Element) node;
            }
        }
        return null;
    }

    // the text of a value (an untyped value is a string)
    private static String text(Element element) {
        Element string = child(element, "string");
        return XmlUtils.getNodeValue(string != null ? string : element).trim();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
