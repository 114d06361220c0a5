package com.welvitro.ready.dashboard;

/**
 * The dashboard screen that tiles are loaded into ({@link DashboardTile#onLoad(DashboardGui)}).
 */
public interface DashboardGui {
}
