// Replacement of the unavailable SimpleRatingBar library: only the members this app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** Five stars in a row; each star fills in proportion to the rating and a touch rates in whole stars. */
public class BaseRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        // The XML attributes go only to LinearLayout, so the bar always has five stars and starts
        // at 0, unlike SimpleRatingBar, which reads its srb_ attributes such as the star count and
        // the starting rating.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NUM_STARS; i++) {
            ImageView star = new ImageView(context);
            star.setBackground(context.getDrawable(android.R.drawable.btn_star_big_off));
            star.setImageDrawable(new ClipDrawable(context.getDrawable(android.R.drawable.btn_star_big_on),
                    Gravity.START, ClipDrawable.HORIZONTAL));
            addView(star);
        }
        showRating();
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int stars = NUM_STARS;
        for (int i = 0; i < getChildCount(); i++) {
            if (event.getX() < getChildAt(i).getRight()) {
                stars = i + 1;
                break;
            }
        }
        if (stars != rating) {
            setRating(stars, true);
        }
        return true;
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        showRating();
        if (listener != null) {
            listener.onRatingChange(this, this.rating, fromUser);
        }
    }

    private void showRating() {
        for (int i = 0; i < NUM_STARS; i++) {
            float fill = Math.max(0, Math.min(1, rating - i));
            ((ImageView) getChildAt(i)).setImageLevel(Math.round(fill * 10000));
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }
}
