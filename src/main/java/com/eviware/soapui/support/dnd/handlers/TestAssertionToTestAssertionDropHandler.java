package com.eviware.soapui.support.dnd.handlers;

import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.TestAssertion;

import java.util.List;

// drops an assertion above (1) or below (2) another one, or into an assertion group (4, "on the target")
public class TestAssertionToTestAssertionDropHandler {

    public static final int DROP_ABOVE = 1;
    public static final int DROP_BELOW = 2;
    public static final int DROP_ON = 4;

    public boolean canDrop(TestAssertion source, TestAssertion target, int dropAction, int dropType) {
        if (source == null || target == null || source == target) {
            return false;
        }
        if (!(source instanceof WsdlMessageAssertion) || !(target instanceof WsdlMessageAssertion)) {
            return false;
        }
        if (((WsdlMessageAssertion) source).getAssertable() != ((WsdlMessageAssertion) target).getAssertable()) {
            return false;
        }
        if (source instanceof AssertionGroup && contains((AssertionGroup) source, target)) {
            return false;
        }
        if (dropType == DROP_ON) {
            return target instanceof AssertionGroup && source.getAssertionGroup() != target;
        }
        return dropType == DROP_ABOVE || dropType == DROP_BELOW;
    }

    public void drop(TestAssertion source, TestAssertion target, int dropAction, int dropType) {
        if (dropType == DROP_ON) {
            AssertionGroup group = (AssertionGroup) target;
            moveTo(source, group.getSelectedAssertions().size(), null, group);
            return;
        }

        int targetIndex = indexIn(target);
        if (dropType == DROP_BELOW) {
            targetIndex++;
        }
        moveTo(source, targetIndex, ((WsdlMessageAssertion) target).getAssertable(), target.getAssertionGroup());
    }

    // moves source to the index of the target container: the group, or the assertable when group is null
    private void moveTo(TestAssertion source, int targetIndex, Assertable targetAssertable, AssertionGroup targetGroup) {
        AssertionGroup sourceGroup = source.getAssertionGroup();
        Assertable sourceAssertable = ((WsdlMessageAssertion) source).getAssertable();
        boolean sameContainer = targetGroup != null ? sourceGroup == targetGroup : sourceGroup == null;

        if (sameContainer) {
            int sourceIndex = indexIn(source);
            if (targetIndex > sourceIndex) {
                targetIndex--;
            }
            if (targetIndex != sourceIndex) {
                if (targetGroup != null) {
                    targetGroup.moveAssertion(sourceIndex, targetIndex - sourceIndex);
                } else {
                    targetAssertable.moveAssertion(sourceIndex, targetIndex - sourceIndex);
                }
            }
            return;
        }

        if (targetGroup != null) {
            targetGroup.insertAssertion(source, targetIndex);
        } else {
            targetAssertable.insertAssertion(source, targetIndex);
        }

        if (sourceGroup != null) {
            sourceGroup.removeAssertion(source);
        } else {
            sourceAssertable.removeAssertion(source);
        }
    }

    private static int indexIn(TestAssertion assertion) {
        if (assertion.isGroupedAssertion()) {
            return assertion.getAssertionGroup().getSelectedAssertions().indexOf(assertion);
        }
        return ((WsdlMessageAssertion) assertion).getAssertable().getAssertionList().indexOf(assertion);
    }

    private static boolean contains(AssertionGroup group, TestAssertion assertion) {
        List<TestAssertion> selectedAssertions = group.getSelectedAssertions();
        for (TestAssertion selectedAssertion : selectedAssertions) {
            if (selectedAssertion == assertion
                    || (selectedAssertion instanceof AssertionGroup && contains((AssertionGroup) selectedAssertion, assertion))) {
                return true;
            }
        }
        return false;
    }
}
