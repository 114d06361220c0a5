/*
 * Supplies mock response content for one Swagger 2 response. It picks a content type from the
 * caller's list, filtered by the produces list. It then returns an example written in the
 * response, an example generated from the response schema as XML, YAML or JSON, or an empty body.
 * When the main response yields nothing, the optional default response is tried the same way.
 * Header examples are generated from header properties, and a vendor extension on the Swagger root
 * names a default response type.
 */
package com.eviware.soapui.impl.rest.automock;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.module.SimpleModule;

import io.swagger.inflector.examples.ExampleBuilder;
import io.swagger.inflector.examples.XmlExampleSerializer;
import io.swagger.inflector.examples.models.Example;
import io.swagger.inflector.examples.models.ObjectExample;
import io.swagger.inflector.processors.JsonNodeExampleSerializer;
import io.swagger.models.Response;
import io.swagger.models.Swagger;
import io.swagger.models.properties.Property;
import io.swagger.util.Json;
import io.swagger.util.Yaml;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Swagger2SpecificationAdapter implements SpecificationAdapter {
   private static final Logger LOG = LoggerFactory.getLogger(Swagger2SpecificationAdapter.class);

   // an example built from a schema is written by swagger's mappers as the JSON or YAML it stands for
   static {
      SimpleModule examples = new SimpleModule().addSerializer(new JsonNodeExampleSerializer());
      Json.mapper().registerModule(examples);
      Yaml.mapper().registerModule(examples);
   }

   private final Swagger swagger;
   private final List<String> produces;
   private final Response response;
   private final Response defaultResponse;

   /**
    * With no default response and no produces list, no content type is filtered out, and a
    * wildcard falls back to application/json.
    */
   public Swagger2SpecificationAdapter(Swagger swagger, Response response) {
      this(swagger, response, null, null);
   }

   public Swagger2SpecificationAdapter(Swagger swagger, Response response, Response defaultResponse, List<String> produces) {
      this.swagger = swagger;
      this.produces = produces;
      this.response = response;
      this.defaultResponse = defaultResponse;
   }

   @Override
   public String getDefaultResponseType() {
      // Null when the root has no vendor extensions or no such key; a non-string value under that
      // key would fail the cast.
      return swagger.getVendorExtensions() == null ? null : (String) swagger.getVendorExtensions().get("x-virt-defaultResponseType");
   }

   @Override
   public ExampleWithContentType getExampleForContentType(List<String> contentTypes) throws JsonProcessingException {
      ExampleWithContentType exampleWithContentType = getExampleWithContentType(contentTypes, response);
      if (exampleWithContentType != null) {
         return exampleWithContentType;
      }
      exampleWithContentType = getExampleWithContentType(contentTypes, defaultResponse);
      if (exampleWithContentType != null) {
         return exampleWithContentType;
      }
      return null;
   }

   private ExampleWithContentType getExampleWithContentType(List<String> contentTypes, Response response) throws JsonProcessingException {
      if (response == null) {
         return null;
      }
      Map<String, Object> examples = response.getExamples();
      // The first content type that passes the produces filter decides the result. Later entries
      // are tried only when earlier ones are filtered out.
      for (String contentType : contentTypes) {
         if (produces != null && !produces.contains(contentType) && !produces.contains("*/*") && !contentType.equals("*/*")) {
            continue;
         }
         if (examples != null) {
            if (contentType.equals("*/*")) {
               Optional<String> maybeContentType = examples.keySet().stream().findFirst();
               contentType = maybeContentType.isPresent() ? maybeContentType.get() : null;
            }
            if (examples.containsKey(contentType)) {
               return new ExampleWithContentType(examples.get(contentType), defaultContentTypeIfWildCard(contentType));
            }
         }

         if (contentType.equals("*/*")) {
            // A wildcard with no matching written example becomes the first produced type, or
            // application/json when there is no produces list.
            contentType = produces == null ? "application/json" : produces.get(0);
         }

         if (response.getResponseSchema() != null) {
            String exampleFromSchemaForContentType = getExampleFromSchemaForContentType(contentType, response);
            if (exampleFromSchemaForContentType == null) {
               // When the schema cannot be generated for this content type, null is returned at
               // once and the next type is not tried.
               return null;
            }
            return new ExampleWithContentType(exampleFromSchemaForContentType, defaultContentTypeIfWildCard(contentType));
         }
         // With no written example and no schema, the result is an empty body with the chosen
         // type.
         return new ExampleWithContentType("", defaultContentTypeIfWildCard(contentType));
      }
      return null;
   }

   private String defaultContentTypeIfWildCard(String contentType) {
      return "*/*".equals(contentType) ? "application/json" : contentType;
   }

   @Override
   public String getHeaderExample(String key) {
      return null;
   }

   @Override
   public String getHeaderExampleForSchema(String key) {
      if (response == null) {
         return null;
      }
      Property headerProperty = response.getHeaders().get(key);
      // Builds the example from the header property, resolving references against the root's
      // definitions.
      Example output = ExampleBuilder.fromProperty(headerProperty, swagger.getDefinitions());
      if (output instanceof ObjectExample) {
         LOG.debug("not serializing output example, only primitives or arrays of primitives are supported");
         // Object examples are reduced to an empty string; primitives and arrays are rendered by
         // asString.
         return "";
      } else {
         return output.asString();
      }
   }

   @Override
   public Collection<String> getHeaderNames() {
      Map<String, Property> headers = response == null ? null : response.getHeaders();
      // Empty list when there is no response or the response declares no headers.
      return headers == null ? Collections.emptyList() : headers.keySet();
   }

   private Example getExample(Response response) {
      // A new map is passed on each call, so nothing recorded during one generation is reused by
      // the next.
      return ExampleBuilder.fromModel("", response.getResponseSchema(), swagger.getDefinitions(), new HashMap<>());
   }

   private String getExampleFromSchemaForContentType(String contentType, Response response) throws JsonProcessingException {
      // Uses a substring match on the lower-cased type. For example, "application/vnd.api+json"
      // contains "json" and can be generated, while "text/plain" gives null.
      boolean canGenerate = List.of("xml", "yaml", "json", "*/*")
            .stream()
            .anyMatch(allowedContentType -> contentType.toLowerCase().contains(allowedContentType));
      if (!canGenerate) {
         return null;
      }
      Example example = getExample(response);

      if (contentType.toLowerCase().contains("xml")) {
         return new XmlExampleSerializer().serialize(example);
      }
      if (contentType.toLowerCase().contains("yaml")) {
         return Yaml.pretty().writeValueAsString(example);
      }
      return Json.pretty(example);
   }
}
