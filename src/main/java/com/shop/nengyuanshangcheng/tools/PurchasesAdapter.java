/*
 * RecyclerView adapter for inquiry orders. Each row shows number, title, status, start and end
 * times, and an offer count, plus a state line driven by getIs_expire. In state 1 a CountDownTimer
 * per row counts down to the end time. Each ViewHolder owns at most one timer: startCountdown
 * cancels the old one before making another, and recycling cancels and clears it. The detail
 * button opens PurchaseDetailsPageActivity with the row's id. updateData swaps the list, and
 * addData appends to it.
 */
package com.shop.nengyuanshangcheng.tools;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.bean.PurchasesBean;
import com.shop.nengyuanshangcheng.ui.tab4.PurchaseDetailsPageActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PurchasesAdapter extends RecyclerView.Adapter<PurchasesAdapter.ViewHolder> {

    /**
     * Kept as the caller passed it. addData appends to this same list object.
     */
    private List<PurchasesBean.DataBean.ListBean> orderList;
    private Context context;
    /**
     * Used by startCountdown to parse getEnd_time. A string in another format throws
     * ParseException, which leaves the row's state line untouched.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());


    public PurchasesAdapter(Context context, List<PurchasesBean.DataBean.ListBean> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchases_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PurchasesBean.DataBean.ListBean data = orderList.get(position);

        holder.tv_order_num.setText("询价单号："+data.getNo());
        // Every status other than 0 is shown as quoted.
        holder.tv_status.setText(data.getStatus()==0?"待报价":"已报价");
        holder.tv_name.setText("询价名称：        "+data.getTitle());
        holder.tv_start.setText("询价开始时间："+data.getStart_time());
        holder.tv_end.setText("询价结束时间："+data.getEnd_time());
        // The count view is set back to VISIBLE in the other branch because a recycled holder may
        // have been hidden for an earlier row.
        if (data.getStatus() == 0){
            holder.tv_count.setVisibility(View.GONE);
        }else {
            holder.tv_count.setVisibility(View.VISIBLE);
            holder.tv_count.setText("报价数量：        "+data.getOffer_num());
        }
        // 判断是否过期
        if (data.getIs_expire() == 0) {
            holder.imaStart.setImageResource(R.drawable.count_end);
            holder.tv_more.setTextColor(context.getResources().getColor(R.color.c999999));
            holder.tv_more.setText("本次询价未开始");
        } else if (data.getIs_expire() == 1) {
            // Only state 1 starts a timer. States 0 and 2 set fixed grey text and the end icon.
            startCountdown(data.getEnd_time(), holder.imaStart, holder.tv_more, holder);
        } else if (data.getIs_expire() == 2) {
            holder.imaStart.setImageResource(R.drawable.count_end);
            holder.tv_more.setTextColor(context.getResources().getColor(R.color.c999999));
            holder.tv_more.setText("本次询价已结束");
        }
        // The lambda captures this position's data, so each bind installs a listener carrying the
        // current id.
        holder.tv_detail.setOnClickListener(v->{
            Intent intent = new Intent(context, PurchaseDetailsPageActivity.class);
            intent.putExtra("id", data.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // orderList must be non-null, because the constructor and updateData store it as given.
        return orderList.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // 取消倒计时器
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_order_num, tv_name, tv_start, tv_end,tv_count,tv_detail,tv_status;
        TextView tv_more;
        ImageView imaStart;
        CountDownTimer countDownTimer; // 用于倒计时

        public ViewHolder(View itemView) {
            super(itemView);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            tv_order_num = itemView.findViewById(R.id.tv_order_num);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_start = itemView.findViewById(R.id.tv_start);
            tv_end = itemView.findViewById(R.id.tv_end);
            tv_count = itemView.findViewById(R.id.tv_count);
            imaStart = itemView.findViewById(R.id.imaStart);
            tv_more = itemView.findViewById(R.id.tv_more);
        }
    }

    private void startCountdown(String endTime, ImageView imaStart, TextView countdownTextView, ViewHolder holder) {
        try {
            // 解析截止时间
            Date endTimeDate = dateFormat.parse(endTime);
            if (endTimeDate == null) return;

            // 计算剩余时间
            long currentTime = System.currentTimeMillis();
            // Zero or negative means the end time has passed, which takes the else branch below.
            long timeRemaining = endTimeDate.getTime() - currentTime;

            // 取消上一个倒计时器，防止重复计时
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }

            if (timeRemaining > 0) {
                // 启动新的倒计时
                holder.countDownTimer = new CountDownTimer(timeRemaining, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division drops the partial second, e.g. 4999 ms shows as 4
                        // seconds.
                        long timeLeftInSeconds = millisUntilFinished / 1000;
                        imaStart.setImageResource(R.drawable.down_time); // 开始图标
                        countdownTextView.setTextColor(context.getResources().getColor(R.color.red));
                        countdownTextView.setText("倒计时：" + formatTime(timeLeftInSeconds));
                    }

                    @Override
                    public void onFinish() {
                        imaStart.setImageResource(R.drawable.count_end); // 结束图标
                        countdownTextView.setTextColor(context.getResources().getColor(R.color.c999999));
                        countdownTextView.setText("本次询价已结束");
                    }
                };
                holder.countDownTimer.start();
            } else {
                // 过期状态
                imaStart.setImageResource(R.drawable.count_end); // 结束图标
                countdownTextView.setTextColor(context.getResources().getColor(R.color.c999999));
                countdownTextView.setText("本次询价已结束");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits seconds into days, hours, minutes and seconds. For example, 90061 s gives 90061/86400
     * = 1 day, 5661/3600 = 1 hour, (90061 % 3600)/60 = 1 minute, 1 second, i.e. "1天01时01分01秒".
     */
    private String formatTime(long seconds) {
        long days = seconds / (24 * 3600);
        long hours = (seconds % (24 * 3600)) / 3600;
        long minutes = (seconds % 3600) / 60;
        long sec = seconds % 60;
        return String.format("%d天%02d时%02d分%02d秒", days, hours, minutes, sec);
    }


    // 更新数据的方法
    public void updateData(List<PurchasesBean.DataBean.ListBean> newOrderList) {
        this.orderList = newOrderList;
        // Every visible row is rebound, which also restarts countdowns through startCountdown.
        notifyDataSetChanged(); // 刷新数据
    }

    // 追加数据
    public void addData(List<PurchasesBean.DataBean.ListBean> moreData) {
        // The size is read before addAll, so the inserted range starts at the old size and covers
        // moreData.size() rows, e.g. 10 existing + 5 new notifies positions 10–14.
        int startPosition = orderList.size(); // 原始数据长度
        orderList.addAll(moreData); // 添加新数据
        notifyItemRangeInserted(startPosition, moreData.size()); // 通知适配器刷新
    }
}
