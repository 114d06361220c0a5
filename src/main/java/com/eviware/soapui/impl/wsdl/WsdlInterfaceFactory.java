package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.config.InterfaceConfig;
import com.eviware.soapui.config.WsdlInterfaceConfig;
import com.eviware.soapui.impl.InterfaceFactory;

public class WsdlInterfaceFactory implements InterfaceFactory<WsdlInterface> {

    public static final String WSDL_TYPE = WsdlInterface.TYPE;

    @Override
    public WsdlInterface createNew(WsdlProject project, String name) {
        WsdlInterface iface = build(project, project.getConfig().addNewInterface());
        iface.setName(name);
        return iface;
    }

    @Override
    public WsdlInterface build(WsdlProject project, InterfaceConfig config) {
        return new WsdlInterface(project, (WsdlInterfaceConfig) config.changeType(WsdlInterfaceConfig.type));
    }
}
