/*
 * Shows a paged comment list for one car and lets the user post comments, reply to a comment and
 * toggle likes. initData reads the car id and wires the send button, pull-to-refresh, load-more
 * and retry to onLoadData, which requests the page held in mPageNo. addSubscriptions handles the
 * results and replaces or extends mItems. mChatId and mMemberId hold the reply target: tapping a
 * comment sets them, and closing the keyboard or a successful post resets both to "0". A like
 * result is matched back to its item by id and flipped locally without reloading the list.
 */
package com.evsatix.auction.mvvm.freeTransaction.activity

import android.content.Intent
import android.os.Bundle
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.renmetor.base.widget.AndroidBug5487Workaround
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityFreeTransactionChatBinding
import com.evsatix.auction.mvvm.freeTransaction.adapter.FreeTransactionChatAdapter
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionChatFirstBean
import com.evsatix.auction.mvvm.freeTransaction.viewmodel.FreeTransactionChatViewModel
import com.evsatix.auction.util.FreeTransactionDrawable
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import com.zx.zxutils.util.ZXSystemUtil

/**
 * 免费交易评论
 */
class FreeTransactionChatActivity : BaseAuctionActivity<FreeTransactionChatViewModel,ActivityFreeTransactionChatBinding>() {

    companion object {
        private const val INTENT_CAR_ID = "carId"
        fun newInstance(activity: FragmentActivity, carId: String?) =
            Intent(activity, FreeTransactionChatActivity::class.java).apply {
                putExtra(INTENT_CAR_ID, carId)
            }

        /**
         * 发布评论
         */
        private const val FLAG_PUBLISH_CHAT = 1

        /**
         * 点赞
         */
        private const val FLAG_FABULOUS_CHAT = 2
    }

    /**
     * Created in initData and destroyed in onDestroy, so onDestroy relies on initData having run
     * first.
     */
    private lateinit var mAndroidBug5487Workaround : AndroidBug5487Workaround

    private var mCarId = ""

    /**
     * Next page to request. It only advances after a page arrives with data, and refresh, retry
     * and a successful post reset it to 1.
     */
    private var mPageNo = 1

    /**回复信息的id*/
    private var mChatId = "0"

    /**评论信息的会员id*/
    private var mMemberId = "0"

    /**输入内容*/
    private var content = ""

    private val mItems = ArrayList<DisplayableItem>()
    /**
     * The first lambda handles a reply tap and the second a like tap. Both cast mItems[position]
     * to FreeTransactionChatFirstBean, so the adapter must call them only for items of that type.
     */
    private val mAdapter = FreeTransactionChatAdapter(this, { position ->
        val bean = mItems[position] as FreeTransactionChatFirstBean
        // A null id or publisher becomes "", not the "0" that means no reply target.
        mChatId = bean.id ?: ""
        mMemberId = bean.publisherId ?: ""
        binding.chatBottomInput.hint = "回复@${bean.publisherName ?: ""}"
        ZXSystemUtil.openKeybord(binding.chatBottomInput)
    }, { position ->
        val bean = mItems[position] as FreeTransactionChatFirstBean
        // type asks for the opposite of the current state: 1 when the item is not yet liked, 0
        // when it already is.
        val map = arrayMapOf<String, Any>(
            "memberId" to (bean.publisherId ?: ""),
            "type" to if (bean.isFabulous) 0 else 1,
            "id" to (bean.id ?: "")
        )
        vm.fabulousChat(map, FLAG_FABULOUS_CHAT)
    })

    override fun getViewBinding(): ActivityFreeTransactionChatBinding = ActivityFreeTransactionChatBinding.inflate(layoutInflater)

    override fun getViewModel(): FreeTransactionChatViewModel = FreeTransactionChatViewModel()

    override fun onDestroy() {
        mAndroidBug5487Workaround.destroy()
        super.onDestroy()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mCarId = intent.getStringExtra(INTENT_CAR_ID).orEmpty()

        mAndroidBug5487Workaround = AndroidBug5487Workaround(this)
        // When the keyboard closes, the reply target and content are cleared and the hint is
        // restored. Any text still in the input field is left in place.
        KeyboardVisibilityEvent.registerEventListener(this) { isOpen ->
            if (!isOpen) {
                mChatId = "0"
                mMemberId = "0"
                content = ""
                binding.chatBottomInput.setHint(R.string.string_say_you_idea)
            }
        }

        /**标题*/
        binding.titleBarView.apply {
            setTitleText("评论")
            setOnBackClick { killMyself() }
        }

        binding.chatBottomSend.apply {
            background = FreeTransactionDrawable.chatSendBg()
            clickDelay {
                val str = binding.chatBottomInput.text
                // Empty input only shows a prompt and nothing is sent.
                if (str.isNullOrEmpty()) {
                    "请输入评价内容".show()
                } else {
                    content = str.toString()
                    publishChat()
                }
            }
        }

        /**没网或者空数据回点*/
        binding.statusView.setOnRetryClickListener {
            binding.statusView.showLoading()
            // The list restarts from page 1. mItems is cleared only when the new result arrives in
            // addSubscriptions.
            mPageNo = 1
            onLoadData()
        }
        binding.smartRefreshLayout.apply {
            setRefreshHeader(MaterialHeader(this@FreeTransactionChatActivity))
            setRefreshFooter(ClassicsFooter(this@FreeTransactionChatActivity))
            setOnRefreshListener {
                mPageNo = 1
                onLoadData()
            }
            setOnLoadMoreListener {
                onLoadData()
            }
        }

        mAdapter.setItems(mItems)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FreeTransactionChatActivity)
            adapter = mAdapter
        }

        binding.statusView.showLoading()
        onLoadData()
    }

    override fun addSubscriptions() {
        observeList(DisplayableItem::class.java, success = { resources ->
            dissLoadingDialog()
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()

            if (mPageNo == 1) {
                mItems.clear()
                // First page with no data: the list is cleared, the empty state is shown, and
                // mPageNo stays at 1.
                if (resources.data == null || resources.data.isNullOrEmpty()) {
                    binding.statusView.showEmpty()
                } else {
                    // For example, after page 1 loads, mPageNo becomes 2, so the next load-more
                    // requests page 2.
                    mPageNo++
                    mItems.addAll(resources.data ?: ArrayList())
                    mAdapter.notifyDataSetChanged()
                    binding.statusView.showContent()
                }
            } else {
                if (resources.data == null || resources.data.isNullOrEmpty()) {
                    // A later page with no data turns off load-more and leaves mPageNo unchanged.
                    binding.smartRefreshLayout.setNoMoreData(true)
                } else {
                    mPageNo++
                }
                mItems.addAll(resources.data ?: ArrayList())
                mAdapter.notifyDataSetChanged()
                binding.statusView.showContent()
            }
            binding.chatBottomInputLayout.visible()
        }, error = { resources ->
            dissLoadingDialog()
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            if (resources.code == 200) {
                // Code 200 arriving in the error branch is treated as "no data" rather than as a
                // failure.
                if (mPageNo == 1) {
                    /**没数据*/
                    binding.statusView.showEmpty()
                    binding.chatBottomInputLayout.visible()
                } else {
                    binding.smartRefreshLayout.setNoMoreData(true)
                }
            } else {
                if (mPageNo == 1) {
                    /**没网或者服务器或者数据异常*/
                    binding.statusView.showError(resources.msg)
                } else {
                    // A failed later page only shows the message and keeps the rows already
                    // loaded.
                    resources.msg?.let { it.show() }
                }
            }
        })

        /**评论*/
        observe(String::class.java, FLAG_PUBLISH_CHAT, success = { resources ->
            mPageNo = 1
            mChatId = "0"
            mMemberId = "0"
            content = ""
            binding.chatBottomInput.setHint(R.string.string_say_you_idea)
            binding.chatBottomInput.setText("")
            onLoadData()
        }, error = { resources ->
            resources.msg?.let { it.show() }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("提交中")
        })

        /**点赞*/
        observe(String::class.java, FLAG_FABULOUS_CHAT, success = { resources ->
            mItems.forEachIndexed { index, displayableItem ->
                if (displayableItem is FreeTransactionChatFirstBean) {
                    // udf1 is turned into a string before the comparison, because the item id is a
                    // String.
                    if (displayableItem.id == "${resources.udf1}") {
                        if (displayableItem.isFabulous) {
                            displayableItem.isFabulous = false
                            // The count is adjusted locally so the row matches the server change
                            // without a reload.
                            displayableItem.fabulousCount -= 1
                        } else {
                            displayableItem.isFabulous = true
                            displayableItem.fabulousCount += 1
                        }
                        mAdapter.notifyItemChanged(index)
                        // Returns from the success lambda after the first matching item, so the
                        // rest of the list is not scanned.
                        return@observe
                    }
                }
            }
        }, error = { resources ->
            resources.msg?.let { it.show() }
        })
    }

    private fun onLoadData() {
        val map = arrayMapOf<String, Any>(
            "pageNo" to mPageNo,
            "carId" to mCarId
        )
        // Sends whatever mPageNo holds at call time. Callers set it to 1 before this call when
        // they want a full reload.
        vm.getChatList(map)
    }

    /**发布评论*/
    private fun publishChat() {
        // reMemberId and data1 carry the reply target, or "0" for both when no comment was tapped
        // or the target was reset.
        val map = arrayMapOf<String, Any>(
            "carId" to mCarId,
            "reMemberId" to mMemberId,
            "context" to content,
            "data1" to mChatId
        )
        vm.publishChat(map, FLAG_PUBLISH_CHAT)
    }
}
