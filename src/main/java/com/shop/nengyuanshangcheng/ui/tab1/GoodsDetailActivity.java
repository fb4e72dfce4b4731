/*
 * Shows one product's detail screen and turns taps into cart, purchase, favourite and inquiry
 * requests. The product id from the launching intent drives getDetail, whose response fills
 * goodsBean, speList, bannerList, currentVideoUrl and the favourite icon's tag; most later actions
 * read this state. Cart and buy taps first check the stored login flag, then the authentication
 * flag that getUserInfo refreshes on each resume. Products with specs go through the spec popup,
 * which keeps currentPos, unique and popnum and passes them to addShopCar. A successful add
 * refreshes the cart badge through getCartList, while a purchase opens order creation with the
 * returned cart id.
 */
package com.shop.nengyuanshangcheng.ui.tab1;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.paradoxie.shopanimlibrary.AniManager;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.CartNumBean;
import com.shop.nengyuanshangcheng.bean.GoodsDetailBean;
import com.shop.nengyuanshangcheng.bean.Product;
import com.shop.nengyuanshangcheng.bean.UserInfoBean;
import com.shop.nengyuanshangcheng.databinding.ActivityGoodsDetailBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.GlideImageLoader;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.ui.LoginActivity;
import com.shop.nengyuanshangcheng.ui.MainActivity;
import com.shop.nengyuanshangcheng.ui.tab3.CreateOrderActivity;
import com.shop.nengyuanshangcheng.ui.tab4.AboutActivity;
import com.shop.nengyuanshangcheng.ui.tab4.BusinessCertificationActivity;
import com.shop.nengyuanshangcheng.view.CustomPopWindow;
import com.shop.nengyuanshangcheng.view.SectionsPagerAdapter;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * @desc 商品详情界面
 */
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityGoodsDetailBinding binding;
    private CommonAdapter adapterImage;
    TextView tvTitle;
    String goodsId = "";
    /**
     * Specs parsed from data.productValue in getDetail. The spec popup and the thumbnail row both
     * read from this list. It is filled only once, because getDetail runs only from initData.
     */
    List<Product> speList = new ArrayList<>();
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Index into speList of the selected spec. It starts at 0 and is kept when the popup closes,
     * so reopening the popup shows the last choice already selected.
     */
    private int currentPos;
    private String shopPrice;
    /**
     * Image URLs for the banner.
     */
    private List<String> bannerList = new ArrayList<>();
    /**
     * Set only when the detail has a non-empty video link. The play button and the banner's page
     * listener both depend on it.
     */
    private String currentVideoUrl;
    /**
     * Chooses what the spec popup's confirm button does: false adds to the cart (new = 0), true
     * buys at once (new = 1). It is set by whichever button opened the popup.
     */
    private boolean showTag;
    /**
     * Null until the detail response is parsed. Click handlers that read product attributes expect
     * it to be set by then.
     */
    GoodsDetailBean.DataBean goodsBean;
    private static final float SCALE_UP = 2f;
    private static final float SCALE_DOWN = 1f;

    @Override
    protected View getLayoutId() {
        // Inflates the view binding once, so every later binding field refers to the views of this
        // root.
        binding = ActivityGoodsDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.textTop.setText(ConstantValues.topText);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("商品详情");
        binding.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The product id used in every request URL and parameter on this screen.
        goodsId = getIntent().getStringExtra(ConstantValues.PUT_ID);
    }

    @Override
    protected void initData() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        binding.lnHome.setOnClickListener(this);
        binding.lnCar.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.textPositive.setOnClickListener(this);
        binding.lnCollect.setOnClickListener(this);
        binding.tvBuy.setOnClickListener(this);
        binding.playButton.setOnClickListener(this);
        binding.imaCustomer.setOnClickListener(this);
        binding.tvInquiry.setOnClickListener(this);
        binding.relativeSelect.setOnClickListener(this);
        getDetail();
        getCartList();
    }
    @Override
    protected void onResume() {
        // The authentication flag is refreshed on each resume, not only at creation, so a user who
        // returns from certification sees the updated state when tapping buy or add to cart.
        super.onResume();
        if (SettingPrefences.getIntance().getIsLoginValue()) {
            getUserInfo();
        }
    }
    /**
     * Fetches the user profile and stores whether the user is authenticated. A null
     * enterprise_name means not authenticated, and any non-null value, even an empty one, means
     * authenticated. A non-200 status or a parse error leaves the stored flag unchanged.
     */
    private void getUserInfo() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp("https://www.mall.example/api/user", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        UserInfoBean userinfoBean = gson.fromJson(result, UserInfoBean.class);
                        if (userinfoBean.getData().getEnterprise_name() == null) {
                            SettingPrefences.getIntance().setIsAuthentication(false);
                        } else {
                            SettingPrefences.getIntance().setIsAuthentication(true);
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Binds the related-goods pager and keeps the two indicator dots in step with it.
     */
    private void SlidingPageAdaptation(List<GoodsDetailBean.DataBean.GoodListBean> mSlidingPageList) {
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), mSlidingPageList);
        binding.viewPager.setAdapter(mSectionsPagerAdapter);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float v, int position1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only pages 0 and 1 have a dot, so selecting a later page leaves both dots as
                // they were.
                if (position == 0) {
                    binding.imaOne.setImageResource(R.drawable.circle_select_red);
                    binding.imaTwo.setImageResource(R.drawable.circle_select_grey);
                } else if (position == 1) {
                    binding.imaOne.setImageResource(R.drawable.circle_select_grey);
                    binding.imaTwo.setImageResource(R.drawable.circle_select_red);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.ln_home) {
            SummaryUtils.startActivity(this, MainActivity.class);
            finish();
        } else if (id == R.id.ln_car) {
            // Sets the shared static main_act to 1 before launching MainActivity. Unlike the home
            // button, this screen is not finished, so it stays on the back stack.
            ConstantValues.main_act = 1;
            intent = new Intent(context, MainActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_confirm) {
            // Marks the popup confirm as add-to-cart. Checks run in order: logged in, then
            // authenticated, then whether the product has attributes. Without attributes the item
            // is added directly with an empty unique, quantity 1 and new = 0.
            showTag = false;
            if (SettingPrefences.getIntance().getIsLoginValue()) {
                if (!SettingPrefences.getIntance().getIsAuthentication()) {
                    showUnitDialog();
                } else {
                    if (goodsBean.getProductAttr().size() == 0) {
                        startAnim(binding.tvConfirm);
                        addShopCar("", 1, 0);
                    } else {
                        showPopSpe();
                    }
                }
            } else {
                SummaryUtils.startActivity(context, LoginActivity.class);
            }
        } else if (id == R.id.text_positive) {
            Intent intent = new Intent(this, ProductRatingsPageActivity.class);
            intent.putExtra("id", goodsId);
            startActivity(intent);
        } else if (id == R.id.ln_collect) {
            if (!SettingPrefences.getIntance().getIsLoginValue()) {
                SummaryUtils.startActivity(context, LoginActivity.class);
            } else {
                // The tag holds a boxed drawable id set by getDetail or the collect calls; it is
                // null until the detail response arrives, and until then the tap does nothing.
                if (binding.imaHeart.getTag() == null) {
                    return;
                }
                // The tag shows the current favourite state: the plain heart means not collected,
                // so a tap adds the favourite; any other tag removes it.
                if (binding.imaHeart.getTag().equals(R.drawable.detail_two)) {
                    singleToCollect();
                } else {
                    singleToDelete();
                }
            }
        } else if (id == R.id.tv_buy) {
            // Same flow as add-to-cart, except that without attributes addShopCar is called with
            // new = 1, which leads to order creation and not to a badge refresh.
            showTag = true;
            if (SettingPrefences.getIntance().getIsLoginValue()) {
                if (!SettingPrefences.getIntance().getIsAuthentication()) {
                    showUnitDialog();
                } else {
                    if (goodsBean.getProductAttr().size() == 0) {
                        addShopCar("", 1, 1);
                    } else {
                        showPopSpe();
                    }
                }
            } else {
                SummaryUtils.startActivity(context, LoginActivity.class);
            }
        } else if (id == R.id.play_button) {
            // Pauses banner auto-play and shows the video overlay. Playback starts only once the
            // video is prepared; on completion the overlay hides and the banner resumes.
            binding.banner.stopAutoPlay();
            binding.relativePlay.setVisibility(View.VISIBLE);
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(binding.videoView);
            binding.videoView.setMediaController(mediaController);
            Uri videoUri = Uri.parse(currentVideoUrl);
            binding.videoView.setVideoURI(videoUri);
            binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    binding.videoView.start();
                }
            });
            binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    binding.relativePlay.setVisibility(View.GONE);
                    binding.banner.start();
                }
            });
        } else if (id == R.id.ima_customer) {
            SummaryUtils.startActivity(context, AboutActivity.class);
        } else if (id == R.id.tv_inquiry) {
            GoInquiry();
        } else if (id == R.id.relativeSelect) {
            // Opens the spec popup without checking attributes. The row is visible only when
            // getDetail found attributes, so speList is filled by the time the row can be tapped.
            showTag = false;
            if (SettingPrefences.getIntance().getIsLoginValue()) {
                if (!SettingPrefences.getIntance().getIsAuthentication()) {
                    showUnitDialog();
                } else {
                    showPopSpe();
                }
            } else {
                SummaryUtils.startActivity(context, LoginActivity.class);
            }
        }
    }

    /**
     * Sends an inquiry for this product and always toasts the server's msg. On status 200 the
     * screen closes.
     */
    private void GoInquiry() {
        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> params = new HashMap<>();
        params.put("product_id", goodsId);
        httpUtils.postJson("https://www.mall.example/api/enquiry/save", params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    if (status == 200) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Prompts an unauthenticated user to certify. The certify button opens the certification
     * screen and both buttons dismiss the dialog.
     */
    private void showUnitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_authentication_layout);

        Button certifyButton = dialog.findViewById(R.id.certifyButton);
        TextView cancelButton = dialog.findViewById(R.id.cancelButton);

        certifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Go to BusinessCertificationActivity
                Intent intent = new Intent(GoodsDetailActivity.this, BusinessCertificationActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Adds the product to favourites. Only on status 200 are the icon and tag switched to the
     * selected heart, so on failure the icon and the next tap's action stay the same.
     */
    private void singleToCollect() {
        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> params = new HashMap<>();
        params.put("product", "product");
        params.put("id", goodsId);
        httpUtils.postJson("https://www.mall.example/api/collect/add", params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        binding.imaHeart.setImageResource(R.drawable.detail_two_select);
                        binding.imaHeart.setTag(R.drawable.detail_two_select);
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void singleToDelete() {
        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> params = new HashMap<>();
        params.put("category", "product");
        List<Integer> list = new ArrayList<>();
        // The id is sent as a one-element integer list. A goodsId that is not numeric throws here,
        // before any request is made.
        list.add(Integer.parseInt(goodsId));
        params.put("id", list);
        httpUtils.postJson("https://www.mall.example/api/collect/del", params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        binding.imaHeart.setImageResource(R.drawable.detail_two);
                        binding.imaHeart.setTag(R.drawable.detail_two);
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW.
     */
    private void openExternalLink(String url) {
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(webIntent);
    }

    /**
     * Flies a new image from the given view's window position to the cart button's position, with
     * a time of 300 set on AniManager. Both the begin and end callbacks are empty.
     */
    public void startAnim(View view) {
        int start_location[] = new int[2];
        int end_location[] = new int[2];
        view.getLocationInWindow(start_location);
        binding.lnCar.getLocationInWindow(end_location);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.add_two);
        AniManager aniManager = new AniManager();
        aniManager.setTime(300L);
        aniManager.setAnim(this, imageView, start_location, end_location);
        aniManager.setOnAnimListener(new AniManager.AnimListener() {
            @Override
            public void setAnimBegin(AniManager aniManager) {

            }

            @Override
            public void setAnimEnd(AniManager aniManager) {
            }
        });
    }

    private void getDetail() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp("https://www.mall.example/api/product/detail/" + goodsId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {

                        // productValue is parsed only when it is a JSON object keyed by spec. Any
                        // other form leaves speList empty.
                        Object value = jsonObject.optJSONObject("data").opt("productValue");
                        if (value instanceof JSONObject) {
                            List<Product> list = parseSpecs(value.toString());
                            speList.addAll(list);
                        }

                        GoodsDetailBean goodsDetailBean = gson.fromJson(result, GoodsDetailBean.class);
                        goodsBean = goodsDetailBean.getData();
                        // With no attributes, the spec row is hidden. Otherwise the row shows the
                        // first spec's suk and the spec count, for example three specs give
                        // "共3种规格可选", and the thumbnail row is built.
                        if (goodsBean.getProductAttr().size() == 0) {
                            binding.relativeSelect.setVisibility(View.GONE);
                        } else {
                            binding.textUnit.setText(speList.get(0).getSuk());
                            binding.textNum.setText("共" + speList.size() + "种规格可选");
                            initImageAdapter();
                            binding.relativeSelect.setVisibility(View.VISIBLE);
                        }

                        shopPrice = goodsBean.getStoreInfo().getPrice();
                        binding.tvName.setText(goodsBean.getStoreInfo().getStore_name());
                        // formatPrice also decides which action buttons become visible, so it must
                        // run before the user can reach cart or buy.
                        String resultString = formatPrice(shopPrice);
                        binding.tvPrice.setText(resultString);
                        binding.tvMarketPrice.setText("划线价:￥" + goodsBean.getStoreInfo().getOt_price());
                        binding.textCount.setText("库存:" + goodsBean.getStoreInfo().getStock() + goodsBean.getStoreInfo().getUnit_name());
                        binding.textSales.setText("销量:" + goodsBean.getStoreInfo().getFsales() + goodsBean.getStoreInfo().getUnit_name());
                        setWeb(goodsBean.getStoreInfo().getDescription());
                        if (!TextUtils.isEmpty(goodsBean.getStoreInfo().getVideo_link())) {
                            currentVideoUrl = goodsBean.getStoreInfo().getVideo_link();
                            binding.playButton.setVisibility(View.VISIBLE);
                        }
                        // Slider images are appended to bannerList, which is filled only here
                        // before setBannerList reads it.
                        for (String bannerImg : goodsBean.getStoreInfo().getSlider_image()) {
                            bannerList.add(bannerImg);
                        }
                        setBannerList();
                        // A null reply hides the review block. Otherwise it shows the single
                        // review with its images and the review totals.
                        if (goodsBean.getReply() == null) {
                            binding.relativeComment.setVisibility(View.GONE);
                        } else {
                            binding.relativeComment.setVisibility(View.VISIBLE);
                            SummaryUtils.loadHeadRight(context, goodsBean.getReply().getAvatar(), binding.imaHead);
                            binding.textNick.setText(goodsBean.getReply().getNickname());
                            binding.textTime.setText(goodsBean.getReply().getAdd_time());
                            binding.textSpecification.setText(goodsBean.getReply().getSuk());
                            binding.textContent.setText(goodsBean.getReply().getComment());
                            binding.textAppraise.setText("用户评价(" + goodsBean.getReplyCount() + ")");
                            binding.textPositive.setText(goodsBean.getReplyChance() + "%好评率");
                            binding.ratOne.setRating(goodsBean.getReply().getProduct_score());
                            List<String> reviewImageList = goodsBean.getReply().getPics();
                            LoadImageList(reviewImageList);
                        }
                        List<GoodsDetailBean.DataBean.GoodListBean> mSlidingPageList = goodsBean.getGood_list();
                        SlidingPageAdaptation(mSlidingPageList);
                        // The tag is set together with the image so that the favourite tap can
                        // read the state; until this point the tag is null.
                        if (goodsBean.getStoreInfo().isUserCollect()) {
                            binding.imaHeart.setTag(R.drawable.detail_two_select);
                            binding.imaHeart.setImageResource(R.drawable.detail_two_select);
                        } else {
                            binding.imaHeart.setTag(R.drawable.detail_two);
                            binding.imaHeart.setImageResource(R.drawable.detail_two);
                        }
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows at most the first four spec images in a horizontal list. With more than four specs,
     * subList gives a view of indexes 0 to 3 of speList.
     */
    private void initImageAdapter() {
        List<Product> localList = speList.size() > 4 ? speList.subList(0, 4) : speList;
        adapterImage = new CommonAdapter<Product>(context, R.layout.item_detail_image_grid, localList) {
            @Override
            protected void convert(ViewHolder holder, final Product item, final int position) {
                ImageView image = holder.getView(R.id.image);
                SummaryUtils.loadPic_noCenter(context, item.getImage(), image);
            }

        };
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recycler.setAdapter(adapterImage);
    }

    /**
     * Edge length in dp of each review thumbnail before dpToPx converts it.
     */
    private static final int IMAGE_SIZE_DP = 60;
    private ImageView expandedImageView;
    private FrameLayout overlay;
    private ViewGroup rootView;

    /**
     * Builds a full-screen overlay on the content root and adds a thumbnail for each review image
     * to imageContainer. Tapping a thumbnail shows its full image in the overlay, and tapping that
     * image hides it again. The overlay is added once per call, and getDetail makes a single call.
     */
    private void LoadImageList(List<String> reviewImageList) {
        // Get the root view for the activity
        rootView = findViewById(android.R.id.content);

        // Create overlay layout
        overlay = new FrameLayout(this);
        overlay.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // Create expanded ImageView
        expandedImageView = new ImageView(this);
        expandedImageView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        expandedImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        overlay.addView(expandedImageView);

        // Add overlay to root view and initially hide it
        overlay.setVisibility(View.GONE);
        rootView.addView(overlay);

        // Load and add each image
        for (String imageUrl : reviewImageList) {
            ImageView imageView = new ImageView(this);

            // Set layout parameters (size and margins)
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    dpToPx(IMAGE_SIZE_DP),
                    dpToPx(IMAGE_SIZE_DP));
            // The margins are raw pixels, not dp, so the gap between images does not scale with
            // density.
            layoutParams.setMargins(10, 0, 10, 0); // Horizontal spacing between images
            imageView.setLayoutParams(layoutParams);

            // Load image using Glide
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.no_banner)
                    .error(R.drawable.no_banner);

            Glide.with(this)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);

            // Add click listener for expanding image
            imageView.setOnClickListener(v -> {
                // A thumbnail tap only opens the overlay while it is hidden; while one image is
                // shown, other taps are ignored.
                if (overlay.getVisibility() == View.GONE) {
                    Glide.with(this)
                            .load(imageUrl)
                            .into(expandedImageView);
                    overlay.setVisibility(View.VISIBLE);
                    overlay.bringToFront();
                    expandedImageView.setOnClickListener(view -> {
                        overlay.setVisibility(View.GONE);
                    });
                }
            });

            // Add the ImageView to the image container
            binding.imageContainer.addView(imageView);
        }
    }

    /**
     * Convert dp to pixels for layout parameters
     */
    private int dpToPx(int dp) {
        // Truncates toward zero: 60 dp at density 2.625 is 157.5, which gives 157 px.
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Reads the spec object as a map and keeps only its values, dropping the keys. An empty object
     * gives an empty list.
     */
    private List<Product> parseSpecs(String jsonString) {
        List<Product> productList;
        Gson gson = new Gson();
        Map<String, Product> productMap = gson.fromJson(jsonString, new TypeToken<Map<String, Product>>() {
        }.getType());
        productList = new ArrayList<>(productMap.values());
        return productList;
    }

    /**
     * Exact string match on "0.00": that price shows the inquiry button and the inquiry text; any
     * other string shows the cart and buy buttons. For example, "12.50" returns "¥12.50", but "0"
     * does not match and returns "¥0".
     */
    private String formatPrice(String price) {
        if (price.equals("0.00")) {
            binding.tvInquiry.setVisibility(View.VISIBLE);
            return "询价获取";
        } else {
            binding.tvConfirm.setVisibility(View.VISIBLE);
            binding.tvBuy.setVisibility(View.VISIBLE);
            return "¥" + price;
        }
    }

    /**
     * Rewrites the description HTML with Jsoup so that embedded videos fill the width and images
     * shrink to fit. Each img's style attribute is replaced, not merged. The result is loaded with
     * no base URL, so relative links have no base to resolve against.
     */
    private void setWeb(final String description) {

        Document doc = Jsoup.parse(description);
        Elements videos = doc.getElementsByTag("video");
        for (Element video : videos) {
            video.attr("width", "100%").attr("height", "auto");
        }
        Elements imgs = doc.getElementsByTag("img");
        for (int i = 0; i < imgs.size(); i++) {
            Element element = imgs.get(i);
            element.attr("style", "max-width: 100%; height: auto;");
        }

        binding.webShopDesc.loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null);
    }

    /**
     * Starts an auto-playing banner over bannerList with a 3000 delay and a centred circle
     * indicator.
     */
    private void setBannerList() {
        binding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(bannerList);
        binding.banner.setBannerAnimation(Transformer.Default);
        binding.banner.setDelayTime(3000);
        binding.banner.isAutoPlay(true);
        binding.banner.setIndicatorGravity(BannerConfig.CENTER).start();
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int pos) {
                // The video belongs to the first slide, so the play button shows only on page 0
                // and only when a video URL exists.
                if (!TextUtils.isEmpty(currentVideoUrl) && pos == 0) {
                    binding.playButton.setVisibility(View.VISIBLE);
                } else {
                    binding.playButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Asks another app to play the URL, typed as any video MIME type.
     */
    private void playVideo(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        startActivity(intent);
    }

    /**
     * Quantity chosen in the spec popup. It is reset to 1 each time the popup opens and sent as
     * cartNum on confirm.
     */
    int popnum = 1;
    /**
     * The popup currently shown. Confirm and close dismiss it through this field.
     */
    CustomPopWindow popWindow;

    // 选择规格
    private void showPopSpe() {
        // Marks only speList[currentPos] as selected and shows its price and stock. This assumes
        // speList holds at least currentPos + 1 items.
        popnum = 1;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_goods_detail, null);
        ImageView ivPopHead = contentView.findViewById(R.id.iv_pop_head);
        TextView tvPopName = contentView.findViewById(R.id.tv_pop_name);
        TextView mTvPopPrice = contentView.findViewById(R.id.tv_pop_price);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        RecyclerView recyclerSpe = contentView.findViewById(R.id.recycler_view_spe);
        TextView buttonJian = contentView.findViewById(R.id.button_jian);
        final EditText mEtNum = contentView.findViewById(R.id.et_num);
        TextView buttonJia = contentView.findViewById(R.id.button_jia);
        TextView tvConfirmPop = contentView.findViewById(R.id.tv_confirm);
        TextView tvCount = contentView.findViewById(R.id.tv_count);


        for (Product product : speList) {
            product.setSel(false);
        }
        speList.get(currentPos).setSel(true);
        unique = speList.get(currentPos).getUnique();
        mTvPopPrice.setText("￥" + CalculateCurrentPrice(speList.get(currentPos).getPrice()));
        tvCount.setText("库存 " + speList.get(currentPos).getStock() + "台");
        tvPopName.setText(goodsBean.getStoreInfo().getStore_name());
        SummaryUtils.loadPic(context, goodsBean.getStoreInfo().getImage(), ivPopHead);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//水平方向
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//左对齐
        recyclerSpe.setLayoutManager(flexboxLayoutManager);
        recyclerSpe.setAdapter(new CommonAdapter<Product>(context, R.layout.item_spe, speList) {
            @Override
            protected void convert(ViewHolder holder, final Product item, int position) {
                TextView textView = holder.getView(R.id.tv_spe);
                textView.setText(item.getSuk());
                textView.setTextColor(getResources().getColor(item.isSel() ? R.color.red : R.color.text_gray));
                textView.setBackgroundResource(item.isSel() ? R.drawable.border_red_line_grey : R.drawable.border_grey_20);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting a spec updates the shared index, the spec row on the page,
                        // unique, and the price and stock shown. The list is then redrawn so that
                        // only this chip shows as selected.
                        currentPos = position;
                        binding.textUnit.setText(speList.get(currentPos).getSuk());
                        for (Product product : speList) {
                            product.setSel(false);
                        }
                        item.setSel(true);
                        unique = item.getUnique();
                        mTvPopPrice.setText("￥" + CalculateCurrentPrice(item.getPrice()));
                        tvCount.setText("库存 " + item.getStock() + "台");
                        notifyDataSetChanged();
                    }
                });
            }
        });

        mEtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field leaves popnum at its previous value instead of setting it to
                // zero. A number too long for an int is refused: the field goes back to popnum.
                if (!s.toString().trim().isEmpty()) {
                    try {
                        popnum = Integer.parseInt(s.toString().trim());
                    } catch (NumberFormatException e) {
                        mEtNum.setText(popnum + "");
                    }
                }

            }
        });

        buttonJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper bound here. Setting the text also runs the watcher, which
                // parses the same value back into popnum.
                popnum = popnum + 1;
                mEtNum.setText(popnum + "");
            }
        });
        buttonJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button stops at 1. The text field itself can still be set to 0 or a
                // negative number by typing.
                if (popnum != 1) {
                    popnum = popnum - 1;
                    mEtNum.setText(popnum + "");
                }
            }
        });

        tvConfirmPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add-to-cart path also plays the fly-to-cart animation from the page's cart
                // button. Both paths send the selected unique and popnum and then dismiss the
                // popup.
                if (!showTag) {
                    startAnim(binding.tvConfirm);
                    addShopCar(unique, popnum, 0);
                    popWindow.dismiss();
                } else {
                    addShopCar(unique, popnum, 1);
                    popWindow.dismiss();
                }

            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        // Shows the popup at the bottom of the root view, full width, with the background dimmed
        // to 0.7 alpha and closing on outside touch.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOutsideTouchable(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(android.R.style.Animation_InputMethod)
                .create()
                .showAtLocation(binding.rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens order creation for the cart entry that addShopCar just created, passing news 1.
     */
    private void createOrder(String cartId) {
        Intent intent = new Intent(this, CreateOrderActivity.class);
        intent.putExtra("cartId", cartId);
        intent.putExtra("news", 1);
        startActivity(intent);
    }

    /**
     * Unique of the selected spec. The spec popup sets it and confirm sends it as uniqueId.
     */
    String unique = "";

    public String CalculateCurrentPrice(String price){
        // The price is formatted first, so any zero value becomes "0.00" before the check. For
        // example "12.5" gives "12.50", while "0" gives the inquiry text. The decimal separator is
        // "." whatever the device's locale.
        double priceDouble = Double.parseDouble(price);
        // A null price throws NullPointerException and a non-numeric one throws
        // NumberFormatException; neither is caught here.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String formattedPrice = df.format(priceDouble);
        if (formattedPrice.equals("0.00")){
            return "询价获取";
        }else{
            return formattedPrice;
        }
    }

    /**
     * news selects the result: 0 adds to the cart and then refreshes the badge, and 1 reads
     * data.cartId and opens order creation. Any non-200 status shows a fixed out-of-stock toast,
     * not the server's msg.
     */
    private void addShopCar(String unique, int cartNum, int news) {
        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> params = new HashMap<>();
        params.put("cartNum", cartNum);
        params.put("new", news);
        params.put("productId", goodsId);
        params.put("uniqueId", unique);
        params.put("virtual_type", 0);
        httpUtils.postJson("https://www.mall.example/api/cart/add", params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        if (news == 0) {
                            getCartList();
                        } else {
                            String cartId = jsonObject.optJSONObject("data").optString("cartId");
                            createOrder(cartId);
                        }
                    } else {
                        Toast.makeText(context, "当前商品库存不足", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Updates the cart badge: a count of 0 hides it, a count above 99 shows "99+", and any other
     * count is shown as is. For example, 120 gives "99+" and 7 gives "7".
     */
    private void getCartList() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp("https://www.mall.example/api/cart/count?numType=0", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        CartNumBean cartNumBean = gson.fromJson(result, CartNumBean.class);
                        binding.tvNum.setText(cartNumBean.getData().getCount() > 99 ? "99+" : String.valueOf(cartNumBean.getData().getCount()));
                        binding.tvNum.setVisibility(cartNumBean.getData().getCount() == 0 ? View.GONE : View.VISIBLE);
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        });
    }

}
