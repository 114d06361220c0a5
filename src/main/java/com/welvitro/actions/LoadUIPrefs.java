/*
 * Presents LoadUI preferences as a form and converts between the form's caption-keyed values and
 * the application's Settings. getForm builds the form once. setFormValues fills it from getValues,
 * and getFormValues reads it back and passes the values to storeValues. storeValues writes them to
 * Settings and posts the thread limits and results path on the event bus. Each caption constant is
 * also the key in the value map, so a field and its map entry always share one name.
 */
package com.welvitro.actions;

import com.eviware.soapui.actions.GroupedPreferences;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.settings.UISettings;
import com.eviware.soapui.support.components.ListStyleForm;
import com.eviware.soapui.support.components.SimpleForm;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.loadui.event.LoadUIChangeSettingsEvent;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.ReadyApiPaths;

import java.text.NumberFormat;
import java.text.ParseException;

public class LoadUIPrefs implements GroupedPreferences {

    /**
     * Each *_PROPERTY string is both the visible field caption and the key in the
     * StringToStringMap. The matching *_DEFAULT is what getValues uses when Settings holds nothing
     * for it.
     */
    public static final String MAX_THREADS_PROPERTY = "Max number of internal threads";
    public static final int MAX_THREADS_DEFAULT = 1000;
    public static final String MAX_THREAD_QUEUE_PROPERTY = "Max size of the internal thread queue";
    public static final int MAX_THREAD_QUEUE_DEFAULT = 10000;
    public static final String STATISTIC_RESULTS_PATH_PROPERTY = "Path to statistics results (affects all projects)";
    public static final String STATISTIC_RESULTS_PATH_DEFAULT = "results";
    public static final String STATISTIC_NUMBER_OF_AUTOSAVES_PROPERTY = "Maximum number of test executions to be saved";
    public static final int STATISTIC_NUMBER_OF_AUTOSAVES_DEFAULT = 5;
    public static final String WARN_ABOUT_OLD_STATISTICS_NAMES_PROPERTY = "Warn about old names of statistics metrics";
    public static final String WARN_ABOUT_OLD_STATISTICS_NAMES_CHECKBOX = "Warn about the names that were changed automatically";
    public static final boolean WARN_ABOUT_OLD_STATISTICS_NAMES_DEFAULT = true;
    public static final String SHOW_CLOUD_TEST_PRICE_DIALOG_PROPERTY = "Show the Cloud Test Price dialog";
    public static final String SHOW_CLOUD_TEST_PRICE_DIALOG_CHECKBOX = "Show the Cloud Test Price dialog before starting a Performance cloud test";
    public static final boolean SHOW_CLOUD_TEST_PRICE_DIALOG_DEFAULT = true;

    private final String title;

    /**
     * Created lazily by getForm. setFormValues and getFormValues dereference it, so getForm must
     * run before either of them.
     */
    private ListStyleForm editorForm;

    public LoadUIPrefs( String title ) {
        this.title = title;
    }

    public SimpleForm getForm() {
        // Built only once, so repeated calls return the same form together with whatever values it
        // holds.
        if( editorForm == null ) {
            editorForm = new ListStyleForm();
            editorForm.addSpace( 5 );
            editorForm.appendTextField( MAX_THREADS_PROPERTY, "" );
            editorForm.appendTextField( MAX_THREAD_QUEUE_PROPERTY, "" );
            editorForm.appendSeparator();
            editorForm.appendTextField( STATISTIC_RESULTS_PATH_PROPERTY, "" );
            editorForm.appendTextField( STATISTIC_NUMBER_OF_AUTOSAVES_PROPERTY, "" );
            editorForm.appendCheckBox( WARN_ABOUT_OLD_STATISTICS_NAMES_PROPERTY, WARN_ABOUT_OLD_STATISTICS_NAMES_CHECKBOX, WARN_ABOUT_OLD_STATISTICS_NAMES_DEFAULT );
            editorForm.appendSeparator();
            editorForm.appendCheckBox( SHOW_CLOUD_TEST_PRICE_DIALOG_PROPERTY, SHOW_CLOUD_TEST_PRICE_DIALOG_CHECKBOX, SHOW_CLOUD_TEST_PRICE_DIALOG_DEFAULT );
        }
        return editorForm;
    }

    @Override
    public void setFormValues( Settings settings ) {
        // Defaults come from getValues, so a fresh installation shows 1000, 10000, 5, the default
        // path and both boxes ticked.
        editorForm.setValues( getValues( settings ) );
    }

    @Override
    public void getFormValues( Settings settings ) {
        StringToStringMap values = new StringToStringMap();
        editorForm.getValues( values );
        storeValues( values, settings );
    }

    @Override
    public void storeValues( StringToStringMap values, Settings settings ) {
        // The path and both flags are stored exactly as the strings taken from the map, without
        // validation.
        settings.setString( UISettings.LOADUI_STATISTIC_RESULTS_PATH_PROPERTY, values.get( STATISTIC_RESULTS_PATH_PROPERTY ) );
        settings.setString( UISettings.LOADUI_WARN_ABOUT_OLD_STATISTICS_NAMES, values.get( WARN_ABOUT_OLD_STATISTICS_NAMES_PROPERTY ) );
        settings.setString( UISettings.LOADUI_SHOW_PRICE_DIALOG, values.get( SHOW_CLOUD_TEST_PRICE_DIALOG_PROPERTY ) );

        // Uses the default-locale format, so grouping follows the user's locale; in a US locale
        // "1,000" parses to 1000. parse reads only a leading number, so "12abc" gives 12, and
        // intValue truncates "2.9" to 2.
        NumberFormat nf = NumberFormat.getInstance();

        try {

            int autosavedResultsCount  = nf.parse( values.get( STATISTIC_NUMBER_OF_AUTOSAVES_PROPERTY ) ).intValue();
            // At least one execution is always kept: "0" or "-3" is stored as "1".
            if (autosavedResultsCount < 1) {
                autosavedResultsCount = 1;
            }
            settings.setString( UISettings.LOADUI_STATISTIC_NUMBER_OF_AUTOSAVES_PROPERTY, String.valueOf( autosavedResultsCount ) );

        } catch( ParseException e ) {
            // ignore; invalid values are not stored
        }

        // Both thread numbers must parse. If either fails, neither is stored and no event is
        // posted, so the earlier values stay in place.
        try {
            int maxThreads = nf.parse( values.get( MAX_THREADS_PROPERTY ) ).intValue();
            int maxThreadQueue = nf.parse( values.get( MAX_THREAD_QUEUE_PROPERTY ) ).intValue();

            // The event carries the parsed numbers and the unparsed path string. It is posted
            // asynchronously, so listeners may run before or after the two settings below are
            // written.
            EventBus.getEventBus().postAsync( new LoadUIChangeSettingsEvent( maxThreads, maxThreadQueue, values.get( STATISTIC_RESULTS_PATH_PROPERTY ) ) );

            settings.setString( UISettings.LOADUI_MAX_THREADS_PROPERTY, String.valueOf( maxThreads ) );
            settings.setString( UISettings.LOADUI_MAX_THREAD_QUEUE_PROPERTY, String.valueOf( maxThreadQueue ) );
        } catch( ParseException e ) {
            // ignore; invalid values are not stored
        }
    }

    @Override
    public StringToStringMap getValues( Settings settings ) {
        StringToStringMap values = new StringToStringMap();
        values.put( MAX_THREADS_PROPERTY, settings.getString( UISettings.LOADUI_MAX_THREADS_PROPERTY, String.valueOf( MAX_THREADS_DEFAULT ) ) );
        values.put( MAX_THREAD_QUEUE_PROPERTY, settings.getString( UISettings.LOADUI_MAX_THREAD_QUEUE_PROPERTY, String.valueOf( MAX_THREAD_QUEUE_DEFAULT ) ) );
        // With no stored path, the default is the absolute path of "results" under the "loadui"
        // folder, as resolved by ReadyApiPaths.relativeToReadyApiDataDir.
        values.put( STATISTIC_RESULTS_PATH_PROPERTY, settings.getString( UISettings.LOADUI_STATISTIC_RESULTS_PATH_PROPERTY,
                ReadyApiPaths.relativeToReadyApiDataDir( "loadui", STATISTIC_RESULTS_PATH_DEFAULT ).toFile().getAbsolutePath() ) );
        values.put( STATISTIC_NUMBER_OF_AUTOSAVES_PROPERTY, settings.getString(  UISettings.LOADUI_STATISTIC_NUMBER_OF_AUTOSAVES_PROPERTY, String.valueOf( STATISTIC_NUMBER_OF_AUTOSAVES_DEFAULT ) ) );
        // The boolean defaults are turned into "true"/"false" strings, because both this map and
        // Settings.getString deal only in strings.
        values.put( WARN_ABOUT_OLD_STATISTICS_NAMES_PROPERTY,
                settings.getString( UISettings.LOADUI_WARN_ABOUT_OLD_STATISTICS_NAMES, String.valueOf( WARN_ABOUT_OLD_STATISTICS_NAMES_DEFAULT ) ) );
        values.put( SHOW_CLOUD_TEST_PRICE_DIALOG_PROPERTY, settings.getString( UISettings.LOADUI_SHOW_PRICE_DIALOG, String.valueOf( SHOW_CLOUD_TEST_PRICE_DIALOG_DEFAULT ) ) );

        return values;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getGroup() {
        // The group is fixed here, while the title comes from the constructor.
        return "Testing";
    }
}
