/*
 * Loads the top consumers for a user from the server and shows them in a list. s() reads the user
 * id from the arguments, sets up the list and adapter, then starts the request. The callback
 * parses the response into beans and either fills the adapter or shows an empty view.
 */
package com.dorsanor.heishi.fragment.home

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentUserTrueLoveBinding
import com.dorsanor.heishi.model.UserTrueLoveBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.utils.WidgetUtils

@Page(name = "真爱榜", anim = CoreAnim.slide)
class UserTrueLoveFragment : BaseFragment<FragmentUserTrueLoveBinding?>() {

    /**
     * Stays 0 when the arguments carry no "userId", since that value is passed as the default.
     */
    private var userId = 0

    companion object {}

    private lateinit var adapterTrueLove: TrueLoveAdapter

    override fun s() {
        userId = requireArguments().getInt("userId", userId)
        adapterTrueLove = TrueLoveAdapter(null)
        // Sets up the list with a 1dp size and the white color.
        WidgetUtils.initRecyclerView(
            binding?.listTrueLove!!,
            DensityUtils.dp2px(d(), 1f),
            ContextCompat.getColor(d()!!, R.color.white)
        )
        binding?.listTrueLove?.adapter = adapterTrueLove
        // Runs last because the callback uses the lateinit adapter, which must already be set.
        getTopConsumerUsers()
    }

    private fun getTopConsumerUsers() {
        NewHttpUtils.getTopConsumers(userId.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                // A nonzero code or null data leaves the list untouched, with no empty view.
                if (code == 0 && data != null) {
                    val listType = object : TypeToken<List<UserTrueLoveBean>>() {}.type
                    // The data's string form is parsed as a JSON array of beans.
                    val trueLoveUserList = Gson().fromJson<List<UserTrueLoveBean>>(data.toString(), listType)
                    if (trueLoveUserList.isEmpty()) {
                        adapterTrueLove.setEmptyView(R.layout.item_halfway_empty_view)
                    }else{
                        adapterTrueLove.setList(trueLoveUserList)
                    }
                }
            }
        })
    }

}
