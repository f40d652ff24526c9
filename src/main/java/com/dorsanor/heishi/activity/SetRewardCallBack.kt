/*
 * Shows a toast when a reward request returns: a fixed "reward succeeded" message for code 0,
 * otherwise the message the server sent.
 */
package com.dorsanor.heishi.activity

import com.dorsanor.common.http.NewHttpCallBack
import com.xuexiang.xui.utils.XToastUtils

class SetRewardCallBack : NewHttpCallBack() {
    override fun onSuccess(code: Int, msg: String, data: Any?) {
        if (code == 0) {
            XToastUtils.toast("打赏成功")
        } else {
            XToastUtils.toast(msg)
        }
    }
}
