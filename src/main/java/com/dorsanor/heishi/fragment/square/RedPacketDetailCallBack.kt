/*
 * Handles the red packet record request. On an error or a network failure, it dismisses the
 * fragment's loader and shows a toast. On success, it parses data into a RedPacketDetailBean and
 * hands it to the callback.
 */
package com.dorsanor.heishi.fragment.square

import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.interfaces.ParseJsonCallBack
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.model.RedPacketDetailBean
import com.xuexiang.xaop.annotation.Safe
import com.xuexiang.xpage.utils.GsonUtils
import com.xuexiang.xui.utils.XToastUtils

class RedPacketDetailCallBack(private val fragment: BaseRequestFragment<*>, private val back: ParseJsonCallBack<RedPacketDetailBean>) : NewHttpCallBack() {

    override fun onError(code: Int, msg: String) {
        fragment.dismissLoader()
        XToastUtils.error(msg)
    }

    override fun onNetError() {
        fragment.dismissLoader()
        XToastUtils.error("请求超时")
    }

    @Safe("requestSuccess")
    override fun onSuccess(code: Int, msg: String, data: Any?) {
        // Parsing is skipped when code is nonzero, data is null or the fragment is destroyed, so
        // onParsed never runs against views that are gone.
        if (code == 0 && data != null && !fragment.destroyed) {
            val model = GsonUtils.fromJson<RedPacketDetailBean>(data.toString(), RedPacketDetailBeanToken().type)
            back.onParsed(model)
        }
    }
}
