/*
 * Dialog with a NumberPicker filled from a list of strings. The constructor sets the layout, size,
 * position and both button handlers. The listener set through setOnSelectClickListener receives
 * the result.
 */
package com.shop.nengyuanshangcheng.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.shop.nengyuanshangcheng.R;

import java.util.List;

/**
 * Picker dialog over select_slide_template: a wheel of the given texts with cancel and confirm.
 * Confirm hands the chosen text to onAgree; with no texts it only closes.
 */
public class SlideDialog extends Dialog {
    private OnSelectListener onSelectListener;

    /**
     * isRecycle lets the wheel wrap around; isBottom puts the dialog at the bottom of the screen.
     */
    public SlideDialog(Context context, List<String> list, boolean isRecycle, boolean isBottom) {
        super(context, R.style.SlideDialog);
        setContentView(R.layout.select_slide_template);
        // The width matches the screen and the height wraps the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isBottom) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        NumberPicker pickerView = findViewById(R.id.pickerView);
        // list is null when the request that fills it failed.
        boolean hasItems = list != null && !list.isEmpty();
        if (hasItems) {
            pickerView.setDisplayedValues(list.toArray(new String[0]));
            // The picker's minimum stays 0, so the values 0 to size - 1 index the list: three
            // items give the values 0, 1 and 2.
            pickerView.setMaxValue(list.size() - 1);
        }
        // With isRecycle true, scrolling past the last value wraps around to the first.
        pickerView.setWrapSelectorWheel(isRecycle);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is called without a null check, so setOnSelectClickListener must be
                // called before either button is tapped.
                onSelectListener.onCancel();
            }
        });
        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (hasItems) {
                    // For the list [A, B, C] with the wheel on value 2, this passes C.
                    onSelectListener.onAgree(list.get(pickerView.getValue()));
                }
            }
        });
    }

    public void setOnSelectClickListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onAgree(String content);

        void onCancel();
    }
}
