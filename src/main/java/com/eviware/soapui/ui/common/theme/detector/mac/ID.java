package com.eviware.soapui.ui.common.theme.detector.mac;

import com.sun.jna.NativeLong;

public class ID extends NativeLong {

    public static final ID NIL = new ID(0L);

    public ID() {
    }

    public ID(long peer) {
        super(peer);
    }
}
