package com.shop.nengyuanshangcheng;

import static org.junit.Assert.*;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates, through its binding class where it has one (a missing id or wrong view class fails). */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_NengYuanShangCheng));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            for (String part : field.getName().split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            try {
                Class<?> binding = Class.forName("com.shop.nengyuanshangcheng.databinding." + name + "Binding");
                binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                bound++;
            } catch (ClassNotFoundException e) {
                try {
                    assertNotNull(inflater.inflate(field.getInt(null), parent, false));
                } catch (RuntimeException inflateError) {
                    failed.add(field.getName() + ": " + inflateError);
                }
            } catch (InvocationTargetException e) {
                failed.add(field.getName() + ": " + e.getCause());
            }
        }
        assertEquals(failed.toString(), 0, failed.size());
        assertEquals(72, bound);
    }
}
