/*
 * Removes the selected security scans after the user confirms. The security test is taken from the
 * first target's parent, and every selected scan is removed from that test together with its test
 * step. Nothing is removed while that test is running.
 */
package com.eviware.soapui.impl.actions.multi;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.security.SecurityScan;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.security.SecurityTest;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIMultiAction;

import java.util.Arrays;

/**
 * Multiple action for removing SecurityScans.
 */
public class MultiSecurityScanRemoveAction extends AbstractSoapUIMultiAction<ModelItem> {

   public MultiSecurityScanRemoveAction() {
      super(MultiSecurityScanRemoveAction.class.toString(), "Remove Security Scans", "Remove the selected security scans");
   }

   @Override
   public void perform(ModelItem[] targets, Object param) {

      // This requires at least one target, and the first target's parent must be a SecurityTest,
      // or the cast fails.
      final SecurityTest securityTest = (SecurityTest) targets[0].getParent();
      if (securityTest.isRunning()) {
         UISupport.showErrorMessage("Cannot delete a security scan when a security test is running.");
         return;
      }

      if (UISupport.confirm("Remove the selected security scans?", "Remove Security Scans")) {
         // Each target is cast to SecurityScan, which holds for any target that applies accepted.
         Arrays.stream(targets).forEach(target -> {
            SecurityScan securityScan = (SecurityScan) target;
            TestStep testStep = securityScan.getTestStep();
            securityTest.removeSecurityScan(testStep, securityScan);
         });
      }
   }

   @Override
   public boolean applies(ModelItem target) {
      return target instanceof SecurityScan;
   }
}
