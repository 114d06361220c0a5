package com.welvitro.ready.dashboard;

/**
 * Listens to a dashboard tile ({@link DashboardTile#addDashboardTileListener(DashboardTileListener)}).
 */
public interface DashboardTileListener {
}
