package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.impl.wsdl.panels.teststeps.support.AssertionScrollSupport;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.welvitro.soapui.ui.assertions.AssertionsUtils;
import com.welvitro.soapui.ui.components.FontFactory;

import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

public abstract class ExtendableAssertionListItem<T extends TestAssertion> extends AssertionListItem<T> {
    protected JLabel iconLabel;
    protected JLabel statusLabel;

    public ExtendableAssertionListItem(AssertionList assertionList, T testAssertion) {
        super(assertionList, testAssertion);
        addMouseListener(new BaseMouseListener());
    }

    @Override
    protected void buildListItem() {
        setLayout(new MigLayout("wrap, hidemode 3", "0[grow,fill]0", "0[]0"));

        initStatusComponents();
        headerPanel = buildHeaderPanel();
        headerPanel.setName("assertionHeader");
        add(headerPanel);

        setupDragAndDrop(headerPanel, getTestAssertion());
    }

    protected void initStatusComponents() {
        iconLabel = new JLabel();
        statusLabel = new JLabel();
    }

    protected abstract JPanel buildHeaderPanel();

    @Override
    protected void updateBackground() {
        headerPanel.setBackground(AssertionsUtils.getStatusColor(testAssertion.getStatus()));
    }

    protected void updateStatus() {
        if (iconLabel == null || statusLabel == null) {
            return;
        }

        iconLabel.setIcon(testAssertion.getIcon());
        statusLabel.setText(testAssertion.getStatus().toString());
        updateBackground();
    }

    @Override
    protected void updateItem() {
        super.updateItem();
        updateStatus();
    }

    @Override
    protected void updateSelection(boolean isSelected) {
        super.updateSelection(isSelected);
        if (statusLabel != null) {
            if (isSelected) {
                statusLabel.setFont(FontFactory.createSemibold());
            } else {
                statusLabel.setFont(FontFactory.createRegular());
            }
        }
    }

    protected boolean shouldUpdateStatus(String propertyName) {
        return TestAssertion.STATUS_PROPERTY.equals(propertyName);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        if (shouldUpdateStatus(evt.getPropertyName())) {
            if (SwingUtilities.isEventDispatchThread()) {
                updateStatus();
            } else {
                SwingUtilities.invokeLater(this::updateStatus);
            }
        }
        if (AssertionScrollSupport.getInstance().getPoint() != null) {
            SwingUtilities.invokeLater(this::updateScroll);
        }
    }

    private void updateScroll() {
        Rectangle reg = new Rectangle(AssertionScrollSupport.getInstance().getPoint());
        scrollRectToVisible(reg);
    }
}
