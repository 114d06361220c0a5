/*
 * Keeps a text field in step with one named property of a test step. A change to that property is
 * written into the field, and an edit to the field's document is passed to onDocumentUpdate, which
 * a subclass implements. Both listeners share the single permit of updateLock. While one direction
 * holds it, the other direction's event is dropped, so a setText made for a property change does
 * not reach onDocumentUpdate.
 */
package com.welvitro.ready.util.ui;

import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepWithProperties;
import com.eviware.soapui.model.support.TestPropertyListenerAdapter;
import com.eviware.soapui.support.DocumentListenerAdapter;
import com.welvitro.soapui.ui.components.textfield.TextField;

import java.util.concurrent.Semaphore;

import javax.swing.text.Document;

public abstract class BoundedTextField extends TextField {
  // Keeps property changes and document edits from triggering each other in a loop
  private final Semaphore updateLock = new Semaphore(1, true);

  public BoundedTextField(String text, String boundProperty, WsdlTestStepWithProperties modelItem) {
    // Zero columns lets the preferred width follow the text rather than a fixed column count.
    this(text, 0, boundProperty, modelItem);
  }

  public BoundedTextField(String text, int columns, String boundProperty, WsdlTestStepWithProperties modelItem) {
    setText(text);
    setColumns(columns);
    withBorder(true);

    modelItem.addTestPropertyListener(new TestPropertyListenerAdapter() {
      public void propertyValueChanged(String name, String oldValue, String newValue) {
        // tryAcquire does not block: when the permit is taken, this property change is skipped,
        // not queued.
        if (name.equals(boundProperty) && updateLock.tryAcquire()) {
          try {
            setText(newValue);
          } finally {
            updateLock.release();
          }
        }
      }
    });

    getDocument().addDocumentListener(new DocumentListenerAdapter() {
      public void update(Document document) {
        if (updateLock.tryAcquire()) {
          try {
            onDocumentUpdate(document);
          } finally {
            updateLock.release();
          }
        }
      }
    });
  }

  /**
   * Runs with the permit held, so property changes raised from here are not written back into the
   * field.
   */
  public abstract void onDocumentUpdate(Document document);
}
