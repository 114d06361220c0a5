package com.eviware.x.impl.swing;

import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.types.StringList;
import com.eviware.x.dialogs.XFileDialogs;

import java.awt.Component;
import java.io.File;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * XFileDialogs on JFileChooser.
 */
public class SwingFileDialogs implements XFileDialogs {

    @Override
    public File openFile(Object owner, String title, Map<String, StringList> extensions, String fileType, File current) {
        JFileChooser chooser = createChooser(title, current, JFileChooser.FILES_ONLY);

        if (extensions != null && !extensions.isEmpty()) {
            chooser.setAcceptAllFileFilterUsed(false);
            for (Map.Entry<String, StringList> entry : extensions.entrySet()) {
                FileFilter filter = new FileNameExtensionFilter(entry.getKey(), stripDots(entry.getValue()));
                chooser.addChoosableFileFilter(filter);
                if (entry.getKey().equals(fileType)) {
                    chooser.setFileFilter(filter);
                }
            }
        }

        return show(chooser, owner);
    }

    @Override
    public File openDirectory(Object owner, String title, File current) {
        return show(createChooser(title, current, JFileChooser.DIRECTORIES_ONLY), owner);
    }

    private static JFileChooser createChooser(String title, File current, int selectionMode) {
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle(title);
        chooser.setFileSelectionMode(selectionMode);
        if (current != null) {
            if (current.isDirectory()) {
                chooser.setCurrentDirectory(current);
            } else {
                chooser.setSelectedFile(current);
            }
        }
        return chooser;
    }

    private static File show(JFileChooser chooser, Object owner) {
        Component parent = owner instanceof Component ? (Component) owner : UISupport.getMainFrame();
        if (chooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        return chooser.getSelectedFile();
    }

    private static String[] stripDots(StringList extensions) {
        String[] result = new String[extensions.size()];
        for (int i = 0; i < result.length; i++) {
            String extension = extensions.get(i);
            result[i] = extension.startsWith(".") ? extension.substring(1) : extension;
        }
        return result;
    }
}
