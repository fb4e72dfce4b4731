/*
 * Shows the product of one order (found by the "unique" intent extra), collects a product rating,
 * a service rating, a text comment and at most one picture, then submits the review. initData
 * hooks the two rating bars to product_score and service_score, reads unique, and loads the
 * product into goodsList, which the adapter displays. A picture goes from the gallery pick to
 * onActivityResult, then getPathFromUri, then Luban compression, then a preview and upload; only a
 * successful upload sets picName. Submitting needs non-blank comment text, sends everything in one
 * request, and on status 200 posts two events and closes.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.ReviewBean;
import com.shop.nengyuanshangcheng.databinding.ActivityReviewPageBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.http.PushMessageEvent;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.view.LoadDialog;
import com.willy.ratingbar.BaseRatingBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
 * 商品评价界面
 */
public class ReviewPageActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Matched in onActivityResult so that only the gallery pick started by selPhotoFiles is
     * handled.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0x0002;
    private ActivityReviewPageBinding binding;
    private CommonAdapter adapter;
    private List<ReviewBean.DataBean> goodsList=new ArrayList<>();
    /**
     * Both scores stay 0 until the user moves a bar; goToComments sends whatever value is held at
     * submit time, so an untouched bar sends 0.0.
     */
    private float product_score;//商品评分
    private float service_score;//服务评分
    /**
     * Read once in initData and sent both with the product lookup and with the comment; a missing
     * extra leaves it null and that null goes into both maps.
     */
    private String unique;
    /**
     * Null until an upload succeeds; each later successful upload overwrites it, which is why at
     * most one picture is ever sent.
     */
    private String picName;//图片

    @Override
    protected View getLayoutId() {
        // Assigned here, and initView, the adapter and every network callback reach their views
        // through it.
        binding = ActivityReviewPageBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    protected void initView() {
        TextView tvTitle=findViewById(R.id.tv_title);
        tvTitle.setText("商品评价");
        findViewById(R.id.fl_back).setOnClickListener(this::onClick);
        binding.upload.setOnClickListener(this::onClick);
        binding.tvAppraise.setOnClickListener(this::onClick);

        initAdapter();

    }
    private void initAdapter() {
        // The adapter reads goodsList directly, so rows must be added to this same list and followed by
        // notifyDataSetChanged.
        adapter=new CommonAdapter<ReviewBean.DataBean>(context, R.layout.item_order_goods,goodsList) {
            @Override
            protected void convert(ViewHolder holder, ReviewBean.DataBean dataBean, int position) {
                ImageView imageViewPic=holder.getView(R.id.iv_pic);
                TextView textViewName=holder.getView(R.id.tv_name);
                TextView textViewUnit=holder.getView(R.id.tv_price);
                TextView textViewDiscount=holder.getView(R.id.tv_num);

                // Each row shows the product's image, name, price prefixed with "￥" and quantity
                // prefixed with "x"; for example cart_num 2 shows "x2".
                SummaryUtils.loadPic(context,dataBean.getProductInfo().getImage(),imageViewPic);
                textViewName.setText(dataBean.getProductInfo().getStore_name());
                textViewUnit.setText("￥"+ dataBean.getProductInfo().getPrice());
                textViewDiscount.setText("x"+ dataBean.getCart_num());
            }
        };
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        initRatings();
        unique=getIntent().getStringExtra("unique");
        // Runs after unique is read, so the request map carries the order identifier.
        getOrderProduct();
    }

    private void initRatings() {
        binding.ratOne.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                product_score=rating;
            }
        });

        binding.ratTwo.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                service_score=rating;
            }
        });
    }

    private void getOrderProduct() {
        HttpUtils httpUtils=new HttpUtils();
        Map<String,String>map=new HashMap<>();
        map.put("unique",unique);

        httpUtils.postJson("https://www.store.example/api/order/product",map,new HttpUtils.HttpCallBack(){
            @Override
            public void onSusscess(String s) {

                try {
                    JSONObject jsonObject=new JSONObject(s);
                    // optInt gives 0 when status is absent, so such a reply counts as failure and
                    // no row is added.
                    int status=jsonObject.optInt("status");
                    if (status==200){
                        ReviewBean reviewBean=gson.fromJson(s,ReviewBean.class);
                        ReviewBean.DataBean dataBean=reviewBean.getData();
                        // Appended, not replaced, so calling getOrderProduct again adds a second row.
                        goodsList.add(dataBean);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Parse failures are only printed; the list stays as it was and no message is
                    // shown.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.upload) {
            selPhotoFiles();
        } else if (id == R.id.tv_appraise) {//提交评价
            // Only the comment text is checked; the ratings and the picture are optional, so blank
            // or whitespace-only text stops here with a toast and no request.
            if (TextUtils.isEmpty(binding.edits.getText().toString().trim())) {
                ToastUtil.shortToast(ReviewPageActivity.this,"请填写您的想法");
                return;
            }

            goToComments();
        }
    }

    private void goToComments() {
        HttpUtils httpUtils=new HttpUtils();
        Map<String,Object>map=new HashMap<>();
        List<String> pics=new ArrayList<>();
        // pics is empty when no upload has succeeded, otherwise it holds the single stored name.
        if (!TextUtils.isEmpty(picName)) pics.add(picName);
        map.put("comment", SummaryUtils.getEdStr(binding.edits));
        map.put("pics",pics);
        map.put("product_score",product_score);
        map.put("service_score",service_score);
        map.put("unique",unique);

        httpUtils.postJson("https://www.store.example/api/order/comment",map,new HttpUtils.HttpCallBack(){
            @Override
            public void onSusscess(String s) {

                try {
                    JSONObject jsonObject=new JSONObject(s);
                    int status=jsonObject.optInt("status");
                    if (status==200){
                        // Both events go to the default bus before finish; failures with another
                        // status keep the screen open instead.
                        EventBus.getDefault().post(new PushMessageEvent("4"));
                        EventBus.getDefault().post(new PushMessageEvent("1"));
                        finish();
                    }else{
                        // Shows the server's msg and leaves the form filled, so the user can
                        // submit again.
                        ToastUtil.shortToast(context,jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 选择照片
     */
    private void selPhotoFiles() {
        // The result comes back through onActivityResult with REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns RESULT_CANCELED and leaves the preview and picName unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (data != null) {
                Uri selectedImage = data.getData();
                String picturePath = getPathFromUri(selectedImage);
                // A null path, from a provider that returns no cursor, no row or no path column,
                // ends the flow without compressing or uploading.
                if (picturePath != null) {
                    // Luban's load takes a list, so the single path is wrapped in a one-element
                    // list.
                    List<String> list = new ArrayList<>();
                    list.add(picturePath);
                    compressPhotos(list);

                }
            }
        }
    }

    // 根据图片的 Uri 获取文件路径
    private String getPathFromUri(Uri uri) {
        // Only the DATA column is requested, and only the first row is read.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // An empty cursor makes moveToFirst false, and a missing column gives index -1; either
            // case yields null.
            String path = cursor.moveToFirst() && column_index >= 0 ? cursor.getString(column_index) : null;
            // Closed before returning in every branch where the query produced a cursor.
            cursor.close();
            return path;
        }
        return null;
    }

    /**
     * 鲁班压缩图片
     */
    private void compressPhotos(List<String> list) {
        // Compression runs through the listener below; results arrive in onSuccess or onError, not
        // as a return value.
        Luban.with(this)
                .load(list) //将选择的图片list传入这里
                .ignoreBy(100) //不压缩的阈值，单位为K
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {// 压缩开始前调用
                        Log.e("LuBan", "onStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        SummaryUtils.loadPic_5dp(context,file.getPath(),binding.upload);
                       // picName changes only if this upload returns status 200.
                       postFiles(file.getPath());
                    }

                    // A failed compression only logs: no preview, no upload, and picName keeps its
                    // previous value.
                    @Override
                    public void onError(Throwable e) {
                        // 压缩失败时调用

                        Log.e("LuBan", "onError");
                    }
                }).launch();//启动压缩
    }

    /**
     * 上传图片
     * @param path 图片文件路径
     */
    private void postFiles(String path){
        // The dialog is closed inside the upload callback, after the response has been parsed,
        // whatever the answer, or when the request fails.
        LoadDialog.show(context);
        Map<String,String> map= new HashMap<>();
        // The form sends the fixed field filename=comment along with the compressed file at path.
        map.put("filename","comment");
        new HttpUtils().postForms("https://www.store.example/api/v2/upload/image", map, path, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String s) {
                try {
                    JSONObject jsonObject=new JSONObject(s);
                    int status=jsonObject.optInt("status");
                    // The server's msg is shown for every parsed reply, success or not.
                    ToastUtil.shortToast(context,jsonObject.optString("msg"));
                    if (status==200){
                        // The stored value is data.name from the upload response, and it is what
                        // goToComments sends in pics.
                        picName=jsonObject.optJSONObject("data").getString("name");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs even when parsing throws, so the dialog closes for every reply.
                    LoadDialog.dismiss(context);
                }
            }

            // A failed request leaves picName unchanged after the base handler has processed
            // errorMsg.
            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                LoadDialog.dismiss(context);
            }
        });
    }
}
