package com.eviware.soapui.support;

import org.codehaus.groovy.control.MultipleCompilationErrorsException;
import org.codehaus.groovy.control.messages.Message;
import org.codehaus.groovy.control.messages.SyntaxErrorMessage;

public class GroovyUtils {

    private static final String GROOVY_SOURCE_EXTENSION = ".groovy";

    private GroovyUtils() {
    }

    /**
     * The script line an error of a Groovy script points at: the line of the first compilation error, or the line
     * of the innermost script frame of the stack trace; null when the error names no script line.
     */
    public static String extractErrorLineNumber(Throwable t) {
        for (Throwable cause = t; cause != null; cause = cause.getCause() == cause ? null : cause.getCause()) {
            if (cause instanceof MultipleCompilationErrorsException) {
                for (Message message : ((MultipleCompilationErrorsException) cause).getErrorCollector().getErrors()) {
                    if (message instanceof SyntaxErrorMessage) {
                        return String.valueOf(((SyntaxErrorMessage) message).getCause().getLine());
                    }
                }
            }
            for (StackTraceElement element : cause.getStackTrace()) {
                if (element.getFileName() != null && element.getFileName().endsWith(GROOVY_SOURCE_EXTENSION)
                        && element.getLineNumber() > 0) {
                    return String.valueOf(element.getLineNumber());
                }
            }
        }
        return null;
    }
}
