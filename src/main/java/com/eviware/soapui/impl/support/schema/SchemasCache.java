/*
 * Keeps protobuf and Avro schema texts inside the project's configuration, keyed by an id, so that
 * message-driven operations can refer to a schema by id. Schemas come in three ways: from a file
 * or URL (read to text and typed by its extension), from raw content, or by copying entries that
 * are missing from another cache. Ids are MD5 hex digests of the file bytes or of the content. The
 * config node is looked up at construction and created lazily on the first add, so every reader
 * treats a null node as an empty cache. Removal scans the message-driven services and drops an
 * entry only when no other operation still names it.
 */
package com.eviware.soapui.impl.support.schema;

import com.eviware.soapui.config.SchemaConfig;
import com.eviware.soapui.config.SchemaTypeConfig;
import com.eviware.soapui.config.SchemasCacheConfig;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenChannel;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.support.PathUtils;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.xml.XmlUtils;
import com.welvitro.ready.core.Logging;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Paths;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.codec.digest.DigestUtils;
import org.w3c.dom.Node;

public class SchemasCache {

    private final WsdlProject project;
    /**
     * Not final: it stays null until the first add when the project config has no cache node, and
     * the three-argument add reassigns it.
     */
    private SchemasCacheConfig schemasCacheConfig;

    public SchemasCache(WsdlProject project) {
        this.project = project;
        this.schemasCacheConfig = project.getConfig().getSchemasCache();
    }

    /**
     * Copies each schema of the other cache whose id is not present here yet. Entries already here
     * win, so a duplicate id keeps the local content. The copied content is the text value of the
     * stored content node.
     */
    public void addSchemaToConfig(@Nonnull SchemasCache schemasCache) {
        SchemasCacheConfig sourceSchemasCacheConfig = schemasCache.schemasCacheConfig;
        if (sourceSchemasCacheConfig == null) {
            return;
        }
        for (SchemaConfig sourceSchemaConfig : sourceSchemasCacheConfig.getSchemaList()) {
            if (!isSchemaExistsInConfig(sourceSchemaConfig.getId())) {
                addSchemaToConfig(sourceSchemaConfig.getId(),
                        XmlUtils.getNodeValue(sourceSchemaConfig.getContent().getDomNode()),
                        sourceSchemaConfig.getType());
            }
        }
    }

    /**
     * Reads the whole file or URL as text before storing, so an IO failure propagates and nothing
     * is added. The type is null for any extension other than .proto and .avsc.
     */
    public void addSchemaToConfig(String schemaId, String filePath) throws IOException {
        String schemaContent = "";
        try (InputStream inputStream = getInputStream(filePath)) {
            schemaContent = readFromInputStream(inputStream);
        }
        SchemaTypeConfig.Enum schemaType = getType(filePath);
        addSchemaToConfig(schemaId, schemaContent, schemaType);
    }

    /**
     * Appends a new entry without checking for an existing id; the copy overload checks
     * isSchemaExistsInConfig before calling this. The content is stored as a text child node, so
     * it is kept as character data and not parsed as XML.
     */
    public void addSchemaToConfig(String schemaId, String schemaContent, SchemaTypeConfig.Enum schemaType) {
        if (schemasCacheConfig == null) {
            // Creating the node here turns the null cache seen by the readers into a real one.
            schemasCacheConfig = project.getConfig().addNewSchemasCache();
        }
        SchemaConfig schemaConfig = schemasCacheConfig.addNewSchema();
        schemaConfig.setId(schemaId);
        schemaConfig.setType(schemaType);

        Node newDomNode = schemaConfig.addNewContent().getDomNode();
        newDomNode.appendChild(newDomNode.getOwnerDocument().createTextNode(schemaContent));
    }

    /**
     * Yields the 32-character lowercase hex MD5 of the raw bytes at the path, so identical files
     * map to the same id. It logs and returns null when the source cannot be opened or read.
     */
    @Nullable
    public String calculateSchemaIdByFilePath(String filePath) {
        try (InputStream inputStream = getInputStream(filePath)) {
            return DigestUtils.md5Hex(inputStream);
        } catch (IOException e) {
            Logging.logError(e);
            return null;
        }
    }

    /**
     * DigestUtils hashes the string's UTF-8 bytes, so the same text always gives the same id.
     */
    public String calculateSchemaIdByContent(String schemaContent) {
        return DigestUtils.md5Hex(schemaContent);
    }

    private InputStream getInputStream(String path) throws IOException {
        String schemaPath = path;
        if (!PathUtils.isHttpPath(path)) {
            schemaPath = Paths.get(path).toUri().toString();
        }
        return new URL(schemaPath).openStream();
    }

    @Nullable
    private SchemaTypeConfig.Enum getType(String filePath) {
        // The extension runs from the last dot to the end, e.g. schemas/user.avsc gives .avsc and
        // so AVRO. The switch matches case-sensitively, so .AVSC yields null.
        int lastDotIndex = filePath.lastIndexOf(".");
        String fileExtension = filePath.substring(lastDotIndex);
        SchemaTypeConfig.Enum type = null;
        switch (fileExtension) {
            case PROTOBUF_FILE_EXTENSION:
                type = SchemaTypeConfig.PROTOBUF;
                break;
            case AVRO_FILE_EXTENSION:
                type = SchemaTypeConfig.AVRO;
                break;
        }
        return type;
    }

    private String readFromInputStream(InputStream inputStream) throws IOException {
        StringBuilder resultStringBuilder = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            // readLine strips line terminators and a newline is appended after every line. CRLF
            // input therefore becomes LF and the result always ends with a newline, e.g. a\r\nb
            // gives a\nb\n.
            while ((line = br.readLine()) != null) {
                resultStringBuilder.append(line).append("\n");
            }
        }
        return resultStringBuilder.toString();
    }

    public boolean isSchemaExistsInConfig(String schemaId) {
        if (schemasCacheConfig == null) {
            return false;
        }
        return schemasCacheConfig.getSchemaList().stream().filter(x -> x.getId().equals(schemaId)).count() != 0;
    }

    /**
     * Remove schema from schemas cache if not used with another operations.
     */
    public void removeUnusedSchema(String schemaId, String operationId) {
        if (schemasCacheConfig == null) {
            return;
        }
        // Only message-driven services are examined. Each channel's operations are checked, and
        // the method returns at the first channel where another operation still names this schema
        // id.
        for (Interface<? extends Operation> service : project.getInterfaceList()) {
            if (service instanceof MessageDrivenService) {
                MessageDrivenService messageDrivenService = (MessageDrivenService) service;
                List<MessageDrivenChannel> operations = messageDrivenService.getOperationList();

                for (MessageDrivenChannel operation : operations) {
                    // Operations with an empty schema id are skipped. The operation passed in is
                    // excluded so that its own reference does not keep the schema alive.
                    long numberOfUsedSchema = operation.getOperationList().stream()
                            .filter(x -> !x.getId().equals(operationId) && StringUtils
                                    .hasContent(x.getSchemaId()) && x.getSchemaId().equals(schemaId)).count();
                    if (numberOfUsedSchema != 0) {
                        return;
                    }
                }
            }
        }
        // Reached only when no other operation uses the id; removes every entry with that id.
        schemasCacheConfig.getSchemaList().removeIf(x -> x.getId().equals(schemaId));
    }

    @Nullable
    public SchemaConfig getSchemaConfig(String schemaId) {
        if (schemasCacheConfig == null) {
            return null;
        }
        // If several entries share the id, findAny may return any one of them.
        Optional<SchemaConfig> optionalSchemaConfig = schemasCacheConfig.getSchemaList()
                .stream().filter(x -> x.getId().equals(schemaId)).findAny();
        return optionalSchemaConfig.orElse(null);
    }

    public static final String PROTOBUF_FILE_EXTENSION = ".proto";
    public static final String AVRO_FILE_EXTENSION = ".avsc";
}
