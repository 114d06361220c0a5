package com.welvitro.ready.core.event;

/**
 * The kind of model item a message is about.
 */
public enum ModelItemType {
    PROJECT,
    INTERFACE,
    OPERATION,
    REQUEST,
    TEST_SUITE,
    TEST_CASE,
    TEST_STEP
}
