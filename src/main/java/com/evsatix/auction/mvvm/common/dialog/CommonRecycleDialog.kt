/*
 * Shows a bottom dialog listing the beans from its arguments and lets the user pick at most one,
 * returning it through mCallBack on confirm. initData reads the title, beans and selected id,
 * marks the bean whose id matches, and hands the same bean objects to DialogRecycleAdapter. Item
 * clicks reach onViewClick, which keeps a single selection and refreshes the list; confirm then
 * looks up the first selected bean.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogCommonRecycleBinding
import com.evsatix.auction.mvvm.common.adapter.DialogRecycleAdapter
import com.evsatix.auction.mvvm.common.bean.CommonRecycleDialogBean
import com.evsatix.auction.mvvm.common.viewmodel.CommonRecycleViewModel
import com.zx.zxutils.util.ZXScreenUtil

class CommonRecycleDialog : BaseDialogFragment<CommonRecycleViewModel, DialogCommonRecycleBinding>() {
    private var mTitle = ""//dialog的title
    private lateinit var mDialogBean: ArrayList<CommonRecycleDialogBean>//recycler的数据
    /**
     * Holds the same bean objects as mDialogBean, so a selection change is seen through both
     * lists; every item is a CommonRecycleDialogBean, which the casts below rely on.
     */
    private var mDisplayableItems = ArrayList<DisplayableItem>()//根据mDialogBean，转出Adapter需要的类型，再返回给Adapter
    private var mSelectedId = ""//recycler选中的那条消息的id
    private lateinit var mAdapter: DialogRecycleAdapter
    var mCallBack: ((CommonRecycleDialogBean?) -> Unit)? = null//回调函数，点击确认就返回选中的那条消息，没有选中就返回null
    companion object {
        private const val BUNDLE_TITLE = "title"
        private const val BUNDLE_DIALOG_BEAN = "recycleDialogBean"
        private const val BUNDLE_SELECTED_ID = "recycleSelectedId"
        /***
         * title:dialog的标题
         * dialogBeans:dialog的数据，选中那个其isSelected就设置成true
         * selectedId:选中的那条数据的id，id字符串是String类型，也支持其他类型转出String，【没有选中传空字符串进来】
         */
        fun newInstance(
            title: String,
            dialogBeans:ArrayList<CommonRecycleDialogBean>,
            selectedId:String = ""
        ): CommonRecycleDialog {
            val args = Bundle()
            args.putString(BUNDLE_TITLE,title)
            args.putParcelableArrayList(BUNDLE_DIALOG_BEAN,dialogBeans)
            args.putString(BUNDLE_SELECTED_ID,selectedId)
            val fragment = CommonRecycleDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(container: ViewGroup?): DialogCommonRecycleBinding {
        return DialogCommonRecycleBinding.inflate(layoutInflater,container,false)
    }

    override fun getViewModel(): CommonRecycleViewModel {
        return CommonRecycleViewModel()
    }

    override fun getDialogHeight(): Int {
        // 38.2% of the screen height, e.g. 2000 px gives 764 px.
        return (ZXScreenUtil.getScreenHeight() * 0.382).toInt()
    }

    override fun addSubscriptions() {
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitle = requireArguments().getString(BUNDLE_TITLE,"")
        mDialogBean = requireArguments().getParcelableArrayList(BUNDLE_DIALOG_BEAN) ?: ArrayList()
        mSelectedId = requireArguments().getString(BUNDLE_SELECTED_ID,"")
        // With an empty id, the isSelected flags stay as the caller set them; otherwise exactly
        // the beans whose id matches are selected.
        if(mSelectedId.isNotEmpty()){
            mDialogBean.forEach {
                it.isSelected = it.id == mSelectedId
            }
        }
        mDisplayableItems.addAll(mDialogBean)
        // The adapter passes the clicked position to onViewClick, which toggles it.
        mAdapter = DialogRecycleAdapter(requireActivity()){
            onViewClick(it)
        }
        binding?.apply {
            commonRecycleDialogTitle.text = mTitle
            mAdapter.items = mDisplayableItems
            commonRecycleDialogRecycler.adapter = mAdapter
            commonRecycleDialogRecycler.setHasFixedSize(true)
            commonRecycleDialogClose.clickDelay {
                dismiss()
            }
            commonRecycleDialogSure.clickDelay {
                //获取是否有选中的值，有就把选中的那条数据传回去
                val selectedIndex = mDisplayableItems.indexOfFirst {
                    (it as CommonRecycleDialogBean).isSelected
                }
                // An index of -1 means nothing is selected, so the callback receives null.
                mCallBack?.invoke(if(selectedIndex == -1) null else mDisplayableItems[selectedIndex] as CommonRecycleDialogBean)
                dismiss()
            }
        }
    }

    /**
     * Toggles the clicked item and clears all others, so at most one stays selected; e.g. with
     * item 1 selected, clicking item 2 selects only 2, and clicking 2 again leaves none selected.
     */
    fun onViewClick(position: Int) {
        mDisplayableItems.forEachIndexed { index, item ->
            val bean = item as CommonRecycleDialogBean
            if(index == position){
                bean.isSelected = !bean.isSelected//选中的取反
            }else{
                bean.isSelected = false//否则取消选中
            }
        }
        // Refreshes every row, since the row that was selected before has changed too.
        mAdapter.notifyDataSetChanged()
    }
}
