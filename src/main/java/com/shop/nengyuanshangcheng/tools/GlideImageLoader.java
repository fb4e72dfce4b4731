/*
 * Image loader for the banner library that Glide uses to draw each banner item, center-cropped,
 * into the given ImageView. An item can be an AdvertisementBean.DataBean.ListBean, whose getLink
 * value is loaded, or a plain String that is loaded as given.
 */
package com.shop.nengyuanshangcheng.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shop.nengyuanshangcheng.bean.AdvertisementBean;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // 判断 path 是否为 AdvertisementBean.DataBean.ListBean 类型
        if (path instanceof AdvertisementBean.DataBean.ListBean) {
            // 转换为具体类型
            AdvertisementBean.DataBean.ListBean listBean = (AdvertisementBean.DataBean.ListBean) path;
            Glide.with(context)
                    .load(listBean.getLink())
                    .centerCrop()
                    .into(imageView);

        } else if (path instanceof String) {
            // 如果 path 是 String 类型，则直接加载图片
            Glide.with(context)
                    .load((String) path)
                    .centerCrop()
                    .into(imageView);
        }
    }
}
