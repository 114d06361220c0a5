/*
 * Collects assertion outcomes from many messages, grouped by assertion id, and remembers which
 * message is selected. The constructor registers this object as an assertions listener on the
 * given Assertable. release removes it again. Results for an assertion are dropped when that
 * assertion is removed. clearAssertionResults resets both the stored results and the selection.
 */
package com.eviware.soapui.impl.multiconfiguration;

import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.AssertionsListener;
import com.eviware.soapui.model.testsuite.TestAssertion;

import java.util.HashMap;
import java.util.Map;

public class AssertionResultsSupport implements AssertionsListener {
    /**
     * A selection index of -1 means no message is selected; it is the starting value and the value
     * restored by clearAssertionResults.
     */
    public static final int NO_SELECTED_MESSAGE = -1;

    private final Assertable assertable;
    private final Map<String, MultipleMessagesAssertionResult> assertionResults;
    private int selectedMessageAssertionResultIndex;

    public AssertionResultsSupport(Assertable assertable) {
        this.assertable = assertable;
        this.assertable.addAssertionsListener(this);
        this.assertionResults = new HashMap<>();
        this.selectedMessageAssertionResultIndex = NO_SELECTED_MESSAGE;
    }

    public MultipleMessagesAssertionResult getAssertionResult(String assertionId) {
        // For an unknown id a new empty result is returned without being stored, so adding to it
        // does not affect later lookups.
        if (assertionResults.containsKey(assertionId)) {
            return assertionResults.get(assertionId);
        } else {
            return new MultipleMessagesAssertionResult();
        }
    }

    public void clearAssertionResults() {
        this.selectedMessageAssertionResultIndex = NO_SELECTED_MESSAGE;
        this.assertionResults.clear();
    }

    public MultipleMessagesAssertionResult saveAssertionResult(String assertionId,
                                                               Assertable.AssertionStatus assertionStatus,
                                                               AssertionError[] assertionErrors) {
        // The first save for an id creates its entry; later saves append in call order, so VALID
        // then FAILED for id "a" gives a two-entry result with a final status of FAILED.
        if (assertionResults.containsKey(assertionId)) {
            MultipleMessagesAssertionResult particularAssertionResult = assertionResults.get(assertionId);
            particularAssertionResult.add(assertionStatus, assertionErrors);
            return particularAssertionResult;
        } else {
            final MultipleMessagesAssertionResult newAssertionResult = new MultipleMessagesAssertionResult(assertionStatus,
                    assertionErrors);
            assertionResults.put(assertionId, newAssertionResult);
            return newAssertionResult;
        }
    }

    public int getSelectedMessageAssertionResultIndex() {
        return selectedMessageAssertionResultIndex;
    }

    public void setSelectedMessageAssertionResultIndex(int selectedMessageAssertionResultIndex) {
        this.selectedMessageAssertionResultIndex = selectedMessageAssertionResultIndex;
    }

    public void release() {
        // Must be called when this object is discarded, or the Assertable keeps a reference to it
        // and keeps sending removal events.
        assertable.removeAssertionsListener(this);
    }

    @Override
    public void assertionAdded(TestAssertion assertion) {

    }

    @Override
    public void assertionRemoved(TestAssertion assertion) {
        // Drops the stored outcomes so a removed assertion no longer has results.
        assertionResults.remove(assertion.getId());
    }

    @Override
    public void assertionMoved(TestAssertion assertion, int offset) {

    }

    @Override
    public void assertionInserted(TestAssertion assertion, int index) {

    }
}
