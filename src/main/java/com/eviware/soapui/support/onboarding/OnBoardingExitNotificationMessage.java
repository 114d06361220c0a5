package com.eviware.soapui.support.onboarding;

import com.welvitro.ready.core.event.ReadyApiMessage;

public class OnBoardingExitNotificationMessage implements ReadyApiMessage {
}
