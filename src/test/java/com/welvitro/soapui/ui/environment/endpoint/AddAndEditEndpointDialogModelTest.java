package com.welvitro.soapui.ui.environment.endpoint;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.config.ServiceConfig;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.soapui.ui.dialogs.tabbed.TabbedDialogModel;

import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class AddAndEditEndpointDialogModelTest {

    @TempDir
    Path dir;

    // the dialog selects a tab, and makes it the active one, by its index
    @Test
    public void eachTabsIndexIsItsPlaceWithAndWithoutTheConnectionSettingsTab() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        WsdlProject project = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap())
                .createProject("Shop", null);
        SwingUtilities.invokeAndWait(() -> {
            for (ServiceConfig.Type.Enum type : new ServiceConfig.Type.Enum[]{ServiceConfig.Type.REST,
                    ServiceConfig.Type.MESSAGE_DRIVEN}) {
                TabbedDialogModel.TabModel tabs = new AddAndEditEndpointDialogModel(
                        new ServiceEndpointData(project, ServiceConfig.Factory.newInstance(), type)).getTabsModel();
                for (int i = 0; i < tabs.size(); i++) {
                    assertEquals(i, tabs.get(i).getIndex(), tabs.get(i).getTitle());
                }
            }
        });
    }
}
