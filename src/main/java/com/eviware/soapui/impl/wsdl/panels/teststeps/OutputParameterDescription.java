package com.eviware.soapui.impl.wsdl.panels.teststeps;

public class OutputParameterDescription {

    private final int position;
    private final int dataType;

    public OutputParameterDescription(int position, int dataType) {
        this.position = position;
        this.dataType = dataType;
    }

    public int getPosition() {
        return position;
    }

    public int getDataType() {
        return dataType;
    }
}
