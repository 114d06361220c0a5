/*
 * Stores a byte array, compressing it with Snappy when it is longer than 2048 bytes, and records
 * the codec so getValue can undo it. When compression fails, the raw bytes are stored instead.
 * When decompression fails, the error is logged and null is returned. During deserialization,
 * readObject fills in the codec when the stream carried only the boolean flag: true maps to GZIP
 * and false to none.
 */
package com.eviware.soapui.impl.support;

import com.welvitro.ready.util.ReadyTools;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xerial.snappy.Snappy;

/**
 * Holds a byte value, compressing it with Snappy when it is large
 */
public class CompressedValue implements Serializable{
    private static final long serialVersionUID = 3249068793458347L;

    /**
     * The check is strict, so exactly 2048 bytes are stored raw and 2049 bytes are compressed.
     */
    private static final int COMPRESS_THRESHOLD = 2048;

    private static final Logger log = LoggerFactory.getLogger(CompressedValue.class);
    /**
     * Compression types
     */
    private enum Compression {
        GZIP, SNAPPY, NONE
    }

    /**
     * Holds the compressed bytes or the raw bytes, depending on compression.
     */
    byte [] data = null;
    /**
     * setValue never writes this field; its value comes only from deserialization, and readObject
     * reads it only when compression is null.
     */
    private boolean compressed;
    private Compression compression;

    public CompressedValue(){}

    public CompressedValue(byte [] rawContent) {
        setValue(rawContent);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Older serialized data has no compression type; the boolean flag tells GZIP from uncompressed
        if (compression == null){
            if (compressed) {
                compression = Compression.GZIP;
            } else{
                compression = Compression.NONE;
            }
        }
    }

    public byte [] getValue() {
        // A null value returns null whatever the codec.
        if (data == null){
            return null;
        }
        try {
            switch (compression) {
                case GZIP: return ReadyTools.unzipGzippedData(data);
                case SNAPPY: return Snappy.uncompress(data);
                // Returns the stored array itself, so changes made by the caller reach this
                // object.
                case NONE: return data;
                default:
                    log.error("Unexpected compression method - returning null");
                    break;
            }
        } catch (IOException e){
            log.error("Unexpected error while uncompressing data - returning null", e);
        }
        return null;
    }

    /**
     * Null or short input is stored raw with NONE. compression is set to SNAPPY only after
     * compress succeeds.
     */
    public void setValue(byte [] value) {
        if (value != null && value.length > COMPRESS_THRESHOLD){
            try {
                data = Snappy.compress(value);
                compression = Compression.SNAPPY;
                return;
            } catch (IOException e){
                log.warn("Unexpected IOException while compressing data - storing it uncompressed", e);
            }
        }
        data = value;
        compression = Compression.NONE;
    }

}
