/*
 * Lets a property expansion be dropped onto a combo box by making the expansion text its selected
 * item. It also reports the current selection and the combo's name when a property is created from
 * the combo.
 */
package com.eviware.soapui.support.propertyexpansion;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansion;

import java.awt.Point;

import javax.swing.JComboBox;

public class JComboBoxPropertyExpansionTarget extends AbstractPropertyExpansionTarget {

    private final JComboBox comboBox;

    public JComboBoxPropertyExpansionTarget(JComboBox comboBox, ModelItem modelItem) {
        super(modelItem);
        this.comboBox = comboBox;
    }

    @Override
    public void insertPropertyExpansion(PropertyExpansion expansion, Point pt) {
        String propertyExpansionValue = expansion.toString();
        comboBox.setSelectedItem(propertyExpansionValue);
    }

    @Override
    public String getValueForCreation() {
        // When nothing is selected, this returns an empty string rather than null.
        Object selectedObject = comboBox.getSelectedItem();
        if (selectedObject == null) {
            return "";
        }

        return selectedObject.toString();
    }

    @Override
    public String getNameForCreation() {
        return comboBox.getName();
    }
}
