/*
 * Declares the setting keys and editor view names for the application's preferences. Each key
 * marked with @Setting also carries a label, a description and an input kind: enumeration,
 * integer, folder, file/folder list or boolean. Enumeration settings take their choices from the
 * VIEW_NAME constants. Most keys are the declaring class's simple name, an at sign and a suffix,
 * while several are fixed literal strings.
 */
package com.eviware.soapui;

import com.eviware.soapui.settings.Setting;
import com.eviware.soapui.settings.Setting.SettingType;
import com.eviware.soapui.settings.WsdlSettings;

public interface SoapUIProSettings
{
	/**
	 * Display names of editor views; they are the choices the enumeration settings below offer, so
	 * renaming one changes those choices.
	 */
	public static final String VIEW_NAME_XML = "XML";
	public static final String VIEW_NAME_RAW = "Raw";
	public static final String VIEW_NAME_JSON = "JSON Response";
	public static final String VIEW_NAME_HTML = "HTML Response";
	public static final String VIEW_NAME_OUTLINE = "Outline";
	public static final String VIEW_NAME_FORM = "Form";
	public static final String VIEW_NAME_OVERVIEW = "Overview";
	public static final String VIEW_NAME_REQUEST = "Request";

	public static final String ENABLE_ALLURE_DATA_COLLECTOR_DEFAULT = "true";

	/**
	 * The key is computed at class initialisation from getSimpleName, giving
	 * "SoapUIProSettings@default_request_editor"; since it is not a compile-time constant it
	 * cannot appear in annotations or switch labels.
	 */
	@Setting( name = "Default SOAP request editor", description = "sets the default-request/virt-response editor view", type = SettingType.ENUMERATION, values = {
			VIEW_NAME_XML, VIEW_NAME_RAW, VIEW_NAME_OUTLINE, VIEW_NAME_FORM } )
	public static final String DEFAULT_REQUEST_EDITOR = SoapUIProSettings.class.getSimpleName() + "@"
			+ ( "default_request_editor" );

	/**
	 * Same choices as the SOAP editor setting, except that Request replaces XML.
	 */
	@Setting( name = "Default REST request editor", description = "sets the default-request/virt-response editor view", type = SettingType.ENUMERATION, values = {
			VIEW_NAME_REQUEST, VIEW_NAME_RAW, VIEW_NAME_OUTLINE, VIEW_NAME_FORM } )
	public static final String DEFAULT_REST_REQUEST_EDITOR = SoapUIProSettings.class.getSimpleName() + "@"
			+ ( "default_rest_request_editor" );

	/**
	 * Offers the JSON, HTML and Overview views, which neither request editor setting lists.
	 */
	@Setting( name = "Default response editor", description = "sets the default-response/last-virt-request editor view", type = SettingType.ENUMERATION, values = {
			VIEW_NAME_XML, VIEW_NAME_JSON, VIEW_NAME_HTML, VIEW_NAME_RAW, VIEW_NAME_OUTLINE, VIEW_NAME_OVERVIEW } )
	public static final String DEFAULT_RESPONSE_EDITOR = SoapUIProSettings.class.getSimpleName() + "@"
			+ ( "default_response_editor" );

	/**
	 * Integer limit in characters; the key resolves to "SoapUIProSettings@outline_editor_limit".
	 */
	@Setting( name = "Outline and Overview editors limit, Characters", description = "maximum size of messages for Outline and Overview Editors", type = SettingType.INT )
	public static final String OUTLINE_EDITOR_LIMIT = SoapUIProSettings.class.getSimpleName() + "@"
			+ ( "outline_editor_limit" );

	@Setting( name = "Form editor limit, Characters", description = "maximum size of messages for Form Editor", type = SettingType.INT )
	public static final String FORM_EDITOR_LIMIT = SoapUIProSettings.class.getSimpleName() + "@"
			+ ( "form_editor_limit" );

	@Setting( name = "Table inspector columns", description = "maximum number of columns to display in Table Inspector", type = SettingType.INT )
	public static final String TABLE_INSPECTOR_COLUMN_LIMIT = SoapUIProSettings.class.getSimpleName() + "@"
			+ ( "table_inspector_column_limit" );

	/**
	 * Literal key with no class-name prefix, as are the custom library, report library and Allure
	 * keys below.
	 */
	@Setting( name = "Script library", description = "Path to folder containing groovy object scripts that should be globally available", type = SettingType.FOLDER )
	public static final String SCRIPT_LIBRARY = "Script Library";

	@Setting( name = "Custom Java libraries (requires restart)", description = "The list of JARs and directories containing JARs that will be included in the classpath", type = SettingType.FILEFOLDERLIST )
	public static final String CUSTOM_JAVA_LIBRARIES = "Custom Java libraries";

	@Setting( name = "Complete error logs", description = "Logs complete messages to reports on errors", type = SettingType.BOOLEAN )
	public static final String COMPLETE_MESSAGE_LOGS = SoapUIProSettings.class.getSimpleName() + "@"
			+ ( "complete_error_logs" );

	public static final String COMPLETE_MESSAGE_LOGS_BACKWARD_COMPATIBILITY = "Complete Error Logs";

	public static final String CODE_TEMPLATES = "CodeTemplates";
	public static final String CLOSE_DISCOVERY_WINDOW_AFTER_GENERATION = "CloseDiscoveryWindowAfterGeneration";

	@Setting( name = "Custom report library  (requires restart)", description = "Path to a folder containing custom jasper templates/reports", type = SettingType.FOLDER )
	public static final String JRCODE_TEMPLATES = "JRCodeTemplates";
	public static final String NEXT_AUTO_UPDATE_CHECK = "NextAU";

	/**
	 * The only setting here that declares a default value, "true" via the constant above.
	 */
	@Setting( name = "Allure Reports", description = "Enable collecting data for Allure reports", type = SettingType.BOOLEAN, defaultValue = ENABLE_ALLURE_DATA_COLLECTOR_DEFAULT )
	public static final String ENABLE_ALLURE_DATA_COLLECTOR = "Enable Allure Reports";

	/**
	 * Keyed under WsdlSettings' simple name, giving "WsdlSettings@cache-wsdls", rather than under
	 * this interface's name.
	 */
	@Setting( name = "Cache WSDLs and WADLs", description = "Caches and associates WSDLs and WADLs locally for offline access and improved performance", type = SettingType.BOOLEAN )
	public static final String CACHE_WSDLS_AND_WADLS = WsdlSettings.class.getSimpleName() + "@" + ( "cache-wsdls" );

}
