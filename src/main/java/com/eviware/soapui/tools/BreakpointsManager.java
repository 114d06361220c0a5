package com.eviware.soapui.tools;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.workspace.Workspace;
import com.sun.jdi.AbsentInformationException;
import com.sun.jdi.Location;
import com.sun.jdi.ReferenceType;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.request.BreakpointRequest;
import com.sun.jdi.request.EventRequest;
import com.sun.jdi.request.EventRequestManager;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Logging;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

/**
 * The breakpoint lines of a script test step, kept in the workspace settings under the step's id, and the JDI
 * breakpoint requests made for them in the debugged script classes.
 */
public class BreakpointsManager {

    private static final String BREAKPOINTS_SETTING_PREFIX = BreakpointsManager.class.getSimpleName() + "@";

    private final Set<Integer> breakpointLines = new TreeSet<>();
    private String settingId;

    public BreakpointsManager(ModelItem testStep) {
        reloadBreakpointsFromWorkspace(testStep);
    }

    public synchronized void addBreakpoint(int lineNumber) {
        if (breakpointLines.add(lineNumber)) {
            storeBreakpoints();
        }
    }

    public synchronized void removeBreakpoint(int lineNumber) {
        if (breakpointLines.remove(lineNumber)) {
            storeBreakpoints();
        }
    }

    public synchronized Set<Integer> getBreakpointLines() {
        return new TreeSet<>(breakpointLines);
    }

    /**
     * Reads the breakpoints stored for the step, e.g. after its id has changed.
     */
    public synchronized void reloadBreakpointsFromWorkspace(ModelItem testStep) {
        settingId = BREAKPOINTS_SETTING_PREFIX + testStep.getId();
        breakpointLines.clear();
        Workspace workspace = ApplicationEnvironment.getWorkspace();
        if (workspace == null) {
            return;
        }
        for (String line : workspace.getSettings().getString(settingId, "").split(",")) {
            if (!line.trim().isEmpty()) {
                try {
                    breakpointLines.add(Integer.parseInt(line.trim()));
                } catch (NumberFormatException e) {
                    Logging.getErrorLog().debug("Skipped the invalid breakpoint line [" + line + "]", e);
                }
            }
        }
    }

    /**
     * Replaces the breakpoint requests in the class with one per location of each breakpoint line.
     */
    public synchronized void updateBreakpoints(VirtualMachine vm, ReferenceType refType) {
        EventRequestManager requestManager = vm.eventRequestManager();
        for (BreakpointRequest request : new ArrayList<>(requestManager.breakpointRequests())) {
            if (request.location().declaringType().equals(refType)) {
                requestManager.deleteEventRequest(request);
            }
        }
        for (int line : breakpointLines) {
            try {
                for (Location location : refType.locationsOfLine(line)) {
                    BreakpointRequest request = requestManager.createBreakpointRequest(location);
                    request.setSuspendPolicy(EventRequest.SUSPEND_EVENT_THREAD);
                    request.enable();
                }
            } catch (AbsentInformationException e) {
                Logging.getErrorLog().debug("No line information in " + refType.name(), e);
                return;
            }
        }
    }

    public void clearBreakpointRequests(VirtualMachine vm) {
        if (vm != null) {
            vm.eventRequestManager().deleteAllBreakpoints();
        }
    }

    private void storeBreakpoints() {
        Workspace workspace = ApplicationEnvironment.getWorkspace();
        if (workspace == null) {
            return;
        }
        StringBuilder lines = new StringBuilder();
        for (int line : breakpointLines) {
            if (lines.length() > 0) {
                lines.append(',');
            }
            lines.append(line);
        }
        workspace.getSettings().setString(settingId, lines.toString());
    }
}
