/*
 * Shows a full-screen guide screen whose pages come from a view pager, and opens a consent dialog
 * on top as soon as the view is set up. The dialog text carries two tappable spans, and each opens
 * the same document screen with a different "kind" value. The dialog's two buttons decide whether
 * the user stays on the guide pages or leaves. The pager is filled in initData, independently of
 * what the user picks in the dialog.
 */
package com.shop.nengyuanshangcheng.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.databinding.ActivityYindaoyeBinding;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.ui.tab1.YinsiActivity;
import com.shop.nengyuanshangcheng.view.MyPagerAdapter;

/**
 * 引导页界面
 */
public class YindaoyeActivity extends BaseActivity {

    private ActivityYindaoyeBinding binding;
    /**
     * Kept as a field so the button listeners created in showPrivacyPolicyDialog can dismiss this
     * same instance.
     */
    private Dialog dialog;
    ViewPager viewPager;

    @Override
    protected View getLayoutId() {
        binding = ActivityYindaoyeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        SummaryUtils.fullScreen(YindaoyeActivity.this);
        showPrivacyPolicyDialog();//隐私政策弹窗
    }

    //隐私政策弹窗********************************
    private void showPrivacyPolicyDialog(){
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_privacy_policy_layout);

        TextView refuseButton = dialog.findViewById(R.id.refuse);
        TextView agreeButton = dialog.findViewById(R.id.agree);
        TextView content = dialog.findViewById(R.id.content);
        // The links are built from the layout's own text, so the two bracketed titles searched for
        // in setPolicyLinks must appear in that string resource.
        setPolicyLinks(content,content.getText().toString());

        // Not cancelable, so the back key and taps outside the dialog cannot close it; only the
        // two buttons can.
        dialog.setCancelable(false);
        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Declining closes the dialog and then the whole guide screen.
                YindaoyeActivity.this.finish();
            }
        });
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepting only closes the dialog, which leaves the guide pages underneath
                // usable.
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Turns the two bracketed titles in text into red, non-underlined links and puts the result
     * into textView.
     */
    private void setPolicyLinks(TextView textView,String text){
        SpannableString spannableString = new SpannableString(text);
        //设置隐私政策点击事件
        final ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(YindaoyeActivity.this, YinsiActivity.class);
                // kind 1 opens the privacy document; the agreement span below sends 0 to the same
                // screen.
                intent.putExtra("kind",1);
                startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
                ds.setUnderlineText(false);
            }
        };
        //设置用户协议点击事件
        final ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(YindaoyeActivity.this, YinsiActivity.class);
                intent.putExtra("kind",0);
                startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
                ds.setUnderlineText(false);
            }
        };
        int privacyStart = spannableString.toString().indexOf("《隐私政策》");
        int agreementStart = spannableString.toString().indexOf("《用户协议》");
        // Each span covers the six characters of its title, including both book-title brackets;
        // for example, a title starting at index 20 is spanned from 20 to 26. EXCLUSIVE_EXCLUSIVE
        // keeps text inserted later at either edge out of the link.
        spannableString.setSpan(privacySpan,privacyStart,privacyStart+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(agreementSpan,agreementStart,agreementStart+6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //最后的时候设置
        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans; the
        // transparent highlight hides the colored block otherwise drawn behind a tapped link.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    private void initPager(){
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // The pages are supplied by MyPagerAdapter through the activity's fragment manager.
        binding.viewPager.setAdapter(myPagerAdapter);
    }

    @Override
    protected void initData() {
        initPager();
    }
}
