// Replacement of the unavailable AndroidPicker (WheelPicker) library: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AddressMode {
    /**
     * Only this mode is defined here, unlike AndroidPicker, which also defines PROVINCE_CITY and
     * CITY_COUNTY.
     */
    int PROVINCE_CITY_COUNTY = 0;
}
