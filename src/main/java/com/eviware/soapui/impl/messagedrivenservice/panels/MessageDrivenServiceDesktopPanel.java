package com.eviware.soapui.impl.messagedrivenservice.panels;

import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.eviware.soapui.ui.support.ServiceDesktopPanel;

import java.awt.Component;

/**
 * The editor of a Kafka API: its Endpoints tab, where an environment's endpoint also gets its connection settings.
 */
public class MessageDrivenServiceDesktopPanel extends ServiceDesktopPanel<MessageDrivenService> {

    public MessageDrivenServiceDesktopPanel(MessageDrivenService service) {
        super(service);
        setBorder(createLeftMatteBorder());
        buildDesktopPanelUI();
    }

    @Override
    protected void addTabs() {
        endpointOverviewPanel = buildEndpointsTab(getModelItem());
        addTabView("Endpoints", endpointOverviewPanel);
    }

    @Override
    protected Component buildToolbar() {
        return null;
    }

    public static class Builder extends EmptyPanelBuilder<MessageDrivenService> {
        @Override
        public boolean hasDesktopPanel() {
            return true;
        }

        @Override
        public DesktopPanel buildDesktopPanel(MessageDrivenService service) {
            return new MessageDrivenServiceDesktopPanel(service);
        }
    }
}
