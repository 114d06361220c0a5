package com.eviware.soapui.model.project;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.load.LoadTestModelItem;
import com.eviware.soapui.model.testsuite.TestSuite;

import java.util.List;

public interface Project extends ModelItem {

    boolean isOpen();

    boolean isDisabled();

    int getInterfaceCount();

    Interface<? extends Operation> getInterfaceAt(int index);

    Interface<? extends Operation> getInterfaceByName(String name);

    List<Interface<? extends Operation>> getInterfaceList();

    List<? extends TestSuite> getTestSuiteList();

    int getIndexOfTestSuite(TestSuite testSuite);

    int getLoadUITestCount();

    LoadTestModelItem getLoadUITestAt(int index);
}
