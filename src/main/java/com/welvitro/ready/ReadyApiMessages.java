/*
 * Fixed node names, held as interface constants, which are implicitly public, static and final.
 */
package com.welvitro.ready;

public interface ReadyApiMessages {

    String APIS_NODE_NAME = "APIs";
    String VIRTUAL_APIS_NODE_NAME = "APIs (Virtual)";
    String SECURITY_NODE_NAME = "Security Tests";
    String PERFORMANCE_NODE_NAME = "Performance Tests";
    String FUNCTIONAL_NODE_NAME = "Functional Tests";

}
