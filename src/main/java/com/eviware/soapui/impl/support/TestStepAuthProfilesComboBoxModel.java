package com.eviware.soapui.impl.support;

import com.eviware.soapui.impl.AuthRepository.AuthOptionsProvider;
import com.eviware.soapui.impl.AuthRepository.AuthRepository;
import com.eviware.soapui.impl.multiconfiguration.MultiConfigurationTestStep;
import com.eviware.soapui.impl.wsdl.WsdlProject;

import java.beans.PropertyChangeEvent;
import java.util.List;

/**
 * The auth-profile picker of a test step: it offers the profiles that suit the step's protocol and stores the
 * choice in the step.
 */
public class TestStepAuthProfilesComboBoxModel extends AuthProfilesComboBoxModel {

    private final MultiConfigurationTestStep testStep;

    public TestStepAuthProfilesComboBoxModel(MultiConfigurationTestStep testStep) {
        super(new TestStepAuthOptionsProvider(testStep));
        this.testStep = testStep;
        super.setSelectedProfile(testStep.getAuthProfile());
        testStep.addPropertyChangeListener(this);
    }

    @Override
    protected void setSelectedProfile(String profileName) {
        super.setSelectedProfile(profileName);
        testStep.setAuthProfile(profileName);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        String profileName = testStep.getAuthProfile();
        if (profileName != null && !profileName.equals(getSelectedItem())) {
            super.setSelectedProfile(profileName);
            notifyContentsChanged();
        }
    }

    @Override
    public void release() {
        testStep.removePropertyChangeListener(this);
        super.release();
    }

    private static class TestStepAuthOptionsProvider implements AuthOptionsProvider {
        private final MultiConfigurationTestStep testStep;

        TestStepAuthOptionsProvider(MultiConfigurationTestStep testStep) {
            this.testStep = testStep;
        }

        @Override
        public WsdlProject getProject() {
            return testStep.getProject();
        }

        @Override
        public List<String> getSupportedAuthOptions(AuthRepository authRepository) {
            return authRepository.getProfileNamesForModelItem(testStep, false);
        }
    }
}
