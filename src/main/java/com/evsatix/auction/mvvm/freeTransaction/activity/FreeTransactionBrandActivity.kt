/*
 * A three-level brand picker. The first list loads when the screen opens. Tapping a row opens the
 * next panel and fills it from that row's cached childList, or else requests it by the row's id.
 * Tapping a third-level row posts a FreeTransactionBrandEvent with the names and ids of all three
 * selections, then closes the screen. Each response is routed by its FLAG value. Every non-empty
 * child response is cached into its parent's childList, and it is drawn only if its panel is still
 * open for the same parent.
 */
package com.evsatix.auction.mvvm.freeTransaction.activity

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.isGone
import com.renmetor.base.extend.isVisible
import com.renmetor.base.extend.visible
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityFreeTransactionBrandBinding
import com.evsatix.auction.mode.event.FreeTransactionBrandEvent
import com.evsatix.auction.mode.recycle.FreeTransactionBrandBean
import com.evsatix.auction.mvvm.freeTransaction.adapter.FreeTransactionBrandAdapter
import com.evsatix.auction.mvvm.freeTransaction.viewmodel.FreeTransactionBrandViewModel
import com.evsatix.auction.util.FreeTransactionDrawable
import com.evsatix.auction.util.postEventBus

/**
 * 现有车品牌
 */
class FreeTransactionBrandActivity :
    BaseAuctionActivity<FreeTransactionBrandViewModel, ActivityFreeTransactionBrandBinding>() {


    /**
     * All three requests return FreeTransactionBrandBean lists, so these flags are the only thing
     * that tells observeList which level a response belongs to.
     */
    companion object {
        private const val FLAG_FIRST = 1
        private const val FLAG_SECOND = 2
        private const val FLAG_THREE = 3

        /**
         * The caller gets the selection through the "freeTransactionBrandSelected" event bus post,
         * not through this Intent.
         */
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, FreeTransactionBrandActivity::class.java)
        }
    }


    /**
     * -1 means no row is selected. Every read checks `in 0 until size` before indexing.
     */
    private var mSelectedFirstPosition = -1
    private var mSelectedSecondPosition = -1
    private var mSelectedThreePosition = -1


    /**
     * The adapters receive these same list objects in initData. Rows therefore change by clearing
     * and adding in place, followed by notifyDataSetChanged.
     */
    private val mFirstItems: ArrayList<FreeTransactionBrandBean> = ArrayList()
    private val mSecondItems: ArrayList<FreeTransactionBrandBean> = ArrayList()
    private val mThreeItems: ArrayList<FreeTransactionBrandBean> = ArrayList()


    /**
     * Tapping a first-level row replaces the second-level list, hides any open third panel and
     * slides in the second panel.
     */
    private val mFirstAdapter = FreeTransactionBrandAdapter(this, false, onClick = {
        mSelectedFirstPosition = it
        val bean = mFirstItems[it]
        mSecondItems.clear()
        if (bean.childList.isEmpty()) {
            // Notifying right after the clear removes the previous brand's rows while the request
            // is loading.
            mSecondAdapter.notifyDataSetChanged()
            // A null id is sent as an empty string.
            getSecond(bean.id ?: "")
        } else {
            mSecondItems.addAll(bean.childList)
            mSecondAdapter.notifyDataSetChanged()
            // showContent resets a status view that may still show empty or error from the
            // previous brand.
            binding.brandSecondStatusView.showContent()
        }
        if (binding.brandThreeLayout.isVisible()) {
            // The third panel belongs to the previously chosen second-level row, so it is closed.
            binding.brandThreeLayout.gone()
            binding.brandThreeLayout.animation = AnimationUtils.makeOutAnimation(this, true)
        }
        if (binding.brandSecondLayout.isGone()) {
            binding.brandSecondLayout.visible()
            binding.brandSecondLayout.animation = AnimationUtils.makeInAnimation(this, false)
        }

    })


    /**
     * Same flow one level down. The second panel stays open and only the third panel is opened and
     * filled.
     */
    private val mSecondAdapter = FreeTransactionBrandAdapter(this, true, onClick = {
        mSelectedSecondPosition = it
        val bean = mSecondItems[it]
        mThreeItems.clear()
        if (bean.childList.isEmpty()) {
            mThreeAdapter.notifyDataSetChanged()
            getThree(bean.id ?: "")
        } else {
            mThreeItems.addAll(bean.childList)
            mThreeAdapter.notifyDataSetChanged()
            binding.brandThreeStatusView.showContent()
        }
        if (binding.brandThreeLayout.isGone()) {
            binding.brandThreeLayout.visible()
            binding.brandThreeLayout.animation = AnimationUtils.makeInAnimation(this, false)
        }
    })


    /**
     * Builds the result from the current selections. For example, first name "A", second fullname
     * "B" and third name "C" give headTitle "ABC", while secondFullname is just "B". Out-of-range
     * first or second positions leave their parts empty.
     */
    private val mThreeAdapter = FreeTransactionBrandAdapter(this, false, onClick = {
        mSelectedThreePosition = it
        var headTitle = ""
        var headId = ""
        val firstSize = mFirstItems.size
        if (mSelectedFirstPosition in 0 until firstSize) {
            headTitle = mFirstItems[mSelectedFirstPosition].name ?: ""
            headId = mFirstItems[mSelectedFirstPosition].id ?: ""
        }
        var secondFullname = ""
        var secondId = ""
        val secondSize = mSecondItems.size
        if (mSelectedSecondPosition in 0 until secondSize) {
            // The parts are joined with no separator.
            headTitle += mSecondItems[mSelectedSecondPosition].fullname ?: ""
            secondFullname = mSecondItems[mSelectedSecondPosition].fullname ?: ""
            secondId = mSecondItems[mSelectedSecondPosition].id ?: ""
        }
        headTitle += mThreeItems[mSelectedThreePosition].name ?: ""
        postEventBus(
            FreeTransactionBrandEvent(secondFullname,
                headTitle,
                mThreeItems[mSelectedThreePosition].yeartype ?: "",
                secondId,
                headId,
                mThreeItems[mSelectedThreePosition].id ?: ""), "freeTransactionBrandSelected"
        )
        killMyself()
    })


    override fun getViewBinding(): ActivityFreeTransactionBrandBinding =
        ActivityFreeTransactionBrandBinding.inflate(layoutInflater)

    override fun getViewModel(): FreeTransactionBrandViewModel = FreeTransactionBrandViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBarView.apply {
            setTitleText("现有车品牌")
            setOnBackClick {
                killMyself()
            }
        }
        // Closing the second panel also closes the third, because the third depends on the
        // second's selection.
        binding.brandSecondBack.clickDelay {
            if (binding.brandThreeLayout.isVisible()) {
                binding.brandThreeLayout.gone()
                binding.brandThreeLayout.animation = AnimationUtils.makeOutAnimation(this, true)
            }
            binding.brandSecondLayout.gone()
            binding.brandSecondLayout.animation = AnimationUtils.makeOutAnimation(this, true)
        }
        binding.brandThreeBack.clickDelay {
            binding.brandThreeLayout.gone()
            binding.brandThreeLayout.animation = AnimationUtils.makeOutAnimation(this, true)
        }
        binding.brandSecondLayout.setBackground(FreeTransactionDrawable.brandBg())
        binding.brandThreeLayout.setBackground(FreeTransactionDrawable.brandBg())
        // Binds the shared lists to the adapters before the recyclers get their adapters.
        mFirstAdapter.setItems(mFirstItems)
        mSecondAdapter.setItems(mSecondItems)
        mThreeAdapter.setItems(mThreeItems)
        binding.brandFirstRecycler.layoutManager = LinearLayoutManager(this)
        binding.brandSecondRecycler.layoutManager = LinearLayoutManager(this)
        binding.brandThreeRecycler.layoutManager = LinearLayoutManager(this)
        binding.brandFirstRecycler.adapter = mFirstAdapter
        binding.brandSecondRecycler.adapter = mSecondAdapter
        binding.brandThreeRecycler.adapter = mThreeAdapter
        binding.brandFirstStatusView.setOnRetryClickListener {
            getFirst()
        }
        // Retries only while a valid first-level row is selected, and uses that row's id.
        binding.brandSecondStatusView.setOnRetryClickListener {
            val firstSize = mFirstItems.size
            if (mSelectedFirstPosition in 0 until firstSize) {
                getSecond(mFirstItems[mSelectedFirstPosition].id ?: "")
            }
        }
        // Retries only while a valid second-level row is selected, and uses that row's id.
        binding.brandThreeStatusView.setOnRetryClickListener {
            val secondSize = mSecondItems.size
            if (mSelectedSecondPosition in 0 until secondSize) {
                getThree(mSecondItems[mSelectedSecondPosition].id ?: "")
            }
        }
        getFirst()
    }


    private fun getFirst() {
        vm.getFirst(FLAG_FIRST)
    }


    private fun getSecond(parentId: String) {
        vm.getSecond(parentId, FLAG_SECOND)
    }


    private fun getThree(parentId: String) {
        vm.getThree(parentId, FLAG_THREE)
    }


    /**
     * Decides whether a child response belongs to the parent selected now, by comparing the first
     * row's parentid with the selected parent's id. For example, selected id "7" and response
     * parentid "9" gives false. Null or empty data returns true, so an empty result is always
     * shown. An invalid position gives a null id, which matches only a null parentid.
     */
    private fun isSelectedParent(parents: List<FreeTransactionBrandBean>, position: Int, data: List<FreeTransactionBrandBean>?): Boolean {
        val first = data?.firstOrNull() ?: return true
        return parents.getOrNull(position)?.id == first.parentid
    }


    override fun addSubscriptions() {
        // First-level rows are appended to mFirstItems and the list is shown. An empty result
        // shows the empty state.
        observeList(FreeTransactionBrandBean::class.java, FLAG_FIRST, success = {
            if (!it.data.isNullOrEmpty()) {
                mFirstItems.addAll(it.data ?: ArrayList())
                mFirstAdapter.notifyDataSetChanged()
                binding.brandFirstStatusView.showContent()
            } else {
                binding.brandFirstStatusView.showEmpty()
            }
        }, error = {
            if (it.code == 200) {
                binding.brandFirstStatusView.showEmpty()
            } else {
                binding.brandFirstStatusView.showError(it.msg)
            }
        }, loading = {
            binding.brandFirstStatusView.showLoading()
        })


        // A second-level response is drawn only if its panel is open and it belongs to the
        // selected first-level row.
        observeList(FreeTransactionBrandBean::class.java, FLAG_SECOND, success = {
            if (binding.brandSecondLayout.isVisible() && isSelectedParent(mFirstItems, mSelectedFirstPosition, it.data)) {
                if (!it.data.isNullOrEmpty()) {
                    mSecondItems.clear()
                    mSecondItems.addAll(it.data ?: ArrayList())
                    mSecondAdapter.notifyDataSetChanged()
                    binding.brandSecondStatusView.showContent()
                    // The parent is found from the first row's parentid. Rows are copied only into
                    // a parent whose childList is still empty, so a repeated response does not
                    // duplicate the cache.
                    val parentId = it.data!![0].parentid
                    for (i in mFirstItems) {
                        if (i.id == parentId && i.childList.isEmpty()) {
                            i.childList.addAll(it.data ?: ArrayList())
                        }
                    }
                } else {
                    binding.brandSecondStatusView.showEmpty()
                }
            } else {
                // The panel was closed, or another brand was selected, before the response
                // arrived. The rows are still cached in the parent, but neither the list nor the
                // status view is touched.
                if (!it.data.isNullOrEmpty()) {
                    // A late or mismatched response is still cached, so the next tap on that brand
                    // needs no request.
                    val parentId = it.data!![0].parentid
                    for (i in mFirstItems) {
                        if (i.id == parentId && i.childList.isEmpty()) {
                            i.childList.addAll(it.data ?: ArrayList())
                        }
                    }
                }
            }
        }, error = {
            if (binding.brandSecondLayout.isVisible()) {
                if (it.code == 200) {
                    binding.brandSecondStatusView.showEmpty()
                } else {
                    binding.brandSecondStatusView.showError(it.msg)
                }
            }
        }, loading = {
            binding.brandSecondStatusView.showLoading()
        })


        // Mirrors the second-level observer. Checks run against mSecondItems and
        // mSelectedSecondPosition, and results are cached into second-level rows.
        observeList(FreeTransactionBrandBean::class.java, FLAG_THREE, success = {
            if (binding.brandThreeLayout.isVisible() && isSelectedParent(mSecondItems, mSelectedSecondPosition, it.data)) {
                if (!it.data.isNullOrEmpty()) {
                    mThreeItems.clear()
                    mThreeItems.addAll(it.data ?: ArrayList())
                    mThreeAdapter.notifyDataSetChanged()
                    binding.brandThreeStatusView.showContent()
                    val parentId = it.data!![0].parentid
                    for (i in mSecondItems) {
                        if (i.id == parentId && i.childList.isEmpty()) {
                            i.childList.addAll(it.data ?: ArrayList())
                        }
                    }
                } else {
                    binding.brandThreeStatusView.showEmpty()
                }
            } else {
                // A late third-level response is cached into its second-level parent without
                // touching the third panel.
                if (!it.data.isNullOrEmpty()) {
                    val parentId = it.data!![0].parentid
                    for (i in mSecondItems) {
                        if (i.id == parentId && i.childList.isEmpty()) {
                            i.childList.addAll(it.data ?: ArrayList())
                        }
                    }
                }
            }
        }, error = {
            if (binding.brandThreeLayout.isVisible()) {
                if (it.code == 200) {
                    binding.brandThreeStatusView.showEmpty()
                } else {
                    binding.brandThreeStatusView.showError(it.msg)
                }
            }
        }, loading = {
            binding.brandThreeStatusView.showLoading()
        })
    }
}
