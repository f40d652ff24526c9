/*
 * Click listener that opens the owner's gift dialog for the callback's userId. It shows the
 * balance from coinBuilder when that is non-empty, and otherwise the coin fetched before the gift
 * list.
 */
package com.dorsanor.chat.voice.view.root;

import android.text.TextUtils;
import android.view.View;

class TUICallingImageView$5$1 implements View.OnClickListener {

    final TUICallingImageView$5 host;

    TUICallingImageView$5$1(TUICallingImageView$5 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // coinBuilder is empty until a gift send succeeds, so the first open shows host.coin and
        // later opens show the balance the server returned.
        host.owner.showGiftDialog(host.userId, TextUtils.isEmpty(host.owner.coinBuilder) ? host.coin : host.owner.coinBuilder.toString());
    }
}
