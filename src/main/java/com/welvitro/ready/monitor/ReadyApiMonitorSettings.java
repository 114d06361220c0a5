package com.welvitro.ready.monitor;

public interface ReadyApiMonitorSettings {

    /**
     * Interval between rule checks, in milliseconds.
     */
    long UPDATE_INTERVAL_MS = 1_000;

    //----------------------------------
    // SoapUI rules
    //----------------------------------
    /** minimum -Xmx in MB */
    long SOAPUI_MIN_XMX_ERROR_MB = 900;

    /** warning if free memory < 10% for 10 seconds */
    int SOAPUI_FREE_MEMORY_WARNING_PERCENT = 90;
    /**
     * Memory percents count the used share, so 90 is the free-below-10% case from the comment
     * above. The period is how long that must hold.
     */
    int SOAPUI_FREE_MEMORY_WARNING_PERIOD_MS = 10_000;

    /** error if free memory < 5% for 10 seconds */
    int SOAPUI_FREE_MEMORY_ERROR_PERCENT = 95;
    int SOAPUI_FREE_MEMORY_ERROR_PERIOD_MS = 10_000;

    //----------------------------------
    // LoadUI rules
    //----------------------------------
    /** minimum -Xmx in MB */
    long LOADUI_MIN_XMX_ERROR_MB = 2048;

    /** warning if free memory < 10% for 10 seconds */
    int LOADUI_FREE_MEMORY_WARNING_PERCENT = 90;
    int LOADUI_FREE_MEMORY_WARNING_PERIOD_MS = 10_000;

    /** error if free memory < 5% for 10 seconds */
    int LOADUI_FREE_MEMORY_ERROR_PERCENT = 95;
    int LOADUI_FREE_MEMORY_ERROR_PERIOD_MS = 10_000;

    /** error if CPU load reaches 90% for 30 seconds */
    int LOADUI_CPU_ERROR_PERCENT = 90;
    /**
     * The CPU threshold is load itself, not a remainder, and must hold three times as long as the
     * memory rules.
     */
    int LOADUI_CPU_ERROR_PERIOD_MS = 30_000;

}
