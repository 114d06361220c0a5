package com.eviware.soapui.support.walkthrough;

public enum WalkthroughFeature {
    TEST_REQUEST_ASSERTIONS("Assertions",
            "Add assertions to validate the responses of this request: check their content, status, headers and response time.",
            null, null, GuideOrientation.BOTTOM, 60);

    private final String featureTitle;
    private final String featureDescription;
    private final String learnMoreLink;
    private final String learnMoreText;
    private final GuideOrientation guideOrientation;
    private final int hintHeight;
    private volatile FeatureState state = FeatureState.UNCHECKED;

    WalkthroughFeature(String featureTitle, String featureDescription, String learnMoreLink, String learnMoreText,
                       GuideOrientation guideOrientation, int hintHeight) {
        this.featureTitle = featureTitle;
        this.featureDescription = featureDescription;
        this.learnMoreLink = learnMoreLink;
        this.learnMoreText = learnMoreText;
        this.guideOrientation = guideOrientation;
        this.hintHeight = hintHeight;
    }

    public String getFeatureTitle() {
        return featureTitle;
    }

    public String getFeatureDescription() {
        return featureDescription;
    }

    public String getLearnMoreLink() {
        return learnMoreLink;
    }

    public String getLearnMoreText() {
        return learnMoreText;
    }

    public GuideOrientation getGuideOrientation() {
        return guideOrientation;
    }

    public int getHintHeight() {
        return hintHeight;
    }

    public FeatureState getState() {
        return state;
    }

    void setState(FeatureState state) {
        this.state = state;
    }
}
