/*
 * Shows a brand list with a side letter bar, and keeps a horizontal strip of the brands the user
 * has picked. Two lists are shared with the adapters: the full list of headers and brands, and the
 * picked brands. Every click on either list updates both lists and notifies both adapters, so a
 * brand's selected flag and its place in the strip stay in step. The view model loads the data
 * through getBrand, and addSubscriptions fills the lists. The host reads the result with
 * getSelectedData, clears it with resetData, and handles the bottom buttons through the two
 * callbacks.
 */
package com.evsatix.auction.mvvm.mine.myLike.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentMyLikeBrandBinding
import com.evsatix.auction.mvvm.mine.myLike.adapter.MalfunctionBrandAdapter
import com.evsatix.auction.mvvm.mine.myLike.adapter.MalfunctionBrandSelectedAdapter
import com.evsatix.auction.mvvm.mine.myLike.mode.BrandZip
import com.evsatix.auction.mvvm.mine.myLike.mode.MalfunctionBrandBean
import com.evsatix.auction.mvvm.mine.myLike.mode.MalfunctionBrandInitialBean
import com.evsatix.auction.mvvm.mine.myLike.viewmodel.BrandViewModel
import com.evsatix.auction.util.MineCommonDrawable

class FragmentBrand : BaseAuctionFragment<BrandViewModel, FragmentMyLikeBrandBinding>() {

    companion object {
        fun newInstance(): FragmentBrand {
            return FragmentBrand()
        }
    }

    /**
     * The adapters are lateinit and are only created in initData, so resetData and the click
     * handlers must not run before initData.
     */
    private lateinit var mSelectedAdapter: MalfunctionBrandSelectedAdapter
    private lateinit var mAdapter: MalfunctionBrandAdapter
    private lateinit var mSelectedLayoutManager: LinearLayoutManager
    /**
     * Brands the user has picked, in the order they were picked. New picks are added at the end.
     */
    private val mSelectedItems = ArrayList<MalfunctionBrandBean>()
    /**
     * Mixed rows for the main list: brand beans plus initial header beans that the letter bar
     * scrolls to.
     */
    private val mItems = ArrayList<DisplayableItem>()

    /**
     * Both callbacks are nullable, so a bottom button does nothing if the host has not set its
     * callback.
     */
    var onResetClick: (() -> Unit)? = null
    var onSureClick: (() -> Unit)? = null

    override fun getViewBinding(container: ViewGroup?): FragmentMyLikeBrandBinding {
        return FragmentMyLikeBrandBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): BrandViewModel {
        return BrandViewModel()
    }

    /**
     * Unpicks every brand in the full list and empties the strip, then rebinds both adapters.
     */
    fun resetData() {
        mSelectedItems.clear()
        mSelectedAdapter.notifyDataSetChanged()

        for (bean in mItems) {
            if (bean is MalfunctionBrandBean) {
                bean.isSelected = false
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Joins the picked brand ids with commas in pick order. For example, ids 3 and 7 give "3,7",
     * and no picks give an empty string.
     */
    fun getSelectedData(): String {
        val builder = StringBuilder()
        for (bean in mSelectedItems) {
            builder.append(bean.id)
            builder.append(",")
        }
        if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding?.let {
            // The retry button on the status view sends the same load request as the first load.
            it.brandStatusView.setOnRetryClickListener {
                vm?.getBrand()
            }
            mSelectedAdapter = MalfunctionBrandSelectedAdapter(requireActivity()) { position ->
                val bean = mSelectedItems[position]
                mSelectedItems.removeAt(position)
                mSelectedAdapter.notifyItemRemoved(position)
                // Rebinds the rows after the removed one so their click positions shift down. For
                // example, removing index 1 of 4 rebinds indexes 1 to 2.
                mSelectedAdapter.notifyItemRangeChanged(position, mSelectedItems.size - position)
                var positionInList = -1
                mItems.forEachIndexed { index, item ->
                    if (item is MalfunctionBrandBean && item.id == bean.id) {
                        item.isSelected = false
                        positionInList = index
                    }
                }
                if (positionInList >= 0 && positionInList < mItems.size) {
                    mAdapter.notifyItemChanged(positionInList)
                }
            }
            mSelectedAdapter.setItems(mSelectedItems)
            mSelectedLayoutManager = LinearLayoutManager(requireContext()).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            it.brandResultRecycler.layoutManager = mSelectedLayoutManager
            it.brandResultRecycler.adapter = mSelectedAdapter

            mAdapter =
                MalfunctionBrandAdapter(requireActivity(), isShowAvatar = true) { position ->
                    val bean = mItems[position] as MalfunctionBrandBean
                    // The flag is flipped first, and the new value decides whether the brand is
                    // added to the strip or removed from it.
                    bean.isSelected = !bean.isSelected
                    mAdapter.notifyItemChanged(position)
                    if (bean.isSelected) {
                        mSelectedItems.add(bean)
                        mSelectedAdapter.notifyDataSetChanged()
                    } else {
                        // Searches by id, so strip entries that came from the separate selected
                        // list in BrandZip are matched too.
                        var beanIndex = -1
                        mSelectedItems.forEachIndexed { index, beanInList ->
                            if (bean.id == beanInList.id) {
                                beanIndex = index
                                return@forEachIndexed
                            }
                        }
                        if (beanIndex >= 0 && beanIndex < mSelectedItems.size) {
                            mSelectedItems.removeAt(beanIndex)
                            mSelectedAdapter.notifyItemRemoved(beanIndex)
                            mSelectedAdapter.notifyItemRangeChanged(beanIndex, mSelectedItems.size - beanIndex)
                        }
                    }
                }
            mAdapter.setItems(mItems)
            it.brandRecycler.layoutManager = LinearLayoutManager(requireContext())
            it.brandRecycler.adapter = mAdapter

            it.brandLetter.background = MineCommonDrawable.myLikeLetterBg()

            // Show the chosen letter and scroll the list to its initial header
            it.brandSideBar.onChooseLetterCallBack = { letter ->
                it.brandLetter.visible()
                it.brandLetter.text = letter
                var position =
                    mItems.indexOfLast { item ->
                        item is MalfunctionBrandInitialBean && item.initial == letter
                    }
                if (position >= 0 && position < mItems.size) {
                    // Posting defers the scroll until the RecyclerView has finished any pending
                    // layout.
                    it.brandRecycler.post {
                        (it.brandRecycler.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(position, 0)
                    }
                }
            }

            // Hides the big letter overlay when the finger leaves the side bar.
            it.brandSideBar.onChooseLetterFinishCallBack = {
                it.brandLetter.gone()
            }

            it.brandBottomLayout.background = MineCommonDrawable.myLikeResetSureBg()

            it.brandBottomReset.clickDelay {
                onResetClick?.invoke()
            }

            it.brandBottomSure.clickDelay {
                onSureClick?.invoke()
            }
        }

        // First load. The result arrives through the observer set up in addSubscriptions.
        vm?.getBrand()
    }

    override fun addSubscriptions() {
        // On success, the brands from BrandZip are appended to both lists without clearing them
        // first, and a null zip adds nothing. Failure shows the error message on the status view,
        // and loading shows its spinner.
        observe(BrandZip::class.java, success = {
            val zip = it.data
            val selectedList = zip?.brandSelectedList ?: arrayListOf()
            mSelectedItems.addAll(selectedList)
            val itemList = zip?.brandBeanList ?: arrayListOf()
            mItems.addAll(itemList)
            mSelectedAdapter.notifyDataSetChanged()
            mAdapter.notifyDataSetChanged()
            binding?.brandStatusView?.showContent()
        }, fail = {
            binding?.brandStatusView?.showError(it.msg)
        }, loading = {
            binding?.brandStatusView?.showLoading()
        })
    }
}
