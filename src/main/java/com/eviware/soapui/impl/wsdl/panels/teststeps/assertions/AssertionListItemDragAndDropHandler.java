package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.model.testsuite.TestAssertion;

import java.awt.Cursor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;

public class AssertionListItemDragAndDropHandler implements DragGestureListener {
	private TestAssertion testAssertion;

	public AssertionListItemDragAndDropHandler( TestAssertion testAssertion ) {
		super();

		this.testAssertion = testAssertion;
	}

	@Override
	public void dragGestureRecognized( DragGestureEvent event )
	{
		Cursor cursor = Cursor.getDefaultCursor();
		if(event.getDragAction() == DnDConstants.ACTION_MOVE)
			cursor = DragSource.DefaultMoveDrop;

		event.startDrag(cursor, new TransferableTestAssertion(testAssertion));
	}
}
