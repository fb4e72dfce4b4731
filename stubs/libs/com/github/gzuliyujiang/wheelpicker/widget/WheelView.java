// Replacement of the unavailable AndroidPicker (WheelPicker) library: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.List;

/** One wheel: a NumberPicker showing each item's text. */
public class WheelView extends NumberPicker {
    private List<?> data;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<?> data, int selected) {
        this.data = data;
        String[] texts = new String[data.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = formatItem(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(selected);
        setWrapSelectorWheel(false);
    }

    public Object getCurrentItem() {
        return data.get(getValue());
    }

    /** Index of the item whose text is the value's text, or 0. */
    public int indexOf(Object value) {
        for (int i = 0; i < data.size(); i++) {
            if (formatItem(data.get(i)).equals(formatItem(value))) {
                return i;
            }
        }
        return 0;
    }

    public String formatItem(Object item) {
        return item == null ? "" : item.toString();
    }
}
