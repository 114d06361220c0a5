/*
 * Shows the debugged stack as a list of frame locations beside a tree table of the selected
 * frame's variables. updatePanelData runs after each base-class update; it rebuilds the list model
 * from currentStackFrames and selects the top frame, or clears the table when there are no frames.
 * Selecting a row scrolls the script to that frame's line and loads the frame's StackFrameInfo
 * from stackInfoMap into the table.
 */
package com.eviware.soapui.support.components;

import com.eviware.soapui.impl.wsdl.panels.teststeps.GroovyScriptStepDesktopPanel;
import com.eviware.soapui.support.CommonJScrollPane;
import com.eviware.soapui.support.UISupport;
import com.sun.jdi.Location;
import com.sun.jdi.StackFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DebuggerStackInfoPanel extends AbstractStackInfoPanel
{
	private JList frameList;
	private StackVariablesTreeTable variablesTable;

	/**
	 * List model over a fixed snapshot of locations; it fires no change events, so updatePanelData
	 * installs a new model rather than changing one.
	 */
	private class StackFrameLocationListModel extends AbstractListModel<Location>
	{
		private final List<Location> locationList;

		public StackFrameLocationListModel( List<Location> locationList )
		{
			this.locationList = locationList;
		}

		@Override
		public int getSize()
		{
			return locationList.size();
		}

		@Override
		public Location getElementAt( int index )
		{
			return locationList.get( index );
		}

	}

	public DebuggerStackInfoPanel( GroovyScriptStepDesktopPanel desktopPanel )
	{
		super( desktopPanel );
		setLayout( new BorderLayout() );

		final JPanel frameListPanel = new JPanel( new BorderLayout() );
		final Dimension minListSize = new Dimension( 100, 100 );
		frameListPanel.setMinimumSize( minListSize );

		variablesTable = new StackVariablesTreeTable();
		final Dimension minParamsSize = new Dimension( 100, 100 );
		frameListPanel.setMinimumSize( minParamsSize );

		JSplitPane basePanel = UISupport.createHorizontalSplit( new CommonJScrollPane( frameListPanel ),
				new CommonJScrollPane( variablesTable.getComponent() ) );
		basePanel.setOneTouchExpandable( true );
		// The divider starts 300 pixels from the left, which gives the frame list that width at
		// first.
		basePanel.setDividerLocation( 300 );

		add( basePanel, BorderLayout.CENTER );

		frameList = new JList();
		frameListPanel.add( frameList, BorderLayout.CENTER );

		frameList.addListSelectionListener( new FrameListSelectionListener() );
	}

	@Override
	protected void updatePanelData()
	{
		List<Location> locations = new ArrayList<Location>();
		for( StackFrame stackFrame : currentStackFrames )
		{
			locations.add( stackFrame.location() );
		}

		frameList.setModel( new StackFrameLocationListModel( locations ) );

		// With no frames nothing can be selected, so the table is emptied directly instead of
		// through the selection listener.
		if( currentStackFrames.isEmpty() )
		{
			//clear the list of variables if there are no stack frames
			variablesTable.setStackInfo( null );
		}
		else
		{
			//select upper-most stack frame
			frameList.setSelectedIndex( 0 );
		}
	}

	private class FrameListSelectionListener implements ListSelectionListener
	{
		@Override
		public void valueChanged( ListSelectionEvent e )
		{
			// The row index matches the frame's index in currentStackFrames because the model was
			// built from those frames in order. A value of -1 means the selection was cleared, as
			// JList does when a new model is set.
			int selectedIndex = frameList.getSelectedIndex();
			if( selectedIndex >= 0 )
			{
				StackFrame stackFrame = currentStackFrames.get( selectedIndex );

				desktopPanel.scrollScriptToLine( stackFrame.location().lineNumber() );

				StackFrameInfo stackInfo = stackInfoMap.get( stackFrame );
				variablesTable.setStackInfo( stackInfo );
			}
		}
	}
}
