package com.eviware.loadui.config;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML projectItem.
 *
 * This is a complex type.
 */
public interface ProjectItemConfig extends CanvasItemConfig
{
    /**
     * Resolved from the same type system as LoaduiWorkspaceDocumentConfig and ModelItemConfig,
     * through this interface's class loader, when the interface is first initialized.
     * ProjectItemConfig extends CanvasItemConfig, so its schema type has to agree with the parent
     * type in that shared system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( ProjectItemConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle( "projectitemb2bbtype" );
    
    /**
     * Gets array of all "scene" elements
     */
    List<SceneItemConfig> getSceneList();
    
    /**
     * Gets array of all "scene" elements
     * @deprecated
     */
    @Deprecated
    SceneItemConfig[] getSceneArray();
    
    /**
     * Gets ith "scene" element
     */
    SceneItemConfig getSceneArray( int i );
    
    /**
     * Returns number of "scene" element
     */
    int sizeOfSceneArray();
    
    /**
     * Sets array of all "scene" element
     */
    void setSceneArray( SceneItemConfig[] sceneArray );
    
    /**
     * Sets ith "scene" element
     */
    void setSceneArray( int i, SceneItemConfig scene );
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "scene" element
     */
    SceneItemConfig insertNewScene( int i );
    
    /**
     * Appends and returns a new empty value (as xml) as the last "scene" element
     */
    SceneItemConfig addNewScene();
    
    /**
     * Removes the ith "scene" element
     */
    void removeScene( int i );
    
    /**
     * Gets array of all "scene-assignment" elements
     */
    List<SceneAssignmentConfig> getSceneAssignmentList();
    
    /**
     * Gets array of all "scene-assignment" elements
     * @deprecated
     */
    @Deprecated
    SceneAssignmentConfig[] getSceneAssignmentArray();
    
    /**
     * Gets ith "scene-assignment" element
     */
    SceneAssignmentConfig getSceneAssignmentArray( int i );
    
    /**
     * Returns number of "scene-assignment" element
     */
    int sizeOfSceneAssignmentArray();
    
    /**
     * Sets array of all "scene-assignment" element
     */
    void setSceneAssignmentArray( SceneAssignmentConfig[] sceneAssignmentArray );
    
    /**
     * Sets ith "scene-assignment" element
     */
    void setSceneAssignmentArray( int i, SceneAssignmentConfig sceneAssignment );
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "scene-assignment" element
     */
    SceneAssignmentConfig insertNewSceneAssignment( int i );
    
    /**
     * Appends and returns a new empty value (as xml) as the last "scene-assignment" element
     */
    SceneAssignmentConfig addNewSceneAssignment();
    
    /**
     * Removes the ith "scene-assignment" element
     */
    void removeSceneAssignment( int i );
    
    /**
     * Gets the "statistics" element
     */
    StatisticsConfig getStatistics();
    
    /**
     * Sets the "statistics" element
     */
    void setStatistics( StatisticsConfig statistics );
    
    /**
     * Appends and returns a new empty "statistics" element
     */
    StatisticsConfig addNewStatistics();
    
    /**
     * Gets array of all "agent" elements
     */
    List<AgentItemConfig> getAgentList();
    
    /**
     * Gets array of all "agent" elements
     * @deprecated
     */
    @Deprecated
    AgentItemConfig[] getAgentArray();
    
    /**
     * Gets ith "agent" element
     */
    AgentItemConfig getAgentArray( int i );
    
    /**
     * Returns number of "agent" element
     */
    int sizeOfAgentArray();
    
    /**
     * Sets array of all "agent" element
     */
    void setAgentArray( AgentItemConfig[] agentArray );
    
    /**
     * Sets ith "agent" element
     */
    void setAgentArray( int i, AgentItemConfig agent );
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "agent" element
     */
    AgentItemConfig insertNewAgent( int i );
    
    /**
     * Appends and returns a new empty value (as xml) as the last "agent" element
     */
    AgentItemConfig addNewAgent();
    
    /**
     * Removes the ith "agent" element
     */
    void removeAgent( int i );
    
    /**
     * Gets the "heatUpTime" element
     */
    long getHeatUpTime();
    
    /**
     * Gets (as xml) the "heatUpTime" element
     */
    org.apache.xmlbeans.XmlLong xgetHeatUpTime();
    
    /**
     * Sets the "heatUpTime" element
     */
    void setHeatUpTime( long heatUpTime );
    
    /**
     * Sets (as xml) the "heatUpTime" element
     */
    void xsetHeatUpTime( org.apache.xmlbeans.XmlLong heatUpTime );
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * The new projectItem has no scene, scene-assignment or agent elements and no statistics
         * element. The factory loads through the thread's context type loader, which must see the
         * same schema as the loader used for type. Null options means defaults.
         */
        public static ProjectItemConfig newInstance() {
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().newInstance( ProjectItemConfig.type, null );
        }
        
        /**
         * Same as newInstance(), but with the caller's XmlOptions applied.
         */
        public static ProjectItemConfig newInstance( XmlOptions options ) {
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().newInstance( ProjectItemConfig.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ProjectItemConfig parse( java.lang.String xmlAsString ) throws XmlException
        {
          // The string holds the XML content itself. It is never treated as a path.
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, ProjectItemConfig.type, null );
        }
        
        public static ProjectItemConfig parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, ProjectItemConfig.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ProjectItemConfig parse( java.io.File file ) throws XmlException, java.io.IOException
        {
          // Parse errors surface as XmlException, and problems reading the file surface as
          // IOException.
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( file, ProjectItemConfig.type, null );
        }
        
        public static ProjectItemConfig parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( file, ProjectItemConfig.type, options );
        }
        
        public static ProjectItemConfig parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
          // The resource at the URL is opened and read during the call, so failing to reach it
          // raises IOException.
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( u, ProjectItemConfig.type, null );
        }
        
        public static ProjectItemConfig parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( u, ProjectItemConfig.type, options );
        }
        
        public static ProjectItemConfig parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
          // Byte input, so the document's own declaration or byte order mark decides the character
          // encoding.
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( is, ProjectItemConfig.type, null );
        }
        
        public static ProjectItemConfig parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( is, ProjectItemConfig.type, options );
        }
        
        /** @param r a character reader from which to parse an xml document */
        public static ProjectItemConfig parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
          // The characters were already decoded by the Reader, so the encoding in the XML
          // declaration plays no part in decoding.
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( r, ProjectItemConfig.type, null );
        }
        
        public static ProjectItemConfig parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( r, ProjectItemConfig.type, options );
        }
        
        /** @param sr an xml stream reader from which to parse an xml document */
        public static ProjectItemConfig parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
          // Unlike the byte and file forms, this declares only XmlException, so stream failures
          // arrive wrapped in it.
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( sr, ProjectItemConfig.type, null );
        }
        
        public static ProjectItemConfig parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( sr, ProjectItemConfig.type, options );
        }
        
        /** @param node a DOM node from which to parse an xml document */
        public static ProjectItemConfig parse( org.w3c.dom.Node node ) throws XmlException
        {
          // Starts from an existing DOM node rather than from text.
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( node, ProjectItemConfig.type, null );
        }
        
        public static ProjectItemConfig parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( node, ProjectItemConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static ProjectItemConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Deprecated together with the XMLInputStream API. The XMLStreamReader overloads cover
          // the same input.
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( xis, ProjectItemConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static ProjectItemConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (ProjectItemConfig) XmlBeans.getContextTypeLoader().parse( xis, ProjectItemConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a stream that checks each event against projectItem as it is consumed, and no
          // object is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProjectItemConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProjectItemConfig.type, options );
        }
        
        /**
         * The private constructor sits last here rather than first, but as in the other factories
         * it prevents instances of this static holder.
         */
        private Factory() { } // No instance
    }
}
