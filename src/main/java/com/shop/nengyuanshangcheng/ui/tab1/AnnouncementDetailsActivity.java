/*
 * Loads one announcement by the id passed in the launching intent, fills in the title and publish
 * time, and renders the HTML body in a web view. The network callback first checks the status
 * field with org.json and only then maps the whole response with the inherited gson instance. Any
 * other status shows the server's msg. Before display, the HTML is rewritten with Jsoup so media
 * fits the screen width and all text uses one font size.
 */
package com.shop.nengyuanshangcheng.ui.tab1;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.AnnouncementDetail;
import com.shop.nengyuanshangcheng.databinding.ActivityAnnouncementDetailsBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 公告详情页
 */
public class AnnouncementDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAnnouncementDetailsBinding binding;
    /**
     * Read from the "id" extra in initData; it is -1 when the extra is absent.
     */
    private int announcementId;//公告ID

    @Override
    protected View getLayoutId() {
        binding = ActivityAnnouncementDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        ((TextView)findViewById(R.id.tv_title)).setText("公告详情");
        findViewById(R.id.fl_back).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //得到跳转值
        Intent intent = getIntent();
        announcementId = intent.getIntExtra("id",-1);
        /**
         * 公告详情获取
         */
        getAnnouncementDetails();
    }

    //公告详情获取*****************************************
    private void getAnnouncementDetails(){
        HttpUtils httpUtils = new HttpUtils();
        // The id is appended as the last path segment of the request URL.
        httpUtils.getHttp("https://www.store.example/api/v2/article/detail/" + announcementId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String jsonData) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    if (jsonObject.optInt("status") == 200){
                        AnnouncementDetail announcementDetail = gson.fromJson(jsonData, AnnouncementDetail.class);
                        AnnouncementDetail.DataBean.InfoBean info = announcementDetail.getData().getInfo();

                        binding.tvName.setText(info.getTitle());
                        binding.tvTime.setText("发布时间："+info.getAdd_time());
                        setWeb(info.getContent());
                    }else{
                        ToastUtil.shortToast(context,jsonObject.optString("msg"));
                    }
                }catch (Exception e){
                    // Parse or mapping failures are only printed, and the detail views keep their
                    // layout defaults.
                    e.printStackTrace();
                }
            }
        });
    }

    //设置详情
    private void setWeb(String html){
        // Jsoup.parse wraps a fragment in html, head and body elements, so doc.body() below is
        // present even for a bare snippet.
        Document doc = Jsoup.parse(html);
        Elements videos = doc.getElementsByTag("video");
        for (Element video : videos) {
            video.attr("width","100%").attr("height","auto");
        }
        Elements elements = doc.getElementsByTag("img");
        for (int i = 0; i < elements.size(); i++) {
            Element imgElement = elements.get(i);
            // This replaces any style already on the image rather than adding to it.
            imgElement.attr("style","max-width: 100%; height: auto;");
        }

        // getAllElements also includes body itself, and this pass runs after the image pass. An
        // image therefore ends with "max-width: 100%; height: auto; font-size: 13px;", while an
        // element that had no style gets just " font-size: 13px;".
        for (Element element : doc.body().getAllElements()) {
            String oldStyle = element.attr("style");
            String newStyle = oldStyle + " font-size: 13px;";
            element.attr("style", newStyle);
        }
        // The rewritten document is rendered as UTF-8 HTML with no base URL and no history URL.
        binding.tvContent.loadDataWithBaseURL(null,doc.toString(),"text/html","UTF-8",null);
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId==R.id.fl_back){
            finish();
        }
    }
}
