package com.eviware.soapui.model.iface;

import com.eviware.soapui.model.ModelItem;

import java.util.List;

public interface Operation extends ModelItem {

    Interface getInterface();

    boolean isUnidirectional();

    boolean isBidirectional();

    Request getRequestAt(int index);

    Request getRequestByName(String name);

    List<? extends Request> getRequestList();

    int getRequestCount();

    MessagePart[] getDefaultRequestParts();

    MessagePart[] getDefaultResponseParts();

    String createRequest(boolean buildOptional);

    String createResponse(boolean buildOptional);
}
