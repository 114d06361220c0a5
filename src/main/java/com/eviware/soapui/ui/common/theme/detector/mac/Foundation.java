package com.eviware.soapui.ui.common.theme.detector.mac;

import com.sun.jna.Function;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;

import java.nio.charset.StandardCharsets;

public final class Foundation {

    private static final FoundationLibrary foundationLibrary = Native.load("Foundation", FoundationLibrary.class);
    private static final NativeLibrary objcLibrary = NativeLibrary.getInstance("objc");

    private Foundation() {
    }

    public static ID getObjcClass(String className) {
        return foundationLibrary.objc_getClass(className);
    }

    public static Pointer createSelector(String selector) {
        return foundationLibrary.sel_registerName(selector);
    }

    public static ID invoke(String className, String selector, Object... args) {
        return invoke(getObjcClass(className), selector, args);
    }

    public static ID invoke(ID id, String selector, Object... args) {
        Object[] arguments = new Object[args.length + 2];
        arguments[0] = id;
        arguments[1] = createSelector(selector);
        System.arraycopy(args, 0, arguments, 2, args.length);
        Function msgSend = objcLibrary.getFunction("objc_msgSend");
        return new ID(msgSend.invokeLong(arguments));
    }

    public static ID nsString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_16LE);
        ID string = invoke("NSString", "alloc");
        return invoke(string, "initWithBytes:length:encoding:", bytes, bytes.length,
                foundationLibrary.CFStringConvertEncodingToNSStringEncoding(FoundationLibrary.kCFStringEncodingUTF16LE));
    }

    public static String toStringViaUTF8(ID cfString) {
        if (cfString == null || cfString.longValue() == 0) {
            return "";
        }
        int length = foundationLibrary.CFStringGetLength(cfString);
        byte[] buffer = new byte[length * 4 + 1];
        byte ok = foundationLibrary.CFStringGetCString(cfString, buffer, buffer.length, FoundationLibrary.kCFStringEncodingUTF8);
        if (ok == 0) {
            return "";
        }
        int end = 0;
        while (end < buffer.length && buffer[end] != 0) {
            end++;
        }
        return new String(buffer, 0, end, StandardCharsets.UTF_8);
    }

    public static class NSAutoreleasePool {

        private final ID delegate;

        public NSAutoreleasePool() {
            delegate = invoke(invoke("NSAutoreleasePool", "alloc"), "init");
        }

        public void drain() {
            invoke(delegate, "drain");
        }
    }
}
