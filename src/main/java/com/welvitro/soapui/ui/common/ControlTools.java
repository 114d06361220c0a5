/*
 * Measures the pixel size a string takes when drawn in a given font, using an identity transform
 * with antialiasing on; the two-argument form delegates with fractional metrics off.
 */
package com.welvitro.soapui.ui.common;

import com.eviware.soapui.support.StringUtils;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import javax.validation.constraints.NotNull;

public class ControlTools {
    public static Dimension getTextDimension(String value, @NotNull Font font, boolean isFractionalMetrics) {

        // Null or empty text yields a 0x0 size without consulting the font.
        if (StringUtils.isNullOrEmpty(value)) {
            return new Dimension(0, 0);
        }

        AffineTransform affinetransform = new AffineTransform();
        FontRenderContext frc = new FontRenderContext(affinetransform, true, isFractionalMetrics);


        Rectangle2D bounds = font.getStringBounds(value, frc);

        // The casts truncate, so bounds of 10.7 by 14.2 become a Dimension of 10 by 14.
        return new Dimension((int) bounds.getWidth(), (int) bounds.getHeight());
    }

    public static Dimension getTextDimension(String value, @NotNull Font font) {
        return getTextDimension(value, font, false);
    }
}
