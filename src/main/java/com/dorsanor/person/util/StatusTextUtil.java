/*
 * Maps an order status code to its label text; any code not listed gives an empty string.
 */
package com.dorsanor.person.util;

public class StatusTextUtil {

    /**
     * A single static field holds the result of the latest call, and every call writes to it.
     */
    private static String statusText;
    public static String getStatusText(int status){

        switch (status) {

            case -1:
                statusText = "已取消";
                break;
            case 0:
                statusText = "待支付";
                break;
            case 1:
                statusText = "待接单";
                break;
            case 2:
                statusText = "已接单";
                break;
            case 3:
                statusText = "等待退款";
                break;
            case 4:
                statusText = "拒绝退款";
                break;
            case 5:
                statusText = "同意退款";
                break;
            case 6:
                statusText = "等待平台受理";
                break;
            case 7:
                statusText = "已同意部分退款";
                break;
            case -2:
                statusText = "已完成";
                break;
            case -3:
                statusText = "已拒绝";
                break;
            case -4:
                statusText = "已超时";
                break;
            // Unlisted codes, such as 8 or -5, return "".
            default:
                statusText = "";
                break;
        }
        return statusText;
    }
}
