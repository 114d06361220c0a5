/*
 * Declares setting keys for test history and dashboard storage, each a string constant annotated
 * with its display name, value type and default.
 */
package com.eviware.soapui.settings;

public class TestHistorySettings {

    /**
     * Each key joins the class's simple name, an at sign and a suffix, giving
     * "TestHistorySettings@historyDisabled" here, so renaming the class changes every key.
     */
    @Setting( name="Test History disabled (requires restart)",
            description = "Check to disable test history",
            type = Setting.SettingType.BOOLEAN,
            defaultValue = "false",
            isProductRestartRequired = true)
    public static final String HISTORY_DISABLED = TestHistorySettings.class.getSimpleName() + "@" + "historyDisabled";

    /**
     * Measured in megabytes; the default 2048 equals 2 GB.
     */
    @Setting(name = "Test History size limit, MB",
            description = "When this limit is reached, the oldest runs will be deleted",
            type = Setting.SettingType.INT,
            defaultValue = "2048")
    public static final String TOTAL_SIZE_LIMIT = TestHistorySettings.class.getSimpleName() + "@" + "totalSizeLimit";

    /**
     * The default 6144 MB is three times the test history limit.
     */
    @Setting(name = "Dashboard data limit, MB",
            description = "When data size reaches the specified limit, the oldest runs will be deleted",
            type = Setting.SettingType.INT,
            defaultValue = "6144")
    public static final String MAX_DASHBOARD_DB_SIZE = TestHistorySettings.class.getSimpleName() + "@" + "dashboardDbSizeLimit";
}
