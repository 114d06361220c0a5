package com.eviware.soapui.ready.jms;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JmsConfigUtils {

	private static final Logger log = LoggerFactory.getLogger(JmsConfigUtils.class);

	private JmsConfigUtils() {

	}

	public static String createTargetJmsString(String session, String source) {
		StringBuilder sb = new StringBuilder("jms://");

		sb.append(session);
		if (!"-".equals(source)) {
			sb.append("::" + source);
		}
		sb.append("::-");

		return sb.toString();
	}

	public static String createSourceJmsString(String session, String source) {
		StringBuilder sb = new StringBuilder("jms://");
		sb.append(session + "::" + "-");
		if (!"-".equals(source)) {
			sb.append("::" + source);
		}
		return sb.toString();
	}

}
