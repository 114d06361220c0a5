/*
 * Keeps one assertion's outcomes in arrival order, one entry per message. Counts and an overall
 * status are derived from that list.
 */
package com.eviware.soapui.impl.multiconfiguration;

import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionError;

import java.util.LinkedList;
import java.util.List;

public class MultipleMessagesAssertionResult {
    private final List<AssertionResult> assertionResultList;

    public MultipleMessagesAssertionResult() {
        this.assertionResultList = new LinkedList<>();
    }

    public MultipleMessagesAssertionResult(Assertable.AssertionStatus assertionStatus, AssertionError[] assertionErrors) {
        this();
        add(assertionStatus, assertionErrors);
    }

    public void add(Assertable.AssertionStatus assertionStatus, AssertionError[] assertionErrors) {
        this.assertionResultList.add(new AssertionResult(assertionStatus, assertionErrors));
    }

    /**
     * Throws IndexOutOfBoundsException outside 0..getMessagesCount()-1; on a LinkedList the lookup
     * takes linear time.
     */
    public AssertionResult get(int index) {
        return assertionResultList.get(index);
    }

    public void clear() {
        assertionResultList.clear();
    }

    /**
     * FAILED anywhere returns at once; otherwise WARNINGS outranks VALID. For example, VALID,
     * WARNINGS, VALID gives WARNINGS, while an empty list or only UNKNOWN entries gives UNKNOWN.
     */
    public Assertable.AssertionStatus getFinalAssertionStatus() {
        Assertable.AssertionStatus finalStatus = Assertable.AssertionStatus.UNKNOWN;
        for (AssertionResult result : assertionResultList) {
            switch (result.getAssertionStatus()) {
                case FAILED:
                    return Assertable.AssertionStatus.FAILED;
                case WARNINGS:
                    finalStatus = Assertable.AssertionStatus.WARNINGS;
                    break;
                case VALID:
                    if (finalStatus != Assertable.AssertionStatus.WARNINGS) {
                        finalStatus = Assertable.AssertionStatus.VALID;
                    }
                    break;
                default:
                    break;
            }
        }
        return finalStatus;
    }

    public int getMessagesCount() {
        return assertionResultList.size();
    }

    /**
     * Counts VALID only, so UNKNOWN entries fall in neither count and passed plus failed can be
     * below getMessagesCount.
     */
    public int getPassedMessagesCount() {
        return (int) assertionResultList.stream()
                .filter(x -> x.getAssertionStatus() == Assertable.AssertionStatus.VALID)
                .count();
    }

    /**
     * WARNINGS entries count as failed here, though getFinalAssertionStatus keeps them apart from
     * FAILED.
     */
    public int getFailedMessagesCount() {
        return (int) assertionResultList.stream()
                .filter(x -> x.getAssertionStatus() == Assertable.AssertionStatus.FAILED
                        || x.getAssertionStatus() == Assertable.AssertionStatus.WARNINGS)
                .count();
    }

    /**
     * One message's status and errors; the errors array passed in is stored and returned as the
     * same reference.
     */
    public static class AssertionResult {
        private final Assertable.AssertionStatus assertionStatus;
        private final AssertionError[] assertionErrors;

        public AssertionResult(Assertable.AssertionStatus assertionStatus, AssertionError[] assertionErrors) {
            this.assertionStatus = assertionStatus;
            this.assertionErrors = assertionErrors;
        }

        public Assertable.AssertionStatus getAssertionStatus() {
            return assertionStatus;
        }

        public AssertionError[] getAssertionErrors() {
            return assertionErrors;
        }
    }
}
