package com.eviware.soapui.support.onboarding;

public class OnBoardingStep {
    public final EntryType type;
    public final String id;
    public final String message;
    public final String params;
    public final PostStepAction postStepAction;

    public OnBoardingStep(EntryType type, String id, String message) {
        this(type, id, message, null);
    }

    public OnBoardingStep(EntryType type, String id, String message, String params) {
        this(type, id, message, params, null);
    }

    public OnBoardingStep(EntryType type, String id, String message, String params, PostStepAction postStepAction) {
        this.type = type;
        this.id = id;
        this.message = message;
        this.params = params;
        this.postStepAction = postStepAction;
    }

    @FunctionalInterface
    public interface PostStepAction {
        void execute();
    }
}
