/*
 * Shows a paged list of dynamics for one topic, taken from the fragment arguments, with like,
 * follow, chat, video and detail actions on each item. initViews sets up the adapter's click
 * routing and ties pull-to-refresh and load-more to loadDynamics through the shared page counter.
 * It then loads page 1. addLike and followUser send a request, copy the server's new state into
 * the clicked bean in place, and redraw only that row.
 */
package com.dorsanor.heishi.fragment.square

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.chat.IMManger
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.adapter.SquareAdapter
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentTopicDynamicBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.fragment.home.UserDetailFragment
import com.dorsanor.heishi.model.UserDynamicsBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xutil.net.JSONUtils

@Page(name = "标签动态页", anim = CoreAnim.slide)
class TopicDynamicFragment : BaseFragment<FragmentTopicDynamicBinding>() {

    /**
     * getInt returns 0 when the argument is absent, so 0 is also what gets requested then.
     */
    private var topicId = 0

    private var topicName = ""

    /**
     * Refresh, load-more and the loadDynamics callback all share this value. The callback reads it
     * when the response arrives, not when the request was sent.
     */
    private var page = 1

    private lateinit var squareAdapter: SquareAdapter

    private lateinit var userInfo: UserInfo

    override fun initViews() {
        userInfo = UserInfo.getInstance()

        // requireArguments throws if the fragment was created without an arguments bundle.
        topicId = requireArguments().getInt("topicId")
        // Keeps the initial value when the argument is missing or null.
        topicName = requireArguments().getString("topicName") ?: topicName

        binding?.titleBar?.let { titleBar ->
            titleBar
                .setLeftClickListener {
                    popToBack()
                }
                .setTitle(topicName)
        }

        squareAdapter = SquareAdapter().apply {
            // Only these view ids reach the child listener; taps anywhere else in a row go to the
            // item click listener.
            addChildClickViewIds(
                R.id.ivAvatar,
                R.id.ivFollow,
                R.id.layoutVideo,
                R.id.layoutLike,
                R.id.layoutComment,
                R.id.layoutChat
            )

            setOnItemChildClickListener { adapter, view, position ->
                val item = squareAdapter.data[position] as UserDynamicsBean
                when (view.id) {
                    R.id.layoutVideo -> {
                        RouterUtil.navigateToVideoPlay(
                            item.video_t,
                            Uri.parse(item.video)
                        )
                    }
                    R.id.ivAvatar -> {
                        // Hands the author's uid to the detail page under the key "userId".
                        openPage(UserDetailFragment::class.java, "userId", item.uid)
                    }
                    R.id.layoutChat -> {
                        IMManger.openC2CChat(
                            requireActivity(),
                            item.uid.toString(),
                            item.user_nickname
                        )
                    }
                    R.id.ivFollow -> {
                        followUser(position, item)
                    }
                    R.id.layoutLike -> {
                        addLike(position, item)
                    }
                    R.id.layoutComment -> {
                        RouterUtil.navigateToSquareDetail(item.id)
                    }
                }
            }

            setOnItemClickListener { adapter, view, position ->
                val item = squareAdapter.data[position] as UserDynamicsBean
                RouterUtil.navigateToSquareDetail(item.id)
            }

        }

        binding?.listTopicDynamic?.apply {
            applyBorder(
                baseContext!!,
                1.0f,
                R.color.color_F8F8F8
            )
        }

        binding?.listTopicDynamic?.setAdapter(squareAdapter)

        binding?.refreshLayout
            ?.setOnRefreshListener {
                // Resetting to 1 makes the callback take the replace branch instead of appending.
                page = 1

                loadDynamics()
            }
            ?.setOnLoadMoreListener {
                // The counter moves forward before the request, so the first load-more after page
                // 1 asks for page 2.
                page++

                loadDynamics()
            }

        loadDynamics()

    }

    private fun addLike(position: Int, bean: UserDynamicsBean) {
        // The server's reply carries the resulting like state and count, so the bean is never
        // toggled locally.
        NewHttpUtils.addDynamicLike(
            userInfo.id,
            bean.id.toString(),
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, response: Any?) {
                    // Only code 0 changes anything; other codes and their message are ignored.
                    if (code == 0) {
                        response?.let { value ->
                            val isLike = JSONUtils.getInt(value.toString(), "islike", 0)
                            val likes = JSONUtils.getInt(value.toString(), "likes", 0)

                            bean.islike = isLike
                            bean.likes = likes

                            // Uses the position captured at click time to redraw just that row.
                            squareAdapter.notifyItemChanged(position)
                        }
                    }
                }
            })
    }

    private fun loadDynamics() {
        // The topic id and page number are sent as strings.
        NewHttpUtils.getRecommendDynamics(
            userInfo.id,
            topicId.toString(),
            page.toString(),
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, response: Any?) {
                    if (code == 0) {
                        response?.let { value ->
                            val list =
                                Gson().fromJson<List<UserDynamicsBean>>(
                                    value.toString(),
                                    object :
                                        TypeToken<List<UserDynamicsBean>>() {}.type
                                )

                            // Page 1 replaces the list with setList. An empty first page also shows
                            // the empty view.
                            if (page == 1) {
                                // The empty view is set before setList, so an empty first page
                                // shows it instead of a blank list.
                                if (list.isEmpty()) {
                                    squareAdapter.setEmptyView(ViewUtils.createEmptyView(baseContext))
                                }
                                squareAdapter.setList(list)
                                binding?.refreshLayout?.finishRefresh()
                            } else {
                                if (list.isEmpty()) {
                                    // An empty later page stops further load-more. The page
                                    // counter stays at the empty page's number until the next
                                    // refresh resets it.
                                    binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                                } else {
                                    // Appends after the existing rows, keeping earlier pages in
                                    // place.
                                    squareAdapter.addData(list)
                                    binding?.refreshLayout?.finishLoadMore()
                                }
                            }
                        }
                    }
                }
            })
    }

    private fun followUser(position: Int, bean: UserDynamicsBean) {
        NewHttpUtils.attentUser(userInfo.id, bean.uid.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, response: Any?) {
                if (code == 0) {
                    response?.let { value ->
                        val isFollow = JSONUtils.getInt(value.toString(), "isattent", 0)
                        // Only isattent values 1 and 3 count as followed. For example, 3 gives 1,
                        // while 2 or a missing key (0) gives 0.
                        bean.isfollow = if (isFollow == 1 || isFollow == 3) 1 else 0
                        squareAdapter.notifyItemChanged(position)
                    }
                }
            }
        })
    }
}
