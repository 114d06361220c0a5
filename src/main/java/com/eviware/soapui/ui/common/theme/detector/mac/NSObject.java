/*
 * Declares an empty interface with no methods or constants.
 */
package com.eviware.soapui.ui.common.theme.detector.mac;

public interface NSObject {
}
