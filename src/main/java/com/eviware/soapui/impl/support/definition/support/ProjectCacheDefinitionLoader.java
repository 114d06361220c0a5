package com.eviware.soapui.impl.support.definition.support;

import com.eviware.soapui.impl.support.definition.DefinitionCache;

// loads the parts of a definition from the copy that the project keeps in its interface's definition cache
public class ProjectCacheDefinitionLoader extends AbstractDefinitionLoader {

    private final DefinitionCache definitionCache;
    private String baseURI;

    public ProjectCacheDefinitionLoader(DefinitionCache definitionCache) {
        this.definitionCache = definitionCache;
        this.baseURI = definitionCache.getRootPart();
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
        String content = definitionCache.getPart(url);
        if (content == null) {
            throw new InvalidDefinitionException("Missing definition part [" + url + "] in the project's cache");
        }
        return content;
    }
}
