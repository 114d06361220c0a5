package com.welvitro.soapui.ui.components.tabbedpane;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class TabbedPaneTest {

    @Test
    public void aTabInsertedBeforeOthersGetsItsOwnLabel() throws Exception {
        List<String> labels = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            TabbedPane tabbedPane = new TabbedPane();
            tabbedPane.addTab("Endpoints", new JPanel());
            tabbedPane.addTab("Specification", new JPanel());
            tabbedPane.insertTab("Overview", null, new JPanel(), null, 0);
            for (int i = 0; i < tabbedPane.getTabCount(); i++) {
                labels.add(((JLabel) tabbedPane.getTabComponentAt(i)).getText());
            }
        });
        assertEquals(List.of("Overview", "Endpoints", "Specification"), labels);
    }
}
