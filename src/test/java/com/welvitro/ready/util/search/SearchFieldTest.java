package com.welvitro.ready.util.search;

import com.eviware.soapui.DefaultSoapUICore;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class SearchFieldTest {

    @TempDir
    Path dir;

    @Test
    public void typedTextIsMarkedInRegisteredComponentsAndClearedAgain() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        JLabel matching = new JLabel("Petstore API");
        JLabel other = new JLabel("Billing");
        AtomicInteger matches = new AtomicInteger();
        ComponentMarker marker = new ComponentMarker();
        marker.addComponent(matching, matches::incrementAndGet);
        marker.addComponent(other, matches::incrementAndGet);
        SearchField searchField = new SearchField(marker);

        SwingUtilities.invokeAndWait(() -> searchField.getTextField().setText("STORE"));
        Thread.sleep(1000);
        SwingUtilities.invokeAndWait(() -> { });

        assertTrue(matching.getText().startsWith("<html>Pet<"), matching.getText());
        assertTrue(matching.getText().contains(">store<"), matching.getText());
        assertEquals("Billing", other.getText());
        assertEquals(1, matches.get());

        SwingUtilities.invokeAndWait(() -> searchField.getTextField().setText(""));

        assertEquals("Petstore API", matching.getText());
    }
}
