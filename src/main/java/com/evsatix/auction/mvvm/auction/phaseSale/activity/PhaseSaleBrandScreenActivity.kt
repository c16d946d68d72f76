/*
 * Lets the user pick several vehicle brands from a letter-indexed list and returns the chosen
 * names as one comma-joined string. The comma-separated preselection from the intent goes to the
 * view model, and the BrandZip result fills two shared lists: mItems, which holds initial headers
 * and brand beans, and mSelectedItems, which holds the current picks. Taps on either list, and the
 * reset button, keep each bean's isSelected flag in step with its presence in the selection.
 * Confirming posts the names on the event bus and closes the screen.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityPhaseSaleBrandScreenBinding
import com.evsatix.auction.mvvm.auction.phaseSale.adapter.PhaseSaleBrandScreenAdapter
import com.evsatix.auction.mvvm.auction.phaseSale.adapter.PhaseSaleBrandScreenSelectedAdapter
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.PhaseSaleBrandScreenViewModel
import com.evsatix.auction.mvvm.mine.myLike.mode.BrandZip
import com.evsatix.auction.mvvm.mine.myLike.mode.MalfunctionBrandBean
import com.evsatix.auction.mvvm.mine.myLike.mode.MalfunctionBrandInitialBean
import com.evsatix.auction.util.MineCommonDrawable
import com.evsatix.auction.util.PhaseSaleDrawable
import com.evsatix.auction.util.postEventBus

/**
 * 车辆品牌筛选
 */
class PhaseSaleBrandScreenActivity :
    BaseAuctionActivity<PhaseSaleBrandScreenViewModel, ActivityPhaseSaleBrandScreenBinding>() {

    companion object {
        // 传递当前选中的品牌
        private const val INTENT_SELECTED_BRAND: String = "selectedBrand"

        /**
         * Builds the launch intent. selectedBrand is a comma-separated list such as "A,B", which
         * initData splits back into single names.
         */
        fun newInstances(context: Context, selectedBrand: String): Intent {
            val intent = Intent(context, PhaseSaleBrandScreenActivity::class.java)
            intent.putExtra(INTENT_SELECTED_BRAND, selectedBrand)
            return intent
        }

        /**
         * Same intent and extra as the Context overload, for callers that hold a FragmentActivity.
         */
        fun newInstances(activity: FragmentActivity, selectedBrand: String): Intent {
            val intent = Intent(activity, PhaseSaleBrandScreenActivity::class.java)
            intent.putExtra(INTENT_SELECTED_BRAND, selectedBrand)
            return intent
        }
    }

    /**
     * Shown in the horizontal result strip. It starts from the response's selected list and then
     * changes with each tap.
     */
    private val mSelectedItems: ArrayList<DisplayableItem> = ArrayList()

    private val mSelectedAdapter: PhaseSaleBrandScreenSelectedAdapter =
        PhaseSaleBrandScreenSelectedAdapter(this@PhaseSaleBrandScreenActivity) { position ->
            onResultClick(position)
        }

    /**
     * Mixes initial header beans and brand beans. The adapter's positions index into this list,
     * and the side bar searches it for headers.
     */
    private val mItems: ArrayList<DisplayableItem> = ArrayList()

    private val mAdapter: PhaseSaleBrandScreenAdapter =
        PhaseSaleBrandScreenAdapter(this@PhaseSaleBrandScreenActivity) { position ->
            onBrandClick(position)
        }


    override fun getViewModel(): PhaseSaleBrandScreenViewModel {
        return PhaseSaleBrandScreenViewModel()
    }

    override fun getViewBinding(): ActivityPhaseSaleBrandScreenBinding {
        return ActivityPhaseSaleBrandScreenBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val brandString = intent.getStringExtra(INTENT_SELECTED_BRAND) ?: ""
        binding.brandToolBar.run {
            setTitleText("车辆品牌")
            setOnBackClick {
                killMyself()
            }
        }

        // Both adapters are given these same list instances, so later addAll and notify calls
        // update them without setting the items again.
        mSelectedAdapter.setItems(mSelectedItems)
        val manager = LinearLayoutManager(this@PhaseSaleBrandScreenActivity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.brandResultRecycler.adapter = mSelectedAdapter
        binding.brandResultRecycler.layoutManager = manager

        mAdapter.setItems(mItems)
        binding.brandRecycler.layoutManager = LinearLayoutManager(this@PhaseSaleBrandScreenActivity)
        binding.brandRecycler.adapter = mAdapter


        binding.brandBottomReset.background = PhaseSaleDrawable.screenResetBg()
        binding.brandBottomSure.background = PhaseSaleDrawable.screenSureBg()

        // Clears the picks and unflags every brand bean, then redraws both lists in full.
        binding.brandBottomReset.setOnClickListener {
            mSelectedItems.clear()
            mSelectedAdapter.notifyDataSetChanged()
            mItems.forEachIndexed { _, displayableItem ->
                if (displayableItem is MalfunctionBrandBean) {
                    displayableItem.isSelected = false
                }
            }
            mAdapter.notifyDataSetChanged()

        }

        binding.brandLetter.background = MineCommonDrawable.myLikeLetterBg()
        // Scans the whole list and keeps the last header whose initial equals the letter. For
        // example, a "B" header at index 7 is scrolled to the top with offset 0. If no header
        // matches, only the bubble letter shows.
        binding.brandSideBar.onChooseLetterCallBack = letter@{
            binding.brandLetter.visible()
            binding.brandLetter.text = it
            var positionIndex: Int = -1
            mItems.forEachIndexed { index, displayableItem ->
                if (displayableItem is MalfunctionBrandInitialBean && displayableItem.initial == it) {
                    positionIndex = index
                }
            }
            if (positionIndex < 0 || positionIndex >= mItems.size) {
                return@letter
            }

            // Posting defers the scroll until the RecyclerView has handled any pending layout.
            binding.brandRecycler.post {
                val layoutManager: LinearLayoutManager =
                    binding.brandRecycler.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(positionIndex, 0)
            }
        }

        binding.brandSideBar.onChooseLetterFinishCallBack = {
            binding.brandLetter.gone()
        }

        // Collects the selected brand names in the order they were picked, writing a null name as
        // an empty entry. For example, ["A","B"] is joined to "A,B" and posted with the
        // "phaseSaleBrand" key before the screen closes.
        binding.brandBottomSure.setOnClickListener {
            val brands: ArrayList<String> = ArrayList()
            mSelectedItems.forEachIndexed { _, displayableItem ->
                if (displayableItem is MalfunctionBrandBean) {
                    brands.add(displayableItem.name ?: "")
                }
            }
            postEventBus(brands.joinToString(","), "phaseSaleBrand")
            killMyself()
        }


        // Retry repeats the first load with the same preselection.
        binding.brandStatusView.setOnRetryClickListener {
            binding.brandStatusView.showLoading()
            vm.getBrandList(brandString.split(","))
        }

        binding.brandStatusView.showLoading()
        vm.getBrandList(brandString.split(","))
    }

    override fun addSubscriptions() {
        // On success the response's lists are appended to the shared lists and content is shown.
        // On failure the error view is shown, and its retry listener reloads.
        observe(BrandZip::class.java, success = {
            mSelectedItems.addAll(it.data?.brandSelectedList ?: emptyList())
            mSelectedAdapter.notifyDataSetChanged()

            mItems.addAll(it.data?.brandBeanList ?: emptyList())
            mAdapter.notifyDataSetChanged()

            binding.brandStatusView.showContent()
        }, fail = {
            binding.brandStatusView.showError()
        })
    }

    /**
     * Toggles the tapped brand's flag and adds it to or removes it from the strip. Only the tapped
     * row is redrawn, while the strip is redrawn in full.
     */
    private fun onBrandClick(position: Int) {
        val displayableItem = mItems[position] as MalfunctionBrandBean
        if (displayableItem.isSelected) {
            displayableItem.isSelected = false
            mSelectedItems.remove(displayableItem)
            mSelectedAdapter.notifyDataSetChanged()
        } else {
            displayableItem.isSelected = true
            mSelectedItems.add(displayableItem)
            mSelectedAdapter.notifyDataSetChanged()
        }
        mAdapter.notifyItemChanged(position)
    }

    /**
     * Removes the chip at that strip position, then unflags the matching bean in the full list.
     */
    private fun onResultClick(position: Int) {
        val displayableItem = mSelectedItems[position] as MalfunctionBrandBean
        mSelectedItems.removeAt(position)
        mSelectedAdapter.notifyDataSetChanged()
        var index = -1
        // Matches by id rather than by reference, so the full-list bean is found even when the
        // strip holds a different object for the same brand. Every bean with that id is unflagged,
        // but only the last matching index is kept.
        mItems.forEachIndexed { i, item ->
            if (item is MalfunctionBrandBean) {
                if (item.id == displayableItem.id) {
                    index = i
                    item.isSelected = false

                }
            }
        }
        // An index of -1 means no bean matched, so no row is redrawn.
        if (index in 0 until mItems.size) {
            mAdapter.notifyItemChanged(index)
        }
    }

}
