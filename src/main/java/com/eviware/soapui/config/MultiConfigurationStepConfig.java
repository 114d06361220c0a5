/*
 * Models one XML complex type with four optional step configuration elements, one per step kind,
 * and an "activeStep" string attribute, bound through the XMLBeans runtime. Each step element has
 * its own get, isSet, set, addNew and unset methods. "activeStep" has only plain and XmlString
 * getters and setters, with no isSet or unset. getActiveStep returns the text, while
 * xgetActiveStep returns the typed XmlString node, which can be validated. Nothing in this
 * interface ties "activeStep" to which step element is present. The nested Factory creates or
 * parses instances by passing the shared type descriptor to the thread's context type loader.
 */
package com.eviware.soapui.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML MultiConfigurationStep.
 * <p>
 * This is a complex type.
 */
public interface MultiConfigurationStepConfig extends XmlObject {
    /**
     * Resolved once when the interface is initialized, through this interface's own class loader.
     * The type-system name is the same one ModelItemPropertyValuesConfig uses, so both come from
     * one schema type system and differ only in the handle looked up. All Factory methods below
     * depend on this field.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(MultiConfigurationStepConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
            .resolveHandle("multiconfigurationstep40c7type");

    /**
     * Get the "KafkaSubscribeStep" element
     */
    KafkaSubscribeStepConfig getKafkaSubscribeStep();

    /**
     * True if has "KafkaSubscribeStep" element
     */
    boolean isSetKafkaSubscribeStep();

    /**
     * Set the "KafkaSubscribeStep" element
     */
    void setKafkaSubscribeStep(KafkaSubscribeStepConfig kafkaSubscribeStep);

    /**
     * Appends and returns a new empty "KafkaSubscribeStep" element
     */
    KafkaSubscribeStepConfig addNewKafkaSubscribeStep();

    /**
     * Unsets the "KafkaSubscribeStep" element
     */
    void unsetKafkaSubscribeStep();

    /**
     * Get the "KafkaPublishStep" element
     */
    KafkaPublishStepConfig getKafkaPublishStep();

    /**
     * True if has "KafkaPublishStep" element
     */
    boolean isSetKafkaPublishStep();

    /**
     * Set the "KafkaPublishStep" element
     */
    void setKafkaPublishStep(KafkaPublishStepConfig kafkaPublishStep);

    /**
     * Appends and returns a new empty "KafkaPublishStep" element
     */
    KafkaPublishStepConfig addNewKafkaPublishStep();

    /**
     * Unsets the "KafkaPublishStep" element
     */
    void unsetKafkaPublishStep();

    /**
     * Get the "RestRequestStep" element
     */
    RestRequestStepConfig getRestRequestStep();

    /**
     * True if has "RestRequestStep" element
     */
    boolean isSetRestRequestStep();

    /**
     * Set the "RestRequestStep" element
     */
    void setRestRequestStep(RestRequestStepConfig restRequestStep);

    /**
     * Appends and returns a new empty "RestRequestStep" element
     */
    RestRequestStepConfig addNewRestRequestStep();

    /**
     * Unsets the "RestRequestStep" element
     */
    void unsetRestRequestStep();

    /**
     * Get the "GrpcStep" element
     */
    GrpcStepConfig getGrpcStep();

    /**
     * True if has "GrpcStep" element
     */
    boolean isSetGrpcStep();

    /**
     * Set the "GrpcStep" element
     */
    void setGrpcStep(GrpcStepConfig grpcStep);

    /**
     * Appends and returns a new empty "GrpcStep" element
     */
    GrpcStepConfig addNewGrpcStep();

    /**
     * Unsets the "GrpcStep" element
     */
    void unsetGrpcStep();

    /**
     * Gets the "activeStep" attribute
     */
    String getActiveStep();

    /**
     * Gets (as xml) the "activeStep" attribute
     */
    XmlString xgetActiveStep();

    /**
     * Sets the "activeStep" attribute
     */
    void setActiveStep(String activeStep);

    /**
     * Sets (as xml) the "activeStep" attribute
     */
    void xsetActiveStep(XmlString activeStep);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns an empty instance with no step element set, a starting point for building one by
         * calling the addNew method of the wanted step kind, filling in the returned child and
         * then calling setActiveStep.
         */
        public static MultiConfigurationStepConfig newInstance() {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().newInstance(
                    MultiConfigurationStepConfig.type, null);
        }

        /**
         * Identical to the no-argument form except that the caller's options go to the loader; a
         * null argument gives the same result as that form.
         */
        public static MultiConfigurationStepConfig newInstance(XmlOptions options) {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().newInstance(
                    MultiConfigurationStepConfig.type, options);
        }

        /**
         * Parses in-memory XML text; the cast assumes the loader returns this type, and malformed
         * text raises XmlException instead of producing an instance.
         */
        public static MultiConfigurationStepConfig parse(java.lang.String xmlAsString) throws XmlException {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    MultiConfigurationStepConfig.type, null);
        }

        /**
         * Each options-taking overload below mirrors its one-argument partner, which passes null;
         * only these forms let parse settings such as an error listener take effect.
         */
        public static MultiConfigurationStepConfig parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    MultiConfigurationStepConfig.type, options);
        }

        /**
         * Reading the file can fail with IOException, kept apart from XmlException so an
         * unreadable file and malformed content can be handled differently.
         */
        public static MultiConfigurationStepConfig parse(java.io.File file) throws XmlException, IOException {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(file,
                    MultiConfigurationStepConfig.type, null);
        }

        public static MultiConfigurationStepConfig parse(java.io.File file, XmlOptions options) throws XmlException,
                IOException {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(file,
                    MultiConfigurationStepConfig.type, options);
        }

        /**
         * The URL is opened and read here, so a failure to reach it surfaces as IOException.
         */
        public static MultiConfigurationStepConfig parse(java.net.URL u) throws XmlException, IOException {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(u,
                    MultiConfigurationStepConfig.type, null);
        }

        public static MultiConfigurationStepConfig parse(java.net.URL u, XmlOptions options) throws XmlException,
                IOException {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(u,
                    MultiConfigurationStepConfig.type, options);
        }

        /**
         * Raw bytes are given to the parser, which detects the character encoding from the
         * content.
         */
        public static MultiConfigurationStepConfig parse(java.io.InputStream is) throws XmlException, IOException {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(is,
                    MultiConfigurationStepConfig.type, null);
        }

        public static MultiConfigurationStepConfig parse(java.io.InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(is,
                    MultiConfigurationStepConfig.type, options);
        }

        /**
         * The Reader supplies characters that are already decoded, so any encoding declared in the
         * XML does not change how they are read.
         */
        public static MultiConfigurationStepConfig parse(java.io.Reader r) throws XmlException, IOException {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(r,
                    MultiConfigurationStepConfig.type, null);
        }

        public static MultiConfigurationStepConfig parse(java.io.Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(r,
                    MultiConfigurationStepConfig.type, options);
        }

        /**
         * Reads through a caller-supplied StAX reader; no IOException is declared because the
         * reader does the input handling.
         */
        public static MultiConfigurationStepConfig parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(sr,
                    MultiConfigurationStepConfig.type, null);
        }

        public static MultiConfigurationStepConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(sr,
                    MultiConfigurationStepConfig.type, options);
        }

        /**
         * Binds an in-memory DOM node directly, skipping a round trip through text.
         */
        public static MultiConfigurationStepConfig parse(org.w3c.dom.Node node) throws XmlException {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(node,
                    MultiConfigurationStepConfig.type, null);
        }

        public static MultiConfigurationStepConfig parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(node,
                    MultiConfigurationStepConfig.type, options);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static MultiConfigurationStepConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Kept for the library's older XMLInputStream API, which adds XMLStreamException to
            // the possible failures.
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(xis,
                    MultiConfigurationStepConfig.type, null);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static MultiConfigurationStepConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (MultiConfigurationStepConfig) XmlBeans.getContextTypeLoader().parse(xis,
                    MultiConfigurationStepConfig.type, options);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps xis so events read through the result are checked against this type, rather
            // than parsing them into an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MultiConfigurationStepConfig.type,
                    null);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            // Same wrapping as the one-argument form with caller options applied to the check.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MultiConfigurationStepConfig.type,
                    options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
