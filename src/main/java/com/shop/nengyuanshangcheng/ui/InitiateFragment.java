/*
 * Guide page fragment: newInstance stores the page index in the arguments, and onCreateView binds
 * the layout and shows the image for that index. Only on the last page does tapping the image end
 * the guide.
 */
package com.shop.nengyuanshangcheng.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;

/**
 * One guide page. Tapping the last page marks the guide as seen and opens MainActivity.
 */
public class InitiateFragment extends Fragment {
    /**
     * This must equal the length of the images array in onCreateView, and MyPagerAdapter uses it
     * as its page count.
     */
    public static final int PAGE_COUNT = 3;
    private static final String ARG_INDEX = "index";

    ImageView initiateBack;

    public static InitiateFragment newInstance(int index) {
        InitiateFragment fragment = new InitiateFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_initiate, container, false);
        new InitiateFragment_ViewBinding(this, view);
        // The index must be 0 to PAGE_COUNT - 1, because it indexes images directly.
        int index = getArguments().getInt(ARG_INDEX);
        int[] images = {R.drawable.y1, R.drawable.y2, R.drawable.y3};
        initiateBack.setImageResource(images[index]);
        if (index == PAGE_COUNT - 1) {
            initiateBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is saved before leaving, so the splash screen skips the guide on
                    // later launches.
                    SettingPrefences.getIntance().setGuideSeen(true);
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    // Finishing the host activity takes the guide off the back stack.
                    getActivity().finish();
                }
            });
        }
        return view;
    }
}
