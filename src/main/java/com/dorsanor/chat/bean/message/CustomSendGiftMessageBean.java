/*
 * Turns the custom payload of a received chat message into gift fields and a prompt string, with
 * the same parse-then-setExtra flow as CustomOrderBuyMessageBean. onProcessMessage decodes the
 * bytes, parses them with Gson into a map declared as String to String, reads the prompt from the
 * key tTips, and stores "false" for the two flags and "" for the two icons when their keys are
 * missing. onGetDisplayString returns the prompt.
 */
package com.dorsanor.chat.bean.message;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.dorsanor.chat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.dorsanor.chat.bean.message.reply.TUIReplyQuoteBean;

import java.util.HashMap;

public class CustomSendGiftMessageBean extends TUIMessageBean {

    /**
     * Starting prompt, replaced on every onProcessMessage call; afterwards it is null whenever the
     * payload has no tTips key or fails to parse.
     */
    private String tTips = "您收到一份来自好友的礼物";//提示消息

    private String giftIcon;//礼物图标

    private String giftCoin;

    private String number;//礼物个数

    private String name;//礼物名称

    private String is_new;

    private String is_limit;

    private String limit_icon;//限定图标

    private String new_icon;//新品图标

    public String getGiftCoin() {
        return giftCoin;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getIs_limit() {
        return is_limit;
    }

    public String getIs_new() {
        return is_new;
    }

    public String getLimit_icon() {
        return limit_icon;
    }

    public String getName() {
        return name;
    }

    public String getNew_icon() {
        return new_icon;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }

    public String gettTips() {
        return tTips;
    }

    @Override
    public String onGetDisplayString() {
        return tTips;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // new String(byte[]) decodes with the platform default charset.
        String str = new String(v2TIMMessage.getCustomElem().getData());
        // Cleared first, so a parse failure or a null parse result leaves the prompt null for both
        // onGetDisplayString and setExtra.
        tTips = null;
        try {
            Gson gson = new Gson();
            HashMap<String, String> dataMap = gson.fromJson(str, HashMap.class);
            if (dataMap != null) {
                // Values are assigned directly without String.valueOf, so missing keys such as
                // giftCoin or name leave a real null rather than the text "null".
                tTips = dataMap.get("tTips");
                giftCoin = dataMap.get("giftCoin");
                giftIcon = dataMap.get("giftIcon");
                number = dataMap.get("number");
                name = dataMap.get("name");
                is_new = dataMap.get("is_new");
                is_limit = dataMap.get("is_limit");
                // With no is_new or is_limit key the flag becomes the text "false"; the two icons
                // below fall back to "".
                if (dataMap.get("is_new") != null) {
                    is_new = dataMap.get("is_new");
                } else {
                    is_new = "false";
                }
                if (dataMap.get("is_limit") != null) {
                    is_limit = dataMap.get("is_limit");
                } else {
                    is_limit = "false";
                }
                if (dataMap.get("new_icon") != null) {
                    new_icon = dataMap.get("new_icon");
                } else {
                    new_icon = "";
                }
                if (dataMap.get("limit_icon") != null) {
                    limit_icon = dataMap.get("limit_icon");
                } else {
                    limit_icon = "";
                }
            }
        } catch (JsonSyntaxException e) {
            // The log tag matches the order bean's; the syntax error comes from fromJson before
            // any field is assigned, so earlier gift values remain.
            Log.i("customerOrder", e.getMessage());
        }
        // Reached on every path, so setExtra gets null after a failed parse.
        setExtra(tTips);
    }

    public void setGiftCoin(String giftCoin) {
        this.giftCoin = giftCoin;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setIs_limit(String is_limit) {
        this.is_limit = is_limit;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public void setLimit_icon(String limit_icon) {
        this.limit_icon = limit_icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNew_icon(String new_icon) {
        this.new_icon = new_icon;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void settTips(String tTips) {
        this.tTips = tTips;
    }
}
