package com.eviware.soapui.impl.wsdl.support;

import com.eviware.soapui.config.CompressedStringConfig;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.util.ReadyTools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

/**
 * Reads and writes the text of a compressed-string element. Texts longer than the limit are stored gzipped and
 * base64-encoded, with compression="gzip"; shorter ones are stored as they are.
 */
public class CompressedStringSupport {

    public static final String GZIP_COMPRESSION = "gzip";
    private static final int COMPRESSION_LIMIT = 2048;

    private CompressedStringSupport() {
    }

    public static String getString(CompressedStringConfig config) {
        if (config == null) {
            return null;
        }
        String value = config.getStringValue();
        if (value == null || !config.isSetCompression() || !GZIP_COMPRESSION.equals(config.getCompression())) {
            return value;
        }
        try {
            byte[] data = ReadyTools.unzipGzippedData(Base64.getMimeDecoder().decode(value));
            return new String(data, StandardCharsets.UTF_8);
        } catch (IOException | IllegalArgumentException e) {
            Logging.logError(e, "Failed to uncompress a stored text");
            return value;
        }
    }

    public static void setString(CompressedStringConfig config, String value) {
        if (value != null && value.length() > COMPRESSION_LIMIT) {
            try {
                config.setStringValue(Base64.getEncoder().encodeToString(gzip(value)));
                config.setCompression(GZIP_COMPRESSION);
                return;
            } catch (IOException e) {
                Logging.logError(e, "Failed to compress a text; storing it uncompressed");
            }
        }
        config.setStringValue(value);
        if (config.isSetCompression()) {
            config.unsetCompression();
        }
    }

    private static byte[] gzip(String value) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzipOut = new GZIPOutputStream(out)) {
            gzipOut.write(value.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }
}
