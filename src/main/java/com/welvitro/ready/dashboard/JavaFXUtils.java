/*
 * Static helpers for JavaFX content embedded in Swing: icon loading with a per-path cache, pixel
 * recolouring of AWT and JavaFX images, width-fitted text truncation, FX-thread dispatch, and
 * attaching ScrollBars.css to scenes and dialogs. Icon loading goes through getImageUrlByPath,
 * which tries the class set by setDefaultLoaderClass before UISupport. That setter must therefore
 * run before an icon is first loaded if its resources are to win, since the cache keeps whatever
 * loaded first.
 */
package com.welvitro.ready.dashboard;

import com.eviware.soapui.support.IconKey;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.core.Logging;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Scene;
import javafx.scene.control.DialogPane;
import javafx.scene.image.Image;
import javafx.scene.image.PixelReader;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

public class JavaFXUtils {

    /**
     * Keyed by path at scale 1.0. Only successful loads are stored, so a missing or failing path
     * is looked up again on every call.
     */
    private static Map<IconKey, Image> fxIconCache = new HashMap<>();
    private static Class<?> defaultLoaderClass;

    public static Image createFxIcon(String path) {
        return createFxIcon(path, true);
    }

    public static Image createFxIcon(String path, boolean backgroundLoading) {
        if (StringUtils.isNullOrEmpty(path)) {
            return null;
        }

        final IconKey cacheKey = new IconKey(path, 1.0);
        if (fxIconCache.containsKey(cacheKey)) {
            return fxIconCache.get(cacheKey);
        }

        URL imgURL = getImageUrlByPath(path);
        if (imgURL != null) {
            try {
                Image iconImage = new Image(imgURL.toString(), backgroundLoading);
                fxIconCache.put(cacheKey, iconImage);

                return iconImage;
            } catch (Throwable e) {
                Logging.logError(e, "Failed to create icon: " + e);
            }
        } else {
            System.err.println("Couldn't find icon file: " + path);
        }

        return null;
    }

    private static URL getImageUrlByPath(String path) {
        // A resource found through the loader class wins; if none is found or no class is set,
        // UISupport resolves the path.
        if (defaultLoaderClass != null) {
            URL urlLoadedFromClass = defaultLoaderClass.getResource(path);
            if (urlLoadedFromClass != null) {
                return urlLoadedFromClass;
            }
        }

        return UISupport.getImageUrlByPath(path);
    }

    /**
     * Compares full ARGB ints. Pixels equal to baseColor become opaque white, opaque white becomes
     * baseColor, and every other pixel has its RGB inverted with alpha kept; for example
     * 0x80102030 becomes 0x80EFDFCF. baseColor must include its alpha bits to match any pixel.
     */
    public static BufferedImage createInvertedMonochromeFxIcon(BufferedImage icon, int baseColor) {
        int imageWidth = icon.getWidth();
        int imageHeight = icon.getHeight();

        BufferedImage invertedIcon = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < imageWidth; x++) {
            for (int y = 0; y < imageHeight; y++) {
                int rgba = icon.getRGB(x, y);

                Color color = new Color(rgba, true);
                if (rgba == baseColor) {
                    invertedIcon.setRGB(x, y, 0xFFFFFFFF);
                } else if (rgba == 0xFFFFFFFF) {
                    invertedIcon.setRGB(x, y, baseColor);
                } else {
                    color = new Color(255 - color.getRed(), 255 - color.getGreen(), 255 - color.getBlue(), color.getAlpha());
                    invertedIcon.setRGB(x, y, color.getRGB());
                }
            }
        }
        return invertedIcon;
    }

    /**
     * Replaces only pixels whose ARGB equals oldColor exactly and copies the rest, so edge pixels
     * in a near colour stay unchanged. Width and height are cast to int, dropping any fraction.
     */
    public static Image changeFxIconColor(Image image, int oldColor, int newColor) {
        int imageWidth = (int) image.getWidth();
        int imageHeight = (int) image.getHeight();

        WritableImage changedImage = new WritableImage(imageWidth, imageHeight);
        PixelReader pixelReader = image.getPixelReader();
        PixelWriter pixelWriter = changedImage.getPixelWriter();
        for (int x = 0; x < imageWidth; x++) {
            for (int y = 0; y < imageHeight; y++) {
                final int argb = pixelReader.getArgb(x, y);

                if (argb == oldColor) {
                    pixelWriter.setArgb(x, y, newColor);
                } else {
                    pixelWriter.setArgb(x, y, argb);
                }
            }
        }
        return changedImage;
    }

    public static void setDefaultLoaderClass(Class<?> defaultLoaderClass) {
        JavaFXUtils.defaultLoaderClass = defaultLoaderClass;
    }

    public static String truncateToLayoutBoundsWidth(String s, double maxWidth) {
        return truncateToLayoutBoundsWidth(s, maxWidth, null);
    }

    /**
     * Binary search over prefix length. Once the full string is shown too wide, min holds a length
     * that fits or is assumed to (0 is never measured) and max holds one that does not. For a
     * 10-character string that fits only up to 6 characters, the middles 5, 7 and 6 give min 5,
     * max 7, then min 6, and truncate(s, 6) is returned.
     */
    public static String truncateToLayoutBoundsWidth(String s, double maxWidth, Font font) {
        Text text = new Text(s);
        if (font != null) {
            text.setFont(font);
        }
        double width = text.getLayoutBounds().getWidth();
        if (width <= maxWidth) {
            return s;
        }
        int min = 0;
        int max = s.length();
        while (max - min > 1) {
            int middle = (max + min) / 2;
            text.setText(StringUtils.truncate(s, middle));
            width = text.getLayoutBounds().getWidth();
            if (width <= maxWidth) {
                min = middle;
            } else {
                max = middle;
            }
        }

        return StringUtils.truncate(s, min);
    }

    /**
     * Runs inline on the FX application thread. From any other thread the runnable is queued and
     * this returns before it runs, so callers cannot rely on its effects afterwards.
     */
    public static void ensureRunInFXThread(Runnable runnable) {
        if (Platform.isFxApplicationThread()) {
            runnable.run();
        } else {
            Platform.runLater(runnable);
        }
    }

    public static void setScrollBarsStyle(Scene newScene) {
        if (newScene != null) {
            final String css = JavaFXUtils.class.getResource("ScrollBars.css").toExternalForm();
            newScene.getStylesheets().add(css);
        }
    }

    public static void setScrollBarsStyle(DialogPane dialogPane) {
        if (dialogPane != null) {
            final String css = JavaFXUtils.class.getResource("ScrollBars.css").toExternalForm();
            dialogPane.getStylesheets().add(css);
        }
    }

    public static JFXPanel createStyledContainer() {
        final JFXPanel result;
        result = new JFXPanel() {

            // Overriding setScene styles every scene assigned to the panel, including later
            // replacements; setScrollBarsStyle skips a null scene.
            @Override
            public void setScene(Scene newScene) {
                super.setScene(newScene);
                setScrollBarsStyle(newScene);
            }

        };
        return result;
    }

}
