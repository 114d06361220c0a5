package com.eviware.soapui.support.components;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

/**
 * Named sections, one under the other, each a list of "label: value" rows (e.g. the facts of a model item).
 */
public class MetricsPanel extends JPanel {

    public enum MetricType {
        STRING
    }

    public MetricsPanel() {
        super(new MigLayout("wrap, insets 10", "[grow, fill]", ""));
        setBackground(GlobalStyles.getDefaultPanelBackgroundColor());
    }

    public MetricsSection addSection(String name) {
        return new MetricsSection(name);
    }

    public class MetricsSection {

        private final JPanel rows = new JPanel(new MigLayout("wrap 2, insets 0 10 0 0", "[][grow, fill]", ""));

        private MetricsSection(String name) {
            JLabel title = new JLabel(name);
            title.setFont(title.getFont().deriveFont(Font.BOLD));
            title.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, GlobalStyles.getDefaultBorderColor()));
            MetricsPanel.this.add(title);
            rows.setOpaque(false);
        }

        public Metric addMetric(String label, MetricType type) {
            Metric metric = new Metric();
            rows.add(new JLabel(label));
            rows.add(metric.valueLabel);
            return metric;
        }

        // the section's rows are complete: show them under its title
        public void finish() {
            MetricsPanel.this.add(rows, "gapbottom 10");
            MetricsPanel.this.revalidate();
        }
    }

    // a row's value; every type is shown as text
    public static class Metric {

        private final JLabel valueLabel = new JLabel();

        public void set(String value) {
            valueLabel.setText(value);
        }
    }
}
