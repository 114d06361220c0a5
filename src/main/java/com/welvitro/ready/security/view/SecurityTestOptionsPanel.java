/*
 * Builds a panel of checkboxes that read and write a SecurityTest's execution options directly.
 * Each checkbox starts from the test's current getter value, and its listener passes every toggle
 * straight to the matching setter, so the panel keeps no copy of the settings. The
 * abort-on-first-failure box controls the fail-on-failures box: while aborting is on, the second
 * box is disabled. A help toolbar sits in the last row.
 */
package com.welvitro.ready.security.view;

import com.eviware.soapui.impl.support.actions.ShowOnlineHelpAction;
import com.eviware.soapui.security.SecurityTest;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.JXToolBar;
import com.welvitro.soapui.ui.components.ButtonFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

/**
 * Panel with options for SecurityTest
 */
public class SecurityTestOptionsPanel extends JPanel {

    public SecurityTestOptionsPanel(SecurityTest securityTest) {

        // One growing, filling column with "wrap", so each added component goes on its own row,
        // from the first checkbox down to the help panel.
        this.setLayout(new MigLayout("wrap", "8[grow, fill]0", "0[grow, fill]0[]0[]0"));

        JPanel onlineHelpPanel = new JPanel();
        // The single column is right-aligned ("r"), which pushes the help toolbar to the right
        // edge.
        onlineHelpPanel.setLayout(new MigLayout("", "0[grow, r]0", "0[]0"));

        final JCheckBox failOnErrorCheckbox = ButtonFactory.createCheckBox("Abort test on first assertion failure");
        final JCheckBox failSecurityTestOnErrorCheckbox = ButtonFactory.createCheckBox("Fail test if there are assertion failures");

        failOnErrorCheckbox.setSelected(securityTest.getAbortOnError());
        failOnErrorCheckbox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                boolean checked = failOnErrorCheckbox.isSelected();
                securityTest.setAbortOnError(checked);
                // Only the enabled state changes, so the second box keeps its selection and the
                // test keeps its stored fail-on-failures value while it is greyed out.
                failSecurityTestOnErrorCheckbox.setEnabled(!checked);
            }
        });
        this.add(failOnErrorCheckbox);

        failSecurityTestOnErrorCheckbox.setSelected(securityTest.getFailSecurityTestOnScanErrors());
        // Repeats the listener's rule at start-up so the panel opens consistent with the stored
        // abort flag. For example, with abort already on, this box starts disabled.
        failSecurityTestOnErrorCheckbox.setEnabled(!securityTest.getAbortOnError());
        failSecurityTestOnErrorCheckbox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                securityTest.setFailSecurityTestOnScanErrors(failSecurityTestOnErrorCheckbox.isSelected());
            }
        });
        this.add(failSecurityTestOnErrorCheckbox);

        final JCheckBox skipDataSourceLoopsCheckbox = ButtonFactory.createCheckBox("Ignore Data Source Loop while running test");
        skipDataSourceLoopsCheckbox.setSelected(securityTest.getSkipDataSourceLoops());

        skipDataSourceLoopsCheckbox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                securityTest.setSkipDataSourceLoops(skipDataSourceLoopsCheckbox.isSelected());
            }
        });
        this.add(skipDataSourceLoopsCheckbox);

        JXToolBar toolbar = UISupport.createSmallToolbar();
        // The button opens the help page for security test execution properties.
        toolbar.addFixed(UISupport.createToolbarButton(new ShowOnlineHelpAction("/soapui/secure/properties.html#execution")));
        onlineHelpPanel.add(toolbar);

        this.add(onlineHelpPanel);
    }
}
