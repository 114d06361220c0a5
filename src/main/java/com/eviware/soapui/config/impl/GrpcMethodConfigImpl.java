/*
 * Binds a method entry of the soapUI config XML to typed Java accessors over an XmlBeans store: a
 * repeating operation element plus optional single outputType, inputType and environmentSpec
 * elements, added to what ModelItemConfigImpl provides. Most accessors take the store's monitor
 * lock and check that this object is still attached, then read or edit the store by qualified
 * element name, so every change lands directly in the underlying XML. The list view, the snapshot
 * array and the index-based get, set, insert, add and remove calls all address the same operation
 * elements, so indexes shift whenever one is inserted or removed.
 */
package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.GrpcMethodConfig;

import java.util.List;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML GrpcMethodConfig(@http://eviware.com/soapui/config).
 *
 * This is a complex type.
 */
public class GrpcMethodConfigImpl extends ModelItemConfigImpl implements GrpcMethodConfig {
   private static final long serialVersionUID = 1L;

   /**
    * Takes the schema type this instance is bound to and leaves all setup to the base class; this
    * class keeps no state of its own besides the static names below.
    */
   public GrpcMethodConfigImpl(SchemaType sType) {
      super(sType);
   }

   /**
    * Qualified names that key every lookup in the store; all four use the config namespace, so an
    * element with the same local name in another namespace is not matched.
    */
   private static final javax.xml.namespace.QName OPERATION = new javax.xml.namespace.QName("http://eviware.com/soapui/config", "operation");
   private static final javax.xml.namespace.QName OUTPUTTYPE = new javax.xml.namespace.QName("http://eviware.com/soapui/config", "outputType");
   private static final javax.xml.namespace.QName INPUTTYPE = new javax.xml.namespace.QName("http://eviware.com/soapui/config", "inputType");
   private static final javax.xml.namespace.QName ENVIRONMENTSPEC = new javax.xml.namespace.QName("http://eviware.com/soapui/config", "environmentSpec");


   /**
    * Gets a live List view of the "operation" elements
    */
   public List<com.eviware.soapui.config.GrpcOperationConfig> getOperationList() {
      // The list holds no copy: every call goes back to the indexed accessors, so size and
      // contents follow the XML as it changes.
      final class OperationList extends java.util.AbstractList<com.eviware.soapui.config.GrpcOperationConfig> {
         
         @Override
         public com.eviware.soapui.config.GrpcOperationConfig get(int i) {
            // An out-of-range index surfaces as IndexOutOfBoundsException from
            // getOperationArray(int), as the List contract expects.
            return GrpcMethodConfigImpl.this.getOperationArray(i);
         }
         
         @Override
         public com.eviware.soapui.config.GrpcOperationConfig set(int i, com.eviware.soapui.config.GrpcOperationConfig o) {
            // The old element is fetched before overwriting so it can be returned, as List.set
            // requires; the replacement is written into the existing ith element.
            com.eviware.soapui.config.GrpcOperationConfig old = GrpcMethodConfigImpl.this.getOperationArray(i);
            GrpcMethodConfigImpl.this.setOperationArray(i, o);
            return old;
         }
         
         @Override
         public void add(int i, com.eviware.soapui.config.GrpcOperationConfig o) {
            // Creates an empty element at position i and then copies o into it; with three
            // operations, add(1, o) moves the former elements 1 and 2 to indexes 2 and 3, and
            // size() becomes 4.
            GrpcMethodConfigImpl.this.insertNewOperation(i).set(o);
         }
         
         @Override
         public com.eviware.soapui.config.GrpcOperationConfig remove(int i) {
            // Captured before removal so it can be returned; after remove(0) on three operations,
            // the former second element is at index 0 and size() is 2.
            com.eviware.soapui.config.GrpcOperationConfig old = GrpcMethodConfigImpl.this.getOperationArray(i);
            GrpcMethodConfigImpl.this.removeOperation(i);
            return old;
         }
         
         @Override
         public int size() {
            return GrpcMethodConfigImpl.this.sizeOfOperationArray();
         }
         
      }
      
      // The lock covers only the attachment check and construction; each later list call locks
      // again inside the accessor it delegates to, so set and remove are a read and a write under
      // two separate acquisitions.
      synchronized (monitor()) {
         check_orphaned();
         return new OperationList();
      }
   }

   /**
    * Gets array of all "operation" elements
    * @deprecated
    */
   @Deprecated
   public com.eviware.soapui.config.GrpcOperationConfig[] getOperationArray() {
      synchronized (monitor()) {
         check_orphaned();
         // Collects every operation element under one lock into a new array, a snapshot that later
         // inserts or removals do not change, unlike the list view.
         java.util.List targetList = new java.util.ArrayList();
         get_store().find_all_element_users(OPERATION, targetList);
         com.eviware.soapui.config.GrpcOperationConfig[] result = new com.eviware.soapui.config.GrpcOperationConfig[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Gets ith "operation" element
    */
   public com.eviware.soapui.config.GrpcOperationConfig getOperationArray(int i) {
      synchronized (monitor()) {
         check_orphaned();
         com.eviware.soapui.config.GrpcOperationConfig target = null;
         // The store yields null when no element exists at i, for example i = 2 with only two
         // operations; that null becomes IndexOutOfBoundsException, so this getter never returns
         // null.
         target = (com.eviware.soapui.config.GrpcOperationConfig)get_store().find_element_user(OPERATION, i);
         if (target == null) {
            throw new IndexOutOfBoundsException();
         }
         return target;
      }
   }

   /**
    * Returns number of "operation" element
    */
   public int sizeOfOperationArray() {
      synchronized (monitor()) {
         check_orphaned();
         return get_store().count_elements(OPERATION);
      }
   }

   /**
    * Sets array of all "operation" element
    */
   public void setOperationArray(com.eviware.soapui.config.GrpcOperationConfig[] operationArray) {
      check_orphaned();
      // Hands the whole array to the base-class helper, which makes the operation elements match
      // it; unlike most methods here, this one takes no lock itself.
      arraySetterHelper(operationArray, OPERATION);
   }

   /**
    * Sets ith "operation" element
    */
   public void setOperationArray(int i, com.eviware.soapui.config.GrpcOperationConfig operation) {
      // Array-item mode makes the helper write into the existing ith operation, not the index-0
      // slot used by the singleton setters below.
      generatedSetterHelperImpl(operation, OPERATION, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
   }

   /**
    * Inserts and returns a new empty value (as xml) as the ith "operation" element
    */
   public com.eviware.soapui.config.GrpcOperationConfig insertNewOperation(int i) {
      synchronized (monitor()) {
         check_orphaned();
         com.eviware.soapui.config.GrpcOperationConfig target = null;
         target = (com.eviware.soapui.config.GrpcOperationConfig)get_store().insert_element_user(OPERATION, i);
         return target;
      }
   }

   /**
    * Appends and returns a new empty value (as xml) as the last "operation" element
    */
   public com.eviware.soapui.config.GrpcOperationConfig addNewOperation() {
      synchronized (monitor()) {
         check_orphaned();
         com.eviware.soapui.config.GrpcOperationConfig target = null;
         target = (com.eviware.soapui.config.GrpcOperationConfig)get_store().add_element_user(OPERATION);
         return target;
      }
   }

   /**
    * Removes the ith "operation" element
    */
   public void removeOperation(int i) {
      synchronized (monitor()) {
         check_orphaned();
         get_store().remove_element(OPERATION, i);
      }
   }

   /**
    * Gets the "outputType" element
    */
   public com.eviware.soapui.config.GrpcValueTypeConfig getOutputType() {
      synchronized (monitor()) {
         check_orphaned();
         com.eviware.soapui.config.GrpcValueTypeConfig target = null;
         // Only index 0 is read, and absence gives null rather than an exception, which is how an
         // optional outputType shows as missing.
         target = (com.eviware.soapui.config.GrpcValueTypeConfig)get_store().find_element_user(OUTPUTTYPE, 0);
         if (target == null) {
            return null;
         }
         return target;
      }
   }

   /**
    * True if has "outputType" element
    */
   public boolean isSetOutputType() {
      synchronized (monitor()) {
         check_orphaned();
         // Counts elements instead of fetching one, so it is true whenever at least one outputType
         // is present.
         return get_store().count_elements(OUTPUTTYPE) != 0;
      }
   }

   /**
    * Sets the "outputType" element
    */
   public void setOutputType(com.eviware.soapui.config.GrpcValueTypeConfig outputType) {
      // Singleton mode overwrites the outputType at index 0, or creates it when none exists.
      generatedSetterHelperImpl(outputType, OUTPUTTYPE, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
   }

   /**
    * Appends and returns a new empty "outputType" element
    */
   public com.eviware.soapui.config.GrpcValueTypeConfig addNewOutputType() {
      synchronized (monitor()) {
         check_orphaned();
         com.eviware.soapui.config.GrpcValueTypeConfig target = null;
         // Appends a fresh empty element without checking for one already present; the getter and
         // unset always address index 0.
         target = (com.eviware.soapui.config.GrpcValueTypeConfig)get_store().add_element_user(OUTPUTTYPE);
         return target;
      }
   }

   /**
    * Unsets the "outputType" element
    */
   public void unsetOutputType() {
      synchronized (monitor()) {
         check_orphaned();
         // Removes the element at index 0, the same one the getter and singleton setter address.
         get_store().remove_element(OUTPUTTYPE, 0);
      }
   }

   /**
    * Gets the "inputType" element
    */
   public com.eviware.soapui.config.GrpcValueTypeConfig getInputType() {
      synchronized (monitor()) {
         check_orphaned();
         com.eviware.soapui.config.GrpcValueTypeConfig target = null;
         // Same pattern as outputType: index 0 only, and null when the element is absent.
         target = (com.eviware.soapui.config.GrpcValueTypeConfig)get_store().find_element_user(INPUTTYPE, 0);
         if (target == null) {
            return null;
         }
         return target;
      }
   }

   /**
    * True if has "inputType" element
    */
   public boolean isSetInputType() {
      synchronized (monitor()) {
         check_orphaned();
         return get_store().count_elements(INPUTTYPE) != 0;
      }
   }

   /**
    * Sets the "inputType" element
    */
   public void setInputType(com.eviware.soapui.config.GrpcValueTypeConfig inputType) {
      // Overwrites the inputType at index 0, or creates it when absent.
      generatedSetterHelperImpl(inputType, INPUTTYPE, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
   }

   /**
    * Appends and returns a new empty "inputType" element
    */
   public com.eviware.soapui.config.GrpcValueTypeConfig addNewInputType() {
      synchronized (monitor()) {
         check_orphaned();
         com.eviware.soapui.config.GrpcValueTypeConfig target = null;
         target = (com.eviware.soapui.config.GrpcValueTypeConfig)get_store().add_element_user(INPUTTYPE);
         return target;
      }
   }

   /**
    * Unsets the "inputType" element
    */
   public void unsetInputType() {
      synchronized (monitor()) {
         check_orphaned();
         get_store().remove_element(INPUTTYPE, 0);
      }
   }

   /**
    * Gets the "environmentSpec" element
    */
   public com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig getEnvironmentSpec() {
      synchronized (monitor()) {
         check_orphaned();
         com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig target = null;
         // Index 0 only; null when no environmentSpec is present.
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
      // Overwrites the environmentSpec at index 0, or creates it when absent.
      generatedSetterHelperImpl(environmentSpec, ENVIRONMENTSPEC, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
   }

   /**
    * Appends and returns a new empty "environmentSpec" element
    */
   public com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig addNewEnvironmentSpec() {
      synchronized (monitor()) {
         check_orphaned();
         com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig target = null;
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
