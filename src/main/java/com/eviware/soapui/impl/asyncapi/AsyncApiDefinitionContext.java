/*
 * Resolves the AsyncAPI definition of a message-driven service, loading it either from the
 * project's definition cache or from its URL. The base context picks which loader to create, and
 * loadDefinition turns that loader's output into an AsyncApiInterfaceDefinition bound to the
 * service.
 */
package com.eviware.soapui.impl.asyncapi;

import com.eviware.soapui.impl.asyncapi.support.AsyncApiInterfaceDefinition;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.support.definition.DefinitionCache;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionContext;
import com.eviware.soapui.impl.support.definition.support.ProjectCacheDefinitionLoader;
import com.eviware.soapui.impl.wsdl.support.wsdl.UrlClientLoader;

public class AsyncApiDefinitionContext
      extends AbstractDefinitionContext<MessageDrivenService, DefinitionLoader,AsyncApiInterfaceDefinition> {
   public AsyncApiDefinitionContext(String url, MessageDrivenService iface) {
      super(url, iface);
   }

   public AsyncApiDefinitionContext(String url) {
      super(url);
   }

   @Override
   protected DefinitionLoader createDefinitionLoader(DefinitionCache definitionCache) {
      // Reads definition content from an existing cache rather than the network.
      return new ProjectCacheDefinitionLoader(definitionCache);
   }

   @Override
   protected DefinitionLoader createDefinitionLoader(String url) {
      // The URL loader is tied to the service, so loading can use its settings.
      return new UrlClientLoader(url, getInterface());
   }

   @Override
   protected AsyncApiInterfaceDefinition loadDefinition(DefinitionLoader loader) throws Exception {
      // A new definition object is built on each load, and it fills itself from the loader.
      return new AsyncApiInterfaceDefinition(getInterface()).load(loader);
   }

   @Override
   public String export(String path) throws Exception {
      return null;
   }

   @Override
   protected DefinitionCache createDefinitionCache() {
      return new AsyncApiDefinitionCache<>(getInterface());
   }

   @Override
   protected void cacheDefinition(DefinitionCache cache) throws Exception {
      // After the base class has cached the content, an already loaded definition is re-read from
      // the current loader.
      super.cacheDefinition(cache);
      if (definition != null) {
         definition.load(currentLoader);
      }
   }
}
