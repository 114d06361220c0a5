/*
 * Resolves a Swagger 2 schema in place. It replaces "#/definitions/..." references with the
 * definitions they name, walking through allOf members, array items and object properties. Each
 * property is resolved by converting it to a Model with PropertyModelConverter, resolving that
 * model recursively and converting it back. Across that round trip the property's required flag is
 * carried through the parent's required list. A set of names currently being expanded is shared by
 * the recursion and stops cycles, such as a definition that refers to itself.
 */
package com.eviware.soapui.impl.rest.automock;

import io.swagger.models.AbstractModel;
import io.swagger.models.ArrayModel;
import io.swagger.models.ComposedModel;
import io.swagger.models.Model;
import io.swagger.models.ModelImpl;
import io.swagger.models.RefModel;
import io.swagger.models.properties.ComposedProperty;
import io.swagger.models.properties.Property;
import io.swagger.models.utils.PropertyModelConverter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Swagger2SchemaResolver {
   private final PropertyModelConverter propertyModelConverter = new PropertyModelConverter();
   /**
    * Names of definitions on the current resolution path; a name stays here only while its
    * definition is being expanded.
    */
   private final Set<String> resolvingRefs = new HashSet<>();
   private static final Pattern DEFINITION_REF_PATTERN = Pattern.compile("^#/definitions/([^/]+)$");

   /**
    * Synchronized because resolvingRefs is instance state changed throughout the recursion. Models
    * are changed in place, and the result may be a different object than the argument, so callers
    * must use the return value.
    */
   public synchronized Model resolveSchema(Model schema, Map<String, Model> definitions) {
      if (schema instanceof ComposedModel) {
         ComposedModel composedModel = (ComposedModel) schema;
         List<Model> allOf = new ArrayList<>();
         if (composedModel.getAllOf() != null) {
            // Each allOf member is resolved, and a new list replaces the old one.
            composedModel.getAllOf().forEach(model -> allOf.add(resolveSchema(model, definitions)));
            composedModel.setAllOf(allOf);
         }
      }
      if (schema instanceof RefModel) {
         String ref = ((RefModel) schema).get$ref();
         if (ref != null) {
            // resolve reference
            Matcher matcher = DEFINITION_REF_PATTERN.matcher(ref);
            // add returns false when the name is already being expanded, so a cyclic reference is
            // left as the RefModel instead of recursing forever. References that do not match the
            // pattern are also left unchanged.
            if (matcher.matches() && resolvingRefs.add(matcher.group(1))) {
               String name = matcher.group(1);
               try {
                  // The definition object from the map is itself returned and rewritten in place,
                  // so the entries of definitions end up resolved too.
                  schema = definitions.get(name);
                  schema = resolveSchema(schema, definitions);
               } finally {
                  // Removing the name after expansion lets a later sibling that refers to the same
                  // definition be expanded again; only ancestors block a name.
                  resolvingRefs.remove(name);
               }
            }
         }
      } else if (schema instanceof ArrayModel) {
         ArrayModel arraySchema = (ArrayModel) schema;
         // Items have no property key, so no required bookkeeping applies to them.
         Property items = resolveProperty(arraySchema, null, arraySchema.getItems(), definitions);
         arraySchema.setItems(items);
      } else if (schema.getProperties() != null) {
         Map<String, Property> properties = schema.getProperties();
         // parent receives the required flags of the properties and later supplies them back.
         AbstractModel parent = schema instanceof AbstractModel ? (AbstractModel) schema : null;
         properties.replaceAll((k, v) -> resolveProperty(parent, k, v, definitions));
         schema.setProperties(properties);
      }
      return schema;
   }

   /**
    * For example, a property referring to "#/definitions/Pet" becomes a RefModel, resolves to
    * Pet's model and is turned back into a property.
    */
   private Property resolveProperty(AbstractModel parent, String propertyKey, Property property, Map<String, Model> definitions) {
      Model model = propertyToModel(parent, propertyKey, property);
      model = resolveSchema(model, definitions);
      return modelToProperty(parent, propertyKey, model);
   }

   private Model propertyToModel(AbstractModel parent, String propertyKey, Property property) {
      // The model form carries no required flag, so a required property's key is recorded once in
      // the parent's required list before conversion, and modelToProperty reads it back. When a
      // key is given, parent must be non-null.
      if (propertyKey != null && property.getRequired()
              && (parent.getRequired() == null || !parent.getRequired().contains(propertyKey))) {
         if (parent.getRequired() == null) {
            parent.setRequired(new ArrayList<>());
         }
         parent.getRequired().add(propertyKey);
      }
      if (property instanceof ComposedProperty) {
         ComposedProperty composedProperty = (ComposedProperty) property;
         ComposedModel composedModel = new ComposedModel();
         // Members get a null key, so their required flags are not copied to any list.
         composedModel.setAllOf(composedProperty.getAllOf().stream()
                 .map(p -> propertyToModel(composedModel, null, p)).collect(Collectors.toList()));
         composedModel.setTitle(composedProperty.getTitle());
         composedModel.setDescription(composedProperty.getDescription());
         composedModel.setExample(composedProperty.getExample());
         composedModel.setXml(composedProperty.getXml());
         composedModel.setVendorExtensions(composedProperty.getVendorExtensions());
         return composedModel;
      }
      return propertyModelConverter.propertyToModel(property);
   }

   private Property modelToProperty(AbstractModel parent, String propertyKey, Model model) {
      // A ModelImpl that has properties but no type is marked "object" before conversion.
      if (isObjectModel(model)) {
         ((ModelImpl) model).setType("object");
      }
      if (model instanceof ComposedModel) {
         ComposedModel composedModel = (ComposedModel) model;
         ComposedProperty composedProperty = new ComposedProperty();
         // Members are converted with no parent, so none of them gets its required flag restored.
         composedProperty.setAllOf(composedModel.getAllOf().stream()
                 .map(p -> modelToProperty(null, null, p))
                 .collect(Collectors.toList()));
         composedProperty.setTitle(composedModel.getTitle());
         composedProperty.setDescription(composedModel.getDescription());
         composedProperty.setExample(composedModel.getExample());
         composedProperty.setXml(composedModel.getXml());
         composedProperty.setVendorExtensions(composedModel.getVendorExtensions());
         return composedProperty;
      }
      Property result = propertyModelConverter.modelToProperty(model);
      // For example, key "id" recorded in the parent's required list yields a property with
      // required set to true.
      if (parent != null && parent.getRequired() != null && parent.getRequired().contains(propertyKey)) {
         result.setRequired(true);
      }
      return result;
   }

   private boolean isObjectModel(Model model) {
      if (model instanceof ModelImpl && model.getProperties() != null && ((ModelImpl) model).getType() == null) {
         return true;
      }
      return false;
   }

}
