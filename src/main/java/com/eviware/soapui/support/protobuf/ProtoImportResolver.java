package com.eviware.soapui.support.protobuf;

import java.io.IOException;

/**
 * Gives the text of a .proto file that another one imports, or null when there is no such file.
 */
public interface ProtoImportResolver {

    String loadImport(String importPath) throws IOException;
}
