/*
 * Turns the raw HTTP callback for the dynamics request into a typed result. Errors and network
 * failures dismiss the owning fragment's loader and show a toast. A successful response is parsed
 * from JSON into a list of UserDynamicsBean and passed to the supplied ParseJsonCallBack.
 */
package com.dorsanor.heishi.fragment.home

import com.google.gson.reflect.TypeToken
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.interfaces.ParseJsonCallBack
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.model.UserDynamicsBean
import com.xuexiang.xaop.annotation.Safe
import com.xuexiang.xpage.utils.GsonUtils
import com.xuexiang.xui.utils.XToastUtils

class DynamicsCallBack: NewHttpCallBack {

    private var fragment: BaseRequestFragment<*>? = null
    private var back: ParseJsonCallBack<List<UserDynamicsBean>>? = null

    constructor(
        fragment: BaseRequestFragment<*>?,
        back: ParseJsonCallBack<List<UserDynamicsBean>>?
    ) {
        this.fragment = fragment
        this.back = back
    }

    override fun onError(code: Int, msg: String) {
        fragment ?.dismissLoader()
        XToastUtils.error(msg)
    }

    override fun onNetError() {
        fragment ?.dismissLoader()
        XToastUtils.error("请求超时")
    }

    @Safe(value = "requestSuccess")
    override fun onSuccess(code: Int, msg: String, data: Any?) {
        // The list is parsed and delivered only when the code is 0, the payload is non-null and
        // the fragment exists and is not destroyed; otherwise the response is dropped without any
        // message.
        if (0 == code && null != data && fragment != null && !fragment!!.destroyed) {
            val list = GsonUtils.fromJson<List<UserDynamicsBean>>(
                data.toString(),
                object : TypeToken<List<UserDynamicsBean?>?>() {}.type
            )
            back?.onParsed(list)
        }
    }

}
