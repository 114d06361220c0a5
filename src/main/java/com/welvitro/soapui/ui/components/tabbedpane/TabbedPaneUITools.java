/*
 * Shape helpers that give a tab rounded corners only on its outer side, keeping the side next to
 * the content square and open. Each background first fills a rounded rectangle, then overlays a
 * plain rectangle that covers the half facing the content, which squares those corners. Each
 * border draws three straight edges, shortened by arc / 2 where they meet a rounded corner, plus
 * two corner arcs, and leaves the content-facing edge undrawn.
 */
package com.welvitro.soapui.ui.components.tabbedpane;

import java.awt.Graphics;

public class TabbedPaneUITools
{
   public static void paintLeftTabBackground( Graphics graphics, int x, int y, int width, int height, int arc )
   {
      graphics.fillRoundRect( x, y, width, height, arc, arc );
      // With arc 5, the rectangle starts at x+5 and covers the right part, so only the two left
      // corners keep their rounding.
      graphics.fillRect( x + arc, y, width - arc, height );
   }

   public static void paintBottomTabBackground( Graphics graphics, int x, int y, int width, int height, int arc )
   {
      graphics.fillRoundRect( x, y, width, height, arc, arc );
      graphics.fillRect( x, y, width, height - arc );
   }

   public static void paintRightTabBackground( Graphics graphics, int x, int y, int width, int height, int arc )
   {
      graphics.fillRoundRect( x, y, width, height, arc, arc );
      graphics.fillRect( x, y, width - arc, height );
   }

   public static void paintTopTabBackground( Graphics graphics, int x, int y, int width, int height, int arc )
   {
      graphics.fillRoundRect( x, y, width, height, arc, arc );
      graphics.fillRect( x, y + arc, width, height - arc );
   }

   public static void paintBottomTabBorder( Graphics graphics, int x, int y, int width, int height, int arc )
   {
      int halfArc = arc / 2;
      // The top edge is never drawn, so a bottom tab joins the content area above it.
      graphics.drawLine( x + halfArc, y + height, x + width - halfArc, y + height );
      graphics.drawArc( x, y + height - arc, arc, arc, 180, 90 );
      graphics.drawLine( x, y, x, y + height - halfArc );
      graphics.drawArc( x + width - arc, y + height - arc, arc, arc, 270, 90 );
      graphics.drawLine( x + width, y, x + width, y + height - halfArc );
   }

   public static void paintTopTabBorder( Graphics graphics, int x, int y, int width, int height, int arc )
   {
      int halfArc = arc / 2;
      graphics.drawLine( x + halfArc, y, x + width - halfArc, y );
      graphics.drawArc( x, y, arc, arc, 90, 90 );
      graphics.drawLine( x, y + halfArc, x, y + height );
      graphics.drawArc( x + width - arc, y, arc, arc, 0, 90 );
      graphics.drawLine( x + width, y + halfArc, x + width, y + height );
   }
}
