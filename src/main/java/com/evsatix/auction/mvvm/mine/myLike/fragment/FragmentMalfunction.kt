/*
 * Shows a selectable list of malfunction brand items from the view model and lets the host reset
 * the choices or read them back as one comma-joined string. initData builds the adapter over
 * mItems and requests data; the observer then replaces mItems and refreshes the adapter, while the
 * status view moves between loading, error and content. resetData uses mAdapter, which is assigned
 * in initData, so calling it earlier throws. Each item is cast to MalfunctionBrandBean, so any
 * other item type throws ClassCastException.
 */
package com.evsatix.auction.mvvm.mine.myLike.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentMyLikeMalfunctionBinding
import com.evsatix.auction.mvvm.mine.myLike.adapter.MalfunctionBrandAdapter
import com.evsatix.auction.mvvm.mine.myLike.mode.MalfunctionBrandBean
import com.evsatix.auction.mvvm.mine.myLike.viewmodel.MalfunctionViewModel

class FragmentMalfunction :
    BaseAuctionFragment<MalfunctionViewModel, FragmentMyLikeMalfunctionBinding>() {
    companion object {
        fun newInstance(): FragmentMalfunction {
            return FragmentMalfunction()
        }
    }

    private lateinit var mAdapter: MalfunctionBrandAdapter // 适配器
    /**
     * Refilled by the observer and read by the selection methods, which flip or collect
     * isSelected.
     */
    private val mItems = arrayListOf<DisplayableItem>()     // 列表数据

    override fun getViewBinding(container: ViewGroup?): FragmentMyLikeMalfunctionBinding {
        return FragmentMyLikeMalfunctionBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): MalfunctionViewModel {
        return MalfunctionViewModel()
    }
    // 重置数据
    fun resetData() {
        mItems.forEach {
            (it as MalfunctionBrandBean).isSelected = false
        }
        // Refreshes every row because any row's flag may have changed.
        mAdapter.notifyDataSetChanged()
    }
    // 获取已选择的数据
    fun getSelectedData(): String {
        val str = StringBuilder()
        mItems.forEach {
            (it as MalfunctionBrandBean).run {
                if (isSelected) {
                    str.append(name)
                    str.append(",")
                }
            }
        }
        // Drops the trailing comma, so selected A and C give "A,C". With nothing selected the
        // result is empty.
        if (str.isNotEmpty()) {
            str.deleteCharAt(str.length - 1)
        }
        return str.toString()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 初始化adapter
        binding?.run {
            // 点击重试
            malfunctionStatusView.setOnRetryClickListener {
                vm?.getMalfunction()
            }
            // 适配器
            mAdapter = MalfunctionBrandAdapter(requireActivity(), false, ::clickItem)
            mAdapter.setItems(mItems)

            // 列表
            malfunctionRecycler.layoutManager = LinearLayoutManager(requireContext())
            malfunctionRecycler.adapter = mAdapter
        }
        // 获取数据
        vm?.getMalfunction()
    }

    /**
     * On success the whole list is replaced, with null data treated as empty, before the content
     * view is shown.
     */
    override fun addSubscriptions() {
        // 观察故障列表数据
        observeList(
            DisplayableItem::class.java,
            success = {
                mItems.clear()
                mItems.addAll(it.data ?: arrayListOf())
                mAdapter.notifyDataSetChanged()
                binding?.malfunctionStatusView?.showContent()
            },
            fail = {
                binding?.malfunctionStatusView?.showError(it.msg)
            },
            loading = {
                binding?.malfunctionStatusView?.showLoading()
            }
        )

    }

    /**
     * Flips the tapped row's flag and redraws only that row. The position must index into mItems.
     */
    private fun clickItem(position: Int) {
        mItems[position].run {
            this as MalfunctionBrandBean
            isSelected = !isSelected
        }
        mAdapter.notifyItemChanged(position)
    }
}
