package com.eviware.soapui.support.walkthrough;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.swing.SwingUtilities;

/**
 * Shows feature slides one after another: a slide is modal, so the next one in the queue opens when the user
 * has closed the one before. A feature whose slide has been shown is marked {@link FeatureState#CHECKED}.
 */
public class FeatureSlideQueueRunner {
    private static final Queue<SlideRequest> queue = new ArrayDeque<>();
    private static boolean running = false;

    public static void enqueue(int x, int y, WalkthroughFeature feature, GuideOrientation orientation) {
        synchronized (queue) {
            for (SlideRequest request : queue) {
                if (request.feature == feature) {
                    return;
                }
            }
            queue.add(new SlideRequest(x, y, feature, orientation));
            if (running) {
                return;
            }
            running = true;
        }
        SwingUtilities.invokeLater(FeatureSlideQueueRunner::showQueuedSlides);
    }

    private static void showQueuedSlides() {
        while (true) {
            SlideRequest request;
            synchronized (queue) {
                request = queue.poll();
                if (request == null) {
                    running = false;
                    return;
                }
            }
            FeatureSlide slide = new FeatureSlide(request.x, request.y, request.feature, request.orientation);
            request.feature.setState(FeatureState.CHECKED);
            slide.setVisible(true);
        }
    }

    private static class SlideRequest {
        private final int x;
        private final int y;
        private final WalkthroughFeature feature;
        private final GuideOrientation orientation;

        private SlideRequest(int x, int y, WalkthroughFeature feature, GuideOrientation orientation) {
            this.x = x;
            this.y = y;
            this.feature = feature;
            this.orientation = orientation;
        }
    }
}
