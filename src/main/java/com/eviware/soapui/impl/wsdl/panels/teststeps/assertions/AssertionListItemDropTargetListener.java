package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.support.dnd.handlers.TestAssertionToTestAssertionDropHandler;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

public class AssertionListItemDropTargetListener extends DropTargetAdapter {
	private static final int ON_RANGE = 3;
	private TestAssertion targetTestAssertion;
	private TestAssertionToTestAssertionDropHandler handler;
	private Component targetComponent;

	private Point lastPoint;
	private int lastDropType;

	public AssertionListItemDropTargetListener( Component parent, TestAssertion testAssertion) {
		targetTestAssertion = testAssertion;

		handler = new TestAssertionToTestAssertionDropHandler();
		targetComponent = parent;

		new DropTarget(targetComponent, DnDConstants.ACTION_MOVE, this, true, null);
	}

	@Override
	public void drop( DropTargetDropEvent event )
	{
		if(!event.isDataFlavorSupported(TransferableTestAssertion.testAssertionFlavor)) {
			event.rejectDrop();
			return;
		}

		Transferable transferable = event.getTransferable();
		TestAssertion sourceTestAssertion;
		try {
			sourceTestAssertion = (TestAssertion) transferable.getTransferData(TransferableTestAssertion.testAssertionFlavor);
		}
		catch( UnsupportedFlavorException|IOException e ) {
			event.rejectDrop();
			return;
		}

		event.acceptDrop(DnDConstants.ACTION_MOVE);

		int dropType = getDropTypeAtPoint(event.getLocation());

		if( handler.canDrop(sourceTestAssertion, targetTestAssertion, event.getDropAction(), dropType))
			handler.drop(sourceTestAssertion, targetTestAssertion, event.getDropAction(), dropType);

		repaintComponent(event.getDropTargetContext().getComponent());
		lastDropType = 0;

		event.dropComplete(true);
	}

	// 1 = above, 2 = below, 4 = on the target
	private int getDropTypeAtPoint( Point pt )
	{
		Rectangle bounds = targetComponent.getBounds();
		if(pt.y > bounds.y + (bounds.getHeight() / 2) + ON_RANGE)
			return 2;

		if(pt.y < bounds.y + (bounds.getHeight() / 2) - ON_RANGE)
			return 1;

		return 4;
	}


	@Override
	public void dragOver( DropTargetDragEvent event )
	{
		Point point = event.getLocation();
		if( point.equals( lastPoint )) {
			return;
		}

		lastPoint = point;

		Component component = event.getDropTargetContext().getComponent();

		AssertionListItem parent = ((AssertionListItem) component.getParent());

		Rectangle visibleBounds = component.getBounds();
		visibleBounds.grow( 0, component.getHeight());

		parent.scrollRectToVisible(visibleBounds);

		int dropType = getDropTypeAtPoint(point);
		if(lastDropType == dropType) {
			return;
		}

		if(dropType != 4 && (lastDropType == 1 || lastDropType == 2))
			revertBorder(parent);

		lastDropType = dropType;

		switch( dropType ) {
			case 4:
				repaintComponent( component );
				break;
			case 1: {
				Border originBorder = parent.getBorder();
				parent.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder( 1, 0, 0, 0, GlobalStyles.Common.BORDER_COLOR_SELECTED), originBorder));
				break;
			}
			case 2: {
				Border originBorder = parent.getBorder();
				parent.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder( 0, 0, 1, 0, GlobalStyles.Common.BORDER_COLOR_SELECTED), originBorder));
				break;
			}
		}
	}

	@Override
	public void dragExit( DropTargetEvent event )
	{
		repaintComponent(event.getDropTargetContext().getComponent());
		lastDropType = 0;
	}

	private void repaintComponent( Component component )
	{
		AssertionListItem parent = (AssertionListItem) component.getParent();
		revertBorder(parent);
		component.repaint();
	}

	private void revertBorder( AssertionListItem item )
	{
		Border border = item.getBorder();
		if(border instanceof CompoundBorder compoundBorder) {
			Border insideBorder = compoundBorder.getInsideBorder();
			item.setBorder(insideBorder);
		}
	}
}
