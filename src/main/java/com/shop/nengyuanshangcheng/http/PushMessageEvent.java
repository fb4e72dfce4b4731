/*
 * Carries one string code, set once in the constructor, from the poster to its EventBus
 * subscribers.
 */
package com.shop.nengyuanshangcheng.http;

/**
 * EventBus 刷新消息："1" 订单，"2" 发票抬头，"3" 售后，"4" 订单详情，"5" 采购
 */
public class PushMessageEvent {
    private String message;

    public PushMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
