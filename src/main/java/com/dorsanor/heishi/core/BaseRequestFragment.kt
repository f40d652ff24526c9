/*
 * A base fragment for screens that make network requests. getCleverCallBack builds an HTTP
 * callback: on success it turns the payload into a typed object for a ParseJsonCallBack, and on
 * failure it closes the loader and shows a toast. onViewCreated and onDestroyView switch the
 * destroyed flag, and only the success path checks it, so error toasts still appear after the view
 * is gone.
 */
package com.dorsanor.heishi.core

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.interfaces.ParseJsonCallBack
import com.xuexiang.xaop.annotation.Safe
import com.xuexiang.xui.utils.XToastUtils

//封装网络请求的Fragment
abstract class BaseRequestFragment<Binding : ViewBinding> : BaseFragment<Binding>() {

    /**
     * Set when the view is destroyed and cleared when it is created again, so responses arriving without a view are dropped.
     */
    var destroyed = false
        private set

    //失败时关闭加载框并提示；成功时仅在页面未销毁时解析数据并回调
    inline fun <reified T> getCleverCallBack(callBack: ParseJsonCallBack<T>): NewHttpCallBack {
        return object : NewHttpCallBack() {

            override fun onError(code: Int, msg: String) {
                dismissLoader()
                XToastUtils.error(msg)
            }

            override fun onNetError() {
                dismissLoader()
                XToastUtils.error("请求超时")
            }

            @Safe("requestSuccess")
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                // Only code 0 with non-null data is parsed. Any other success code, or null data,
                // is dropped without closing the loader here.
                if (code == 0 && data != null && !destroyed) {
                    // Because T is reified, TypeToken keeps the full generic type, so List<Foo>
                    // parses as Foo items and not as raw maps. The JSON parsed is the text from
                    // data.toString().
                    callBack.onParsed(Gson().fromJson<T>(data.toString(), object : TypeToken<T>() {}.type))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is reset after super, so a view re-created from the back stack accepts
        // responses again.
        destroyed = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyed = true
    }

}
