package com.eviware.soapui.impl.support.definition.support;

import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.DefinitionContext;
import com.eviware.soapui.impl.support.definition.DefinitionCache;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.welvitro.ready.core.Logging;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

// loads an interface's definition from its url, through the interface's definition cache when the interface has one:
// the first load copies the definition into the cache, later loads read the cached copy
public abstract class AbstractDefinitionContext<T extends AbstractInterface<?, ?>, T2 extends DefinitionLoader,
        T3 extends AbstractInterfaceDefinition<T>> implements DefinitionContext {

    private String url;
    private T iface;
    private DefinitionCache definitionCache;
    private boolean loaded;

    protected T3 definition;
    protected T2 currentLoader;

    public AbstractDefinitionContext(String url, T iface) {
        this.url = url;
        this.iface = iface;
    }

    public AbstractDefinitionContext(String url) {
        this(url, null);
    }

    public String getUrl() {
        return url;
    }

    public T getInterface() {
        return iface;
    }

    public void setInterface(T iface) {
        if (this.iface != iface) {
            definitionCache = null;
            loaded = false;
        }
        this.iface = iface;
        if (definition != null) {
            definition.setInterface(iface);
        }
    }

    public synchronized boolean isLoaded() {
        return loaded;
    }

    @Override
    public synchronized boolean isCached() {
        return isCacheable() && getDefinitionCache().validate();
    }

    // whether the definition is kept in the interface's definition cache
    protected boolean isCacheable() {
        return iface != null;
    }

    public synchronized DefinitionCache getDefinitionCache() {
        if (definitionCache == null) {
            definitionCache = createDefinitionCache();
        }
        return definitionCache;
    }

    @Override
    public synchronized T3 getInterfaceDefinition() throws Exception {
        loadIfNecessary();
        return definition;
    }

    public synchronized boolean loadIfNecessary() throws Exception {
        if (!loaded) {
            load();
        }
        return loaded;
    }

    public synchronized void load() throws Exception {
        DefinitionCache cache = null;
        if (isCacheable()) {
            cache = getDefinitionCache();
            if (!cache.validate()) {
                currentLoader = createDefinitionLoader(url);
                cacheDefinition(cache);
            }
            currentLoader = createDefinitionLoader(cache);
        } else {
            currentLoader = createDefinitionLoader(url);
        }

        T3 newDefinition = loadDefinition(currentLoader);
        newDefinition.setDefinitionCache(cache);
        if (definition != null && definition != newDefinition) {
            definition.release();
        }
        definition = newDefinition;
        loaded = true;
    }

    public synchronized void setDefinition(String url, boolean updateCache) throws Exception {
        this.url = url;
        if (updateCache && isCacheable()) {
            currentLoader = createDefinitionLoader(url);
            cacheDefinition(getDefinitionCache());
        }
        loaded = false;
    }

    // rebuilds the cached definition from its source (e.g. a definition generated from the service itself)
    public synchronized void regenerate() {
        try {
            setDefinition(url, true);
        } catch (Exception e) {
            Logging.logError(e);
        }
    }

    // writes the definition's root document into the folder (or file) at path and returns the written file's path
    protected String exportDefinition(String path, String defaultFileName) throws Exception {
        DefinitionCache cache = isCacheable() ? getDefinitionCache() : null;
        String content;
        String root = url;
        if (cache != null && cache.validate()) {
            root = cache.getRootPart();
            content = cache.getPart(root);
        } else {
            content = createDefinitionLoader(url).loadDefinition(url);
        }
        File target = new File(path);
        if (target.isDirectory()) {
            String name = root == null ? defaultFileName : root.replaceAll("[?#].*$", "").replaceAll("^.*[/\\\\]", "");
            target = new File(target, name.isEmpty() ? defaultFileName : name);
        }
        Files.write(target.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return target.getAbsolutePath();
    }

    protected void cacheDefinition(DefinitionCache cache) throws Exception {
        cache.update(currentLoader);
    }

    @Override
    public synchronized void release() {
        if (definition != null) {
            definition.release();
        }
        definition = null;
        currentLoader = null;
        loaded = false;
    }

    public abstract String export(String path) throws Exception;

    protected abstract T2 createDefinitionLoader(DefinitionCache definitionCache);

    protected abstract T2 createDefinitionLoader(String url);

    protected abstract T3 loadDefinition(T2 loader) throws Exception;

    protected abstract DefinitionCache createDefinitionCache();
}
