/*
 * An interface editor variant that swaps the base header for a large title with an HTML-wrapped
 * description, and swaps the card container for a TabbedPane. The overrides of addTabView and
 * showView act directly on that tabbed pane. The panel keeps the description label current through
 * property changes, and closing it releases any endpoint overview panel before releasing the panel
 * itself.
 */
package com.eviware.soapui.ui.support;

import com.eviware.soapui.impl.wsdl.endpoint.ApiEndpointOverviewPanel;
import com.eviware.soapui.impl.wsdl.endpoint.EnvironmentEndpointOverviewPanel;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.FontFactory;
import com.welvitro.soapui.ui.components.tabbedpane.TabbedPane;

import java.awt.Component;
import java.awt.Font;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import net.miginfocom.swing.MigLayout;

/**
 * Base class for interface editors
 */
public abstract class ServiceDesktopPanel<T extends Interface<? extends Operation>> extends ModelItemTabViewDesktopPanel<T> {
    public static final String SPECIFICATION = "Specification";

    private static final int TITLE_FONT_SIZE = 20;
    private static final int DESCRIPTION_FONT_SIZE = 12;
    private static final int DESCRIPTION_LEFT_MARGIN = 1;
    /**
     * "%%" is the format escape for a literal percent sign, so the body gets width 100%, which
     * makes the label wrap to the available width.
     */
    private static final String DESCRIPTION_HTML_TEMPLATE = "<html><body style='width: 100%%'>%s</body><html>";
    private static final int EMPTY_BORDER_MARGIN = 20;
    private static final int VIEW_CONTAINER_BORDER_MARGIN_TOP = 17;
    private static final int EMPTY_BORDER = 0;

    private static final Font TITLE_FONT = FontFactory.createSemibold(TITLE_FONT_SIZE);
    private static final Font DESCRIPTION_FONT = FontFactory.createRegular(DESCRIPTION_FONT_SIZE);
    /**
     * A tab index equal to this value is treated as "not found" in showView.
     */
    private static final Integer INCORRECT_INDEX = -1;

    /**
     * Private to this class; these are separate from the base class's header and view fields,
     * which this build path never sets.
     */
    private JPanel headerPanel;
    private Component viewContainer;

    private TabbedPane tabbedPane;
    private JLabel descriptionLabel;

    protected ApiEndpointOverviewPanel endpointOverviewPanel;

    public ServiceDesktopPanel(T modelItem) {
        super(modelItem);
        setLayout(desktopPanelLayout());
    }

    /**
     * Two rows: the header at its natural height, and the view container taking the rest of the
     * height.
     */
    @Override
    protected MigLayout desktopPanelLayout() {
        return new MigLayout("", "0[grow, fill]0", "0[]0[grow, fill]0");
    }

    /**
     * The compound border draws a 1px left line outside a 20px inner padding on every side. Unlike
     * the base version, only the header and the view container are added, with no toolbar, spacing
     * strip or second header. "hmin 0" lets the view shrink vertically.
     */
    @Override
    protected void buildDesktopPanelUI() {
        Border lineBorder = BorderFactory.createMatteBorder(EMPTY_BORDER, 1, EMPTY_BORDER, EMPTY_BORDER, GlobalStyles.Borders.DEFAULT_COLOR);
        Border emptyBorder = BorderFactory.createEmptyBorder(EMPTY_BORDER_MARGIN, EMPTY_BORDER_MARGIN, EMPTY_BORDER_MARGIN, EMPTY_BORDER_MARGIN);
        Border border = BorderFactory.createCompoundBorder(lineBorder, emptyBorder);
        setBorder(border);

        headerPanel = buildHeaderPanel();
        viewContainer = buildViewContainer();

        add(headerPanel, "wrap");
        add(viewContainer, "hmin 0");
    }

    @Override
    protected JPanel buildHeaderPanel() {
        JPanel headerPanel = new JPanel(new MigLayout("", "0[al, grow, fill]0", "0[grow, fill]0"));

        headerPanel.add(buildHeaderToolbar());

        return headerPanel;
    }

    /**
     * Sets headerLabel, which the inherited propertyChange updates on rename; a null description
     * is shown as an empty label.
     */
    @Override
    protected JPanel buildHeaderToolbar() {
        JPanel panel = new JPanel(new MigLayout("", "0[al, grow, fill]0", "0[]4[grow, fill]0"));

        headerLabel = new JLabel(getTitle());
        headerLabel.setFont(TITLE_FONT);

        descriptionLabel = new JLabel(String.format(DESCRIPTION_HTML_TEMPLATE, StringUtils.emptyIfNull(getDescription())));
        descriptionLabel.setFont(DESCRIPTION_FONT);
        descriptionLabel.setBorder(BorderFactory.createEmptyBorder(0, DESCRIPTION_LEFT_MARGIN, 0, 0));

        panel.add(headerLabel, "wrap");
        panel.add(descriptionLabel, "wmin 0");
        return panel;
    }

    /**
     * The base class handles name and icon changes; this adds description changes, updating both
     * listeners and the label.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);

        if (evt.getPropertyName().equals(ModelItem.DESCRIPTION_PROPERTY)) {
            notifyPropertyChange(DesktopPanel.DESCRIPTION_PROPERTY, null, getDescription());
            descriptionLabel.setText(String.format(DESCRIPTION_HTML_TEMPLATE, StringUtils.emptyIfNull(getDescription())));
        }
    }

    /**
     * tabbedPane must exist before addTabs, because addTabView writes into it.
     */
    @Override
    protected Component buildViewContainer() {
        tabbedPane = new TabbedPane();
        addTabs();

        JPanel viewContainer = UISupport.createTabPanel(tabbedPane, false);
        viewContainer.setBorder(BorderFactory.createEmptyBorder(VIEW_CONTAINER_BORDER_MARGIN_TOP, EMPTY_BORDER, EMPTY_BORDER, EMPTY_BORDER));
        return viewContainer;
    }

    /**
     * Tabs added through this overload go straight into the tabbed pane, bypassing the base card
     * container and the gradient tab labels.
     */
    @Override
    protected void addTabView(String viewName, Component component) {
        tabbedPane.addTab(viewName, component);
    }

    /**
     * Returns without effect for an empty name, before the tabbed pane is built, or when no tab
     * has that title.
     */
    @Override
    protected void showView(String viewName) {
        if (StringUtils.isNullOrEmpty(viewName)) {
            return;
        }
        if (tabbedPane == null) {
            return;
        }

        int indexOfTab = tabbedPane.indexOfTab(viewName);
        if (INCORRECT_INDEX.equals(indexOfTab)) {
            return;
        }

        tabbedPane.setSelectedIndex(indexOfTab);
    }

    /**
     * Factory for the endpoints tab content, which subclasses may override.
     */
    protected ApiEndpointOverviewPanel buildEndpointsTab(T service) {
        return new EnvironmentEndpointOverviewPanel(service);
    }

    /**
     * Setting the field to null after release means a second close skips it; the result of
     * release() decides the return value.
     */
    @Override
    public boolean onClose(boolean canCancel) {
        if (endpointOverviewPanel != null) {
            endpointOverviewPanel.release();
            endpointOverviewPanel = null;
        }

        return release();
    }
}
