package com.eviware.soapui.monitor;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.mock.GenericMockService;
import com.eviware.soapui.model.mock.MockRunner;
import com.eviware.soapui.model.project.Project;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The mock runners that have been started, with the mock service each one serves.
 */
public class MockEngine {

    private final Map<MockRunner, GenericMockService> mockRunners = new ConcurrentHashMap<>();

    public void registerMockRunner(GenericMockService mockService, MockRunner mockRunner) {
        mockRunners.put(mockRunner, mockService);
    }

    public void unregisterMockRunner(MockRunner mockRunner) {
        mockRunners.remove(mockRunner);
    }

    public boolean hasRunningMocks(Project project) {
        for (Map.Entry<MockRunner, GenericMockService> entry : mockRunners.entrySet()) {
            if (entry.getKey().isRunning() && getProject(entry.getValue()) == project) {
                return true;
            }
        }
        return false;
    }

    private static Project getProject(ModelItem modelItem) {
        while (modelItem != null && !(modelItem instanceof Project)) {
            modelItem = modelItem.getParent();
        }
        return (Project) modelItem;
    }
}
