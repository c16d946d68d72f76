/*
 * Shows free-transaction entries that match a publisher name or phone number passed in by the
 * search screen. initData reads both filters from the intent before the base setup runs. loadData
 * then builds a request for vm.getList with only the non-empty filters plus the page offset.
 * Results come back through observeList and go to the base class's showList or showError.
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
import com.evsatix.auction.mvvm.freeTransaction.viewmodel.FreeTransactionSearchResultViewModel

class FreeTransactionSearchResultActivity : RecyclerDrawerActivity<FreeTransactionSearchResultViewModel>() {

    companion object {

        private const val INTENT_PUBLISH_NAME = "publishName"

        private const val INTENT_PUBLISH_TELE = "publishTele"

        fun newInstance(activity: FragmentActivity, publishName: String, publishTele: String): Intent {
            val intent = Intent(activity, FreeTransactionSearchResultActivity::class.java)
            intent.putExtra(INTENT_PUBLISH_NAME, publishName)
            intent.putExtra(INTENT_PUBLISH_TELE, publishTele)
            return intent
        }
    }

    private val mAdapter = FreeTransactionAdapter(this)

    /**
     * Empty means that filter is not sent; the search screen fills at most one of the two.
     */
    private var mPublishName = ""
    private var mPublishTele = ""

    override fun getViewModel(): FreeTransactionSearchResultViewModel = FreeTransactionSearchResultViewModel()

    override fun initData(savedInstanceState: Bundle?) {

        mPublishName = intent.getStringExtra(INTENT_PUBLISH_NAME)?:""

        mPublishTele = intent.getStringExtra(INTENT_PUBLISH_TELE)?:""

        // Both filters are assigned before the base class's initData runs, so any load it starts
        // uses them.
        super.initData(savedInstanceState)

    }

    override fun loadData() {
        // Example: name "Li" and an empty phone give {cname=Li, pageNo=offset}. If both are empty,
        // only pageNo is sent.
        vm.getList(ArrayMap<String, Any>().apply {
            if (mPublishName.isNotEmpty()) put("cname", mPublishName)
            if (mPublishTele.isNotEmpty()) put("tele", mPublishTele)
            put("pageNo", offset)
        })

    }

    override fun settingTitleText(): String = "搜索结果"

    override fun getAdapter(): BaseAdapter = mAdapter

    override fun addSubscriptions() {
        observeList(
            FreeTransactionBean::class.java,
            success = { showList(it.data) },
            error = { showError(it.code, it.msg) }
        )
    }

    override fun isUserLimitJudgeLoadMore(): Boolean = false

    override fun isShowDrawer(): Boolean = false
}
