/*
 * Shows the product category screen: a left list of top categories, a right list of their groups,
 * and an ad banner. initData sends the category and ad requests. The category reply fills typeList
 * for the left adapter and flattens every category's groups into groupList for the right adapter.
 * Each category's sel flag keeps the two lists in step: tapping a category scrolls the right list
 * to its first group, and scrolling the right list selects the category that owns the topmost
 * fully visible group, with isClickTab keeping these two from fighting. Each group shows an
 * all-goods entry plus its children, and tapping one opens GoodsListTypeActivity filtered by the
 * group's id or the child's id.
 */
package com.shop.nengyuanshangcheng.ui.tab2;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseFragment;
import com.shop.nengyuanshangcheng.bean.GoodsTypeBean;
import com.shop.nengyuanshangcheng.bean.MainAdBean;
import com.shop.nengyuanshangcheng.databinding.ActivityTypeListBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.GlideImageLoader;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GoodsTypeFragment extends BaseFragment {

    TextView tvTitle;
    FrameLayout flBack;
    private CommonAdapter adapterLeft;
    private CommonAdapter adapterRight;
    /**
     * Top categories on the left. Each item's sel flag sets its highlight, and the click and
     * scroll handlers clear every flag before setting one.
     */
    private List<GoodsTypeBean.DataBean.ListBean> typeList = new ArrayList<>();
    /**
     * All groups of all categories in category order; a position here is a row of the right list.
     */
    private List<GoodsTypeBean.DataBean.ListBean.ChildrenBeanX> groupList = new ArrayList<>();
    private ActivityTypeListBinding binding;
    /**
     * Image URLs for the banner, refilled from each ad reply.
     */
    private List<String> bannerList = new ArrayList<>();

    @Override
    protected View getContentLayout(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        binding = ActivityTypeListBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        flBack = view.findViewById(R.id.fl_back);
        tvTitle.setText("商品分类");
        // The back button is hidden on this screen.
        flBack.setVisibility(View.GONE);
        // Sets up both lists empty; the category reply fills them later.
        initAdapter();
    }

    @Override
    protected void initData() {
        // The two requests are independent, and either reply may arrive first.
        getTypeList();
        getAdInfo();
    }

    /**
     * Fetches the ad list. On status 200 it fills bannerList with each entry's image and restarts
     * the banner; other statuses and parse errors leave the banner as it was.
     */
    private void getAdInfo() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp("https://www.shop.example/" + "api/v2/getAdList/" + "6", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    int ret = json.optInt("status");
                    if (ret == 200) {
                        MainAdBean bean = gson.fromJson(result, MainAdBean.class);
                        List<MainAdBean.DataBean.ListBean> list = bean.getData().getList();
                        // Each successful response replaces the banner's images, also when the
                        // view is made again.
                        bannerList.clear();
                        for (MainAdBean.DataBean.ListBean listBean : list) {
                            bannerList.add(listBean.getImg());
                        }
                        setBannerList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets up and starts the banner with the current bannerList: circle indicator, default
     * transition, autoplay with a 3000 ms interval.
     */
    private void setBannerList() {
        binding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR).setImageLoader(new GlideImageLoader());
        binding.banner.setImages(bannerList);
        binding.banner.setBannerAnimation(Transformer.Default);
        //轮播图片间隔时间
        binding.banner.setDelayTime(3000);
        binding.banner.isAutoPlay(true);
        //指示器位置
        binding.banner.setIndicatorGravity(BannerConfig.CENTER).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding together with the view.
        binding = null;
    }

    /**
     * Builds both adapters over typeList and groupList, plus the scroll listener that keeps them
     * in step.
     */
    private void initAdapter() {
        adapterLeft = new CommonAdapter<GoodsTypeBean.DataBean.ListBean>(context, R.layout.item_type_left, typeList) {

            @Override
            protected void convert(ViewHolder holder, GoodsTypeBean.DataBean.ListBean item, int position) {
                RelativeLayout relativeLayout = holder.getView(R.id.leftBack);
                View viewTab = holder.getView(R.id.view_tab);
                TextView tvName = holder.getView(R.id.tv_name);
                // The sel flag drives four cues: the side marker, a red name, a bold name, and a
                // white background in place of light grey.
                viewTab.setVisibility(item.isSel() ? View.VISIBLE : View.INVISIBLE);
                tvName.setText(item.getCate_name());
                tvName.setTextColor(item.isSel() ? getResources().getColor(R.color.red) : getResources().getColor(R.color.c333333));
                tvName.setTypeface(null, item.isSel() ? Typeface.BOLD : Typeface.NORMAL);
                relativeLayout.setBackgroundColor(item.isSel() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.cf5f5f5));


                // A tap selects only this category, then scrolls the right list to the category's
                // first group.
                holder.itemView.setOnClickListener(view -> {
                    for (GoodsTypeBean.DataBean.ListBean listBean : typeList) {
                        listBean.setSel(false);
                    }
                    item.setSel(true);
                    notifyDataSetChanged();

                    //滑动右侧

                    isClickTab = true;
                    // isClickTab is set before the jump so onScrolled ignores the scroll it
                    // causes. The jump is posted to run after this click has been handled.
                    binding.recyclerViewType.post(new Runnable() {
                        @Override
                        public void run() {
                            // A category without groups has nowhere to jump to.
                            if (item.getChildren() == null || item.getChildren().isEmpty()) {
                                isClickTab = false;
                                return;
                            }
                            GoodsTypeBean.DataBean.ListBean.ChildrenBeanX group = item.getChildren().get(0);
                            // groupList was filled from these same child lists, so the first group
                            // is found at its flattened position. E.g. the second of two
                            // categories with 3 and 2 groups jumps to row 3.
                            int index = groupList.indexOf(group);
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerViewType.getLayoutManager();
                            // Offset 0 puts that group's row at the top of the right list.
                            linearLayoutManager.scrollToPositionWithOffset(index, 0);
                            // Cleared only after the layout pass that makes this jump, so its
                            // onScrolled does not move the selection off the tapped category.
                            binding.recyclerViewType.post(() -> isClickTab = false);
                        }
                    });

                });
            }
        };
        binding.recyclerViewTitle.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerViewTitle.setAdapter(adapterLeft);


        // Each group row shows its name and a wrapping set of entries: a made-up all-goods entry
        // first, then the group's children.
        adapterRight = new CommonAdapter<GoodsTypeBean.DataBean.ListBean.ChildrenBeanX>(context, R.layout.item_type_right, groupList) {
            @Override
            protected void convert(ViewHolder holder, GoodsTypeBean.DataBean.ListBean.ChildrenBeanX item, int position) {
                TextView tvRightTitle = holder.getView(R.id.tv_right_title);
                RecyclerView recyclerViewNeer = holder.getView(R.id.recycler_view_ner);
                tvRightTitle.setText(item.getCate_name());

                // The entry list and its adapter are rebuilt on every bind, so the inner list
                // always matches the group now in this row.
                final List<GoodsTypeBean.DataBean.ListBean.ChildrenBeanX.ChildrenBean> list = new ArrayList<>();
                GoodsTypeBean.DataBean.ListBean.ChildrenBeanX.ChildrenBean childrenBean = new GoodsTypeBean.DataBean.ListBean.ChildrenBeanX.ChildrenBean();
                // This entry has no id of its own; the click handler recognises it by this name.
                childrenBean.setCate_name("全部商品");
                list.add(childrenBean);
                if (item.getChildren() != null) {
                    list.addAll(item.getChildren());
                }
                // Every entry, the all-goods one included, records the group's name and id, so a
                // click can open the list for the whole group.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCommonName(item.getCate_name());
                    list.get(i).setCommonId(item.getId());
                }

                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                recyclerViewNeer.setLayoutManager(flexboxLayoutManager);
                recyclerViewNeer.setAdapter(new CommonAdapter<GoodsTypeBean.DataBean.ListBean.ChildrenBeanX.ChildrenBean>(context, R.layout.item_type_neer, list) {
                    @Override
                    protected void convert(ViewHolder holder, GoodsTypeBean.DataBean.ListBean.ChildrenBeanX.ChildrenBean item, int position) {
                        TextView tvName = holder.getView(R.id.tv_name);
                        tvName.setText(item.getCate_name());
                        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), GoodsListTypeActivity.class);
                                // The all-goods entry opens the list by cid with the group's name.
                                // A child entry opens it by sid with its own name. The other id is
                                // not put, so GoodsListTypeActivity reads it as 0.
                                if (item.getCate_name().equals("全部商品")) {
                                    intent.putExtra("cid", item.getCommonId());
                                    intent.putExtra("name", item.getCommonName());
                                } else {
                                    intent.putExtra("sid", item.getId());
                                    intent.putExtra("name", item.getCate_name());
                                }
                                startActivity(intent);
                            }
                        });
                    }
                });

            }
        };
        binding.recyclerViewType.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerViewType.setAdapter(adapterRight);

        // Keeps the left selection in step with what the right list shows.
        binding.recyclerViewType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skipped while a tap's jump is in progress, so the tapped category stays
                // selected.
                if (isClickTab)
                    return;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Uses the first fully visible row. This is RecyclerView.NO_POSITION (-1) when no
                // row is fully visible, e.g. while the list is empty.
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisibleItemPosition < 0) {
                    return;
                }
                for (GoodsTypeBean.DataBean.ListBean listBean : typeList) {
                    listBean.setSel(false);
                }
                GoodsTypeBean.DataBean.ListBean.ChildrenBeanX group = groupList.get(firstVisibleItemPosition);
                // The position variable is reused here to hold the index of the category whose
                // children contain that group; the loop keeps the last match.
                for (int i = 0; i < typeList.size(); i++) {
                    if (typeList.get(i).getChildren() != null && typeList.get(i).getChildren().contains(group)) {
                        firstVisibleItemPosition = i;
                    }
                }
                typeList.get(firstVisibleItemPosition).setSel(true);
                // The left list is redrawn on every scroll callback that gets this far.
                adapterLeft.notifyDataSetChanged();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * True from a category tap until the layout pass after its jump; onScrolled returns early
     * while it is set.
     */
    boolean isClickTab = false;

    /**
     * Loads the category tree. On status 200 it rebuilds groupList and typeList and refreshes both
     * lists; other statuses show the server's msg, and parse errors are only printed.
     */
    private void getTypeList() {
        HttpUtils utils = new HttpUtils();
        utils.getHttp("https://www.shop.example/" + "api/category", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    int ret = json.optInt("status");
                    if (ret == 200) {
                        GoodsTypeBean bean = gson.fromJson(result, GoodsTypeBean.class);
                        List<GoodsTypeBean.DataBean.ListBean> list = bean.getData().getList();
                        // Starts with the first category selected.
                        if (!list.isEmpty()) {
                            list.get(0).setSel(true);
                        }
                        // Each successful load replaces what is shown, also when the view is made
                        // again.
                        groupList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            // Groups are concatenated in category order, which fixes the right
                            // list's positions. E.g. categories with 3 and 2 groups put the second
                            // category's first group at index 3. A category with null children
                            // adds none.
                            if (list.get(i).getChildren() != null) {
                                groupList.addAll(list.get(i).getChildren());
                            }
                        }
                        typeList.clear();
                        typeList.addAll(list);
                        // Both adapters read these lists in place, so notifying them is enough to
                        // show the new data.
                        adapterLeft.notifyDataSetChanged();
                        adapterRight.notifyDataSetChanged();

                    } else {
                        ToastUtil.shortToast(context, json.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
