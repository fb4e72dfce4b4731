// Replacement of the unavailable SimpleRatingBar library: only the members this app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        // This stub plays no scale animation when the rating changes, unlike the library's
        // ScaleRatingBar.
        super(context, attrs);
    }
}
