/*
 * Gives an operation entry of the soapUI config XML typed access to one optional environmentSpec
 * element, on top of what ModelItemConfigImpl provides. Most methods lock the store's monitor and
 * check that this object is still attached before reading, creating or removing the element at
 * index 0, so changes go straight to the underlying XML; the getter returns null when the element
 * is absent.
 */
package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.GrpcOperationConfig;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML GrpcOperationConfig(@http://eviware.com/soapui/config).
 *
 * This is a complex type.
 */
public class GrpcOperationConfigImpl extends ModelItemConfigImpl implements GrpcOperationConfig {
   private static final long serialVersionUID = 1L;

   public GrpcOperationConfigImpl(SchemaType sType) {
      super(sType);
   }

   /**
    * Element name in the config namespace; only an environmentSpec in that namespace is found.
    */
   private static final javax.xml.namespace.QName ENVIRONMENTSPEC = new javax.xml.namespace.QName("http://eviware.com/soapui/config", "environmentSpec");


   /**
    * Gets the "environmentSpec" element
    */
   public com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig getEnvironmentSpec() {
      synchronized (monitor()) {
         check_orphaned();
         com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig target = null;
         target = (com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig)get_store().find_element_user(ENVIRONMENTSPEC, 0);
         if (target == null) {
            return null;
         }
         return target;
      }
   }

   /**
    * True if has "environmentSpec" element
    */
   public boolean isSetEnvironmentSpec() {
      synchronized (monitor()) {
         check_orphaned();
         return get_store().count_elements(ENVIRONMENTSPEC) != 0;
      }
   }

   /**
    * Sets the "environmentSpec" element
    */
   public void setEnvironmentSpec(com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig environmentSpec) {
      // Singleton mode overwrites the existing element at index 0 or creates it when none exists.
      generatedSetterHelperImpl(environmentSpec, ENVIRONMENTSPEC, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
   }

   /**
    * Appends and returns a new empty "environmentSpec" element
    */
   public com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig addNewEnvironmentSpec() {
      synchronized (monitor()) {
         check_orphaned();
         com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig target = null;
         // Appends a new empty element with no check for an existing one; the getter and unset
         // still address index 0.
         target = (com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig)get_store().add_element_user(ENVIRONMENTSPEC);
         return target;
      }
   }

   /**
    * Unsets the "environmentSpec" element
    */
   public void unsetEnvironmentSpec() {
      synchronized (monitor()) {
         check_orphaned();
         get_store().remove_element(ENVIRONMENTSPEC, 0);
      }
   }
}
