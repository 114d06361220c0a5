package com.welvitro.ready.monitor;

/**
 * What run started the monitoring; only the end of that same run stops it.
 */
public enum ReadyApiMonitorRunType {
    NONE,
    PROJECT,
    TEST_SUITE,
    TEST_CASE,
    TEST_STEP,
    LOADUI_TEST
}
