/*
 * Holds REST and XSD schema preferences, mapping form captions to Settings keys built from the
 * class's simple name plus a suffix. getValues reads Settings into a caption-keyed map and
 * remembers the current load-schema-types flag. storeValues compares the incoming values with that
 * remembered flag and with the stored remove-'d' flag to decide whether a restart is needed, then
 * writes every value. setFormValues clears the restart flag, so one edit cycle runs setFormValues,
 * then getFormValues, then isProductRestartRequired.
 */
package com.welvitro.actions;

import com.eviware.soapui.actions.GroupedPreferences;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.support.components.ListStyleForm;
import com.eviware.soapui.support.components.SimpleForm;
import com.eviware.soapui.support.components.StringListFormComponent;
import com.eviware.soapui.support.types.StringToStringMap;

public class RestSettings implements GroupedPreferences
{

	private static final String LOAD_XSD_SCHEMA_TYPES_NAME = "Load schema types";
	private static final String LOAD_XSD_SCHEMA_TYPES_DESCRIPTION = "Load dependent XSD schema types (requires restart)";
	private static final String SKIP_XSD_SCHEMA_NAME = "Use empty XSD schemas";
	private static final String SKIP_XSD_SCHEMA_DESCRIPTION = "Load empty XSD schemas to the project";
	private static final String TRIM_REST_NAME = "Trim REST";
	private static final String TRIM_REST_DESCRIPTION = "Trims leading and trailing spaces in REST files (requires 8-bit encoding)";
	private static final String REMOVE_D_ELEMENT_NAME = "Remove 'd' element from JSON";
	private static final String REMOVE_D_ELEMENT_DESCRIPTION = "Removes the root 'd' element from the JSON payload (for ASP.NET)";
	private static final String ADDITIONAL_MEDIA_TYPES_NAME = "Additional media types";
	private static final String ADDITIONAL_MEDIA_TYPES_DESCRIPTION = "Additional media types to be used in REST requests";
	private final String title;
	private final String group;

	private ListStyleForm editorForm;
	
    public static final boolean LOAD_XSD_SCHEMAS_DEFAULT_VALUE = true;
    
    /**
     * Keys have the form "RestSettings@suffix", for example "RestSettings@trim-rest". Renaming the
     * class changes every key, and values stored under the old keys would no longer be read.
     */
    public static final String LOAD_XSD_SCHEMAS_TYPES = RestSettings.class.getSimpleName() + "@load-xsd-schema-types";	
    public static final String SKIP_XSD_SCHEMAS = RestSettings.class.getSimpleName() + "@skip-xsd-schema";	
    public static final String TRIM_REST = RestSettings.class.getSimpleName() + "@trim-rest";
    public static final String REMOVE_D_ELEMENT_FROM_JSON = RestSettings.class.getSimpleName() + "@remove-d-element";
    public static final String ADDITIONAL_MEDIA_TYPES = RestSettings.class.getSimpleName() + "@additional-media-types";

	/**
	 * Cleared by setFormValues, set by storeValues and read through isProductRestartRequired.
	 */
	private boolean requiresRestart;
	/**
	 * Snapshot of the stored load-schema-types flag, taken by getValues. storeValues compares
	 * against it, so getValues must run first for the comparison to reflect Settings.
	 */
	private boolean settingsLoadSchemaTypes;

	public RestSettings( String title, String group )
	{
		this.title = title;
		this.group = group;
	}

	public SimpleForm getForm() {
		if( editorForm == null )
		{
			editorForm = new ListStyleForm();
			editorForm.addSpace( 5 );
			// These initial checkbox states are replaced once setFormValues applies getValues,
			// whose load-schema-types default is true.
			editorForm.appendCheckBox(getLoadXsdSchemasTypesSettingCaption(), LOAD_XSD_SCHEMA_TYPES_DESCRIPTION, false );
			editorForm.appendCheckBox( SKIP_XSD_SCHEMA_NAME, SKIP_XSD_SCHEMA_DESCRIPTION, true );
			editorForm.appendSeparator();
			editorForm.appendCheckBox( TRIM_REST_NAME, TRIM_REST_DESCRIPTION, false );
			editorForm.appendCheckBox( REMOVE_D_ELEMENT_NAME, REMOVE_D_ELEMENT_DESCRIPTION, false );
			// A list component rather than a checkbox, but its value still passes through the map
			// as a string.
			editorForm.append( ADDITIONAL_MEDIA_TYPES_NAME, new StringListFormComponent( ADDITIONAL_MEDIA_TYPES_DESCRIPTION ) );
		}

		return editorForm;
	}

	public void setFormValues( Settings settings )
	{
		// Reset at the start of each editing session, so a restart request reflects only this
		// session's changes.
		requiresRestart = false;
		editorForm.setValues( getValues( settings ) );
	}

	public void getFormValues( Settings settings )
	{
		StringToStringMap values = new StringToStringMap();
		editorForm.getValues( values );
		storeValues(values, settings);
	}

	@Override
	public void storeValues( StringToStringMap values, Settings settings )
	{
		// A restart is needed when load-schema-types differs from what getValues saw, or when
		// remove-'d' differs from what Settings holds now. For example, stored true and form false
		// for either one sets the flag. The check must come before the writes below, which would
		// make the remove-'d' values equal. Once set, the flag stays true until setFormValues
		// clears it.
		if (settingsLoadSchemaTypes != values.getBoolean( getLoadXsdSchemasTypesSettingCaption() ) || settings.getBoolean( REMOVE_D_ELEMENT_FROM_JSON ) != values.getBoolean( REMOVE_D_ELEMENT_NAME ))
			requiresRestart = true;

		settings.setBoolean(LOAD_XSD_SCHEMAS_TYPES, values.getBoolean(getLoadXsdSchemasTypesSettingCaption()));
		settings.setBoolean(SKIP_XSD_SCHEMAS, values.getBoolean(SKIP_XSD_SCHEMA_NAME));
		settings.setBoolean(TRIM_REST, values.getBoolean(TRIM_REST_NAME));
		settings.setBoolean(REMOVE_D_ELEMENT_FROM_JSON, values.getBoolean(REMOVE_D_ELEMENT_NAME));
		// If the map has no entry, the value passed to Settings is null.
		settings.setString( ADDITIONAL_MEDIA_TYPES, values.get( ADDITIONAL_MEDIA_TYPES_NAME, null ));
	}

	public StringToStringMap getValues( Settings settings)
	{
		StringToStringMap values = new StringToStringMap();

		// Remembered for the restart check in storeValues, as well as placed in the map.
		this.settingsLoadSchemaTypes = settings.getBoolean(LOAD_XSD_SCHEMAS_TYPES, LOAD_XSD_SCHEMAS_DEFAULT_VALUE);

		values.put(getLoadXsdSchemasTypesSettingCaption(), this.settingsLoadSchemaTypes);
		values.put(SKIP_XSD_SCHEMA_NAME, settings.getBoolean(SKIP_XSD_SCHEMAS, true));
		values.put(TRIM_REST_NAME, settings.getBoolean( TRIM_REST, false ));
		values.put(REMOVE_D_ELEMENT_NAME, settings.getBoolean(REMOVE_D_ELEMENT_FROM_JSON, false));
		// A null default leaves the map entry null when no media types have been stored.
		values.put( ADDITIONAL_MEDIA_TYPES_NAME, settings.getString(ADDITIONAL_MEDIA_TYPES, null));

		return values;
	}

	public String getTitle()
	{
		return title;
	}

	public String getGroup()
	{
		return group;
	}

	/**
	 * Static, so other code can reach the same caption that keys the load-schema-types checkbox in
	 * the value map.
	 */
	public static String getLoadXsdSchemasTypesSettingCaption() {
		return LOAD_XSD_SCHEMA_TYPES_NAME;
	}

	@Override public boolean isProductRestartRequired() {
		return requiresRestart;
	}
}
