/*
 * Plain stand-in for ReviewManagerFactory of Google Play Core (com.google.android.play:core 1.9.0,
 * whose other classes are used as served). The served factory's ReviewManager binds to the Play
 * Store's in-app review service, which this host lacks, so the task of its requestReviewFlow()
 * never completes. This one hands out Play Core's own FakeReviewManager (a review flow that succeeds
 * without showing anything) and counts, for the current run, the review flows launched through it.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.play.core.tasks.Task;

public class ReviewManagerFactory {
    /** How many review flows were launched since start. */
    public static volatile int launchedFlows;

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        ReviewManager fake = new FakeReviewManager(context);
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return fake.requestReviewFlow();
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                launchedFlows++;
                return fake.launchReviewFlow(activity, reviewInfo);
            }
        };
    }
}
