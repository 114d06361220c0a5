/*
 * Five parameterless boolean queries; the stub in this package answers false to every one of them.
 */
package com.welvitro.ready.core.optimizely;

public interface Optimizely {

    boolean isAmfEnabled();

    boolean isEnabled();

    boolean isLegacyPageEndpoints();

    boolean isImportAsyncApiEnabled();

    boolean isSmartAssertion30Enabled();

}
