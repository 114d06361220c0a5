package com.eviware.soapui.impl.support.definition.support;

import com.eviware.soapui.config.DefinitionCacheConfig;
import com.eviware.soapui.config.DefinitionPartConfig;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.definition.DefinitionCache;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;

import java.util.Map;

// keeps the parts of an interface's definition (url -> content) in the interface's config, so that a saved project
// can load the definition without going back to its source
public abstract class AbstractDefinitionCache<T extends AbstractInterface<?, ?>> implements DefinitionCache {

    protected DefinitionCacheConfig definitionCache;
    private final T container;
    private String definitionType;

    protected AbstractDefinitionCache(DefinitionCacheConfig definitionCache, T container) {
        this.definitionCache = definitionCache;
        this.container = container;
    }

    public T getContainer() {
        return container;
    }

    @Override
    public boolean validate() {
        if (definitionCache == null) {
            return false;
        }
        String rootPart = definitionCache.getRootPart();
        return rootPart != null && getPart(rootPart) != null;
    }

    @Override
    public void update(DefinitionLoader loader) throws Exception {
        Map<String, String> parts = getDefinitionParts(loader);
        if (parts == null || parts.isEmpty()) {
            throw new InvalidDefinitionException("Failed to load the definition from [" + loader.getBaseURI() + "]");
        }

        definitionCache = reinit(container);
        if (definitionType != null) {
            definitionCache.setType(definitionType);
        }
        String rootPart = loader.getBaseURI();
        if (!parts.containsKey(rootPart)) {
            rootPart = parts.keySet().iterator().next();
        }
        definitionCache.setRootPart(rootPart);
        for (Map.Entry<String, String> part : parts.entrySet()) {
            DefinitionPartConfig partConfig = definitionCache.addNewPart();
            partConfig.setUrl(part.getKey());
            partConfig.setContent(part.getValue());
        }
    }

    public void reinitParts(DefinitionCacheConfig definitionCache) {
        this.definitionCache = definitionCache;
    }

    @Override
    public String getRootPart() {
        return definitionCache == null ? null : definitionCache.getRootPart();
    }

    @Override
    public String getPart(String url) {
        if (definitionCache == null || url == null) {
            return null;
        }
        for (DefinitionPartConfig part : definitionCache.getPartList()) {
            if (url.equals(part.getUrl())) {
                return part.getContent();
            }
        }
        return null;
    }

    @Override
    public String getDefinitionType() {
        if (definitionType == null && definitionCache != null) {
            return definitionCache.getType();
        }
        return definitionType;
    }

    public void setDefinitionType(String definitionType) {
        this.definitionType = definitionType;
    }

    protected abstract Map<String, String> getDefinitionParts(DefinitionLoader loader) throws Exception;

    protected abstract DefinitionCacheConfig reinit(T owner);
}
