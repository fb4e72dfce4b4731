package com.shop.nengyuanshangcheng.http;

/**
 * 全局常量
 */
public class ConstantValues {
    //Intent 传值的键
    public static final String PUT_ID = "put_id";
    //搜索关键字的键
    public static final String PUT_NAME = "put_name";
    //详情、购物车等页面顶部文字，由启动页按审核开关设置
    public static String topText = "精品推荐";
    //回到 MainActivity 时要显示的页：1 购物车，2 首页
    public static int main_act = 0;
    //店铺列表接口
    public static String Store = "store.php";
}
