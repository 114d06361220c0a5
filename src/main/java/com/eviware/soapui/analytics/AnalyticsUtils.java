/*
 * Checks whether analytics is switched off and turns model objects into short labels for
 * reporting. isDisabledAnalytics combines a UI setting with a JVM system property. The two
 * TestStepDescriptor constructors map either a live test step or the factory that builds one onto
 * the same set of label strings plus a three-value TestStepCategory. getRestDefinitionType reduces
 * a REST service's definition string to one of the DEFINITION_TYPE constants. Everything here is
 * static, and no state is kept beyond the constants.
 */
package com.eviware.soapui.analytics;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.wsdl.teststeps.FTPTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.HttpTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.JMSTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.JdbcRequestTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.RestTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlGroovyScriptTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestStepFactory;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.settings.UISettings;
import com.welvitro.ready.core.ApplicationEnvironment;

public class AnalyticsUtils {
    /**
     * Labels for API definition kinds; getRestDefinitionType returns only the WADL, Swagger/OAS
     * and Other values.
     */
    public static final String DEFINITION_TYPE_AUTO = "Auto";
    public static final String DEFINITION_TYPE_WADL = "WADL";
    public static final String DEFINITION_TYPE_SWAGGER = "Swagger/OAS";
    public static final String DEFINITION_TYPE_WSDL = "WSDL";
    public static final String DEFINITION_TYPE_GRAPHQL = "GraphQL";
    public static final String DEFINITION_TYPE_OTHER = "Other";
    /**
     * String.format pattern with a single %s placeholder.
     */
    public static final String MODULE_LICENSE_TYPE = "%s Fix/Float";
    /**
     * Name of the JVM system property read by isDisabledAnalytics.
     */
    public static final String READYAPI_DISABLE_ANALYTICS = "readyapi.disableAnalytics";

    /**
     * Returns true when either the stored setting or the system property asks for analytics to be
     * off; neither source can turn it back on once the other has disabled it.
     */
    public static boolean isDisabledAnalytics() {
        Settings settings = ApplicationEnvironment.getSettings();
        boolean disableAnalytics = settings.getBoolean(UISettings.DISABLE_ANALYTICS);
        // parseBoolean yields false for a missing property or any text other than a
        // case-insensitive "true", so -Dreadyapi.disableAnalytics=TRUE disables analytics even
        // when the setting is false.
        disableAnalytics |= Boolean.parseBoolean(System.getProperty(READYAPI_DISABLE_ANALYTICS));
        return disableAnalytics;
    }

    /**
     * Coarse grouping reported next to each step type: REQUEST for steps that send something, DATA
     * for data-driven steps, OTHER for everything else.
     */
    public enum TestStepCategory {
        REQUEST,
        DATA,
        OTHER
    }

    public static TestStepDescriptor getTestStepTypeDescriptor(ModelItem modelItem) {
        return new TestStepDescriptor(modelItem);
    }

    public static TestStepDescriptor getTestStepTypeDescriptor(WsdlTestStepFactory testStepFactory) {
        return new TestStepDescriptor(testStepFactory);
    }

    /**
     * Immutable pair of a display type and a category; both fields are assigned exactly once on
     * every branch of each constructor.
     */
    public static class TestStepDescriptor {
        private final TestStepCategory category;
        private final String type;

        /**
         * Tests run top to bottom and the first match wins. Typed instanceof checks are mixed with
         * substring checks on the lowercased simple class name for step classes that are not
         * referenced here.
         */
        private TestStepDescriptor(ModelItem modelItem) {
            String simpleClassName = modelItem.getClass().getSimpleName().toLowerCase();
            if (modelItem instanceof RestTestRequestStep) {
                type = "REST";
                category = TestStepCategory.REQUEST;
            } else if (modelItem instanceof WsdlTestRequestStep) {
                type = "SOAP";
                category = TestStepCategory.REQUEST;
            } else if (simpleClassName.contains("graphqltestrequest")) {
                type = "GraphQL";
                category = TestStepCategory.REQUEST;
            } else if (modelItem instanceof HttpTestRequestStep) {
                type = "HTTP";
                category = TestStepCategory.REQUEST;
            } else if (modelItem instanceof FTPTestStep) {
                type = "FTP";
                category = TestStepCategory.REQUEST;
            } else if (modelItem instanceof JdbcRequestTestStep) {
                type = "JDBC";
                category = TestStepCategory.REQUEST;
            } else if (modelItem instanceof JMSTestStep) {
                type = "JMS";
                category = TestStepCategory.REQUEST;
            } else if (simpleClassName.contains("amfrequest")) {
                type = "AMF";
                category = TestStepCategory.REQUEST;
            } else if (simpleClassName.contains("datasourceteststep")) {
                type = "DataSource";
                category = TestStepCategory.DATA;
            } else if (simpleClassName.contains("datasinkteststep")) {
                type = "DataSink";
                category = TestStepCategory.DATA;
            } else if (simpleClassName.contains("datasourceloopteststep")) {
                type = "DataLoop";
                category = TestStepCategory.DATA;
            } else if (simpleClassName.contains("datageneratorteststep")) {
                type = "DataGen";
                category = TestStepCategory.DATA;
            } else if (modelItem instanceof WsdlGroovyScriptTestStep) {
                type = "GroovyScript";
                category = TestStepCategory.OTHER;
            } else if (modelItem.getClass().getName().toLowerCase().contains("mqttsupport")) {
                type = "MQTT";
                // Only an exact simple name of "publishteststep" counts as a request; other MQTT
                // steps fall into OTHER.
                if (simpleClassName.equals("publishteststep")) {
                    category = TestStepCategory.REQUEST;
                } else {
                    category = TestStepCategory.OTHER;
                }
            } else if (simpleClassName.contains("amqp")) {
                type = "AMQP";
                if (simpleClassName.equals("amqppublishteststep")) {
                    category = TestStepCategory.REQUEST;
                } else {
                    category = TestStepCategory.OTHER;
                }
            } else {
                // Fallback keeps the lowercased simple class name as the type, e.g. a class
                // DelayTestStep gives type "delayteststep" with category OTHER.
                type = simpleClassName;
                category = TestStepCategory.OTHER;
            }

        }

        /**
         * Same labelling keyed on the factory's type id instead of an instance, so a step can be
         * classified before it exists.
         */
        private TestStepDescriptor(WsdlTestStepFactory stepFactory) {
            String simpleClassName = stepFactory.getType();
            // Switch cases compare the raw id exactly and case-sensitively; only the default
            // branch lowercases. An id of "jms" therefore misses the "JMS" case and is labelled
            // "jms".
            switch (simpleClassName) {
                case "restrequest":
                    type = "REST";
                    category = TestStepCategory.REQUEST;
                    break;
                case "request":
                    type = "SOAP";
                    category = TestStepCategory.REQUEST;
                    break;
                case "graphqltestrequest":
                    type = "GraphQL";
                    category = TestStepCategory.REQUEST;
                    break;
                case "httprequest":
                    type = "HTTP";
                    category = TestStepCategory.REQUEST;
                    break;
                case "ftp":
                    type = "FTP";
                    category = TestStepCategory.REQUEST;
                    break;
                case "jdbc":
                    type = "JDBC";
                    category = TestStepCategory.REQUEST;
                    break;
                case "JMS":
                    type = "JMS";
                    category = TestStepCategory.REQUEST;
                    break;
                case "amfrequest":
                    type = "AMF";
                    category = TestStepCategory.REQUEST;
                    break;
                case "datasource":
                    type = "DataSource";
                    category = TestStepCategory.DATA;
                    break;
                case "datasink":
                    type = "DataSink";
                    category = TestStepCategory.DATA;
                    break;
                case "datasourceloop":
                    type = "DataLoop";
                    category = TestStepCategory.DATA;
                    break;
                case "datagen":
                    type = "DataGen";
                    category = TestStepCategory.DATA;
                    break;
                case "groovy":
                    type = "GroovyScript";
                    category = TestStepCategory.OTHER;
                    break;
                default:
                    // Ids not listed above are lowercased before the substring tests, e.g.
                    // "MqttPublishTestStep" becomes "mqttpublishteststep" and is labelled MQTT
                    // with category REQUEST.
                    final String typeToLower = simpleClassName.toLowerCase();
                    if (typeToLower.contains("mqtt")) {
                        type = "MQTT";
                        if (typeToLower.equals("mqttpublishteststep")) {
                            category = TestStepCategory.REQUEST;
                        } else {
                            category = TestStepCategory.OTHER;
                        }
                    } else if (typeToLower.contains("amqp")) {
                        type = "AMQP";
                        if (typeToLower.equals("amqppublishteststep")) {
                            category = TestStepCategory.REQUEST;
                        } else {
                            category = TestStepCategory.OTHER;
                        }
                    } else {
                        // Unknown ids pass through lowercased with category OTHER.
                        type = typeToLower;
                        category = TestStepCategory.OTHER;
                    }
                    break;
            }
        }

        public TestStepCategory getCategory() {
            return category;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Returns Other when the service is neither a RestService nor a RestServiceEx, or when its
     * definition string is null.
     */
    public static String getRestDefinitionType(AbstractRestService service) {
        String definitionType;
        // A RestService reports its WADL version, while a RestServiceEx reports a definition type;
        // the same namespace-string switch below classifies both.
        if (service instanceof RestService) {
            definitionType = ((RestService) service).getWadlVersion();
        } else if (service instanceof RestServiceEx) {
            definitionType = ((RestServiceEx) service).getDefinitionType();
        } else {
            definitionType = null;
        }

        if (definitionType == null) {
            return DEFINITION_TYPE_OTHER;
        } else {
            // Surrounding whitespace and letter case are ignored, so a padded upper-case form of
            // one of the WADL namespaces still maps to WADL.
            switch (definitionType.trim().toLowerCase()) {
                case "http://wadl.dev.java.net/2009/02":
                case "http://research.sun.com/wadl/2006/10":
                    return DEFINITION_TYPE_WADL;
                case "https://swagger.io/swagger2/specification":
                case "https://swagger.io/openapiv3/specification":
                    return DEFINITION_TYPE_SWAGGER;
                // Any unrecognised string, including an empty one, is reported as Other.
                default:
                    return DEFINITION_TYPE_OTHER;
            }
        }
    }

}
