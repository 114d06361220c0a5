package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.model.testsuite.TestAssertion;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

// a test assertion dragged inside the application
public class TransferableTestAssertion implements Transferable {

    public static final DataFlavor testAssertionFlavor = new DataFlavor(
            DataFlavor.javaJVMLocalObjectMimeType + ";class=" + TestAssertion.class.getName(), "TestAssertion");

    private final TestAssertion testAssertion;

    public TransferableTestAssertion(TestAssertion testAssertion) {
        this.testAssertion = testAssertion;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[]{testAssertionFlavor};
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return testAssertionFlavor.equals(flavor);
    }

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        if (!isDataFlavorSupported(flavor)) {
            throw new UnsupportedFlavorException(flavor);
        }
        return testAssertion;
    }
}
