/*
 * Binds a gRPC service entry of the soapUI config XML to typed accessors over an XmlBeans store,
 * adding to what InterfaceConfigImpl provides: a repeating method element and three optional
 * attributes, definition, package and secureTransport. The method elements are reachable through a
 * live list view, a snapshot array and index-based get, set, insert, add and remove calls, all
 * addressing the same elements, so indexes shift after inserts and removals. Each attribute has a
 * plain-value and an XML-value getter and setter; the setters create the attribute on first use,
 * and only secureTransport falls back to a schema default when the attribute is absent. Most
 * accesses lock the store's monitor and check that this object is still attached first.
 */
package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.GrpcServiceConfig;

import java.util.AbstractList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML GrpcServiceConfig(@http://eviware.com/soapui/config).
 *
 * This is a complex type.
 */
public class GrpcServiceConfigImpl extends InterfaceConfigImpl implements GrpcServiceConfig {
   private static final long serialVersionUID = 1L;

   public GrpcServiceConfigImpl(SchemaType sType) {
      super(sType);
   }

   /**
    * The method element is looked up in the config namespace, while the three attributes use an
    * empty namespace, so they match only unqualified attributes on the service element.
    */
   private static final javax.xml.namespace.QName METHOD = new javax.xml.namespace.QName("http://eviware.com/soapui/config", "method");
   private static final javax.xml.namespace.QName DEFINITION = new javax.xml.namespace.QName("", "definition");
   private static final javax.xml.namespace.QName PACKAGE = new javax.xml.namespace.QName("", "package");
   private static final javax.xml.namespace.QName SECURETRANSPORT = new javax.xml.namespace.QName("", "secureTransport");


   /**
    * Gets a live List view of the "method" elements
    */
   public List<com.eviware.soapui.config.GrpcMethodConfig> getMethodList() {
      // Holds no copy of its own: each call is delegated to the indexed method accessors, so size
      // and contents follow the XML as it changes.
      final class MethodList extends AbstractList<com.eviware.soapui.config.GrpcMethodConfig> {
         
         @Override
         public com.eviware.soapui.config.GrpcMethodConfig get(int i) {
            // An index past the end raises IndexOutOfBoundsException from getMethodArray(int), as
            // the List contract expects.
            return GrpcServiceConfigImpl.this.getMethodArray(i);
         }
         
         @Override
         public com.eviware.soapui.config.GrpcMethodConfig set(int i, com.eviware.soapui.config.GrpcMethodConfig o) {
            // Reads the old element first so it can be returned, then writes o into the existing
            // ith method.
            com.eviware.soapui.config.GrpcMethodConfig old = GrpcServiceConfigImpl.this.getMethodArray(i);
            GrpcServiceConfigImpl.this.setMethodArray(i, o);
            return old;
         }
         
         @Override
         public void add(int i, com.eviware.soapui.config.GrpcMethodConfig o) {
            // Inserts an empty element at i and then copies o into it; with two methods, add(0, o)
            // moves the former elements 0 and 1 to indexes 1 and 2.
            GrpcServiceConfigImpl.this.insertNewMethod(i).set(o);
         }
         
         @Override
         public com.eviware.soapui.config.GrpcMethodConfig remove(int i) {
            // Captured before removal so List.remove can return it; later elements move down by
            // one.
            com.eviware.soapui.config.GrpcMethodConfig old = GrpcServiceConfigImpl.this.getMethodArray(i);
            GrpcServiceConfigImpl.this.removeMethod(i);
            return old;
         }
         
         @Override
         public int size() {
            return GrpcServiceConfigImpl.this.sizeOfMethodArray();
         }
         
      }
      
      // The lock covers only the check and construction; each list call locks again inside the
      // accessor it delegates to.
      synchronized (monitor()) {
         check_orphaned();
         return new MethodList();
      }
   }

   /**
    * Gets array of all "method" elements
    * @deprecated
    */
   @Deprecated
   public com.eviware.soapui.config.GrpcMethodConfig[] getMethodArray() {
      synchronized (monitor()) {
         check_orphaned();
         // Gathers all method elements under one lock into a new array, a snapshot that later
         // changes to the list do not alter.
         java.util.List targetList = new java.util.ArrayList();
         get_store().find_all_element_users(METHOD, targetList);
         com.eviware.soapui.config.GrpcMethodConfig[] result = new com.eviware.soapui.config.GrpcMethodConfig[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Gets ith "method" element
    */
   public com.eviware.soapui.config.GrpcMethodConfig getMethodArray(int i) {
      synchronized (monitor()) {
         check_orphaned();
         com.eviware.soapui.config.GrpcMethodConfig target = null;
         // A null from the store means no method at i, such as i = 1 when only one exists; it
         // becomes an exception, so this getter never returns null.
         target = (com.eviware.soapui.config.GrpcMethodConfig)get_store().find_element_user(METHOD, i);
         if (target == null) {
            throw new IndexOutOfBoundsException();
         }
         return target;
      }
   }

   /**
    * Returns number of "method" element
    */
   public int sizeOfMethodArray() {
      synchronized (monitor()) {
         check_orphaned();
         return get_store().count_elements(METHOD);
      }
   }

   /**
    * Sets array of all "method" element
    */
   public void setMethodArray(com.eviware.soapui.config.GrpcMethodConfig[] methodArray) {
      check_orphaned();
      // Passes the whole array to the base-class helper, which makes the method elements match it;
      // no lock is taken here.
      arraySetterHelper(methodArray, METHOD);
   }

   /**
    * Sets ith "method" element
    */
   public void setMethodArray(int i, com.eviware.soapui.config.GrpcMethodConfig method) {
      // Array-item mode writes into the existing ith method element.
      generatedSetterHelperImpl(method, METHOD, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
   }

   /**
    * Inserts and returns a new empty value (as xml) as the ith "method" element
    */
   public com.eviware.soapui.config.GrpcMethodConfig insertNewMethod(int i) {
      synchronized (monitor()) {
         check_orphaned();
         com.eviware.soapui.config.GrpcMethodConfig target = null;
         target = (com.eviware.soapui.config.GrpcMethodConfig)get_store().insert_element_user(METHOD, i);
         return target;
      }
   }

   /**
    * Appends and returns a new empty value (as xml) as the last "method" element
    */
   public com.eviware.soapui.config.GrpcMethodConfig addNewMethod() {
      synchronized (monitor()) {
         check_orphaned();
         com.eviware.soapui.config.GrpcMethodConfig target = null;
         target = (com.eviware.soapui.config.GrpcMethodConfig)get_store().add_element_user(METHOD);
         return target;
      }
   }

   /**
    * Removes the ith "method" element
    */
   public void removeMethod(int i) {
      synchronized (monitor()) {
         check_orphaned();
         get_store().remove_element(METHOD, i);
      }
   }

   /**
    * Gets the "definition" attribute
    */
   public java.lang.String getDefinition() {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         // An absent attribute gives null; no default is consulted for definition, unlike
         // secureTransport.
         target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFINITION);
         if (target == null) {
            return null;
         }
         return target.getStringValue();
      }
   }

   /**
    * Gets (as xml) the "definition" attribute
    */
   public org.apache.xmlbeans.XmlString xgetDefinition() {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.XmlString target = null;
         // Returns the stored XmlString itself rather than its text, or null when the attribute is
         // absent.
         target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEFINITION);
         return target;
      }
   }

   /**
    * True if has "definition" attribute
    */
   public boolean isSetDefinition() {
      synchronized (monitor()) {
         check_orphaned();
         // Tests for the attribute itself; the value it holds plays no part.
         return get_store().find_attribute_user(DEFINITION) != null;
      }
   }

   /**
    * Sets the "definition" attribute
    */
   public void setDefinition(java.lang.String definition) {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         // Find-or-create: the attribute is added only on the first set, so repeated calls
         // overwrite one attribute instead of adding another.
         target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFINITION);
         if (target == null) {
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DEFINITION);
         }
         target.setStringValue(definition);
      }
   }

   /**
    * Sets (as xml) the "definition" attribute
    */
   public void xsetDefinition(org.apache.xmlbeans.XmlString definition) {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.XmlString target = null;
         // Same find-or-create step, then the given XmlString's value is copied into the stored
         // attribute.
         target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEFINITION);
         if (target == null) {
            target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DEFINITION);
         }
         target.set(definition);
      }
   }

   /**
    * Unsets the "definition" attribute
    */
   public void unsetDefinition() {
      synchronized (monitor()) {
         check_orphaned();
         // Drops the attribute entirely; afterwards getDefinition returns null and isSetDefinition
         // returns false.
         get_store().remove_attribute(DEFINITION);
      }
   }

   /**
    * Gets the "package" attribute
    */
   public java.lang.String getPackage() {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         // Mirrors definition: null when absent, with no default.
         target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PACKAGE);
         if (target == null) {
            return null;
         }
         return target.getStringValue();
      }
   }

   /**
    * Gets (as xml) the "package" attribute
    */
   public org.apache.xmlbeans.XmlString xgetPackage() {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.XmlString target = null;
         target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PACKAGE);
         return target;
      }
   }

   /**
    * True if has "package" attribute
    */
   public boolean isSetPackage() {
      synchronized (monitor()) {
         check_orphaned();
         return get_store().find_attribute_user(PACKAGE) != null;
      }
   }

   /**
    * Sets the "package" attribute
    */
   public void setPackage(java.lang.String packageXmlName) {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         // Created on the first set and overwritten on later ones.
         target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PACKAGE);
         if (target == null) {
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PACKAGE);
         }
         target.setStringValue(packageXmlName);
      }
   }

   /**
    * Sets (as xml) the "package" attribute
    */
   public void xsetPackage(org.apache.xmlbeans.XmlString packageXmlName) {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.XmlString target = null;
         target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PACKAGE);
         if (target == null) {
            target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PACKAGE);
         }
         target.set(packageXmlName);
      }
   }

   /**
    * Unsets the "package" attribute
    */
   public void unsetPackage() {
      synchronized (monitor()) {
         check_orphaned();
         // After removal getPackage returns null.
         get_store().remove_attribute(PACKAGE);
      }
   }

   /**
    * Gets the "secureTransport" attribute
    */
   public boolean getSecureTransport() {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SECURETRANSPORT);
         // When the attribute is absent the schema default for secureTransport is used, and if the
         // schema gives none either the result is false, so a missing attribute reads as the
         // default or false rather than as an error.
         if (target == null) {
            target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(SECURETRANSPORT);
         }
         if (target == null) {
            return false;
         }
         return target.getBooleanValue();
      }
   }

   /**
    * Gets (as xml) the "secureTransport" attribute
    */
   public org.apache.xmlbeans.XmlBoolean xgetSecureTransport() {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.XmlBoolean target = null;
         target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(SECURETRANSPORT);
         if (target == null) {
            // Same fallback to the schema default, but without the false step: the result is null
            // when neither the attribute nor a default exists.
            target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(SECURETRANSPORT);
         }
         return target;
      }
   }

   /**
    * True if has "secureTransport" attribute
    */
   public boolean isSetSecureTransport() {
      synchronized (monitor()) {
         check_orphaned();
         // Checks only for an explicit attribute, so it can be false while getSecureTransport
         // still returns a value taken from the schema default.
         return get_store().find_attribute_user(SECURETRANSPORT) != null;
      }
   }

   /**
    * Sets the "secureTransport" attribute
    */
   public void setSecureTransport(boolean secureTransport) {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         // Find-or-create, then the boolean is written; once set, the attribute takes precedence
         // over any schema default in the getters.
         target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SECURETRANSPORT);
         if (target == null) {
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SECURETRANSPORT);
         }
         target.setBooleanValue(secureTransport);
      }
   }

   /**
    * Sets (as xml) the "secureTransport" attribute
    */
   public void xsetSecureTransport(org.apache.xmlbeans.XmlBoolean secureTransport) {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.XmlBoolean target = null;
         // Creates the attribute if needed and copies the given XmlBoolean's value into it.
         target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(SECURETRANSPORT);
         if (target == null) {
            target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(SECURETRANSPORT);
         }
         target.set(secureTransport);
      }
   }

   /**
    * Unsets the "secureTransport" attribute
    */
   public void unsetSecureTransport() {
      synchronized (monitor()) {
         check_orphaned();
         // After removal, getSecureTransport falls back to the schema default again, or false.
         get_store().remove_attribute(SECURETRANSPORT);
      }
   }
}
