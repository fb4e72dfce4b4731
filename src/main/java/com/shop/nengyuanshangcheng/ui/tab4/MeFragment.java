/*
 * Drives a user account screen: it shows the signed-in user's profile, order-count badges and
 * company status, a server-driven grid of menu entries, an ad banner, and a grid of plate entries
 * that lead to other apps or WeChat mini programs. initView routes taps to onClick by view id;
 * initData loads ads, builds both adapters and then requests plates; onResume redraws the
 * signed-in or signed-out layout, reloads the menu and, when signed in, the profile. Login state
 * is read from SettingPrefences at each check, and signing out clears its login flag and token.
 * Network callbacks fill the lists in place and notify the adapters.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseFragment;
import com.shop.nengyuanshangcheng.bean.MainAdBean;
import com.shop.nengyuanshangcheng.bean.MeMenuBean;
import com.shop.nengyuanshangcheng.bean.PlateBean;
import com.shop.nengyuanshangcheng.bean.UserInfoBean;
import com.shop.nengyuanshangcheng.databinding.FragmentMeBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.GlideImageLoader;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.ui.LoginActivity;
import com.shop.nengyuanshangcheng.ui.MainActivity;
import com.shop.nengyuanshangcheng.ui.tab1.GoodsDetailActivity;
import com.shop.nengyuanshangcheng.view.GridSpacingItemDecoration;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own View.OnClickListener, so every header, order and notification view registered in
 * initView goes through the single onClick dispatcher.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {
    private FragmentMeBinding binding;
    private MainActivity activity;
    /**
     * Order counts from the last successful profile response; getUserInfo stores them here just
     * before setOrderBadges reads them.
     */
    private UserInfoBean.DataBean.OrderStatusNumBean orderStatusNum;
    //更多功能入口
    private CommonAdapter adapterGrid;
    /**
     * Backing list of adapterGrid. The item click listener looks up entries in it by adapter
     * position, so it must stay the same list object and be changed only in place, as getMenuInfo
     * does.
     */
    private List<MeMenuBean.DataBean.RoutineMyMenusBean> menuLis=new ArrayList<>();
    /**
     * Adapter for the plate grid; a tap on any of its rows opens showJumpDialog for that entry.
     */
    private CommonAdapter plateAdapter;
    /**
     * Taps on topService since the snowfall last played; it goes back to 0 each time it reaches
     * 10.
     */
    private int clickCount = 0;
    /**
     * Backing list of plateAdapter; like menuLis it is filled in place so the adapter sees the new rows.
     */
    private List<PlateBean.DataBean.ListBean> plateList =new ArrayList<>();
    /**
     * Avatar field of the profile response; passed to UserInfoActivity under the key "headUrl" and
     * saved to SettingPrefences when not empty.
     */
    private String headImg;
    /**
     * Avatar URL field of the profile response; passed to UserInfoActivity under the key
     * "head_url", so each avatar key pairs with the other field's name.
     */
    private String headUrl;
    /**
     * Nickname from the profile; it is shown, stored in SettingPrefences and passed to
     * UserInfoActivity.
     */
    private String nickname;
    /**
     * Null while the profile has no enterprise name, and only then does a tap on tvCompany open
     * certification.
     */
    private String companyName;



    /**
     * The binding is kept so later listeners and network callbacks can reach views; onDestroyView
     * sets it back to null.
     */
    @Override
    protected View getContentLayout(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Inflate the layout for this fragment
        binding = FragmentMeBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        initEasterEgg();
        // Each view registered here reaches onClick, which tells them apart by view id; a view not
        // registered here never gets there.
        binding.ivHead.setOnClickListener(this);
        binding.lnOrder1.setOnClickListener(this);
        binding.lnOrder2.setOnClickListener(this);
        binding.lnOrder3.setOnClickListener(this);
        binding.lnOrder4.setOnClickListener(this);
        binding.lnOrder5.setOnClickListener(this);
        binding.ivVip.setOnClickListener(this);
        binding.textGoLogin.setOnClickListener(this);
        binding.tvCompany.setOnClickListener(this);
        binding.imageSet.setOnClickListener(this);
        binding.textMore.setOnClickListener(this);
        binding.imaNotification.setOnClickListener(this);
    }

    //彩蛋
    private void initEasterEgg(){
        // On the tenth tap the snowfall view is made visible and its animation played, then the
        // count restarts, so each further ten taps play it again.
        binding.topService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                if (clickCount >= 10) {
                    binding.snowfallAnimationView.setVisibility(View.VISIBLE);
                    binding.snowfallAnimationView.playAnimation(); // 开始下雪动画
                    clickCount = 0;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The ad request does not touch either adapter, so it can start before initAdapter.
        getAdInfo();
        // activity is kept for showExitDialog, which calls refreshCart on it. The cast
        // assumes this fragment is only hosted by MainActivity.
        activity = (MainActivity) getActivity();
        // Both adapters are created here, before the plate request whose callback calls
        // plateAdapter.notifyDataSetChanged.
        initAdapter();
        // Plates are requested only after initAdapter, since the callback calls
        // notifyDataSetChanged on plateAdapter.
        getEcologicalPlate();
    }

    //生态入口
    private void getEcologicalPlate(){
        // Appends the returned plates to plateList without clearing it, so each call adds a full
        // copy of the server list.
        new HttpUtils().getHttp("https://www.energy-store.example/api/v2/getAdList/20", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String jsonStr) {
                try {
                    JSONObject object = new JSONObject(jsonStr);
                    // Only status 200 is parsed into PlateBean; any other status shows the
                    // server's msg text as a short toast, and a JSON or parse error is only
                    // printed.
                    if (object.optInt("status")==200){
                        PlateBean enter = gson.fromJson(jsonStr, PlateBean.class);
                        List<PlateBean.DataBean.ListBean> list = enter.getData().getList();
                        plateList.addAll(list);
                        // Notifying is enough because plateList is the adapter's own list, filled
                        // in place.
                        plateAdapter.notifyDataSetChanged();
                    }else {
                        ToastUtils.showShort(object.optString("msg"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * 获取更多功能列表数据
     */
    private void getMenuInfo(boolean loggedIn) {
        // Called from showLoginState on every redraw; the flag decides whether a sign-out entry is
        // appended after the server's entries.
        new HttpUtils().getHttp("https://www.energy-store.example/api/menu/user", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String jsonStr) {
                try {
                    JSONObject object = new JSONObject(jsonStr);
                    if (object.optInt("status")==200){
                        MeMenuBean menu = gson.fromJson(jsonStr, MeMenuBean.class);
                        List<MeMenuBean.DataBean.RoutineMyMenusBean> lis = menu.getData().getRoutine_my_menus();
                        // Clearing before adding keeps repeated onResume calls from stacking
                        // copies of the menu.
                        menuLis.clear();
                        menuLis.addAll(lis);
                        //添加退出登录功能
                        if (loggedIn){
                            // The appended entry has type "12" and a local drawable; type 12 is
                            // the click-listener case that opens showExitDialog.
                            menuLis.add(new MeMenuBean.DataBean.RoutineMyMenusBean("退出登录","12",R.drawable.exit_login));
                        }
                        // A non-200 response skips this, leaving menuLis and the grid as they
                        // were.
                        adapterGrid.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    //适配器
    private void initAdapter() {
        // Binds one menu entry per cell. The icon comes from the local drawable id when pic is
        // empty, as for the sign-out entry, and is otherwise loaded from the pic address.
        adapterGrid = new CommonAdapter<MeMenuBean.DataBean.RoutineMyMenusBean>(context,R.layout.item_me_grid,menuLis) {
            @Override
            protected void convert(ViewHolder holder, MeMenuBean.DataBean.RoutineMyMenusBean bean, int position) {
                ImageView imageIcon = holder.getView(R.id.imageIcon);
                TextView textDes = holder.getView(R.id.textDes);
                if(TextUtils.isEmpty(bean.getPic())){
                    imageIcon.setImageResource(bean.getPhoto());
                }else{
                    SummaryUtils.loadPic_noCenter(getActivity(),bean.getPic(),imageIcon);
                }
                //改协议名称
                if (bean.getName().equals("浏览记录")){
                    // An entry with exactly this name is shown under a different label; its type,
                    // and so what a tap does, stays the same.
                    textDes.setText("协议查看");
                }else {
                    textDes.setText(bean.getName());
                }

            }
        };
        // Four cells per row in the menu grid.
        binding.recyclerSet.setLayoutManager(new GridLayoutManager(context,4));
        binding.recyclerSet.setAdapter(adapterGrid);
        //监听
        adapterGrid.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //注册登录检测
                String type = menuLis.get(position).getType();
                // Dispatch uses the entry's type string parsed as a decimal integer, not its
                // position or name. Types with no case here, such as 11, do nothing when tapped.
                switch (Integer.parseInt(type)){
                    case 1:
                        // Most cases read the login flag at tap time and send signed-out users to
                        // LoginActivity instead; cases 2 and 5 open without that check.
                        if(SettingPrefences.getIntance().getIsLoginValue()){
                            SummaryUtils.startActivity(context,InvoicePageActivity.class);
                        }else {
                            SummaryUtils.startActivity(context,LoginActivity.class);
                        }
                        break;
                    case 2:
                        SummaryUtils.startActivity(context,AboutActivity.class);
                        break;
                    case 3:
                        if(SettingPrefences.getIntance().getIsLoginValue()){
                            startActivity(new Intent(getActivity(),BookmarkProductPageActivity.class));
                        }else {
                            SummaryUtils.startActivity(context,LoginActivity.class);
                        }
                        break;
                    case 4:
                        if(SettingPrefences.getIntance().getIsLoginValue()){
                            SummaryUtils.startActivity(context,AddressListActivity.class);
                        }else {
                            SummaryUtils.startActivity(context,LoginActivity.class);
                        }
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(),AgreementViewPageActivity.class));
                        break;
                    case 6:
                        if(SettingPrefences.getIntance().getIsLoginValue()){
                            startActivity(new Intent(getActivity(),TenantsReferrersActivity.class));
                        }else {
                            SummaryUtils.startActivity(context,LoginActivity.class);
                        }
                        break;
                    case 7:
                        if(SettingPrefences.getIntance().getIsLoginValue()){
                            SummaryUtils.startActivity(getActivity(),SupplierOnboardPageActivity.class);
                        }else {
                            SummaryUtils.startActivity(context,LoginActivity.class);
                        }
                        break;
                    case 8:
                        if(SettingPrefences.getIntance().getIsLoginValue()){
                            startActivity(new Intent(getActivity(),StatisticsSecondActivity.class));
                        }else {
                            SummaryUtils.startActivity(context,LoginActivity.class);
                        }
                        break;
                    case 9:
                        if(SettingPrefences.getIntance().getIsLoginValue()){
                            SummaryUtils.startActivity(getActivity(),RequestForQuotationActivity.class);
                        }else {
                            SummaryUtils.startActivity(context,LoginActivity.class);
                        }
                        break;
                    case 10:
                        if(SettingPrefences.getIntance().getIsLoginValue()){
                            SummaryUtils.startActivity(getActivity(),MyPurchasesPageActivity.class);
                        }else {
                            SummaryUtils.startActivity(context,LoginActivity.class);
                        }
                        break;
                    // Reached through the entry getMenuInfo appends when signed in; the flag is
                    // still re-read here, and a signed-out user is sent to LoginActivity.
                    case 12:
                        if (SettingPrefences.getIntance().getIsLoginValue()){
                            showExitDialog();
                        }else {
                            SummaryUtils.startActivity(context,LoginActivity.class);
                        }
                        break;

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });



        // Each plate cell shows the entry's image and name; the click listener is set inside
        // convert, so a recycled cell is rebound to the item it now shows.
        plateAdapter = new CommonAdapter<PlateBean.DataBean.ListBean>(context,R.layout.item_plate_layout,plateList) {
            @Override
            protected void convert(ViewHolder holder, PlateBean.DataBean.ListBean item, int position) {
                ImageView itemIma = holder.getView(R.id.itemIma);
                TextView itemText = holder.getView(R.id.itemText);
                SummaryUtils.loadPic_noCenter(context,item.getImg(),itemIma);
                itemText.setText(item.getName());
                //监听
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured item, not the position, decides the dialog text and which
                        // target is opened.
                        showJumpDialog(item);
                    }
                });
            }
        };
        binding.recyclerPlate.setLayoutManager(new GridLayoutManager(context,4));
        int spacingInDp = 12;
        // Converts the gap between plate cells; 12 dp becomes 36 px on a screen of density 3.0.
        int spacingInPixels = dpToPx(context, spacingInDp);
        // Passes the same column count, 4, as the grid layout manager above.
        binding.recyclerPlate.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, true));
        binding.recyclerPlate.setAdapter(plateAdapter);
    }

    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, int dp) {
        // Multiplies dp by the display density and rounds to the nearest pixel: 12 dp at density
        // 2.75 gives 33.0, so 33 px; 5 dp at 1.5 gives 7.5, which Math.round turns into 8.
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * 弹出提示框
     * @param item
     */
    private void showJumpDialog(PlateBean.DataBean.ListBean item) {
        // A new dialog is built for each tap; setCancelable(true) lets the back key close it as
        // well as the buttons.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_me_jump);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        // getWindow can return null, so the background and wrap-content size are applied only when
        // a window exists.
        if (dialogWindow != null){
            dialogWindow.setBackgroundDrawableResource(R.drawable.dialog_background);
            dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // 初始化布局控件
        AppCompatButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        AppCompatButton btnConfirm = dialog.findViewById(R.id.btn_confirm);
        TextView tvMessage = dialog.findViewById(R.id.tv_dialog_message);

        // The prompt names the tapped plate.
        tvMessage.setText("您确认要跳转到"+item.getName()+"吗");

        // 设置取消按钮点击事件
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss(); // 关闭对话框
        });

        // 设置确定按钮点击事件
        btnConfirm.setOnClickListener(v -> {
            // 处理跳转逻辑
            if (item.getName().equals("需求征集")){
                // Targets are chosen by exact name match; the first and third names go straight to
                // a mini program, while the second and fourth try an installed app first.
                jumpToWeChatMiniProgram(getActivity(),"YOUR_MINI_PROGRAM_ID_1");
            }else if (item.getName().equals("成果库")){
                // 调用方法判断是否跳转到其他应用 如果没有对应包跳转 就跳转到微信小程序
                boolean shareStatus = jumpToOtherApp(getActivity(), "com.shop.share", "com.shop.share.ui.SplashGifActivity");
                // jumpToOtherApp returns false when no activity matches the package and class, and
                // the mini program is opened instead.
                if (!shareStatus){
                    jumpToWeChatMiniProgram(getActivity(),"YOUR_MINI_PROGRAM_ID_2");
                }
            }else if (item.getName().equals("转化果")){
                jumpToWeChatMiniProgram(getActivity(),"YOUR_MINI_PROGRAM_ID_3");
            }else if (item.getName().equals("共享ppt")){
                boolean pptStatus = jumpToOtherApp(getActivity(), "com.shop.ppt", "com.shop.ppt.ui.SplashGifActivity");
                if (!pptStatus){
                    jumpToWeChatMiniProgram(getActivity(),"YOUR_MINI_PROGRAM_ID_4");
                }
            }
            // The dialog closes after any confirm, including a name that matches none of the
            // branches and so opens nothing.
            dialog.dismiss(); // 关闭对话框
        });


        // 显示对话框
        dialog.show();
    }

    /**
     * 跳转到微信小程序
     * @param context
     * @param userNumber
     */
    public void jumpToWeChatMiniProgram(Context context, String userNumber) {
        //发送到微信去的 appid
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // Asks WeChat to open the release build of the mini program whose user name is passed in.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userNumber;// 拉起的小程序的username  这里的值 是微信小程序的原始id 而不是appid
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 版本
        // sendReq returns false when the request is not handed over; the only feedback then is a
        // short toast.
        if (!api.sendReq(req)){
            Toast.makeText(context, "跳转微信小程序失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 直接跳转到对应应用，找不到应用时返回 false
     * @param context
     * @param packageName
     * @param className
     */
    public boolean jumpToOtherApp(Context context, String packageName, String className) {
        // Targets one exact activity by package and class name instead of resolving an action.
        try {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName(packageName, className);
            intent.setComponent(componentName);
            // FLAG_ACTIVITY_NEW_TASK starts the other app's activity in a task of its own rather
            // than on this app's back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // Only ActivityNotFoundException yields false; other exceptions from startActivity are
            // not caught here.
            return false;
        }
    }

    /**
     * 获取广告
     */
    private void getAdInfo() {
        // Loads the ads for this screen; JSON or parse errors are printed and leave the ad card as
        // laid out.
        new HttpUtils().getHttp("https://www.energy-store.example/api/v2/getAdList/7", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String jsonStr) {
                try {
                    JSONObject object = new JSONObject(jsonStr);
                    if (object.optInt("status")==200){
                        MainAdBean main = gson.fromJson(jsonStr, MainAdBean.class);
                        // With an empty list the card's visibility is not touched, so whatever the
                        // layout sets stays.
                        if (main.getData().getList().size()>0){
                            binding.CardAdOne.setVisibility(View.VISIBLE);
                            List<String> lis = new ArrayList<>();
                            for (MainAdBean.DataBean.ListBean bean: main.getData().getList()){
                                lis.add(bean.getImg());
                            }
                            // Only the image addresses reach the banner; the other ad fields are
                            // not used.
                            setBannerList(binding.adOne,lis);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void setBannerList(Banner banner,List<String> mBannerList) {

        // Every setting is applied before the start() call that ends the chain below.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(mBannerList);
        //设置图片载入的动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        banner.setDelayTime(3000);
        //设置是否循环播放
        banner.isAutoPlay(true);
        //设置指示器的位置
        banner.setIndicatorGravity(BannerConfig.CENTER).start();
    }

    /**
     * 登录状态
     */
    private void showLoginState(){
        // Picks one of the two header layouts from the stored login flag and reloads the menu in
        // both cases, with the sign-out entry only when signed in.
        if (SettingPrefences.getIntance().getIsLoginValue()){
            binding.loginLinear.setVisibility(View.VISIBLE);
            binding. noneLoginLinear.setVisibility(View.GONE);
            //获取更多功能列表
            getMenuInfo(true);
        }else {
            binding.loginLinear.setVisibility(View.GONE);
            binding. noneLoginLinear.setVisibility(View.VISIBLE);
            // When signed out the avatar returns to the default drawable and all five order badges
            // are hidden, so counts from an earlier account do not stay on screen.
            binding. ivHead.setImageResource(R.drawable.me_head);
            binding. tvNum.setVisibility(View.GONE);
            binding. tvNumOne.setVisibility(View.GONE);
            binding. tvNumTwo.setVisibility(View.GONE);
            binding. tvNumThree.setVisibility(View.GONE);
            binding. tvNumFour.setVisibility(View.GONE);
            //获取更多功能列表
            getMenuInfo(false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redrawn on each resume, so a login or logout done in another screen shows on return.
        showLoginState();
        // The profile is fetched only when signed in; its callback can switch the screen to
        // signed-out if the server does not answer with status 200.
        if (SettingPrefences.getIntance().getIsLoginValue()){
            getUserInfo();
        }
    }



    @Override
    public void onClick(View v) {
        // All views here except iv_vip, textGoLogin and tv_company require login and otherwise
        // open LoginActivity.
        int i = v.getId();
        // The avatar and the settings icon open the same profile screen with the values
        // getUserInfo last stored; before the first profile response these are null.
        if (i == R.id.iv_head || i == R.id.imageSet) {
            if (SettingPrefences.getIntance().getIsLoginValue()){
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                intent.putExtra("headUrl",headImg);
                intent.putExtra("head_url",headUrl);
                intent.putExtra("nickName",nickname);
                startActivity(intent);
            }else {
                SummaryUtils.startActivity(context,LoginActivity.class);
            }
        } else if (i == R.id.ln_order1) {
            if (SettingPrefences.getIntance().getIsLoginValue()){
                intent = new Intent(context, OrderListActivity.class);
                // PUT_ID picks the first order tab: 0 to 3 for the four order shortcuts and 9 for
                // textMore.
                intent.putExtra(ConstantValues.PUT_ID,0);
                startActivity(intent);
            }else {
                SummaryUtils.startActivity(context,LoginActivity.class);
            }
        } else if (i == R.id.ln_order2) {
            if (SettingPrefences.getIntance().getIsLoginValue()){
                intent = new Intent(context, OrderListActivity.class);
                intent.putExtra(ConstantValues.PUT_ID,1);
                startActivity(intent);
            }else {
                SummaryUtils.startActivity(context,LoginActivity.class);
            }
        } else if (i == R.id.ln_order3) {
            if (SettingPrefences.getIntance().getIsLoginValue()){
                intent = new Intent(context, OrderListActivity.class);
                intent.putExtra(ConstantValues.PUT_ID,2);
                startActivity(intent);
            }else {
                SummaryUtils.startActivity(context,LoginActivity.class);
            }
        } else if (i == R.id.ln_order4) {
            if (SettingPrefences.getIntance().getIsLoginValue()){
                intent = new Intent(context, OrderListActivity.class);
                intent.putExtra(ConstantValues.PUT_ID,3);
                startActivity(intent);
            }else {
                SummaryUtils.startActivity(context,LoginActivity.class);
            }
        } else if (i == R.id.ln_order5) {
            if (SettingPrefences.getIntance().getIsLoginValue()){
                // The fifth shortcut opens its own screen rather than an OrderListActivity tab.
                SummaryUtils.startActivity(context, OrderBackActivity.class);
            }else {
                SummaryUtils.startActivity(context,LoginActivity.class);
            }
        } else if (i == R.id.iv_vip) {
            // Opens one fixed goods detail, passing its id as the string "598", with no login
            // check.
            intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra(ConstantValues.PUT_ID,"598");
            startActivity(intent);
        } else if (i == R.id.textGoLogin) {
            SummaryUtils.startActivity(context,LoginActivity.class);
        } else if (i == R.id.tv_company) {
            // Certification only opens while the account shown has no company name. After that, a
            // tap does nothing.
            if (companyName==null){
                startActivity(new Intent(getActivity(),BusinessCertificationActivity.class));
            }

        } else if (i == R.id.textMore) {
            if(SettingPrefences.getIntance().getIsLoginValue()){
                intent = new Intent(context, OrderListActivity.class);
                intent.putExtra(ConstantValues.PUT_ID,9);
                startActivity(intent);
            }else {
                SummaryUtils.startActivity(context,LoginActivity.class);
            }
        } else if (i == R.id.imaNotification) {
            if (SettingPrefences.getIntance().getIsLoginValue()){
                SummaryUtils.startActivity(getActivity(), MessageNotificationPageActivity.class);
            }else {
                SummaryUtils.startActivity(getActivity(), LoginActivity.class);
            }

        }

    }

    private void showExitDialog(){
        // Sign-out sheet opened by menu type 12.
        BottomSheetDialog mbottomSheetDialog = new BottomSheetDialog(getActivity());
        // Inflated without a parent; setContentView attaches it to the sheet, and the lint warning
        // about the null parent is suppressed.
        @SuppressLint("InflateParams") View builderView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_exit_login_layout, null);
        mbottomSheetDialog.setContentView(builderView);
        //其它账号登录
        builderView.findViewById(R.id.textLoginOther).setOnClickListener(view -> {
            mbottomSheetDialog.dismiss();
            // Clears the login flag and token and then leaves for LoginActivity; this fragment
            // redraws through onResume on return.
            SettingPrefences.getIntance().setIsLoginValue(false);
            SettingPrefences.getIntance().setTokenValue("");
            SummaryUtils.startActivity(getActivity(), LoginActivity.class);
        });
        builderView.findViewById(R.id.textExit).setOnClickListener(view -> {
            mbottomSheetDialog.dismiss();
            SettingPrefences.getIntance().setIsLoginValue(false);
            SettingPrefences.getIntance().setTokenValue("");
            // Calls refreshCart on the hosting MainActivity, then redraws in place through
            // showLoginState, since no new screen opens and onResume does not run.
            activity.refreshCart();
            showLoginState();
        });
        builderView.findViewById(R.id.textCancel).setOnClickListener(view -> mbottomSheetDialog.dismiss());
        mbottomSheetDialog.show();
    }



    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        new HttpUtils().getHttp("https://www.energy-store.example/api/user", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String jsonStr) {
                try {
                    JSONObject object = new JSONObject(jsonStr);
                    // Status 200 fills the header; any other status is treated as an expired login
                    // and the screen switches to its signed-out form.
                    if (object.optInt("status")==200){
                        UserInfoBean response = gson.fromJson(jsonStr, UserInfoBean.class);
                        orderStatusNum = response.getData().getOrderStatusNum();
                        // Badges are set before the profile fields, so an error while parsing a
                        // count is caught below and leaves avatar, name and company unchanged for
                        // this response.
                        setOrderBadges();
                        //头像 昵称 账号
                        headImg = response.getData().getAvatar();
                        headUrl = response.getData().getAvatar_url();
                        nickname = response.getData().getNickname();
                        // An empty avatar does not overwrite the stored one, while the id and
                        // nickname are stored on every response.
                        if (!TextUtils.isEmpty(headImg)) {
                            SettingPrefences.getIntance().setHead(headImg);
                        }
                        SettingPrefences.getIntance().setIDValue(String.valueOf(response.getData().getUid()));
                        SettingPrefences.getIntance().setNickName(nickname);
                        SummaryUtils.loadHead(context,headImg,binding.ivHead);
                        binding.tvUsername.setText("账号："+response.getData().getPhone());
                        binding.tvNickname.setText("昵称："+nickname);
                        if (response.getData().getPhone().equals("13800000001") || response.getData().getPhone().equals("13800000002")
                                ||response.getData().getPhone().equals("13800000003")){
                        }
                        //企业名称
                        if (response.getData().getEnterprise_name()==null){
                            // A null enterprise name turns tvCompany into a certification prompt
                            // and clears the authentication flag; any non-null name, even an empty
                            // one, counts as certified.
                            companyName = null;
                            binding.tvCompany.setText("  企业认证>  ");
                            binding.tvCompany.setBackgroundResource(R.drawable.border_org12);
                            SettingPrefences.getIntance().setIsAuthentication(false);
                        }else {
                            companyName = response.getData().getEnterprise_name();
                            binding.tvCompany.setText("企业名称："+companyName);
                            binding.tvCompany.setBackground(null);
                            SettingPrefences.getIntance().setIsAuthentication(true);
                        }
                        //服务消息
                        if(response.getData().getService_num()!=0){
                            // The message badge shows only for a non-zero service count.
                            binding.tvMsgNum.setVisibility(View.VISIBLE);
                            binding.tvMsgNum.setText(String.valueOf(response.getData().getService_num()));
                        }else {
                            binding.tvMsgNum.setVisibility(View.GONE);
                        }
                    }else {
                        // Login is cleared first so that showLoginState sees a signed-out state
                        // and reloads the menu without the sign-out entry.
                        updateLoginStatus();//更新登录状态
                        showLoginState();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }
    /**
     * token过期 更新登录状态
     */
    private void updateLoginStatus() {
        // The same clearing as the sign-out sheet, without calling refreshCart.
        SettingPrefences.getIntance().setIsLoginValue(false);
        SettingPrefences.getIntance().setTokenValue("");
    }

    //点红
    private void setOrderBadges(){
        // Counts arrive as strings and are parsed as decimal integers; unpaid, unshipped,
        // received, evaluated and refund feed tvNum, tvNumOne, tvNumTwo, tvNumThree and tvNumFour,
        // each set on its own. An unpaid count of "3" shows tvNum with 3, while "0" hides it.
        int noPayOrderNums = Integer.parseInt(orderStatusNum.getUnpaid_count());
        int noSendOrderNums = Integer.parseInt(orderStatusNum.getUnshipped_count());
        int noReceiveOrderNums = Integer.parseInt(orderStatusNum.getReceived_count());
        int evaluate = Integer.parseInt(orderStatusNum.getEvaluated_count());
        int sales = Integer.parseInt(orderStatusNum.getRefund_count());
        // Only positive counts show a badge; zero or a negative count hides it.
        if(noPayOrderNums>0){
            binding.tvNum.setVisibility(View.VISIBLE);
            binding.tvNum.setText(String.valueOf(noPayOrderNums));
        }else{
            binding.tvNum.setVisibility(View.GONE);
        }
        if(noSendOrderNums>0){
            binding.tvNumOne.setVisibility(View.VISIBLE);
            binding.tvNumOne.setText(String.valueOf(noSendOrderNums));
        }else{
            binding.tvNumOne.setVisibility(View.GONE);
        }
        if(noReceiveOrderNums>0){
            binding.tvNumTwo.setVisibility(View.VISIBLE);
            binding.tvNumTwo.setText(String.valueOf(noReceiveOrderNums));
        }else{
            binding.tvNumTwo.setVisibility(View.GONE);
        }
        if(evaluate>0){
            binding.tvNumThree.setVisibility(View.VISIBLE);
            binding.tvNumThree.setText(String.valueOf(evaluate));
        }else{
            binding.tvNumThree.setVisibility(View.GONE);
        }
        if(sales>0){
            binding.tvNumFour.setVisibility(View.VISIBLE);
            binding.tvNumFour.setText(String.valueOf(sales));
        }else{
            binding.tvNumFour.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree; views can be reached through it only
        // between getContentLayout and this call.
        binding = null;
    }
}
