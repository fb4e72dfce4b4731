// Replacement of the unavailable AndroidPicker (WheelPicker) library: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
