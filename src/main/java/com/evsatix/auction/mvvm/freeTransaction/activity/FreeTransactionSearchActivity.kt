/*
 * Lets the user enter a query, pick a search type from a wheel dialog and open the result screen,
 * saving each submitted query as search history shown as tappable chips. At start, vm.getHistory()
 * loads stored history, which reaches the observer in addSubscriptions, is appended to
 * mHistoryBeans and drawn by showFlowContent. mHistoryBeans is the in-memory list behind the
 * chips: submitting adds to it, and clear-all empties it along with storage and the layout.
 * Tapping a chip only refills the input; the user still has to press the search button.
 */
package com.evsatix.auction.mvvm.freeTransaction.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityFreeTransactionSrearchBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialog
import com.evsatix.auction.mvvm.freeTransaction.viewmodel.FreeTransactionSearchViewModel
import com.evsatix.auction.realm.bean.FreeTransactionSearchHistoryBean
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.FreeTransactionDrawable
import com.evsatix.auction.util.FreeTransactionUtil
import com.zx.zxutils.views.ZXStatusBarCompat

class FreeTransactionSearchActivity :
    BaseAuctionActivity<FreeTransactionSearchViewModel, ActivityFreeTransactionSrearchBinding>() {

    companion object {

        private const val INTENT_KIND = "kind"

        fun newInstance(activity: FragmentActivity, kind: Int): Intent {
            val intent = Intent(activity, FreeTransactionSearchActivity::class.java)
            intent.putExtra(INTENT_KIND, kind)
            return intent
        }
    }

    private var mKind = 1

    private val mHistoryBeans = arrayListOf<FreeTransactionSearchHistoryBean>()

    /**
     * Current search type, 1 by default; the dialog callback replaces it, and it decides which
     * result extra receives the query text.
     */
    private var mSearchType = 1

    override fun getViewBinding(): ActivityFreeTransactionSrearchBinding =
        ActivityFreeTransactionSrearchBinding.inflate(layoutInflater)


    override fun getViewModel(): FreeTransactionSearchViewModel = FreeTransactionSearchViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        mKind = intent.getIntExtra(INTENT_KIND, 1)

        binding.searchToolbarLayout.setPadding(0, ZXStatusBarCompat.getStatusbarHeight(), 0, 0)

        binding.searchInputLayout.background = FreeTransactionDrawable.freeStatusSearchLayout()

        binding.searchBack.clickDelay { killMyself() }

        // The starting label is looked up for the default type so that it matches mSearchType
        // before any dialog choice.
        binding.searchType.text =
            LocalDataAbnormalUtil.dataAbnormalMap(FreeTransactionUtil.SEARCH_TYPE_TEXT, mSearchType)

        binding.searchType.setOnClickListener {
            CommonSingleWheelDialog.newInstance("请选择", FreeTransactionUtil.SEARCH_TYPE_TEXT)
                .apply {
                    // The callback pair's first value must be an integer string for toInt(); its
                    // second value becomes the label text.
                    mCallBack = {
                        mSearchType = it.first.toInt()
                        this@FreeTransactionSearchActivity.binding.searchType.text = it.second
                    }
                }
                .show(supportFragmentManager, "typeDialog")
        }


        binding.searchSure.clickDelay {

            val content = binding.searchEdit.text

            // On null or empty input a toast is shown and nothing is launched or saved.
            if (content.isNullOrEmpty()) {
                "请输入要搜索的内容".show()
                return@clickDelay
            }

            // Search type 1 searches by publisher name, type 2 by publisher phone
            launchActivity(
                FreeTransactionSearchResultActivity.newInstance(
                    this,
                    if (mSearchType == 1) content.toString() else "",
                    if (mSearchType == 2) content.toString() else ""
                )
            )

            // The history entry is built after the result screen is launched, so the query is
            // stored whatever the search returns.
            val bean =
                FreeTransactionSearchHistoryBean(searchType = mSearchType, searchContent = content.toString())

            vm.insetOrUpdate(bean)

            binding.searchFlow.visible()
            binding.searchHaveNoSearch.gone()

            // Storage keeps one entry per type and text, in its first place; so does this list.
            if (mHistoryBeans.none { it.searchType == bean.searchType && it.searchContent == bean.searchContent }) {
                mHistoryBeans.add(bean)
            }

            showFlowContent()

        }

        // Clears storage through the view model, the in-memory list and the chips, then switches
        // to the empty state.
        binding.searchClearAll.clickDelay {
            vm.deleteAll()
            mHistoryBeans.clear()
            binding.searchFlow.removeAllViews()
            binding.searchHaveNoSearch.visible()
            binding.searchFlow.gone()
        }

        // The result arrives asynchronously through the observeList handler registered in
        // addSubscriptions.
        vm.getHistory()

    }

    override fun addSubscriptions() {

        observeList(
            FreeTransactionSearchHistoryBean::class.java,
            success = {

                if (it.data.isNullOrEmpty()) {
                    binding.searchHaveNoSearch.visible()
                    binding.searchFlow.gone()
                } else {
                    binding.searchHaveNoSearch.gone()
                    binding.searchFlow.visible()
                    // Loaded rows are appended to the same list that submissions add to.
                    mHistoryBeans.addAll(it.data ?: arrayListOf())
                    showFlowContent()
                }

            },
            error = { binding.searchHaveNoSearch.visible(); binding.searchFlow.gone() }
        )
    }

    /**
     * Rebuilds the layout from scratch, with one chip per bean in list order, so calling it after
     * every change never leaves stale chips.
     */
    private fun showFlowContent() {
        binding.searchFlow.removeAllViews()
        mHistoryBeans.forEach { bean ->

            val itemView =
                LayoutInflater.from(this@FreeTransactionSearchActivity)
                    .inflate(R.layout.flow_view_success_car_list, null)
            val flowLayoutView = itemView.findViewById<AppCompatTextView>(R.id.flowLayoutView)
            flowLayoutView.text = bean.searchContent
            flowLayoutView.background = FreeTransactionDrawable.freeStatusSearchHistory()
            flowLayoutView.settingTextColor(R.color.color_333333)

            // Only fills the input field; it does not start a search.
            flowLayoutView.setOnClickListener {
                binding.searchEdit.setText(bean.searchContent)
            }

            binding.searchFlow.addView(itemView)
        }

    }

}
