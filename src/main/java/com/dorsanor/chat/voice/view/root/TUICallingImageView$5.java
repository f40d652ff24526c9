/*
 * HTTP callback for the gift list. It splits the response's list array into pages of up to 8
 * GiftBean objects and adds them to the owner's shared giftGroups. It then publishes the pages to
 * the GiftInfo singleton and makes the given layout open the gift dialog when tapped. The userId
 * and coin captured at construction are read later by TUICallingImageView$5$1 when that click
 * happens.
 */
package com.dorsanor.chat.voice.view.root;

import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorsanor.chat.bean.GiftBean;
import com.dorsanor.chat.bean.GiftInfo;
import com.dorsanor.common.http.NewHttpCallBack;

import java.util.ArrayList;
import java.util.List;

class TUICallingImageView$5 extends NewHttpCallBack {
    final TUICallingImageView owner;

    final LinearLayout layout;

    final String userId;

    /**
     * Balance fetched before the gift list was requested; it is shown in the dialog until a send
     * returns a newer balance.
     */
    final String coin;

    TUICallingImageView$5(TUICallingImageView owner, LinearLayout layout, String userId, String coin) {
        this.owner = owner;
        this.layout = layout;
        this.userId = userId;
        this.coin = coin;
    }

    @Override
    public void onSuccess(int code, String message, Object data) {
        if (code == 0 && data != null) {
            JSONObject jsonObject = JSON.parseObject(data.toString());
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            int size = jsonArray.size();
            // Page count worked through: 19 gifts gives remainder 3, so groupNumber = (19 - 3) / 8
            // + 1 = 3, with pages of 8, 8 and 3. 16 gifts gives remainder 0 and 2 full pages. 0
            // gifts gives 0 pages.
            int remainder = size % 8;
            int groupNumber = (jsonArray.size() % 8 == 0) ? (size / 8) : ((size - remainder) / 8 + 1);
            for (int i = 0; i < groupNumber; i++) {
                // Only the last page is short, and only when the size is not a multiple of 8.
                int row = (i == groupNumber - 1 && remainder != 0) ? remainder : 8;
                List<GiftBean> giftList = new ArrayList<>();
                for (int j = 0; j < row; j++) {
                    GiftBean giftBean = new GiftBean();
                    // Index i * 8 + j walks the flat array in order; for example, page 1 item 2
                    // reads element 10.
                    JSONObject jsonObjectItem = jsonArray.getJSONObject(i * 8 + j);
                    // Integer.parseInt throws NumberFormatException if an id string is not
                    // numeric, which stops the parse partway.
                    giftBean.setId(Integer.parseInt(jsonObjectItem.getString("id")));
                    giftBean.setType(jsonObjectItem.getString("type"));
                    giftBean.setGiftname(jsonObjectItem.getString("giftname"));
                    giftBean.setNeedcoin(jsonObjectItem.getString("needcoin"));
                    giftBean.setGifticon(jsonObjectItem.getString("gifticon"));
                    giftBean.setSwftype(jsonObjectItem.getString("swftype"));
                    giftBean.setSwf(jsonObjectItem.getString("swf"));
                    giftBean.setSwftime(jsonObjectItem.getString("swftime"));
                    giftBean.setIs_new(jsonObjectItem.getString("is_new"));
                    giftBean.setIs_limit(jsonObjectItem.getString("is_limit"));
                    giftBean.setNew_icon(jsonObjectItem.getString("new_icon"));
                    giftBean.setLimit_icon(jsonObjectItem.getString("limit_icon"));
                    // Only the first gift of the first page starts as chosen, matching the default
                    // selection that showGiftDialog makes.
                    if (i == 0 && j == 0) {
                        giftBean.setChoose(true);
                    } else {
                        giftBean.setChoose(false);
                    }
                    giftList.add(j, giftBean);
                }
                // Inserting at index i puts this response's pages ahead of any pages giftGroups
                // already holds.
                owner.giftGroups.add(i, giftList);
            }
            // An empty list array adds no pages, so nothing is published and no click handler is
            // bound.
            if (owner.giftGroups.isEmpty()) {
                return;
            }
            GiftInfo.getInstance().setGiftBeanList(owner.giftGroups);
            if (owner.giftGroups.size() > 0) {
                // The listener reads userId and coin from this callback when it is tapped.
                layout.setOnClickListener(new TUICallingImageView$5$1(this));
            }
        }
    }
}
