package com.eviware.soapui.support.svg;

import javax.swing.ImageIcon;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SVGCollectionManager {

    public static final int DEFAULT_ICON_SIZE = 16;

    private static final Map<String, ImageIcon> icons = new ConcurrentHashMap<>();

    public static ImageIcon getOrCreateImage(String path, SVGIconState state) {
        return icons.computeIfAbsent(key(path, state), key -> new ImageIcon(createImage(), path));
    }

    public static void initIcons() {
        for (ImageIcon icon : icons.values()) {
            icon.setImage(createImage());
        }
    }

    private static String key(String path, SVGIconState state) {
        return path + "#" + state;
    }

    private static BufferedImage createImage() {
        return new BufferedImage(DEFAULT_ICON_SIZE, DEFAULT_ICON_SIZE, BufferedImage.TYPE_INT_ARGB);
    }
}
