/*
 * Shows a bottom dialog where the user picks a two-level accessory category on a wheel picker and
 * gets the chosen names back through mProvincesCallBack. If no options are held yet, initData
 * shows a loading state and asks the view model for data. The observer in addSubscriptions then
 * fills the picker and shows the content or the error message. Confirm reads both picker
 * positions, checks them against the held lists, invokes the callback and dismisses.
 */
package com.evsatix.auction.mvvm.accessoriesZone.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogAccessoriesClassBinding
import com.evsatix.auction.mode.recycle.OptionPickerBean
import com.evsatix.auction.mode.zip.ThreeLinkageDataZip
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.AccessoriesClassViewModel
import com.zx.zxutils.util.ZXScreenUtil

class AccessoriesClassDialog : BaseDialogFragment<AccessoriesClassViewModel, DialogAccessoriesClassBinding>() {

    companion object {
        fun newInstance(): AccessoriesClassDialog {
            return AccessoriesClassDialog()
        }
    }

    //data
    private var onePosition: Int = 0
    private var twoPosition: Int = 0
    private var optionsOne: List<OptionPickerBean> = mutableListOf()
    /**
     * Each entry holds the second-level options for the first-level option at the same index in
     * optionsOne.
     */
    private var optionsTwo: List<List<OptionPickerBean>> = mutableListOf()

    //回调
    var mProvincesCallBack: ((String, String) -> Unit)? = null


    override fun getViewBinding(container: ViewGroup?): DialogAccessoriesClassBinding =
            DialogAccessoriesClassBinding.inflate(layoutInflater, container, false)

    override fun getViewModel(): AccessoriesClassViewModel = AccessoriesClassViewModel()

    override fun addSubscriptions() {

        observe(ThreeLinkageDataZip::class.java, {
            it.data?.let {
                optionsOne = it.optionsOne
                optionsTwo = it.optionsTwo
                // The third-level list is passed on but not kept, so the cached branch at the
                // bottom of initData passes an empty list instead.
                binding?.provincesDatePicker?.setProvincesData(optionsOne, optionsTwo, it.optionsThree)
                binding?.provincesStatusView?.showContent()
            }
        }, { err ->
            binding?.provincesStatusView?.showError(err.msg)
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding?.provincesTitle?.text = "请选择配件种类"
        binding?.provincesClose?.clickDelay {
            dismiss()
        }
        binding?.provincesSure?.clickDelay {
            //有数据源则回调，之后关闭
            if (optionsOne.isNotEmpty()) {
                binding?.apply {
                    onePosition = provincesDatePicker.provincePosition //点击下表
                    twoPosition = provincesDatePicker.townPosition
                    var one: String = ""
                    var two: String = ""

                    //取出item的名字
                    optionsOne.size.let { oneSize ->
                        if (onePosition in 0 until oneSize) {
                            one = optionsOne[onePosition].wheelPickerText
                            // This assumes optionsTwo has an entry for every valid first-level
                            // index.
                            optionsTwo[onePosition].size.let { twoSize ->
                                if (twoPosition in 0 until twoSize) {
                                    two = optionsTwo[onePosition][twoPosition].wheelPickerText
                                }
                            }
                        }
                    }
                    // An out-of-range position leaves its name empty; for example, twoPosition 5
                    // with three children gives (name, "").
                    mProvincesCallBack?.invoke(one, two)
                }
            }
            // The dialog also closes when no data has loaded; the callback is skipped in that
            // case.
            dismiss()
        }

        //重试
        binding?.provincesStatusView?.setOnRetryClickListener {
            binding?.provincesStatusView?.showLoading()
            // The result comes back through the observer registered in addSubscriptions.
            vm?.getData()
        }

        //省级
        binding?.provincesDatePicker?.setShowDistrictView(false)
        //滚动模式
        binding?.provincesDatePicker?.setCyclic(false)
        binding?.provincesDatePicker?.setShowCurtain(true)

        //不为空直接赋值
        if (optionsOne.isEmpty()) {
            binding?.provincesStatusView?.showLoading()
            vm?.getData()
        } else {
            // Lists kept from an earlier load are reused without a new request.
            binding?.provincesDatePicker?.setProvincesData(optionsOne, optionsTwo, mutableListOf())
            binding?.provincesStatusView?.showContent()
        }

    }

    /**
     * For example, a screen height of 2000 px gives a dialog height of 760 px.
     */
    override fun getDialogHeight(): Int = (ZXScreenUtil.getScreenHeight() * 0.38).toInt()

    override fun getDialogGravity() = Gravity.BOTTOM
}
