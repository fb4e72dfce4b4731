/*
 * Shows order statistics: six summary figures from one request and a list of per-date rows from
 * another. initData starts both requests independently, so either may return first and one failing
 * does not stop the other. The list reply is appended to lists, which the adapter reads directly.
 * A non-200 status shows the server's msg, and a parse exception shows a generic load-failure
 * toast.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaeger.library.StatusBarUtil;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.DetailedStatisticsBean;
import com.shop.nengyuanshangcheng.bean.StatisticsListBean;
import com.shop.nengyuanshangcheng.databinding.ActivityStatisticsSecondBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
 * 详细统计
 */
public class StatisticsSecondActivity extends BaseActivity implements View.OnClickListener {
    private ActivityStatisticsSecondBinding binding;
    private CommonAdapter adapter;
    /**
     * Backing list of the adapter; rows are appended to this same instance and then
     * notifyDataSetChanged is called.
     */
    private List<StatisticsListBean.DataBean> lists=new ArrayList<>();

    @Override
    protected View getLayoutId() {
        binding=ActivityStatisticsSecondBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Colours the status bar with me_top, without translucency.
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.me_top));
        binding.back.setOnClickListener(this::onClick);
        initAdapter();
    }

    private void initAdapter() {
        adapter=new CommonAdapter<StatisticsListBean.DataBean>(context, R.layout.item_statistics_second,lists) {
            @Override
            protected void convert(ViewHolder holder, StatisticsListBean.DataBean dataBean, int position) {
                TextView date=holder.getView(R.id.date);
                TextView num=holder.getView(R.id.num);
                TextView price=holder.getView(R.id.price);

                date.setText(dataBean.getTime());
                // String.valueOf is needed because setText with an int would be taken as a string
                // resource id.
                num.setText(String.valueOf(dataBean.getCount()));
                price.setText(dataBean.getPrice());
            }
        };
        binding.recyclerText.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerText.setAdapter(adapter);
    }
    @Override
    protected void initData() {
        // Each request handles its own reply and errors.
        getServiceData();
        getBottomListData();
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        if (id==R.id.back){
            finish();
        }
    }

    /*
     * 获取服务详细统计
     */
    private void getServiceData() {
        new HttpUtils().getHttp("https://www.store.example/api/admin/order/statistics", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String s) {
                try {
                    JSONObject jsonObject=new JSONObject(s);
                    int status=jsonObject.optInt("status");
                    if (status==200){
                        DetailedStatisticsBean bean=gson.fromJson(s, DetailedStatisticsBean.class);
                        // The ""+ prefix turns each value into text before setText, for the same
                        // resource-id reason; today, "Pro" and month figures fill the three amount
                        // fields and, below, the three count fields.
                        binding.textToday.setText(""+bean.getData().getTodayPrice());//今日金额
                        binding.textYesterday.setText(""+bean.getData().getProPrice());
                        binding.textMonth.setText(""+bean.getData().getMonthPrice());
                        binding.textTodayNum.setText(""+bean.getData().getTodayCount());//今日笔数
                        binding.textYesterdayNum.setText(""+bean.getData().getProCount());
                        binding.textMonthNum.setText(""+bean.getData().getMonthCount());

                    }else{
                        // On a non-200 status the six fields keep their layout defaults.
                        ToastUtil.shortToast(context,jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while parsing or binding ends here with the generic failure
                    // toast.
                    ToastUtil.shortToast(context,"数据加载失败");
                }
            }
        });
    }

    /*
     * 订单数据
     */
    private void getBottomListData() {
        // Fetches page 1 with at most 15 rows, once; this screen has no load-more.
        new HttpUtils().getHttp("https://www.store.example/api/admin/order/data?page=1&limit=15", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String s) {
                try {
                    JSONObject jsonObject=new JSONObject(s);
                    int status=jsonObject.optInt("status");
                    if (status==200){
                        StatisticsListBean bean=gson.fromJson(s,StatisticsListBean.class);
                        List<StatisticsListBean.DataBean> list=bean.getData();
                        // A null data array throws inside the try, so it ends in the failure
                        // toast.
                        lists.addAll(list);
                        adapter.notifyDataSetChanged();
                    }else{
                        ToastUtil.shortToast(context,jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.shortToast(context,"数据加载失败");
                }
            }
        });
    }
}
