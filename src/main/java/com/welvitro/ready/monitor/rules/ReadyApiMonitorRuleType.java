/*
 * Lists the monitor rule kinds and maps each one to a new instance of its rule class through a
 * static factory.
 */
package com.welvitro.ready.monitor.rules;

import javax.annotation.Nullable;

public enum ReadyApiMonitorRuleType {
    SOAPUI_MIN_XMX_ERROR,
    SOAPUI_RAM_WARNING,
    SOAPUI_RAM_ERROR,
    LOADUI_CPU_ERROR,
    LOADUI_MIN_XMX_ERROR,
    LOADUI_RAM_WARNING,
    LOADUI_RAM_ERROR,
    ;

    @Nullable
    public static ReadyApiMonitorRule createMonitorRule( ReadyApiMonitorRuleType monitorRuleType ) {

        // Each call builds a fresh rule object; passing null makes the enum switch throw a
        // NullPointerException rather than reach the null return.
        switch( monitorRuleType ) {
            case SOAPUI_MIN_XMX_ERROR:
                return new SoapUIMinXmxErrorMonitorRule();
            case SOAPUI_RAM_WARNING:
                return new SoapUIFreeMemoryWarningMonitorRule();
            case SOAPUI_RAM_ERROR:
                return new SoapUIFreeMemoryErrorMonitorRule();
            case LOADUI_CPU_ERROR:
                return new LoadUICpuErrorMonitorRule();
            case LOADUI_MIN_XMX_ERROR:
                return new LoadUIMinXmxErrorMonitorRule();
            case LOADUI_RAM_WARNING:
                return new LoadUIFreeMemoryWarningMonitorRule();
            case LOADUI_RAM_ERROR:
                return new LoadUIFreeMemoryErrorMonitorRule();
        }
        // Reached only if a constant has no case above, and every current constant has one.
        return null;
    }
}
