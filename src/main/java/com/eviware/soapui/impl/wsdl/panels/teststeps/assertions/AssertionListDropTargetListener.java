package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.support.dnd.handlers.TestAssertionToTestAssertionDropHandler;

import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.io.IOException;

// a drop on the free space of an assertion list puts the assertion at the end of that list
public class AssertionListDropTargetListener extends DropTargetAdapter {

    private final AssertionList assertionList;
    private final TestAssertionToTestAssertionDropHandler handler = new TestAssertionToTestAssertionDropHandler();

    public AssertionListDropTargetListener(AssertionList assertionList) {
        this.assertionList = assertionList;
        new DropTarget(assertionList, DnDConstants.ACTION_MOVE, this, true, null);
    }

    @Override
    public void drop(DropTargetDropEvent event) {
        if (!event.isDataFlavorSupported(TransferableTestAssertion.testAssertionFlavor)) {
            event.rejectDrop();
            return;
        }

        TestAssertion source;
        try {
            source = (TestAssertion) event.getTransferable().getTransferData(TransferableTestAssertion.testAssertionFlavor);
        } catch (UnsupportedFlavorException | IOException e) {
            event.rejectDrop();
            return;
        }

        AssertionListModel model = assertionList.getAssertionListModel();
        event.acceptDrop(DnDConstants.ACTION_MOVE);
        if (model.getSize() > 0) {
            TestAssertion last = model.getAssertionAt(model.getSize() - 1);
            if (handler.canDrop(source, last, event.getDropAction(), TestAssertionToTestAssertionDropHandler.DROP_BELOW)) {
                handler.drop(source, last, event.getDropAction(), TestAssertionToTestAssertionDropHandler.DROP_BELOW);
            }
        } else if (model instanceof AssertionGroupListModel) {
            AssertionGroup group = ((AssertionGroupListModel) model).getAssertionGroup();
            if (handler.canDrop(source, group, event.getDropAction(), TestAssertionToTestAssertionDropHandler.DROP_ON)) {
                handler.drop(source, group, event.getDropAction(), TestAssertionToTestAssertionDropHandler.DROP_ON);
            }
        }
        event.dropComplete(true);
    }
}
