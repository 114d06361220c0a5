/*
 * Builds the desktop editor for a REST service, with an endpoints tab, an optional legacy
 * endpoints tab and a specification tab. The specification tab exists only when the service is a
 * RestServiceEx whose definition type is Swagger 2 or OpenAPI v3. The constructor builds the UI,
 * then registers an interface listener and the panel itself as specification listener, while
 * building the specification tab also registers a project listener. Operation, method, rename and
 * interface-update events all lead to recreateDefinition, which rebuilds the specification tab if
 * there is one. onClose unregisters what was registered before handing over to the superclass.
 */
package com.eviware.soapui.impl.rest.panels.service;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rest.actions.support.specification.SpecificationListener;
import com.eviware.soapui.impl.support.panels.AbstractDefinitionContentPanel;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.InterfaceListener;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.support.InterfaceListenerAdapter;
import com.eviware.soapui.model.support.ProjectListenerAdapter;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.support.ServiceDesktopPanel;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.awt.Component;
import java.beans.PropertyChangeEvent;

import javax.swing.SwingUtilities;

// the editor of a REST service, of type rest_ex or rest; only a rest_ex service has a specification
public class RestServiceExDesktopPanel extends ServiceDesktopPanel<AbstractRestService> implements SpecificationListener {
    private final AbstractRestService restService;
    private InterfaceListener interfaceListener;
    private AbstractDefinitionContentPanel definitionContentTab;
    private InternalProjectListener projectListener;
    private static final String ENDPOINTS_VIEW = "Endpoints";

    public RestServiceExDesktopPanel(AbstractRestService iface) {
        super(iface);
        setBorder(createLeftMatteBorder());
        this.restService = iface;
        // If building the UI throws, the error is shown and the panel closes itself through
        // invokeLater, so the close runs only after this constructor has returned.
        try {
            buildDesktopPanelUI();
        } catch (Exception e) {
            UISupport.showErrorMessage(e);
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    ApplicationEnvironment.getDesktop().closeDesktopPanel(RestServiceExDesktopPanel.this);
                }
            });
        }
        // Listeners are registered even when the UI build failed, and onClose removes them again.
        interfaceListener = new InternalInterfaceListener();
        restService.addInterfaceListener(interfaceListener);
        setSpecificationListener(this);
    }

    @Override
    protected void addTabs() {
        endpointOverviewPanel = buildEndpointsTab(restService);
        addTabView(ENDPOINTS_VIEW, endpointOverviewPanel);
        // The deprecated endpoints view is added only while the runtime flag for legacy endpoint
        // pages is set.
        if (ApplicationEnvironment.getSoapUICore().getOptimizelyManager().isLegacyPageEndpoints()) {
            addTabView("Endpoints (Deprecated)", buildEndpointsLegacyTab());
        }
        // Null for a plain REST service or an unrecognised definition type, in which case the
        // panel has no specification tab.
        definitionContentTab = buildDefinitionContentTab();
        if (definitionContentTab != null) {
            addTabView(definitionContentTab.getViewName(), definitionContentTab);
        }
    }

    @Override
    protected Component buildToolbar() {
        // This panel has no toolbar.
        return null;
    }

    @Override
    protected void handleTabSelection(String viewName) {
        Analytics.trackAction(ReadyApiActions.SELECT_SWAGGER_SERVICE_VIEW, "Name", viewName, "SelectedSwaggerServiceViewName", viewName);
    }

    private Component buildEndpointsLegacyTab() {
        return restService.getProject().getEndpointStrategy().getConfigurationPanel(restService);
    }

    private AbstractDefinitionContentPanel buildDefinitionContentTab() {

        // The project listener is added before the type is known, so it is registered even when no
        // tab results; onClose removes it whenever it was created.
        projectListener = new InternalProjectListener();
        restService.getProject().addProjectListener(projectListener);

        AbstractDefinitionContentPanel tab = null;
        String type = getDefinitionType();
        if (type != null) {
            // The casts hold because getDefinitionType returns non-null only for a RestServiceEx.
            if (type.equals("https://swagger.io/swagger2/specification")) {
                tab = new Swagger2DefinitionContentPanel((RestServiceEx) restService);
            } else if (type.equals("https://swagger.io/openapiv3/specification")) {
                tab = new OpenAPIv3DefinitionContentPanel((RestServiceEx) restService);
            }
        }
        return tab;
    }

    private String getDefinitionType() {
        return restService instanceof RestServiceEx ? ((RestServiceEx) restService).getDefinitionType() : null;
    }

    /**
     * Has no effect on a plain REST service; onClose passes null to detach this panel.
     */
    private void setSpecificationListener(SpecificationListener listener) {
        if (restService instanceof RestServiceEx) {
            ((RestServiceEx) restService).setSpecificationListener(listener);
        }
    }

    /**
     * Every rebuild path goes through here, and the null check covers services without a
     * specification tab.
     */
    private void recreateDefinition() {
        if (definitionContentTab != null) {
            definitionContentTab.recreate();
        }
    }

    private class InternalInterfaceListener extends InterfaceListenerAdapter {
        @Override
        public void operationAdded(Operation operation) {
            recreateDefinition();
        }

        @Override
        public void operationRemoved(Operation operation) {
            recreateDefinition();
        }

        @Override
        public void operationUpdated(Operation operation) {
            // Only OpenAPI v3 definitions are rebuilt when an operation changes
            if ("https://swagger.io/openapiv3/specification".equals(getDefinitionType())) {
                recreateDefinition();
            }
        }

        @Override
        public void methodAdded(RestMethod method) {
        }

        @Override
        public void methodRemoved(RestMethod method) {
            // As with operationUpdated, removing a method rebuilds the specification only for
            // OpenAPI v3 definitions.
            if ("https://swagger.io/openapiv3/specification".equals(getDefinitionType())) {
                recreateDefinition();
            }
        }
    }

    @Override
    public boolean dependsOn(ModelItem modelItem) {
        return getModelItem().dependsOn(modelItem);
    }

    @Override
    public boolean onClose(boolean canCancel) {
        // Both checks cover a constructor whose UI build failed before the listeners were created.
        if (projectListener != null) {
            getModelItem().getProject().removeProjectListener(projectListener);
        }
        if (interfaceListener != null) {
            restService.removeInterfaceListener(interfaceListener);
        }

        setSpecificationListener(null);

        return super.onClose(canCancel);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        // A rename changes the service's generated specification, so the tab is rebuilt.
        if (evt.getPropertyName().equals(ModelItem.NAME_PROPERTY)) {
            recreateDefinition();
        }
    }

    public void showEndpoints() {
        showView(ENDPOINTS_VIEW);
    }

    @Override
    public void updateView() {
        if (definitionContentTab != null) {
            definitionContentTab.setSilentMode(true);
        }
        recreateDefinition();
    }

    private final class InternalProjectListener extends ProjectListenerAdapter {
        @Override
        public void interfaceUpdated(Interface iface) {
            // The project reports updates for all of its interfaces, so only the one this panel
            // edits is acted on, compared by identity.
            if (iface == RestServiceExDesktopPanel.this.getModelItem()) {
                recreateDefinition();
            }
        }
    }
}
