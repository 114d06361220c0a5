package com.eviware.soapui.support.svg;

import javax.swing.ImageIcon;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The program's SVG icons. The art is not part of this build: the icons of actions that are shown without a label
 * (add, remove, move, run, stop, help...) get a plain drawn sign so that their buttons can be seen; the others stay
 * blank and transparent, in the size the program lays them out with.
 */
public class SVGCollectionManager {

    public static final int DEFAULT_ICON_SIZE = 16;

    private static final Map<String, ImageIcon> icons = new ConcurrentHashMap<>();

    public static ImageIcon getOrCreateImage(String path, SVGIconState state) {
        return icons.computeIfAbsent(key(path, state), key -> new ImageIcon(createImage(path, state), path));
    }

    public static void initIcons() {
        for (Map.Entry<String, ImageIcon> icon : icons.entrySet()) {
            String[] pathAndState = icon.getKey().split("#");
            icon.getValue().setImage(createImage(pathAndState[0], SVGIconState.valueOf(pathAndState[1])));
        }
    }

    private static String key(String path, SVGIconState state) {
        return path + "#" + state;
    }

    private static BufferedImage createImage(String path, SVGIconState state) {
        BufferedImage image = new BufferedImage(DEFAULT_ICON_SIZE, DEFAULT_ICON_SIZE, BufferedImage.TYPE_INT_ARGB);
        String name = path == null ? "" : path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(state == SVGIconState.DISABLED ? new Color(0xB0B7BF)
                : state == SVGIconState.HOVERED ? new Color(0x1D7FA3) : new Color(0x5A6672));
        g.setStroke(new BasicStroke(2f));
        if (name.startsWith("add")) {
            g.drawLine(8, 3, 8, 13);
            g.drawLine(3, 8, 13, 8);
        } else if (name.startsWith("delete") || name.startsWith("remove") || name.startsWith("times")) {
            g.drawLine(4, 4, 12, 12);
            g.drawLine(12, 4, 4, 12);
        } else if (name.startsWith("move_up") || name.contains("arrow_up")) {
            g.fillPolygon(new int[]{3, 8, 13}, new int[]{11, 5, 11}, 3);
        } else if (name.startsWith("move_down") || name.contains("arrow_down")) {
            g.fillPolygon(new int[]{3, 8, 13}, new int[]{5, 11, 5}, 3);
        } else if (name.equals("run.svg")) {
            g.fillPolygon(new int[]{4, 13, 4}, new int[]{3, 8, 13}, 3);
        } else if (name.equals("stop.svg")) {
            g.fillRect(4, 4, 8, 8);
        } else if (name.equals("debug.svg") || name.equals("options.svg") || name.equals("help.svg")
                || name.equals("info.svg") || name.startsWith("search")) {
            g.drawOval(2, 2, 12, 12);
            g.setFont(g.getFont().deriveFont(9f));
            g.drawString(name.substring(0, 1), 6, 11);
        }
        g.dispose();
        return image;
    }
}
