/*
 * Declares a JNA mapping to Objective-C runtime and Core Foundation functions; each method name
 * must equal its native symbol, and the two constants serve as encoding arguments for
 * CFStringGetCString.
 */
package com.eviware.soapui.ui.common.theme.detector.mac;

import com.sun.jna.Library;
import com.sun.jna.Pointer;

public interface FoundationLibrary extends Library {

    int kCFStringEncodingUTF8 = 0x08000100;
    int kCFStringEncodingUTF16LE = 0x14000100;

    ID objc_getClass(String name);

    ID objc_getProtocol(String name);

    Pointer sel_registerName(String name);

    byte CFStringGetCString(ID cfString, byte[] buffer, int bufferSize, int encoding);

    int CFStringGetLength(ID cfString);

    ID NSStringFromClass(ID cls);

    long CFStringConvertEncodingToNSStringEncoding(long encoding);
}
