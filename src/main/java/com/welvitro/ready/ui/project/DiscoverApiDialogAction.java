package com.welvitro.ready.ui.project;

import com.eviware.soapui.impl.actions.RestServiceBuilder;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.monitor.jettyproxy.DiscoveryProxyServlet;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

import java.net.InetAddress;
import java.util.List;

/**
 * Discovers a REST API from live traffic: a local proxy records the requests the user sends through it, and on Done
 * the project gets a REST service per host with the recorded paths and verbs.
 */
@ActionConfiguration(targetType = WsdlProject.class)
public class DiscoverApiDialogAction extends AbstractSoapUIAction<WsdlProject> {

    public static final String SOAPUI_ACTION_ID = "DiscoverApiDialogAction";

    public DiscoverApiDialogAction() {
        super(SOAPUI_ACTION_ID, "Discover API", "Records requests to a live API and adds it to this project");
    }

    @Override
    public void perform(WsdlProject project, Object param) {
        DiscoverApiDialog dialog = new DiscoverApiDialog();
        DiscoveryProxyServlet proxy = new DiscoveryProxyServlet(dialog, project);
        try {
            dialog.setProxyAddress(InetAddress.getLoopbackAddress().getHostAddress() + ":" + proxy.start());
            dialog.setVisible(true);
        } catch (Exception e) {
            UISupport.showErrorMessage(e);
            return;
        } finally {
            proxy.stop();
            dialog.dispose();
        }
        if (!dialog.isDone()) {
            return;
        }
        if (proxy.getRecorded().isEmpty()) {
            UISupport.showErrorMessage("No requests were recorded, so no API was added");
            return;
        }
        List<RestServiceEx> services = new RestServiceBuilder().createServicesFromExchanges(project, proxy.getRecorded());
        UISupport.select(services.get(0));
    }
}
