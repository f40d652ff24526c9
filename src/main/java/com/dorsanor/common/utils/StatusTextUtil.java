/*
 * Maps an order status code to its Chinese display label, from -4 (timed out) up to 7 (partial
 * refund agreed).
 */
package com.dorsanor.common.utils;

public class StatusTextUtil {

    public static String getStatusText(int status) {
        // Any code outside -4 to 7 returns this empty string, never null.
        String text = "";
        switch (status) {
            case -4:
                text = "已超时";
                break;
            case -3:
                text = "已拒绝";
                break;
            case -2:
                text = "已完成";
                break;
            case -1:
                text = "已取消";
                break;
            case 0:
                text = "待支付";
                break;
            case 1:
                text = "待接单";
                break;
            case 2:
                text = "已接单";
                break;
            case 3:
                text = "等待退款";
                break;
            case 4:
                text = "拒绝退款";
                break;
            case 5:
                text = "同意退款";
                break;
            case 6:
                text = "等待平台受理";
                break;
            case 7:
                text = "已同意部分退款";
                break;
        }

        return text;
    }

}
