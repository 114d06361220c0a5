package com.eviware.soapui.settings;

public interface UISettings {

    @Setting(name = "Auto-save interval, minutes", description = "Saves the workspace every so many minutes (0 turns it off)",
            type = Setting.SettingType.INT, defaultValue = "0")
    String AUTO_SAVE_INTERVAL = UISettings.class.getSimpleName() + "@" + "auto_save_interval";
    String MRU_PANEL_SELECTOR = UISettings.class.getSimpleName() + "@" + "mru_panel_selector";
    @Setting(name = "Show the Dashboard on start", description = "Opens the Dashboard instead of the test module on start",
            type = Setting.SettingType.BOOLEAN, defaultValue = "false")
    String SHOW_DASHBOARD_STARTER_PAGE_ON_LAUNCH = UISettings.class.getSimpleName() + "@" + "show_dashboard_starter_page_on_launch";
    String START_WITH_REQUEST_TABS = UISettings.class.getSimpleName() + "@" + "start_with_request_tabs";
    String ORDER_SERVICES = UISettings.class.getSimpleName() + "@" + "order_services";
    String COLOR_BLIND_MODE = UISettings.class.getSimpleName() + "@" + "color_blind_mode";
    @Setting(name = "Theme", description = "The colours of the program (Auto follows the system)",
            type = Setting.SettingType.ENUMERATION, values = {"Light", "Dark", "Auto"}, defaultValue = "Light")
    String THEME = UISettings.class.getSimpleName() + "@" + "theme";
    String DISABLE_ANALYTICS = UISettings.class.getSimpleName() + "@" + "disable_analytics";
    String SHOW_STEP_ASSERTIONS_HINT = UISettings.class.getSimpleName() + "@" + "show_step_assertions_hint";
    String DONT_SHOW_PROJECT_IMPORT_DIALOG_OPTION = UISettings.class.getSimpleName() + "@" + "dont_show_project_import_dialog";
    String DONT_SHOW_PRO_FEATURES_INFORMATION = UISettings.class.getSimpleName() + "@" + "dont_show_pro_features_information";

    String LOADUI_MAX_THREADS_PROPERTY = UISettings.class.getSimpleName() + "@" + "loadui_max_threads";
    String LOADUI_MAX_THREAD_QUEUE_PROPERTY = UISettings.class.getSimpleName() + "@" + "loadui_max_thread_queue";
    String LOADUI_STATISTIC_RESULTS_PATH_PROPERTY = UISettings.class.getSimpleName() + "@" + "loadui_statistic_results_path";
    String LOADUI_STATISTIC_NUMBER_OF_AUTOSAVES_PROPERTY = UISettings.class.getSimpleName() + "@" + "loadui_statistic_number_of_autosaves";
    String LOADUI_WARN_ABOUT_OLD_STATISTICS_NAMES = UISettings.class.getSimpleName() + "@" + "loadui_warn_about_old_statistics_names";
    String LOADUI_SHOW_PRICE_DIALOG = UISettings.class.getSimpleName() + "@" + "loadui_show_price_dialog";
}
