/*
 * Shows one user's dynamics as a paged list with like, delete, topic and detail actions. initData
 * reads the userId argument, compares it with the logged-in user to set isSelf, wires the click
 * listeners and requests page 1. Each load-more increments page and calls getDynamics, whose
 * DynamicsCallBack hands the parsed list to onParsed. onParsed reads the same page field to decide
 * whether to replace or append, so page must change before each request is sent. Like and delete
 * results update the adapter in place.
 */
package com.dorsanor.heishi.fragment.home

import android.os.Bundle
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.TipsDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.interfaces.ParseJsonCallBack
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.databinding.FragmentUserDynamicBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.fragment.square.TopicDynamicFragment
import com.dorsanor.heishi.model.UserDynamicsBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.common.StringUtils
import com.xuexiang.xutil.net.JSONUtils

/**
 * 个人动态
 */
@Page(name = "用户动态", anim = CoreAnim.slide)
class UserDynamicFragment : BaseRequestFragment<FragmentUserDynamicBinding>() {

    companion object {

        /**
         * Stores the user id under "userId"; initData reads it back with requireArguments, which
         * throws if the fragment was created without arguments.
         */
        @JvmStatic
        fun newInstance(userId: Int): UserDynamicFragment {
            val fragment = UserDynamicFragment()
            val args = Bundle()
            args.putInt("userId", userId)
            fragment.setArguments(args)
            return fragment
        }

    }

    // 用户id
    private var userId = 0

    // 是否自己
    private var isSelf = false
    private lateinit var userInfo: UserInfo

    private lateinit var adapter: DynamicsAdapter
    /**
     * One-based page index sent to the server; only pull-up load-more ever changes it.
     */
    private var page = 1

    override fun initData() {
        userInfo = UserInfo.getInstance()
        userId = requireArguments().getInt("userId", userId)
        // The logged-in id is a string and is converted to an int for the comparison, so userId 42
        // and id "42" give true; the flag is passed to DynamicsAdapter.
        isSelf = userId == StringUtils.toInt(userInfo.id)

        adapter = DynamicsAdapter(isSelf)
        // Child clicks reach the listener below only for these registered view ids.
        adapter.addChildClickViewIds(R.id.tvLabel, R.id.layoutLike, R.id.layoutDelete)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as UserDynamicsBean
            when (view.id) {
                R.id.tvLabel -> {
                    // 话题
                    val args = Bundle()
                    args.putInt("topicId", item.topic_id)
                    args.putString("topicName", item.topic_name)
                    createPageWithArgs(TopicDynamicFragment::class.java, args)
                }
                R.id.layoutLike -> addLike(position, item)
                R.id.layoutDelete -> {
                    // 删除
                    val dialog = TipsDialog(
                        requireActivity()
                    ) { deleteDynamic(item) }
                    dialog.show()
                    dialog.setMessageText("确定删除该条动态吗？")
                }
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            // 动态详情
            val item = adapter.data[position] as UserDynamicsBean
            // An itemType of 3 opens the video dynamic page; every other type opens the square
            // detail page.
            if (item.itemType == 3) {
                RouterUtil.navigateToVideoDynamic(item.id)
            } else {
                RouterUtil.navigateToSquareDetail(item.id)
            }
        }

        binding ?.listDynamic?.applyBorder(
            getPageContext()!!,
            1f,
            R.color.color_F8F8F8
        )
        binding ?.listDynamic?.adapter = adapter

        // Pull-to-refresh is disabled, so nothing here resets page back to 1.
        binding ?.refreshLayout?.setEnableRefresh(false)
        binding ?.refreshLayout?.setOnLoadMoreListener {
            // Incremented before the request, for example from 1 to 2, so that onParsed sees page
            // 2 and appends.
            page = page.plus(1)
            getDynamics()
        }

        getDynamics()
    }

    /**
     * 点赞
     */
    private fun addLike(position: Int, item: UserDynamicsBean) {
        NewHttpUtils.addDynamicLike(
            userInfo.id,
            item.id.toString(),
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    if (0 == code && null != data) {
                        // The server returns the new like state and count, which default to 0 if
                        // missing; the item is updated in place and only the row at the clicked
                        // position is redrawn.
                        val islike = JSONUtils.getInt(data.toString(), "islike", 0)
                        val likes = JSONUtils.getInt(data.toString(), "likes", 0)
                        item.islike=islike
                        item.likes=likes
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        )
    }

    private fun deleteDynamic(item: UserDynamicsBean) {
        NewHttpUtils.deleteDynamic(
            userInfo.id,
            item.id.toString(),
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    if (0 == code) {
                        // Removed by object rather than by position, so the click position is not
                        // needed here.
                        adapter.remove(item)
                    } else {
                        XToastUtils.toast(msg)
                    }
                }
            }
        )
    }

    private fun getDynamics() {
        NewHttpUtils.getDynamics(
            UserInfo.getInstance().id,
            userId.toString(),
            page.toString(),
            DynamicsCallBack(
                this,
                object : ParseJsonCallBack<List<UserDynamicsBean>> {
                    override fun onParsed(list: List<UserDynamicsBean>) {
                        // Page 1 replaces the whole list. When it is empty, the empty view is set
                        // and the list is cleared.
                        if (1 == page) {
                            if (list.isEmpty()) {
                                adapter.setEmptyView(R.layout.item_halfway_empty_view)
                                adapter.setList(list)
                            } else {
                                adapter.setList(list)
                                binding ?.refreshLayout?.finishLoadMore()
                            }
                        } else {
                            // An empty later page marks the end, and further load-more attempts
                            // are stopped.
                            if (list.isEmpty()) {
                                binding ?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                adapter.addData(list)
                                binding ?.refreshLayout?.finishLoadMore()
                            }
                        }
                    }
                }
            )
        )
    }

}
