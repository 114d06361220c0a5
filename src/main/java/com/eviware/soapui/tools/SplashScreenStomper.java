/*
 * A command-line tool that reads a splash image and draws on it, in GlobalColors.ASH with
 * antialiased text: the version, plus three lines of fixed text. It then writes the image as PNG.
 * The arguments are version, input path and output path, and fewer than three throw
 * ArrayIndexOutOfBoundsException.
 */
package com.eviware.soapui.tools;

import com.welvitro.ready.ui.style.GlobalColors;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.TextAttribute;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class SplashScreenStomper {

	public static void main( String[] arg ) throws IOException, FontFormatException{
		final String version = arg[0];
		final String inputFilePath = arg[1];
		final String outputFilePath = arg[2];

		paintTextOnSplash(version, new File(inputFilePath), new File(outputFilePath), GlobalColors.ASH );
	}

	private static void paintTextOnSplash( String version, File input, File out,
			Color color ) throws IOException, FontFormatException {
		BufferedImage bufferedImage = ImageIO.read( input );
		Graphics2D graphics = bufferedImage.createGraphics();
		graphics.setColor(color);

		graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		// The lines share a left x of 40, with baselines at y 147, 163 and 179, 16 pixels apart;
		// the last line adds a second string at x 162.
		int leftIndent = 40;
		graphics.setFont( getFont("TitilliumWeb-Bold.ttf") );
		graphics.drawString(version, leftIndent, 147);
		graphics.drawString("vendor.example/product", leftIndent, 163);
		// The year comes from the clock when the tool runs.
		graphics.drawString( String.format("Copyright 2007-%d", Calendar.getInstance().get(Calendar.YEAR)), leftIndent, 179 );
		graphics.drawString("Example Vendor", 162, 179 );
		ImageIO.write(bufferedImage, "png", out);
	}

	private static Font getFont( String filename ) throws FontFormatException, IOException {
		Map<TextAttribute, Object> attributes = new HashMap<>();
		attributes.put( TextAttribute.KERNING, TextAttribute.KERNING_ON);
		Font font;
		try {
			// Loads the font from the classpath; a bad font file falls back to plain Arial.
			font = Font.createFont(Font.TRUETYPE_FONT, SplashScreenStomper.class.getResourceAsStream(
					"/com/eviware/soapui/resources/fonts/" + filename));
		} catch (FontFormatException e) {
			System.out.println( "Error loading " + filename +". Using Arial instead. " + e.getMessage());
			font = new Font("Arial", Font.PLAIN, 13);
		}
		// Both paths end at 13 points with kerning on; a font from createFont starts at size 1, so
		// the size must be set.
		return font.deriveFont( 13f ).deriveFont(attributes);
	}
}
