package com.eviware.soapui.impl.support.definition.support;

import com.eviware.soapui.config.DefinitionCacheConfig;
import com.eviware.soapui.config.InterfaceConfig;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;

import java.util.LinkedHashMap;
import java.util.Map;

// a definition cache for definitions held in one document, stored in the interface config's definitionCache
public class CommonDefinitionCache<T extends AbstractInterface<?, ?>> extends AbstractDefinitionCache<T> {

    public CommonDefinitionCache(DefinitionCacheConfig definitionCache, T container) {
        super(definitionCache, container);
    }

    public CommonDefinitionCache(T container) {
        this(container.getConfig().getDefinitionCache(), container);
    }

    @Override
    protected Map<String, String> getDefinitionParts(DefinitionLoader loader) throws Exception {
        Map<String, String> result = new LinkedHashMap<>();
        String location = loader.getBaseURI();
        if (location == null) {
            return result;
        }
        result.put(location, loader.loadDefinition(location));
        return result;
    }

    @Override
    protected DefinitionCacheConfig reinit(T owner) {
        InterfaceConfig config = owner.getConfig();
        if (config.isSetDefinitionCache()) {
            config.unsetDefinitionCache();
        }
        return config.addNewDefinitionCache();
    }
}
