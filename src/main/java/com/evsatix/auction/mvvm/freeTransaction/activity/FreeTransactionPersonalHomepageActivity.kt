/*
 * Lists one member's car listings on a paged recycler screen built on RecyclerDrawerActivity, with
 * no title and no drawer. initData stores the member id from the intent before handing over to the
 * base class. loadData sends the base class's offset as pageNo together with that id. Results are
 * passed to showList, and failures go to showError. An event-bus message tagged
 * publishCarAccessories starts the list over.
 */
package com.evsatix.auction.mvvm.freeTransaction.activity

import android.content.Intent
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.evsatix.auction.mode.recycle.FreeTransactionBean
import com.evsatix.auction.mvvm.common.activity.RecyclerDrawerActivity
import com.evsatix.auction.mvvm.freeTransaction.adapter.FreeTransactionAdapter
import com.evsatix.auction.mvvm.freeTransaction.viewmodel.FreeTransactionPersonalHomepageViewModel
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 个人主页(车友二手车主页)
 */
class FreeTransactionPersonalHomepageActivity : RecyclerDrawerActivity<FreeTransactionPersonalHomepageViewModel>(){

    companion object {
        private const val INTENT_MEMBER_ID = "memberId"
        fun newInstance(activity: FragmentActivity,memberId: String?): Intent {
            return Intent(activity, FreeTransactionPersonalHomepageActivity::class.java).apply {
                putExtra(INTENT_MEMBER_ID, memberId)
            }
        }
    }

    private var mMemberId = ""

    private val mAdapter = FreeTransactionAdapter(this,true)
    override fun getAdapter(): BaseAdapter = mAdapter

    override fun getViewModel(): FreeTransactionPersonalHomepageViewModel = FreeTransactionPersonalHomepageViewModel()

    override fun settingTitleText(): String = ""

    override fun isUserLimitJudgeLoadMore(): Boolean = false

    override fun isShowDrawer(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        // Stored before super.initData so the id is already set for any request the base setup
        // makes.
        mMemberId =  intent.getStringExtra(INTENT_MEMBER_ID).orEmpty()
        super.initData(savedInstanceState)
    }

    override fun loadData() {
        val map = ArrayMap<String, Any>()
        // The base class's offset is sent directly as the page number.
        map["pageNo"] = offset
        map["memberId"] = mMemberId
        vm.getList(map)
    }

    override fun addSubscriptions() {
        observeList(FreeTransactionBean::class.java, success = { resources ->
            showList(resources.data)
        }, error = { resources ->
            showError(resources.code, resources.msg)
        })
    }

    /**发布成功更新数据*/
    @Subscriber(mode = ThreadMode.MAIN, tag = "publishCarAccessories")
    fun publishCarAccessories(type: Int){
        // The offset is reset before loadData so the reload requests the first page instead of
        // continuing from the current one.
        resetOffset()
        loadData()
    }
}
