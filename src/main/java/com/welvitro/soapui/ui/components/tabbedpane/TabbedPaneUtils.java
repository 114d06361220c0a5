/*
 * Picks theme colors for one tab from its enabled flag and the pane's current selection, and
 * applies them to every tab. Both getters test the disabled case first, so a disabled selected tab
 * gets the disabled color. Only the tab's own enabled flag is consulted, not the pane's.
 */
package com.welvitro.soapui.ui.components.tabbedpane;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;

import javax.annotation.Nonnull;
import javax.swing.JTabbedPane;

public class TabbedPaneUtils
{
   public static Color getTabBackground( @Nonnull JTabbedPane jTabbedPane, int tabIndex )
   {
      if( !jTabbedPane.isEnabledAt( tabIndex ) )
      {
         return GlobalStyles.TabbedPaneControl.DISABLED_BACKGROUND_COLOR;
      }

      int selectedIndex = jTabbedPane.getSelectedIndex();
      if( tabIndex == selectedIndex )
      {
         return GlobalStyles.TabbedPaneControl.SELECTED_BACKGROUND_COLOR;
      }

      return GlobalStyles.TabbedPaneControl.BACKGROUND_COLOR;
   }

   public static Color getTabForeground( @Nonnull JTabbedPane jTabbedPane, int tabIndex )
   {
      if( !jTabbedPane.isEnabledAt( tabIndex ) )
      {
         return GlobalStyles.TabbedPaneControl.DISABLED_FOREGROUND_COLOR;
      }

      int selectedIndex = jTabbedPane.getSelectedIndex();
      if( tabIndex == selectedIndex )
      {
         return GlobalStyles.TabbedPaneControl.SELECTED_FOREGROUND_COLOR;
      }

      return GlobalStyles.TabbedPaneControl.FOREGROUND_COLOR;
   }

   public static void updateTabsForeground( @Nonnull JTabbedPane jTabbedPane )
   {
      for( int i = 0; i < jTabbedPane.getTabCount(); i++ )
      {
         // Sets both the foreground and the background of each tab from the selection at the time
         // of the call; the stored colors do not follow later selection or enabled changes on
         // their own.
         jTabbedPane.setForegroundAt( i, getTabForeground( jTabbedPane, i ) );
         jTabbedPane.setBackgroundAt( i, getTabBackground( jTabbedPane, i ) );
      }
   }
}
