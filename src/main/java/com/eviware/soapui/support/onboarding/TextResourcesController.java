/*
 * Loads onboarding HTML pages, style sheets and icon and progress-bar fragments from the classpath
 * as strings, and caches each one per Resource. getTextResource reads a resource only the first
 * time it is asked for and serves it from the cache after that, until clear empties the cache.
 */
package com.eviware.soapui.support.onboarding;

import com.welvitro.ready.core.Logging;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;

import org.apache.commons.io.IOUtils;

public class TextResourcesController {

    /**
     * Each constant holds an absolute classpath path, which is resolved through the OnBoarding
     * class.
     */
    public enum Resource {
        PAGE("/onboarding/step.html"), LIGHT_STYLE("/onboarding/light.html"), DARK_STYLE("/onboarding/dark.html"),
        PROJECT_IMG("/onboarding/icons/project_icon.txt"),
        TEST_SUITE_IMG("/onboarding/icons/test_suite_icon.txt"),
        TEST_CASE_IMG("/onboarding/icons/test_case_icon.txt"),
        REST_REQUEST_STEP("/onboarding/icons/rest_request_step.txt"),
        VALID_REST_REQUEST_STEP("/onboarding/icons/valid_rest_request_step.txt"),
        REPORT_IMG("/onboarding/icons/report_icon.txt"),

        DARK_DONE_PROGRESS_ELEMENT("/onboarding/progressbar/dark_done_element.txt"),
        DARK_CURRENT_PROGRESS_ELEMENT("/onboarding/progressbar/dark_current_element.txt"),
        DARK_FUTURE_PROGRESS_ELEMENT("/onboarding/progressbar/dark_future_element.txt"),
        DARK_START_PROGRESS_ELEMENT("/onboarding/progressbar/dark_first_element.txt"),
        DARK_LAST_PROGRESS_ELEMENT("/onboarding/progressbar/dark_last_element.txt"),

        DONE_PROGRESS_ELEMENT("/onboarding/progressbar/done_element.txt"),
        CURRENT_PROGRESS_ELEMENT("/onboarding/progressbar/current_element.txt"),
        FUTURE_PROGRESS_ELEMENT("/onboarding/progressbar/future_element.txt"),
        START_PROGRESS_ELEMENT("/onboarding/progressbar/first_element.txt"),
        LAST_PROGRESS_ELEMENT("/onboarding/progressbar/last_element.txt");

        private final String path;

        Resource(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    /**
     * Static and shared by all callers; EnumMap has no locking of its own.
     */
    private static final EnumMap<Resource, String> cache = new EnumMap<>(Resource.class);

    public static String getTextResource(Resource resource) {
        String text = cache.get(resource);
        // A cached empty string is not null, so a missing or unreadable resource is also
        // remembered and is not read again until clear.
        if (text == null) {
            // The result stays empty when the resource is absent or the read fails.
            text = "";

            InputStream resourceAsStream = OnBoarding.class.getResourceAsStream(resource.getPath());
            if (resourceAsStream != null) {
                try {
                    // IOUtils.toString without a charset argument decodes with the platform
                    // default charset.
                    text = IOUtils.toString(resourceAsStream);
                } catch (IOException e) {
                    Logging.logError(e);
                }
            }

            cache.put(resource, text);
        }
        return text;
    }

    public static void clear() {
        cache.clear();
    }

}
