/*
 * Builds the home tab: a top ad banner that can switch to a video, a navigation grid, an
 * announcement line, side and long ad banners, four category tabs, and a paged product grid.
 * initView restores the last cached top banner and creates the adapters and refresh layout.
 * initData wires the click handlers and starts three requests: page content, the first product
 * page, and banner ads. getMainInfo and getMainLoading notify adapterGrid and adapterCommon, so
 * initAdapter must have run before their replies arrive. The tabs and the pull-up footer share
 * currentCid and currentPage, and the banner listeners share homeList.
 */
package com.shop.nengyuanshangcheng.ui.tab1;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseFragment;
import com.shop.nengyuanshangcheng.bean.AdvertisementBean;
import com.shop.nengyuanshangcheng.bean.MainInfoBean;
import com.shop.nengyuanshangcheng.bean.MainLoadingBean;
import com.shop.nengyuanshangcheng.databinding.FragmentHomeBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.GlideImageLoader;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.ui.tab2.GoodsListTypeActivity;
import com.shop.nengyuanshangcheng.view.MyJzvdStd;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * onClick handles clicks on the search button, the contact head, the four category tabs and the
 * announcement row.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    private FragmentHomeBinding binding;

    /**
     * Backing list of adapterCommon. A page-1 reply clears it and later pages append to it.
     */
    List<MainLoadingBean.DataBean> commonGoods = new ArrayList<>();
    private CommonAdapter adapterGrid;
    /**
     * Backing list of adapterGrid. getMainInfo appends to it without clearing it first.
     */
    private List<MainInfoBean.DataBean.NavListBean> navList = new ArrayList<>();
    private CommonAdapter adapterCommon;
    /**
     * Stays null until getMainInfo gets a status-200 reply. onClick checks for null before reading
     * it.
     */
    private List<MainInfoBean.DataBean.CategoryListBean> categoryList;
    /**
     * Tab labels in index order 0 to 3. getMainInfo fills them by categoryList index and
     * changeButtonState styles them by the same index.
     */
    private TextView[] textViews;
    /**
     * The list the top banner currently shows. Banner callbacks use their positions as indexes
     * into it, so it must be the list last passed to setBannerList.
     */
    private List<AdvertisementBean.DataBean.ListBean> homeList;
    /**
     * Captured together with currentPage when a request is built. Replies whose captured pair no
     * longer matches are dropped.
     */
    private int currentCid = -1;
    /**
     * Next page to request. It starts at 1, a tab click resets it to 1, and each accepted reply
     * advances it, so after pages 1 and 2 have loaded it is 3.
     */
    private int currentPage = 1;
    private int clickCount = 0;
    /**
     * The last video player added over the banner. It is kept so the next video or onDestroyView
     * can remove or release it.
     */
    private MyJzvdStd homeJzvdStd;
    /**
     * Real index of the last selected banner entry. Starting at -1 lets the first selection
     * through the repeat check.
     */
    private int lastHomePosition = -1;

    @Override
    protected View getContentLayout(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Every later method reaches its views through this binding.
        binding = FragmentHomeBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        textViews = new TextView[]{binding.text0, binding.text1, binding.text2, binding.text3};


        // Shows the cached banner list at once, before getAdList replies. A cache that fails to
        // parse leaves the banner empty until the network list arrives.
        try {
            if (!TextUtils.isEmpty(SettingPrefences.getIntance().getBanner())) {
                // A TypeToken carries the generic List type, which a plain Class argument cannot
                // express.
                homeList = new Gson().fromJson(SettingPrefences.getIntance().getBanner(),
                        new TypeToken<List<AdvertisementBean.DataBean.ListBean>>() {
                        }.getType());
                setBannerList(binding.banner, homeList);
            }
        } catch (JsonSyntaxException e) {
            // 缓存的轮播数据无法解析时忽略
        }


        initListsAndRefresh();
    }

    private void initListsAndRefresh() {
        // Both grids sit inside the scrolling page, so they do not scroll on their own.
        binding.recyclerGrid.setNestedScrollingEnabled(false);
        binding.recyclerViewCommon.setNestedScrollingEnabled(false);

        // Adapters are created first because a pull-up calls getMainLoading, which notifies
        // adapterCommon.
        initAdapter();

        binding.smartRefresh.setRefreshHeader(new MaterialHeader(context));
        binding.smartRefresh.setRefreshFooter(new BallPulseFooter(getActivity()));
        binding.smartRefresh.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.smartRefresh.setEnableLoadMore(true);//是否启用上拉加载功能
        // Each pull-up requests currentPage for currentCid. Every branch of getMainLoading's
        // success callback ends the footer.
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMainLoading();
            }
        });

        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down only closes the header at once. This listener starts no reload.
                binding.smartRefresh.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {

        initLogoEasterEgg();


        // Each of these ids is dispatched in onClick below.
        binding.tvSearch.setOnClickListener(this);
        binding.contactHead.setOnClickListener(this);
        binding.linearOne.setOnClickListener(this);
        binding.linearTwo.setOnClickListener(this);
        binding.linearThree.setOnClickListener(this);
        binding.linearFour.setOnClickListener(this);
        binding.relativeCommon.setOnClickListener(this);


        EtSearchSet();

        // getMainInfo fills the grid, the ads and the tab titles. getMainLoading then loads page 1
        // with currentCid still -1, and getAdList(20) loads the top banner.
        getMainInfo();

        getMainLoading();
        getAdList(20);

        // The listeners read homeList when they fire, so they follow whichever list getAdList or
        // initView set last.
        bannerListener();

    }

    private void bannerListener() {
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click position indexes homeList directly. An entry of type 2 is treated as a
                // video, and its link is the video address.
                AdvertisementBean.DataBean.ListBean listBean = homeList.get(position);
                if (listBean.getType() == 2) {
                    // 替换轮播图为视频播放器
                    replaceBannerWithVideo(binding.bannerContainer, listBean.getLink());
                }
            }
        });


        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The play icon shows only for type-2 entries. The modulo maps the banner's
                // looping positions back into the list, so with 3 entries position 4 maps to entry
                // 1.
                if (homeList.get(position % homeList.size()).getType() == 2) {
                    binding.imageViewPlayIcon.setVisibility(View.VISIBLE);  // 视频轮播图显示播放按钮
                } else {
                    binding.imageViewPlayIcon.setVisibility(View.GONE);  // 图片轮播图隐藏播放按钮
                }

                int realPosition = position % homeList.size(); // 计算真实位置
                // The same real index reported twice in a row is logged once.
                if (realPosition == lastHomePosition) {
                    return; // 避免同一项重复请求
                }
                lastHomePosition = realPosition; // 更新最后选中的项目索引

                AdvertisementBean.DataBean.ListBean listBean = homeList.get(realPosition);
                // lastHomePosition is updated before these checks. A selection made while the
                // fragment is hidden or paused is therefore never logged, and reselecting that
                // same entry next is also skipped.
                if (getUserVisibleHint()) { // 确保获取数据时得到对应页面的用户可见性
                    if (isResumed()) { // 确保该Fragment目前对用户可见
                        requestDataForBanner(listBean); // 根据当前位置请求数据
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Overlays a full-size video player on the banner container and pauses the banner while it
     * plays. Any previous player is removed first, so only one is attached at a time.
     */
    private void replaceBannerWithVideo(ViewGroup container, String videoUrl) {
        if (homeJzvdStd != null) {
            container.removeView(homeJzvdStd);  // 移除当前视频播放器
            // releaseAllVideos is static and releases every player of this class, not just the
            // removed one.
            MyJzvdStd.releaseAllVideos();  // 释放视频播放器资源
        }

        // 创建新的视频播放器
        MyJzvdStd videoPlayer = new MyJzvdStd(context);
        videoPlayer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,  // 设置宽度为父视图宽度
                ViewGroup.LayoutParams.MATCH_PARENT   // 设置高度为父视图高度
        ));
        videoPlayer.setUp(videoUrl, "", 0);

        container.addView(videoPlayer);
        // The fullscreen button is hidden once the player is in the container.
        videoPlayer.fullscreenButton.setVisibility(View.INVISIBLE);
        videoPlayer.startVideo();

        // 加载封面并设置
        Glide.with(context).load(videoUrl).into(videoPlayer.posterImageView);

        // 视频播放结束后恢复轮播图
        videoPlayer.setOnVideoCompleteListener(() -> {
            container.removeView(videoPlayer);  // 移除当前视频播放器
            MyJzvdStd.releaseAllVideos();  // 释放视频播放器资源
            binding.banner.isAutoPlay(true);  // 恢复轮播图的自动播放
            binding.banner.startAutoPlay();   // 开始轮播图播放
        });

        // 替换轮播图为视频播放器
        homeJzvdStd = videoPlayer;
        // Autoplay is stopped so the banner does not page behind the video.
        binding.banner.isAutoPlay(false);  // 停止轮播图的自动播放
        binding.banner.stopAutoPlay();
    }

    /**
     * Posts a view record for the selected banner entry, with its company, category and ad ids. A
     * user who is not logged in is sent as uid 0 with an empty username.
     */
    private void requestDataForBanner(AdvertisementBean.DataBean.ListBean listBean) {
        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", SettingPrefences.getIntance().getIsLoginValue() ? SettingPrefences.getIntance().getIDValue() : 0);
        params.put("company_id", listBean.getCompany_id());
        params.put("cate_pid", listBean.getPid());
        params.put("cate_id", listBean.getCate_id());
        params.put("ad_id", listBean.getId());
        params.put("from", "app");
        params.put("username", SettingPrefences.getIntance().getIsLoginValue() ? SettingPrefences.getIntance().getNickName() : "");

        // The reply changes no state. A non-200 status only shows the server's message, and a
        // parse error is only printed.
        httpUtils.postJson("https://data.adservice.example/api/v2/saveLog", params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("status") != 200) {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the top-banner ads for cateId, with pid fixed at 2 in the query.
     */
    private void getAdList(int cateId) {
        HttpUtils httpUtils = new HttpUtils();
        String url = "https://data.adservice.example/api/v2/getAdList?pid=2&cate_id=" + cateId;
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // On status 200 the new list replaces homeList, is shown, and is then cached
                    // as JSON for initView's next start. Any other status only shows the message.
                    if (object.optInt("status") == 200) {
                        AdvertisementBean bean = gson.fromJson(result, AdvertisementBean.class);
                        homeList = bean.getData().getList();
                        setBannerList(binding.banner, homeList);
                        SettingPrefences.getIntance().setBanner(new Gson().toJson(homeList));
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Every tenth tap on the logo shows and plays the animation. The counter then resets, so tap
     * 11 counts as 1 again.
     */
    private void initLogoEasterEgg() {
        binding.topLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                if (clickCount >= 10) {
                    binding.animationView.setVisibility(View.VISIBLE);
                    binding.animationView.playAnimation();
                    clickCount = 0;
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears the search box on each resume, so returning from a search shows it empty.
        binding.etSearch.setText("");
    }

    private void EtSearchSet() {
        // The keyboard shows a search action, which the listener below turns into performSearch.
        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearch.setRawInputType(InputType.TYPE_CLASS_TEXT);

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other actions return false so default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The keyword arrives trimmed. An empty keyword is still passed on to the search screen.
     */
    private void performSearch(String keyword) {
        intent = new Intent(context, SearchGoodsActivity.class);
        intent.putExtra(ConstantValues.PUT_NAME, keyword);
        startActivity(intent);
    }

    private void initAdapter() {
        adapterGrid = new CommonAdapter<MainInfoBean.DataBean.NavListBean>(context, R.layout.item_home_grid, navList) {
            @Override
            protected void convert(ViewHolder holder, MainInfoBean.DataBean.NavListBean entity, int position) {
                ImageView icon = holder.getView(R.id.icon);
                TextView text = holder.getView(R.id.text);

                // Each grid cell shows a navigation entry's image and name.
                SummaryUtils.loadPic_noCenter(context, entity.getImg(), icon);
                text.setText(entity.getName());

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String category_id = entity.getCategory_id();

                        Intent intent = new Intent(getActivity(), GoodsListTypeActivity.class);
                        // category_id is parsed with Integer.parseInt, so a non-numeric id throws
                        // NumberFormatException when the cell is tapped.
                        intent.putExtra("cid", Integer.parseInt(category_id));
                        intent.putExtra("name", entity.getName());
                        startActivity(intent);
                    }
                });
            }
        };
        // The navigation grid has four columns.
        binding.recyclerGrid.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerGrid.setAdapter(adapterGrid);


//推荐
        adapterCommon = new CommonAdapter<MainLoadingBean.DataBean>(context, R.layout.item_goods_info, commonGoods) {
            @Override
            protected void convert(ViewHolder holder, MainLoadingBean.DataBean entity, int position) {
                ImageView iv_pic = holder.getView(R.id.iv_pic);
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_price = holder.getView(R.id.tv_price);

                SummaryUtils.loadPic_noCenter(context, entity.getImage(), iv_pic);

                tv_name.setText(entity.getStore_name());
                // formatPrice decides between a currency price and a fixed text.
                tv_price.setText(formatPrice(entity.getPrice()));

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(context, GoodsDetailActivity.class);
                        // The product id is sent as a string under PUT_ID.
                        intent.putExtra(ConstantValues.PUT_ID, String.valueOf(entity.getId()));
                        startActivity(intent);
                    }
                });
            }
        };
        // The product grid has two columns.
        binding.recyclerViewCommon.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerViewCommon.setAdapter(adapterCommon);


    }

    /**
     * Compares the exact string "0.00". "0" or "0.0" still gets the currency sign, "12.50" becomes
     * "¥12.50", and a null price throws NullPointerException.
     */
    private String formatPrice(String price) {
        if (price.equals("0.00")) {
            return "询价获取";
        } else {
            return "¥" + price;
        }

    }


    /**
     * Loads the page content. A non-200 status is ignored silently. An exception in any section,
     * for example a null list, is only printed, and the sections after it are left unset.
     */
    private void getMainInfo() {
        HttpUtils httpUtils = new HttpUtils();
        String url = "https://www.mall.example/api/v2/index";
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("status") == 200) {
                        MainInfoBean bean = gson.fromJson(result, MainInfoBean.class);

//						公告滚动
                        if (bean.getData().getArticleList().getList().size() > 0) {
                            binding.scrollText.setText(bean.getData().getArticleList().getList().get(0).getTitle());
                        }

//						九宫格
                        navList.addAll(bean.getData().getNavList());
                        adapterGrid.notifyDataSetChanged();

//						广告1
                        if (bean.getData().getAdLeftList().size() > 0) {
                            // Both side banners depend on the left list alone. The right list is
                            // built only when the left one has entries.
                            binding.linearAdOne.setVisibility(View.VISIBLE);
                            List<String> leftImageUrls = new ArrayList<>();
                            List<String> rightImageUrls = new ArrayList<>();


                            for (MainInfoBean.DataBean.AdLeftListBean dataBean : bean.getData().getAdLeftList()) {
                                leftImageUrls.add(dataBean.getImg());
                            }
                            for (MainInfoBean.DataBean.AdRightListBean dataBean : bean.getData().getAdRightList()) {
                                rightImageUrls.add(dataBean.getImg());
                            }
                            setUrlBannerList(binding.adOne, leftImageUrls);
                            setUrlBannerList(binding.adTwo, rightImageUrls);
                        }


//						广告2
                        if (bean.getData().getAdLongList().size() > 0) {
                            // The long banner appears only when its list is non-empty.
                            binding.linearAdTwo.setVisibility(View.VISIBLE);
                            List<String> imageUrl = new ArrayList<>();

                            for (MainInfoBean.DataBean.AdLongListBean dataBean : bean.getData().getAdLongList()) {
                                imageUrl.add(dataBean.getImg());
                            }
                            setUrlBannerList(binding.adThree, imageUrl);
                        }

//                        资讯数据一二
                        categoryList = bean.getData().getCategoryList();
                        for (int i = 0; i < categoryList.size(); i++) {
                            textViews[i].setText(categoryList.get(i).getCate_name());
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Requests one page of ten products for currentCid, where -1 stands for the unfiltered list.
     * The page number advances only after a response with status 200, so a failed load retries the
     * same page on the next pull-up; a failed load also ends the footer. A reply that comes after
     * the user changed tab only ends the footer.
     */
    private void getMainLoading() {
        HttpUtils httpUtils = new HttpUtils();
        // The request key is captured now and compared in the callback, because currentCid and
        // currentPage can change before the reply arrives.
        int cid = currentCid, page = currentPage;
        String url = "https://www.mall.example/api/products" + "?" + "cid=" + currentCid + "&page=" + currentPage + "&limit=10";
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("status") == 200) {
                        // Tapping another tab while page 3 loads resets currentPage to 1, so that
                        // reply is dropped. If two pull-ups both request page 2, the first reply
                        // moves currentPage to 3 and the second reply is dropped.
                        if (cid != currentCid || page != currentPage) {
                            binding.smartRefresh.finishLoadMore();
                            return;
                        }
                        MainLoadingBean bean = gson.fromJson(result, MainLoadingBean.class);
                        // Page 1 replaces the list, which also clears the previous tab's products.
                        // Later pages append to it.
                        if (currentPage == 1) {
                            commonGoods.clear();
                        }
                        commonGoods.addAll(bean.getData());
                        adapterCommon.notifyDataSetChanged();
                        binding.smartRefresh.finishLoadMore();
                        // The page advances only after the data has been added.
                        currentPage++;
                    } else {
                        ToastUtil.shortToast(context, object.optString("msg"));
                        // finishLoadMore(false) ends the footer as failed. currentPage stays the
                        // same, so the next pull-up retries that page.
                        binding.smartRefresh.finishLoadMore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.smartRefresh.finishLoadMore(false);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search) {
            intent = new Intent(context, SearchGoodsActivity.class);
            // The search button sends whatever the box holds. SummaryUtils.getEdStr reads the
            // text.
            intent.putExtra(ConstantValues.PUT_NAME, SummaryUtils.getEdStr(binding.etSearch));
            startActivity(intent);
        } else if (id == R.id.contactHead) {
            // Contact and search work even before getMainInfo has replied.
            startActivity(new Intent(getActivity(), KFConsultationPageActivity.class));
        } else if (categoryList == null && id != R.id.relativeCommon) {
            // categoryList is only filled by a successful getMainInfo; until then the category
            // tabs do nothing.
            return;
        } else if (id == R.id.linearOne) {
            // The tab is highlighted at once, before its products arrive.
            changeButtonState(0);
            // currentCid and currentPage are set before getMainLoading because the request URL is
            // built from them. Each tab needs an entry of categoryList at its index.
            currentCid = categoryList.get(0).getId();
            currentPage = 1;
            getMainLoading();
        } else if (id == R.id.linearTwo) {
            changeButtonState(1);
            currentCid = categoryList.get(1).getId();
            currentPage = 1;
            getMainLoading();
        } else if (id == R.id.linearThree) {
            changeButtonState(2);
            currentCid = categoryList.get(2).getId();
            currentPage = 1;
            getMainLoading();
        } else if (id == R.id.linearFour) {
            changeButtonState(3);
            currentCid = categoryList.get(3).getId();
            currentPage = 1;
            getMainLoading();
        } else if (id == R.id.relativeCommon) {
            // The announcement row is excluded from the null check above, so it works before
            // categoryList loads.
            SummaryUtils.startActivity(getActivity(), AnnouncementListActivity.class);
        }

    }

    /**
     * Bolds and colors the selected tab red and resets the other three. It uses its own local
     * array of the same four views.
     */
    private void changeButtonState(int selectedIndex) {
        TextView[] textViews = {binding.text0,
                binding.text1,
                binding.text2,
                binding.text3,
        };

        // Colors are read from resources on every call.
        int selectedColor = getResources().getColor(R.color.red);
        int defaultColor = getResources().getColor(R.color.black_none);

        for (int i = 0; i < textViews.length; i++) {
            if (i == selectedIndex) {
                textViews[i].setTypeface(null, Typeface.BOLD);
                textViews[i].setTextColor(selectedColor);
            } else {
                textViews[i].setTypeface(null, Typeface.NORMAL);
                textViews[i].setTextColor(defaultColor);
            }
        }
    }

    /**
     * Configures and starts a banner from plain image addresses, with GlideImageLoader loading the
     * images. start() is called last so that every setting applies.
     */
    private void setUrlBannerList(Banner banner, List<String> bannerList) {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        //设置图片网址或地址的集合
        banner.setImages(bannerList);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        banner.setDelayTime(3000);
        //设置是否为自动轮播，默认是true
        banner.isAutoPlay(true);
        //设置指示器的位置，小点点，左中右
        banner.setIndicatorGravity(BannerConfig.CENTER).start();
    }

    /**
     * Same configuration as setUrlBannerList, but for ad entries. Both initView, with the cached
     * list, and getAdList, with the fresh list, call it, and each call restarts the banner.
     */
    private void setBannerList(Banner banner, List<AdvertisementBean.DataBean.ListBean> bannerList) {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        //设置图片网址或地址的集合
        banner.setImages(bannerList);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        banner.setDelayTime(3000);
        //设置是否为自动轮播，默认是true
        banner.isAutoPlay(true);
        //设置指示器的位置，小点点，左中右
        banner.setIndicatorGravity(BannerConfig.CENTER).start();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases players only if a video was ever created, so none keeps playing after the view
        // is gone.
        if (homeJzvdStd != null) {
            MyJzvdStd.releaseAllVideos();
        }
    }
}
