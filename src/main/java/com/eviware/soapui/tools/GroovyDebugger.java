/*
 * Runs a Groovy script debugger over JDI. start connects to the virtual machine, registers
 * thread-start and class-prepare requests for the script's source file, runs processEvents on a
 * pool thread, and blocks until that loop sets running. The event loop turns breakpoint and step
 * events into listener callbacks and leaves the script thread suspended; stepOver, stepInto and
 * resume then reapply breakpoints, replace the step request and resume it. A thread-death request
 * on the thread named by newThread ends the session through stop, which clears requests, passes
 * the result from scriptEnded to listeners and disconnects.
 */
package com.eviware.soapui.tools;

import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepResult;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.ThreadPools;
import com.sun.jdi.AbsentInformationException;
import com.sun.jdi.IncompatibleThreadStateException;
import com.sun.jdi.Location;
import com.sun.jdi.Method;
import com.sun.jdi.ObjectReference;
import com.sun.jdi.ReferenceType;
import com.sun.jdi.StackFrame;
import com.sun.jdi.ThreadReference;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.event.BreakpointEvent;
import com.sun.jdi.event.ClassPrepareEvent;
import com.sun.jdi.event.Event;
import com.sun.jdi.event.EventQueue;
import com.sun.jdi.event.EventSet;
import com.sun.jdi.event.StepEvent;
import com.sun.jdi.event.ThreadDeathEvent;
import com.sun.jdi.event.ThreadStartEvent;
import com.sun.jdi.request.ClassPrepareRequest;
import com.sun.jdi.request.EventRequest;
import com.sun.jdi.request.EventRequestManager;
import com.sun.jdi.request.StepRequest;
import com.sun.jdi.request.ThreadDeathRequest;
import com.sun.jdi.request.ThreadStartRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GroovyDebugger extends AbstractScriptDebugger {

    private static final MessageSupport messages = MessageSupport.getMessages(GroovyDebugger.class);
    protected static final Logger log = LogManager.getLogger(GroovyDebugger.class);
    /**
     * Name given to every thread made by newThread; thread-start and thread-death events are
     * matched against it to find the script thread.
     */
    private final String GROOVY_THREAD_NAME = "rapi-groovy";
    private final String GROOVY_SOURCE_FILE_EXTENSION = ".groovy";
    private final String UNKNOWN_SOURCE = "UnknownSource";
    /**
     * Step depth passed by resume, telling innerResume to create no step request.
     */
    private final int NO_STEP = 0;
    /**
     * Thread from the last breakpoint or step event; innerResume and extractStackFrames act on it,
     * and clearDebuggerState resets it to null.
     */
    private ThreadReference threadReference;
    private final BreakpointsManager breakpointsManager;

    /**
     * Set when the processEvents loop begins and cleared by stop, which ends that loop; start
     * waits on it.
     */
    private volatile boolean running;
    /**
     * Set once a thread-death request exists; scriptEnded waits for it before returning.
     */
    private volatile boolean threadDeathRequestEnabled;
    /**
     * Result handed to listeners in debugStopped; start resets it to null.
     */
    private WsdlTestStepResult result;
    /**
     * A HashSet, so listeners are notified in no fixed order.
     */
    private Set<DebugListener> listeners = new HashSet<>();

    private String className;

    /**
     * Loaded classes of the debugged script, gathered from the scan in start and from
     * class-prepare events; innerResume reapplies breakpoints to each.
     */
    private Set<ReferenceType> scriptTypes = new HashSet<>();

    /**
     * Line of the top Groovy frame at the last stop. A step event still on this line keeps
     * running, so a step only stops on a new line. clearDebuggerState sets it to -1.
     */
    private int currentLine;

    public GroovyDebugger(BreakpointsManager breakpointsManager) {
        this.breakpointsManager = breakpointsManager;
    }

    @Override
    public void addBreakpoint(int lineNumber) {
        breakpointsManager.addBreakpoint(lineNumber);
    }

    @Override
    public void removeBreakpoint(int lineNumber) {
        breakpointsManager.removeBreakpoint(lineNumber);
    }

    @Override
    public Set<Integer> getBreakpointLines() {
        return breakpointsManager.getBreakpointLines();
    }

    @Override
    public boolean start(String className) {
        // Returns false with no changes if a session has already started, and false if
        // isDebugStarted is still false after ensureVirtualMachineConnection.
        if (isDebugStarted()) {
            UISupport.showInfoMessage(messages.get("GroovyDebugger.AlreadyRunningMessage"),
                    messages.get("GroovyDebugger.AlreadyRunningTitle"));
            return false;
        }
        this.className = className;
        ensureVirtualMachineConnection();
        if (isDebugStarted()) {
            // Drops breakpoint requests left from an earlier session before new ones are made.
            breakpointsManager.clearBreakpointRequests(vm);
            EventRequestManager mgr = vm.eventRequestManager();
            ThreadStartRequest threadStartRequest = mgr.createThreadStartRequest();
            // SUSPEND_NONE keeps new threads running; the event only serves to spot the script
            // thread by name.
            threadStartRequest.setSuspendPolicy(EventRequest.SUSPEND_NONE);
            threadStartRequest.enable();
            List<ReferenceType> classes = vm.allClasses();
            // A class that is already loaded gets no class-prepare event, so its breakpoints are
            // set here. Only the first class with a matching name is used.
            for (ReferenceType loadedClass : classes) {
                if (loadedClass.name().equals(this.className)) {
                    breakpointsManager.updateBreakpoints(vm, loadedClass);
                    scriptTypes.add(loadedClass);
                    break;
                }
            }
            ClassPrepareRequest classPrepareRequest = mgr.createClassPrepareRequest();
            // Limits class-prepare events to className plus .groovy; for example, Script1 gives
            // Script1.groovy.
            classPrepareRequest.addSourceNameFilter(getDebuggedSourceName());
            // Suspends the loading thread so breakpoints exist before script code runs;
            // processEvents resumes it after setting them.
            classPrepareRequest.setSuspendPolicy(EventRequest.SUSPEND_EVENT_THREAD);
            classPrepareRequest.enable();
            result = null;
            threadDeathRequestEnabled = false;
            running = false;
            // The event loop runs on a pool thread, and ensureEventProcessingStarted blocks until
            // the loop sets running, so debugStarted fires only once events are being read.
            ThreadPools.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    debug(GroovyDebugger.this.className);
                }
            });
            ensureEventProcessingStarted();
            fireDebugStarted();
            return true;
        }
        return false;
    }

    private String getDebuggedSourceName() {
        return className + GROOVY_SOURCE_FILE_EXTENSION;
    }

    // Wait for this.running flag to be set/updated as await for event processing
    private synchronized void ensureEventProcessingStarted() {
        while (!running) {
            try {
                // The 500 ms timeout makes the loop re-check running even if nothing notifies this
                // monitor.
                wait(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void debug(String className) {
        processEvents(vm);
    }

    protected void processEvents(VirtualMachine vm) {
        // The loop ends when stop clears running or the thread is interrupted. Each queue poll
        // times out after 500 ms, so both conditions are re-checked.
        running = true;
        EventQueue eq = vm.eventQueue();
        while (!Thread.interrupted() && running) {
            EventSet eventSet;
            try {
                eventSet = eq.remove(500);
            } catch (InterruptedException ie) {
                // Restores the interrupt flag so the while condition ends the loop.
                Thread.currentThread().interrupt();
                continue;
            }
            if (eventSet == null) {
                continue;
            }
            boolean resume = false;
            boolean stopped = false;
            for (Event event : eventSet) {
                EventRequest request = event.request();
                if (request != null) {
                    int eventPolicy = request.suspendPolicy();
                    // Any event whose request suspended a thread marks the set for resuming,
                    // unless a branch below stops instead.
                    resume |= eventPolicy != EventRequest.SUSPEND_NONE;
                }
                if (event instanceof ThreadStartEvent) {
                    ThreadStartEvent tse = (ThreadStartEvent) event;
                    ThreadReference threadReference = tse.thread();
                    String threadName = threadReference.name();
                    if (GROOVY_THREAD_NAME.equals(threadName)) {
                        createThreadDeathRequest(vm, threadReference);
                        // Deletes the thread-start request once the script thread is found, so
                        // later thread starts raise no more events.
                        this.vm.eventRequestManager().deleteEventRequest(event.request());
                    }
                    resume = true;
                } else if (event instanceof ClassPrepareEvent) {
                    ClassPrepareEvent cpe = (ClassPrepareEvent) event;
                    ReferenceType refType = cpe.referenceType();

                    // Breakpoints for a newly loaded script class are created while its thread is
                    // still suspended.
                    breakpointsManager.updateBreakpoints(this.vm, refType);
                    scriptTypes.add(refType);
                    resume = true;
                } else if (event instanceof BreakpointEvent) {
                    BreakpointEvent breakpointEvent = (BreakpointEvent) event;
                    threadReference = breakpointEvent.thread();

                    // The thread stays suspended until stepOver, stepInto or resume. A
                    // thread-death request filtered to this thread is created if none exists.
                    List<StackFrame> stackFrames = extractStackFrames(false);
                    fireBreakpoint(stackFrames);
                    createThreadDeathRequest(vm, threadReference);
                    resume = false;
                    stopped = true;
                } else if (event instanceof StepEvent) {
                    StepEvent stepEvent = (StepEvent) event;
                    threadReference = stepEvent.thread();

                    List<StackFrame> stackFrames = extractStackFrames(true);
                    // An empty list means the step landed outside Groovy code or on the same line
                    // as before. The thread is then resumed and the step request stays active, so
                    // stepping continues.
                    resume = stackFrames.isEmpty();
                    if (!resume) {
                        fireStep(stackFrames);
                        stopped = true;
                        // The used step request is deleted; innerResume creates a fresh one for
                        // the next step.
                        threadReference.virtualMachine().eventRequestManager().deleteEventRequest(stepEvent.request());
                    }
                } else if (event instanceof ThreadDeathEvent) {
                    ThreadDeathEvent tde = (ThreadDeathEvent) event;
                    if (tde.thread().name().equals(GROOVY_THREAD_NAME)) {
                        // The script thread has ended, so stop clears state and its cleared
                        // running flag ends this loop.
                        stop();
                        resume = false;
                        stopped = true;
                    }
                }
            }
            // stopped overrides resume, so a paused script thread stays suspended for the user.
            if (resume && !stopped) {
                eventSet.resume();
            }
        }
    }

    @Override
    public synchronized boolean onPanelClose(boolean offerToKeepRunning) {
        if (!running) {
            return true;
        }
        if (offerToKeepRunning) {
            if (!UISupport.confirm(messages.get("GroovyDebugger.CloseStepPanelMessage"),
                    messages.get("GroovyDebugger.CloseStepPanelTitle"))) {
                return false;
            }
        }
        stop();
        return true;
    }

    @Override
    public synchronized void stop() {
        // Does nothing when no session runs, so a second call has no effect.
        if (running) {
            // Runs before clearDebuggerState, which ends by disconnecting, while vm is still
            // connected.
            deleteThreadDeathRequest();
            clearDebuggerState();
            running = false;
        }
    }

    private void clearDebuggerState() {
        className = null;
        currentLine = -1;
        scriptTypes.clear();
        breakpointsManager.clearBreakpointRequests(vm);

        deleteStepRequest();
        fireDebugStopped(result);

        // A script thread left suspended is resumed so it can finish once the debugger lets go.
        if (threadReference != null) {
            if (threadReference.isSuspended()) {
                threadReference.resume();
            }
            threadReference = null;
        }
        disconnectFromVM();
    }

    private boolean deleteStepRequest() {
        // Deletes only the first step request and reports whether one existed. innerResume deletes
        // the old request before creating a new one.
        if (!vm.eventRequestManager().stepRequests().isEmpty()) {
            vm.eventRequestManager().deleteEventRequest(vm.eventRequestManager().stepRequests().get(0));
            return true;
        }
        return false;
    }

    private void deleteThreadDeathRequest() {
        if (!vm.eventRequestManager().threadDeathRequests().isEmpty()) {
            vm.eventRequestManager().deleteEventRequest(vm.eventRequestManager().threadDeathRequests().get(0));
        }
    }

    /**
     * Collects the frames whose source name ends in .groovy, top first, and stores the top one's
     * line in currentLine. It returns an empty list when the top frame is not Groovy code, or,
     * with checkStepMade, when the top frame is still on currentLine; processEvents reads empty as
     * keep running. Frames without source info are skipped, and that error is logged only if no
     * Groovy frame was found.
     */
    protected List<StackFrame> extractStackFrames(boolean checkStepMade) {
        List<StackFrame> groovyStackFrames = new ArrayList<>();
        try {
            AbsentInformationException absentInformationException = null;

            List<StackFrame> stackFrames = threadReference.frames();
            for (int i = 0; i < stackFrames.size(); i++) {
                StackFrame stackFrame = stackFrames.get(i);
                Location location = stackFrame.location();
                String sourceName = null;
                try {
                    sourceName = location.sourceName();
                } catch (AbsentInformationException e) {
                    absentInformationException = e;
                }
                if (StringUtils.hasContent(sourceName) && sourceName.endsWith(GROOVY_SOURCE_FILE_EXTENSION)) {
                    if (checkStepMade && i == 0 && location.lineNumber() == currentLine) {
                        return groovyStackFrames;
                    }
                    if (groovyStackFrames.isEmpty()) {
                        currentLine = location.lineNumber();
                    }
                    groovyStackFrames.add(stackFrame);
                } else {
                    // Only a non-Groovy top frame ends the scan; non-Groovy frames deeper down are
                    // just skipped.
                    if (i == 0) {
                        return groovyStackFrames;
                    }
                }
            }
            if (groovyStackFrames.isEmpty() && absentInformationException != null) {
                Logging.logError(absentInformationException, messages.get("GroovyDebugger.ShowStackFramesError"));
            }
        } catch (IncompatibleThreadStateException e) {
            Logging.logError(e, messages.get("GroovyDebugger.ShowStackFramesError"));
        }
        return groovyStackFrames;
    }

    private void createThreadDeathRequest(VirtualMachine vm, ThreadReference threadReference) {
        // Creates the request only when none exists, so the breakpoint branch can call this on
        // every hit. The thread filter limits it to one thread, and the flag releases
        // ensureProperStop.
        EventRequestManager mgr = vm.eventRequestManager();
        if (mgr.threadDeathRequests().isEmpty()) {
            ThreadDeathRequest threadDeathRequest = mgr.createThreadDeathRequest();
            threadDeathRequest.addThreadFilter(threadReference);
            threadDeathRequest.setSuspendPolicy(EventRequest.SUSPEND_EVENT_THREAD);
            threadDeathRequest.setEnabled(true);
            threadDeathRequestEnabled = true;
        }
    }

    @Override
    public void scriptEnded(WsdlTestStepResult result) {
        // Keeps the result for the debugStopped callback before blocking until a thread-death
        // request exists.
        this.result = result;
        ensureProperStop();
    }

    // Wait until the thread death request is enabled, so the debugger stops when the script thread ends
    private synchronized void ensureProperStop() {
        while (!threadDeathRequestEnabled) {
            try {
                wait(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void stepOver() {
        innerResume(StepRequest.STEP_OVER);
    }

    @Override
    public void stepInto() {
        innerResume(StepRequest.STEP_INTO);
    }

    @Override
    public void resume() {
        innerResume(NO_STEP);
    }

    private void innerResume(int stepDepth) {
        // Does nothing until a breakpoint or step event has set the thread. For a suspended
        // thread, it reapplies breakpoints to every script class and replaces any step request.
        // For a step, it also creates a request tied to the frame from getStackFrameOfNextStep
        // before resuming.
        if (threadReference != null) {
            try {
                if (threadReference.isSuspended()) {
                    StackFrame stackFrame = getStackFrameOfNextStep();
                    for (ReferenceType refType : scriptTypes) {
                        breakpointsManager.updateBreakpoints(vm, refType);
                    }
                    deleteStepRequest();
                    if (stepDepth != NO_STEP) {
                        // The step request is filtered to the class of that frame's this object,
                        // so stepping stays inside that class.
                        ReferenceType classRefference = stackFrame.thisObject().referenceType();
                        createStepRequest(stackFrame.virtualMachine(), classRefference, stepDepth);
                    }
                    threadReference.resume();
                } else {
                    // A thread that is not suspended gets a suspend followed by a resume, which
                    // leaves it running.
                    threadReference.suspend();
                    threadReference.resume();
                }
            } catch (IncompatibleThreadStateException e) {
                Logging.logError(e, messages.get("GroovyDebugger.ResumeDebuggingError"));
            }
        }
    }

    /**
     * Walks frames from the top and returns the first whose this object is of the debugged class,
     * or the first frame of another script class that is not yet at its method's last line
     * location. If none matches, it returns the last frame examined.
     */
    private StackFrame getStackFrameOfNextStep() throws IncompatibleThreadStateException {
        StackFrame stackFrame = null;
        for (int i = 0; i < threadReference.frameCount(); i++) {
            stackFrame = threadReference.frame(i);
            ObjectReference objectReference = stackFrame.thisObject();
            if (objectReference != null) {
                ReferenceType referenceType = objectReference.referenceType();
                if (className.equals(referenceType.name())) {
                    return stackFrame;
                } else if (scriptTypes.contains(referenceType)) {
                    Location location = stackFrame.location();
                    Method method = location.method();
                    List<Location> methodLocations = null;
                    try {
                        methodLocations = method.allLineLocations();
                    } catch (AbsentInformationException e) {
                        continue;
                    }
                    Location lastLineLocation = methodLocations.get(methodLocations.size() - 1);
                    if (location.lineNumber() < lastLineLocation.lineNumber()) {
                        return stackFrame;
                    }
                }
            }
        }
        return stackFrame;
    }

    protected void createStepRequest(VirtualMachine vm, ReferenceType refType, int stepDepth) {
        // STEP_INTO uses the smallest step size, STEP_MIN, while STEP_OVER steps by line. The
        // class filter and SUSPEND_EVENT_THREAD make only the next step inside that class stop the
        // script thread.
        StepRequest stepRequest = vm.eventRequestManager().createStepRequest(threadReference,
                stepDepth == StepRequest.STEP_INTO ? StepRequest.STEP_MIN : StepRequest.STEP_LINE, stepDepth);
        if (stepRequest != null) {
            stepRequest.addClassFilter(refType.name());
            stepRequest.setSuspendPolicy(EventRequest.SUSPEND_EVENT_THREAD);
            stepRequest.enable();
        }
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Threads made here carry the name processEvents matches to find the script thread, and
        // they use the extension class loader as their context loader.
        Thread thread = new Thread(runnable);
        thread.setContextClassLoader(ApplicationEnvironment.getSoapUICore().getExtensionClassLoader());
        thread.setName(GROOVY_THREAD_NAME);
        return thread;
    }

    @Override
    public void addDebugListener(DebugListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeDebugListener(DebugListener listener) {
        listeners.remove(listener);
    }

    private void fireDebugStarted() {
        for (DebugListener listener : listeners) {
            listener.debugStarted();
        }
    }

    private void fireBreakpoint(List<StackFrame> stackFrames) {
        for (DebugListener listener : listeners) {
            listener.stoppedAtBreakpoint(stackFrames);
        }
    }

    private void fireStep(List<StackFrame> stackFrames) {
        for (DebugListener listener : listeners) {
            listener.stepMade(stackFrames);
        }
    }

    private void fireDebugStopped(WsdlTestStepResult result) {
        for (DebugListener listener : listeners) {
            listener.debugStopped(result);
        }
    }

}
