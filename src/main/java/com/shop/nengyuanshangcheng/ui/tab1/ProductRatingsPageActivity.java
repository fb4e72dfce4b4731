/*
 * Shows the reviews for one product, whose id comes from the launching intent. Two GET requests
 * fill the screen: one sets the four filter tab labels, the good-review rate and the overall star
 * rating, and the other fills the review list for the current filter. Tapping a tab restyles the
 * tabs, stores the new filter in type and fetches the list again. Each review row lays out its
 * pictures as tappable thumbnails; a tap shows the full image in an overlay, and tapping the
 * enlarged image hides the overlay.
 */
package com.shop.nengyuanshangcheng.ui.tab1;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.ProductCommentBean;
import com.shop.nengyuanshangcheng.bean.ProductCountBean;
import com.shop.nengyuanshangcheng.databinding.ActivityProductRatingsBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductRatingsPageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The selected filter, sent as the list request's type parameter. Judging by the tab labels, 0
     * is all, 1 good, 2 medium and 3 poor reviews; the default 0 makes the first load fetch all
     * reviews.
     */
    private int type;
    private String productId;
    private CommonAdapter adapterCommon;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps reading the same list object.
     */
    private List<ProductCommentBean.DataBean> lis = new ArrayList<>();
    private ActivityProductRatingsBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityProductRatingsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("商品评分");

        binding.text0.setOnClickListener(this);
        binding.text1.setOnClickListener(this);
        binding.text2.setOnClickListener(this);
        binding.text3.setOnClickListener(this);
        // Tapping the enlarged image closes the overlay; see onClick.
        binding.expandedImage.setOnClickListener(this);

        Intent intent = getIntent();
        // A missing "id" extra leaves productId null, which string concatenation turns into the text
        // "null" in both request URLs.
        productId = intent.getStringExtra("id");
        initAdapter();
    }

    /**
     * 初始化适配器并设置到RecyclerView。
     */
    private void initAdapter() {
        adapterCommon = new CommonAdapter<ProductCommentBean.DataBean>(context, R.layout.item_product_ratings, lis) {
            /**
             * 转换方法，用于将数据绑定到视图项
             * @param holder 用于持有视图项的ViewHolder
             * @param bean 单个数据项的Bean对象
             * @param position 该数据项的位置
             */
            @Override
            protected void convert(ViewHolder holder, ProductCommentBean.DataBean bean, int position) {
                ImageView ima_head = holder.getView(R.id.ima_head);
                TextView text_nick = holder.getView(R.id.text_nick);
                ScaleRatingBar rat_one = holder.getView(R.id.rat_one);
                TextView text_time = holder.getView(R.id.text_time);
                TextView text_specification = holder.getView(R.id.text_specification);
                TextView text_content = holder.getView(R.id.text_content);
                GridLayout image_grid = holder.getView(R.id.image_grid);

                // Called for every bind because rows are recycled; loadTransversePics clears the
                // grid first so thumbnails from a previously bound review do not stay.
                loadTransversePics(image_grid, bean.getPics());
                rat_one.setRating(bean.getProduct_score());
                SummaryUtils.loadHeadRight(context, bean.getAvatar(), ima_head);
                text_nick.setText(bean.getNickname());
                text_time.setText(bean.getAdd_time());
                text_specification.setText(bean.getSuk());
                text_content.setText(bean.getComment());
            }

            /**
             * 加载横向的图片列表
             * @param gridLayout 放置图片的网格布局
             * @param pics 图片链接列表
             */
            private void loadTransversePics(GridLayout gridLayout, List<String> pics) {
                // A recycled row still holds the thumbnails of the review it showed before;
                // removing them first keeps counts right, and an empty pics list leaves the grid
                // empty.
                gridLayout.removeAllViews();
                for (String url : pics) {
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.width = dpToPx(60);
                    params.height = dpToPx(60);
                    // Margins are raw pixels, unlike the width and height, which are converted
                    // from dp.
                    params.setMargins(10, 10, 10, 10);
                    imageView.setLayoutParams(params);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_banner)
                            .error(R.drawable.no_banner);
                    Glide.with(context).load(url).apply(options).into(imageView);
                    // The lambda captures this iteration's url, so each thumbnail opens its own
                    // picture.
                    imageView.setOnClickListener(v -> showImageInOverlay(url));
                    gridLayout.addView(imageView);
                }
            }


            // 辅助方法，将dp转换为px
            private int dpToPx(int dp) {
                // The fractional part is cut off by the int cast: 60 dp at density 2.75 gives
                // 165.0, so 165 px; at density 1.5 it gives 90 px.
                return (int) (dp * getResources().getDisplayMetrics().density);
            }

            // 显示大图
            private void showImageInOverlay(String url) {
                binding.imageOverlay.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.no_banner)
                        .error(R.drawable.no_banner)
                        .fitCenter(); // 保持比例完整显示图片
                Glide.with(context).load(url).apply(options).into(binding.expandedImage);
            }

        };
        binding.recyclerAppraise.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerAppraise.setAdapter(adapterCommon);
    }



    @Override
    protected void initData() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        getCountNum();
        getListComment();
    }

    private void getListComment(){
        HttpUtils httpUtils = new HttpUtils();
        // Captures the filter in effect when this request is sent. Example: tap good (type 1),
        // then poor (type 3) before the first reply arrives; that reply carries requestedType 1,
        // which no longer equals type 3, so it is dropped.
        int requestedType = type;
        // Only the first page of up to 20 reviews is ever requested; there is no paging.
        String url = "https://www.shopserver.example/api/" + "reply/list/"+productId+"?page=1"+"&limit=20&type="+type;
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.optInt("status");
                    // Any status other than 200, or a reply for a filter no longer chosen, leaves the
                    // screen unchanged.
                    if (status == 200 && requestedType == type){
                        ProductCommentBean productCommentBean = gson.fromJson(json, ProductCommentBean.class);
                        List<ProductCommentBean.DataBean> data = productCommentBean.getData();
                        // With an empty result the list is hidden and the empty-state view shown;
                        // lis keeps its old contents, but the hidden list does not show them.
                        if (data.size()>0){
                            binding.noMsgLinear.setVisibility(View.GONE);
                            binding.recyclerAppraise.setVisibility(View.VISIBLE);
                            lis.clear();
                            lis.addAll(data);
                            adapterCommon.notifyDataSetChanged();
                        }else{
                            binding.recyclerAppraise.setVisibility(View.GONE);
                            binding.noMsgLinear.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getCountNum() {
        HttpUtils httpUtils = new HttpUtils();
        // Only the summary counts and ratings come from this request; it does not depend on the
        // selected filter, so it runs once from initData.
        String url = "https://www.shopserver.example/api/" + "reply/config/"+productId;
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.optInt("status");
                    if (status == 200){
                        ProductCountBean productCountBean = gson.fromJson(json, ProductCountBean.class);
                        binding.text0.setText("全部("+productCountBean.getData().getSum_count()+")");
                        binding.text1.setText("好评("+productCountBean.getData().getGood_count()+")");
                        binding.text2.setText("中评("+productCountBean.getData().getIn_count()+")");
                        binding.text3.setText("差评("+productCountBean.getData().getPoor_count()+")");
                        binding.textRate.setText("好评率"+productCountBean.getData().getReply_chance()+"%");
                        // A value that cannot be parsed here throws inside the try block, so the
                        // tab labels and rate already set stay on screen while the star rating
                        // keeps its previous value.
                        binding.ratOne.setRating(Float.valueOf(productCountBean.getData().getReply_star()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both the tabs and the back button route here; each tab first restyles, then records type
        // before fetching, because getListComment reads type to build the URL and to filter
        // replies.
        int id = view.getId();
        if (id == R.id.fl_back){
            finish();
        } else if (id == R.id.text_0) {
            changeButtonState(0);
            type = 0;
            getListComment();
        }else if (id == R.id.text_1) {
            changeButtonState(1);
            type = 1;
            getListComment();
        }else if (id == R.id.text_2) {
            changeButtonState(2);
            type = 2;
            getListComment();
        }else if (id == R.id.text_3) {
            changeButtonState(3);
            type = 3;
            getListComment();
        }else if (id == R.id.expanded_image) {
            hideImageOverlay();
        }
    }

    private void hideImageOverlay() {
        binding.imageOverlay.setVisibility(View.GONE);
    }

    /**
     * 改变按钮状态
     * @param selected 当前选中按钮的索引（0-3）
     */
    private void changeButtonState(int selected) {
        // The array order matches tab indices 0 to 3, so selected is used directly as the array
        // index; any other value leaves all four tabs unselected.
        TextView[] buttons = {binding.text0, binding.text1, binding.text2, binding.text3};
        Drawable selectedDrawable = getResources().getDrawable(R.drawable.border_red_3);
        // The same two Drawable instances are assigned to every button in the loop below instead
        // of creating one per button.
        Drawable unselectedDrawable = getResources().getDrawable(R.drawable.border_grey_3);

        for (int i = 0; i < buttons.length; i++) {
            if (i == selected) {
                buttons[i].setBackground(selectedDrawable);
                buttons[i].setTextColor(getResources().getColor(R.color.white));
            } else {
                buttons[i].setBackground(unselectedDrawable);
                buttons[i].setTextColor(getResources().getColor(R.color.black));
            }
        }
    }
}
