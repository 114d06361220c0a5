package com.eviware.soapui.impl.wsdl.support.wsdl;

import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionLoader;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.support.PathUtils;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.support.ModelSupport;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;

// loads definition documents from a url or a file; a relative file path is taken from the folder of the owner's project
public class UrlClientLoader extends AbstractDefinitionLoader {

    private final ModelItem owner;
    private String baseURI;
    private String firstNewURI;

    public UrlClientLoader(String url, ModelItem owner) {
        this.owner = owner;
        this.baseURI = url;
    }

    public UrlClientLoader(String url) {
        this(url, null);
    }

    @Override
    public String getBaseURI() {
        return baseURI;
    }

    @Override
    public String getFirstNewURI() {
        return firstNewURI == null ? baseURI : firstNewURI;
    }

    @Override
    public void setNewBaseURI(String uri) {
        if (firstNewURI == null) {
            firstNewURI = uri;
        }
        baseURI = uri;
    }

    @Override
    public String loadDefinition(String url) throws Exception {
        try (InputStream in = toURL(url).openStream()) {
            return IOUtils.toString(in, StandardCharsets.UTF_8);
        }
    }

    private URL toURL(String url) throws Exception {
        if (PathUtils.isHttpPath(url) || url.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:/.*") && !url.matches("^[a-zA-Z]:[/\\\\].*")) {
            return new URI(url.trim()).toURL();
        }
        File file = new File(url);
        if (!file.isAbsolute() && owner != null) {
            WsdlProject project = (WsdlProject) ModelSupport.getModelItemProject(owner);
            if (project != null && project.getPath() != null) {
                File projectFolder = new File(project.getPath()).getAbsoluteFile().getParentFile();
                file = new File(projectFolder, url);
            }
        }
        return file.toURI().toURL();
    }
}
