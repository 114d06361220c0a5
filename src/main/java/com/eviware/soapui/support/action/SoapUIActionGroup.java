package com.eviware.soapui.support.action;

import com.eviware.soapui.model.ModelItem;

public interface SoapUIActionGroup<T extends ModelItem> {

    String getId();

    String getName();

    SoapUIActionMapping<T> addMapping(String id, SoapUIActionMapping<T> mapping);

    SoapUIActionMapping<T> addMapping(String id, int index, SoapUIActionMapping<T> mapping);

    int getMappingIndex(String positionRef);
}
