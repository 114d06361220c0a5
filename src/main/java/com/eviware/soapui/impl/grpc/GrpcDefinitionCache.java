/*
 * Keeps a project-stored copy of a gRPC service definition. The constructor binds the cache to the
 * owner's definition-cache config element. getDefinitionParts fetches the definition text through
 * a loader and stores it as a single entry keyed by the loader's base URI. reinit swaps the
 * owner's cache element for a fresh, empty one.
 */
package com.eviware.soapui.impl.grpc;

import com.eviware.soapui.config.DefinitionCacheConfig;
import com.eviware.soapui.config.InterfaceConfig;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.CommonDefinitionCache;
import com.eviware.soapui.model.iface.Operation;

import java.util.LinkedHashMap;
import java.util.Map;

public class GrpcDefinitionCache<T extends AbstractInterface<?, ? extends Operation>>
        extends CommonDefinitionCache<T> {

    public GrpcDefinitionCache(T owner) {
        super(((InterfaceConfig) owner.getConfig()).getDefinitionCache(), owner);
        setDefinitionType("https://grpc.io/docs/");
    }

    @Override
    protected Map<String, String> getDefinitionParts(DefinitionLoader loader) {
        Map<String, String> result = new LinkedHashMap<>();
        String location = loader.getBaseURI();
        // With no base URI there is nothing to fetch, so this returns null rather than an empty
        // map.
        if (location == null) {
            return null;
        }
        // Backslashes become forward slashes for loading, so a path such as C:\defs\svc.proto is
        // read as C:/defs/svc.proto. The map key below still uses the unconverted base URI.
        location = location.replaceAll("\\\\", "/");

        try {
            String grpcDefinition = loader.loadDefinition(location);
            result.put(loader.getBaseURI(), grpcDefinition);
        } catch (Exception e) {
            // Any loader failure is rethrown unchecked, and the message carries the converted
            // location.
            throw new RuntimeException("Failed to load gRPC definition from " + location, e);
        }

        return result;
    }

    @Override
    protected DefinitionCacheConfig reinit(T modelItem) {
        InterfaceConfig config = modelItem.getConfig();
        // Unsetting first leaves the newly added element as the only definition cache on the
        // config.
        if (config.isSetDefinitionCache()) {
            config.unsetDefinitionCache();
        }
        return config.addNewDefinitionCache();
    }
}
