/*
 * Paints Swing tabbed-pane tabs with rounded outer corners in theme colors, and draws a one-pixel
 * content frame that leaves a gap under the selected tab. installUI builds the Metal defaults,
 * then installDefaults sets the insets and loads the five colors through themeChanged, which runs
 * again on each theme notification once the UI is registered. paintTabBackground and
 * paintTabBorder pick a color from the tab's enabled and selected state and pass the shape to
 * per-placement helpers, mostly in TabbedPaneUITools. The TabbedPaneMouseListener created in
 * installUI is handed this UI, and onMousePressed turns a press on an enabled tab into a click on
 * the TabbedPane.
 */
package com.welvitro.soapui.ui.components.tabbedpane;

import com.eviware.soapui.support.components.VTextIcon;
import com.eviware.soapui.ui.common.ThemeUtils;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.plaf.metal.MetalTabbedPaneUI;

public class TabbedPaneUI extends MetalTabbedPaneUI implements ThemeUtils.ThemeChangeNotification
{
   /**
    * Fixed thickness in pixels for horizontal-text tabs: it is the height of every tab whose icon
    * is not a VTextIcon, and the width of left or right tabs that carry one.
    */
   private static final int TAB_HEIGHT = 28;
   private static final int TAB_AREA_INSET = 3;
   /**
    * Diameter of the corner arcs; the border code uses ARC / 2, which is 2 by integer division, as
    * the amount trimmed from each straight edge at a rounded corner.
    */
   private static final int ARC = 5;
   private static final int BORDER_INSETS = 4;

   /**
    * These colors are filled by themeChanged from GlobalStyles and stay null until installDefaults
    * calls it.
    */
   private Color backgroundColor;
   private Color selectedBackgroundColor;
   private Color disabledBackgroundColor;
   private Color borderColor;
   private Color selectedBorderColor;

   /**
    * Set only when the component is a TabbedPane; otherwise it stays null, and uninstallUI checks
    * for that before releasing it.
    */
   private TabbedPaneMouseListener tabbedPaneMouseListener;

   public void setBackgroundColor( Color backgroundColor )
   {
      this.backgroundColor = backgroundColor;
   }

   public void setSelectedBackgroundColor( Color selectedBackgroundColor )
   {
      this.selectedBackgroundColor = selectedBackgroundColor;
   }

   public void setDisabledBackgroundColor( Color disabledBackgroundColor )
   {
      this.disabledBackgroundColor = disabledBackgroundColor;
   }

   public void setBorderColor( Color borderColor )
   {
      this.borderColor = borderColor;
   }

   public void setSelectedBorderColor( Color selectedBorderColor )
   {
      this.selectedBorderColor = selectedBorderColor;
   }

   @Override
   public void installUI( JComponent component )
   {
      if( component instanceof TabbedPane )
      {
         tabbedPaneMouseListener = new TabbedPaneMouseListener( ( TabbedPane )component, this );
      }
      super.installUI( component );
      // Registering after super.installUI means installDefaults has already created tabAreaInsets,
      // which themeChanged writes to, before any theme notification can arrive.
      ThemeUtils.registerThemeChangeNotifier( this );
   }

   @Override
   public void uninstallUI( JComponent component )
   {
      super.uninstallUI( component );
      ThemeUtils.unRegisterThemeChangeNotifier( this );
      if( tabbedPaneMouseListener != null )
      {
         tabbedPaneMouseListener.release();
      }
   }

   @Override
   protected void installDefaults()
   {
      super.installDefaults();
      // Three pixels above the tab run and none elsewhere; this Insets object must exist before
      // the themeChanged call below sets its left field.
      tabAreaInsets = new Insets( TAB_AREA_INSET, 0, 0, 0 );
      contentBorderInsets = new Insets( BORDER_INSETS, BORDER_INSETS, BORDER_INSETS, BORDER_INSETS );
      themeChanged();
   }

   @Override
   public void themeChanged()
   {
      setBackgroundColor( GlobalStyles.TabbedPaneControl.BACKGROUND_COLOR );
      setSelectedBackgroundColor( GlobalStyles.TabbedPaneControl.SELECTED_BACKGROUND_COLOR );
      setDisabledBackgroundColor( GlobalStyles.TabbedPaneControl.DISABLED_BACKGROUND_COLOR );
      setBorderColor( GlobalStyles.TabbedPaneControl.BORDER_COLOR );
      setSelectedBorderColor( GlobalStyles.TabbedPaneControl.SELECTED_BORDER_COLOR );
      // The left tab-area inset is forced back to zero on every theme change.
      tabAreaInsets.left = 0;
   }

   @Override
   protected void paintTabBorder( Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean
           isSelected )
   {
      Graphics2D graphics = ( Graphics2D )g;
      // Selected tabs get the selected border color and all other tabs the plain one, whether or
      // not they are enabled.
      graphics.setColor( isSelected ? selectedBorderColor : borderColor );

      // TOP, and any other value not listed, falls to the top shape.
      switch( tabPlacement )
      {
      case LEFT:
         paintLeftTabBorder( graphics, x, y, w, h );
         break;
      case RIGHT:
         paintRightTabBorder( graphics, x, y, w, h );
         break;
      case BOTTOM:
         TabbedPaneUITools.paintBottomTabBorder( graphics, x, y, w, h, ARC );
         break;
      default:
         TabbedPaneUITools.paintTopTabBorder( graphics, x, y, w, h, ARC );
         break;
      }
   }

   private void paintLeftTabBorder( Graphics graphics, int x, int y, int w, int h )
   {
      // With ARC 5, halfArc is 2. The top edge runs from x+2 to x+w, the left edge from y+2 to
      // y+h-2 between the two left arcs, and the bottom edge from x+2 to x+w. The right side,
      // which faces the content, is left open.
      int halfArc = ARC / 2;
      graphics.drawLine( x + halfArc, y, x + w, y );
      graphics.drawArc( x, y, ARC, ARC, 90, 90 );
      graphics.drawLine( x, y + halfArc, x, y + h - halfArc );
      graphics.drawArc( x, y + h - ARC, ARC, ARC, 180, 90 );
      graphics.drawLine( x + halfArc, y + h, x + w, y + h );
   }

   private void paintRightTabBorder( Graphics graphics, int x, int y, int w, int h )
   {
      // Mirrors the left border: the top, right and bottom edges are drawn, each shortened by
      // halfArc at the rounded end, and the left side facing the content is left open.
      int halfArc = ARC / 2;
      graphics.drawLine( x, y, x + w - halfArc, y );
      graphics.drawArc( x - ARC, y, ARC, ARC, 0, 90 );
      graphics.drawLine( x + w, y + halfArc, x + w, y + h - halfArc );
      graphics.drawArc( x + w - ARC, y + h - ARC, ARC, ARC, 270, 90 );
      graphics.drawLine( x, y + h, x + w - halfArc, y + h );
   }

   @Override
   protected void paintTabBackground( Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean
           isSelected )
   {
      Graphics2D graphics = ( Graphics2D )g;

      // A disabled tab or a disabled pane gives the disabled color, even for the selected tab.
      if( tabPane.isEnabledAt( tabIndex ) && tabPane.isEnabled() )
      {
         if( isSelected )
         {
            graphics.setColor( selectedBackgroundColor );
         }
         else
         {
            graphics.setColor( backgroundColor );
         }
      }
      else
      {
         graphics.setColor( disabledBackgroundColor );
      }

      switch( tabPlacement )
      {
      case LEFT:
         TabbedPaneUITools.paintLeftTabBackground( graphics, x, y, w, h, ARC );
         break;
      case RIGHT:
         TabbedPaneUITools.paintRightTabBackground( graphics, x, y, w, h, ARC );
         break;
      case BOTTOM:
         TabbedPaneUITools.paintBottomTabBackground( graphics, x, y, w, h, ARC );
         break;
      default:
         TabbedPaneUITools.paintTopTabBackground( graphics, x, y, w, h, ARC );
         break;
      }
   }

   @Override
   protected void paintContentBorder( Graphics g, int tabPlacement, int selectedIndex )
   {
      super.paintContentBorder( g, tabPlacement, selectedIndex );
   }

   @Override
   protected int calculateTabWidth( int tabPlacement, int tabIndex, FontMetrics metrics )
   {
      // Vertical tabs that carry a VTextIcon get the fixed thickness; other tabs, and all top or
      // bottom tabs, keep the width the superclass measures.
      if( tabPlacement == LEFT || tabPlacement == RIGHT )
      {
         Icon icon = getIconForTab( tabIndex );
         if( icon instanceof VTextIcon )
         {
            return TAB_HEIGHT;
         }
      }

      return super.calculateTabWidth( tabPlacement, tabIndex, metrics );
   }

   @Override
   protected int calculateTabHeight( int tabPlacement, int tabIndex, int fontHeight )
   {
      // Every tab without a VTextIcon, in any placement, is exactly TAB_HEIGHT tall whatever the
      // font height; VTextIcon tabs fall back to the superclass result, which takes the icon's
      // height into account.
      Icon icon = getIconForTab( tabIndex );
      if( !( icon instanceof VTextIcon ) )
      {
         return TAB_HEIGHT;
      }

      return super.calculateTabHeight( tabPlacement, tabIndex, fontHeight );
   }

   @Override
   protected void paintFocusIndicator( Graphics g, int tabPlacement, Rectangle[] rects, int tabIndex, Rectangle
           iconRect, Rectangle textRect, boolean isSelected )
   {
      // no focus indicator is painted
   }

   @Override
   protected void paintContentBorderTopEdge( Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h )
   {
      Graphics2D graphics = ( Graphics2D )g;

      // All four content edges use the selected border color, so the frame matches the selected
      // tab's outline.
      graphics.setColor( selectedBorderColor );

      switch( tabPlacement )
      {
      case LEFT:
      case RIGHT:
      case BOTTOM:
         // When the tabs are not on top, nothing needs a gap, so the top edge is one unbroken
         // line.
         graphics.drawLine( x, y, x + w - 2, y );
         break;
      default:
         // The loop sums the widths of the tabs before the selected one and takes the selected
         // tab's width, which leaves a gap in the top line under that tab. For example, widths 60,
         // 80 and 70 with index 1 selected draw x..x+60 and x+140..x+w-2. With no selection (index
         // -1), both values stay 0 and the two lines cover the whole edge.
         int widthBeforeSpace = 0;
         int spaceWidth = 0;
         for( int i = 0; i < rects.length; i++ )
         {
            if( i < selectedIndex )
            {
               widthBeforeSpace += rects[ i ].width;
            }
            else if( i == selectedIndex )
            {
               spaceWidth = rects[ i ].width;
               break;
            }
         }

         graphics.drawLine( x, y, x + widthBeforeSpace, y );
         graphics.drawLine( x + widthBeforeSpace + spaceWidth, y, x + w - 2, y );
      }
   }

   @Override
   protected void paintContentBorderBottomEdge( Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h )
   {
      Graphics2D graphics = ( Graphics2D )g;

      graphics.setColor( selectedBorderColor );

      switch( tabPlacement )
      {
      case BOTTOM:
         // Uses the same gap calculation as the top edge, applied to row y+h-1 for BOTTOM
         // placement; any other placement gets one unbroken bottom line.
         int widthBeforeSpace = 0;
         int spaceWidth = 0;
         for( int i = 0; i < rects.length; i++ )
         {
            if( i < selectedIndex )
            {
               widthBeforeSpace += rects[ i ].width;
            }
            else if( i == selectedIndex )
            {
               spaceWidth = rects[ i ].width;
               break;
            }
         }

         graphics.drawLine( x, y + h - 1, x + widthBeforeSpace, y + h - 1 );
         graphics.drawLine( x + widthBeforeSpace + spaceWidth, y + h - 1, x + w - 1, y + h - 1 );
         break;
      default:
         graphics.drawLine( x, y + h - 1, x + w - 1, y + h - 1 );
      }
   }

   @Override
   protected void paintContentBorderLeftEdge( Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h )
   {
      Graphics2D graphics = ( Graphics2D )g;

      graphics.setColor( selectedBorderColor );

      switch( tabPlacement )
      {
      case LEFT:
      case RIGHT:
      default:
         // Every placement draws the same left line, inset one pixel at each end.
         graphics.drawLine( x, y + 1, x, y + h - 2 );
      }
   }

   @Override
   protected void paintContentBorderRightEdge( Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h )
   {
      Graphics2D graphics = ( Graphics2D )g;

      graphics.setColor( selectedBorderColor );

      switch( tabPlacement )
      {
      case RIGHT:
      case LEFT:
      default:
         graphics.drawLine( x + w - 1, y, x + w - 1, y + h - 1 );
      }
   }

   @Override
   protected Insets getContentBorderInsets( int tabPlacement )
   {
      // Layout reads these insets, so the content area sits one pixel inside the frame on every
      // side for every placement, matching the one-pixel edges painted above.
      return new Insets( 1, 1, 1, 1 );
   }

   void onMousePressed( MouseEvent mouseEvent )
   {
      // Presses are ignored unless the pane is a TabbedPane, because only that type has
      // onTabItemClick.
      if( tabPane == null || !( tabPane instanceof TabbedPane ) )
      {
         return;
      }

      if( !tabPane.isEnabled() )
      {
         return;
      }

      // tabForCoordinate returns -1 when the point is over no tab, so presses on empty tab area or
      // on the content are dropped, along with presses on disabled tabs.
      int tabIndex = tabForCoordinate( tabPane, mouseEvent.getX(), mouseEvent.getY() );
      if( tabIndex < 0 || !tabPane.isEnabledAt( tabIndex ) )
      {
         return;
      }

      ( ( TabbedPane )tabPane ).onTabItemClick( tabIndex );
   }
}
