package com.eviware.soapui.support.components;

import com.welvitro.ready.ui.style.GlobalStyles;

import javax.swing.JComponent;
import javax.swing.JLabel;

import net.miginfocom.swing.MigLayout;

/**
 * A SimpleForm laid out as a list: each field's caption on its own line with the field below it.
 */
public class ListStyleForm extends SimpleForm {

    public ListStyleForm() {
        super(new MigLayout("wrap 1, insets 0", "[grow,fill]", "[]"));
    }

    @Override
    protected void addRow(JLabel label, JComponent component) {
        if (label != null) {
            getPanel().add(label, "gaptop " + GlobalStyles.Gap.HALF);
        }
        getPanel().add(component, "gapbottom " + GlobalStyles.Gap.HALF);
    }

    public JLabel getLabel(String caption) {
        return getCaptionLabel(caption);
    }
}
