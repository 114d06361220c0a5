package com.welvitro.ready.dashboard;

/**
 * A dashboard tile made from a template; its kind is stored in the tile config's "tileType" attribute.
 */
public interface TemplateTile extends DashboardTile {

    enum DynamicTileType {
        TEST_CASE_STATUS, LOAD_HISTORY
    }
}
