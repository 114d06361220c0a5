package com.eviware.soapui.impl.rpc.panels;

import com.eviware.soapui.impl.rpc.XmlRpcRequest;
import com.eviware.soapui.ui.readydialog.support.EditorType;

// the editor of an XML-RPC request of a method: its methodCall and the last response, and Run
public class XmlRpcRequestNodeDesktopPanel extends XmlRpcAbstractRequestDesktopPanel<XmlRpcRequest, XmlRpcRequest> {

    public XmlRpcRequestNodeDesktopPanel(XmlRpcRequest request) {
        super(request, request);
    }

    @Override
    protected EditorType getEditorType() {
        return EditorType.ApiRequest;
    }
}
