package com.eviware.x.dialogs;

import com.eviware.soapui.support.types.StringList;

import java.io.File;
import java.util.Map;

/**
 * File and directory choosers of the application.
 */
public interface XFileDialogs {

    /**
     * @param extensions file type descriptions mapped to their extensions
     * @param fileType   the description of the file type that is selected first
     */
    File openFile(Object owner, String title, Map<String, StringList> extensions, String fileType, File current);

    File openDirectory(Object owner, String title, File current);
}
