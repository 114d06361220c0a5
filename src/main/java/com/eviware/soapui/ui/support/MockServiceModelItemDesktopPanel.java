/*
 * Provides a base panel for generic mock services that adds a one-pixel left matte border in the
 * default style colour to the key-sensitive panel behaviour.
 */
package com.eviware.soapui.ui.support;

import com.eviware.soapui.model.mock.GenericMockService;
import com.welvitro.ready.ui.style.GlobalStyles;

import javax.swing.BorderFactory;

public abstract class MockServiceModelItemDesktopPanel extends KeySensitiveModelItemDesktopPanel<GenericMockService> {

    protected MockServiceModelItemDesktopPanel(GenericMockService modelItem) {
        super(modelItem);
        setBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, GlobalStyles.Borders.DEFAULT_COLOR));
    }
}
