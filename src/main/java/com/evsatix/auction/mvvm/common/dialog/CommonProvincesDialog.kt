/*
 * Shows a bottom dialog with a linked province, city and district wheel picker, and returns the
 * chosen names through callbacks. newInstance stores the title and the district flag in arguments,
 * and initData reads them back before wiring the close, confirm and retry buttons. The three
 * option lists start empty: initData asks the view model to load them, and the subscription in
 * addSubscriptions stores them and fills the picker. On confirm, the picker's current positions
 * are checked against the lists and turned into names for both callbacks.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogProvincesBinding
import com.evsatix.auction.mode.recycle.OptionPickerBean
import com.evsatix.auction.mode.zip.ThreeLinkageDataZip
import com.evsatix.auction.mvvm.common.viewmodel.CommonProvincesViewModel
import com.zx.zxutils.util.ZXScreenUtil

/**
 * 省市区选择框
 */
class CommonProvincesDialog :
    BaseDialogFragment<CommonProvincesViewModel, DialogProvincesBinding>() {
    /**
     * Stays 0 while the district wheel is hidden, because it is only read from the picker when
     * mIsShowArea is true.
     */
    private var areaPosition = 0
    private var cityPosition = 0

    /**
     * Receives one joined string, "province-city-district", or "province-city" when districts are
     * hidden; a missing level leaves an empty segment, e.g. "P-C-".
     */
    @Deprecated("此方法弃用,不返回组合好后的省市县，需要接收的地方自己组合", ReplaceWith("mProvincesCallBack"))
    var mCallBack: ((String) -> Unit)? = null

    var mProvincesCallBack: ((
        String,
        String,
        String
    ) -> Unit)? = null//省、市、区 字段,区可能为空字符串,不用区的时候也是空字符串
    private var provincePosition = 0

    companion object {
        private const val BUNDLE_TITLE_NAME = "titleName"
        private const val BUNDLE_SHOW_AREA = "showArea"

        /**
         * title:标题
         * isShowArea:是否显示区-false：不显示，true:显示区
         */
        fun newInstance(
            title: String = "请选择省市区",
            isShowArea: Boolean = true
        ): CommonProvincesDialog {
            // Both keys are always written here, so initData finds them in arguments.
            val args = Bundle()
            args.putString(BUNDLE_TITLE_NAME, title)
            args.putBoolean(BUNDLE_SHOW_AREA, isShowArea)
            val fragment = CommonProvincesDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(container: ViewGroup?): DialogProvincesBinding {
        return DialogProvincesBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): CommonProvincesViewModel {
        return CommonProvincesViewModel()
    }

    private var mTitle = ""
    private var mIsShowArea = true
    override fun addSubscriptions() {
        // The first block stores the three levels, passes them to the picker and switches the
        // status view to content; the second shows error.msg, so the retry button can reload.
        observe(ThreeLinkageDataZip::class.java, {
            it.data?.apply {
                optionsProvince = optionsOne
                optionsCity = optionsTwo
                optionsArea = optionsThree
                binding?.provincesDatePicker?.setProvincesData(
                    optionsProvince,
                    optionsCity,
                    optionsArea
                )
                binding?.provincesStatusView?.showContent()
            }
        }, { error ->
            binding?.provincesStatusView?.showError(error.msg)
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitle = arguments?.getString(BUNDLE_TITLE_NAME) ?: "请选择省市区"
        // getBoolean returns false for a missing key, so the true fallback applies only when
        // arguments itself is null.
        mIsShowArea = arguments?.getBoolean(BUNDLE_SHOW_AREA) ?: true

        binding?.apply {
            provincesTitle.text = mTitle
            provincesClose.clickDelay {
                dismiss()
            }
            provincesSure.clickDelay {
                // While the lists are empty, either still loading or after an error, confirming
                // only dismisses without invoking either callback.
                if (optionsProvince.isNotEmpty()) {
                    binding?.apply {
                        provincePosition = provincesDatePicker.provincePosition
                        cityPosition = provincesDatePicker.townPosition
                        if (mIsShowArea) {
                            areaPosition = provincesDatePicker.districtPosition
                        }
                        var provinceData = ""
                        var cityData = ""
                        var areaData = ""
                        val provinceSize = optionsProvince.size
                        // Each level is read only when the level above it is in range; e.g. with 3
                        // provinces, position 2 and a city index past that province's cities gives
                        // the province name with an empty city and district.
                        if (provincePosition in 0 until provinceSize) {
                            provinceData = optionsProvince[provincePosition].wheelPickerText
                            val citySize = optionsCity[provincePosition].size
                            if (cityPosition in 0 until citySize) {
                                cityData = optionsCity[provincePosition][cityPosition].wheelPickerText
                                if (mIsShowArea) {
                                    val areaSize = optionsArea[provincePosition][cityPosition].size
                                    if (areaPosition in 0 until areaSize) {
                                        areaData =
                                            optionsArea[provincePosition][cityPosition][areaPosition].wheelPickerText
                                    }
                                }
                            }
                        }
                        // Both callbacks get the same names when set; the deprecated one gets them
                        // joined with hyphens.
                        if (mIsShowArea) {
                            mCallBack?.invoke("$provinceData-$cityData-$areaData")
                        } else {
                            mCallBack?.invoke("$provinceData-$cityData")
                        }
                        mProvincesCallBack?.invoke(provinceData, cityData, areaData)
                    }
                }
                dismiss()
            }
            provincesStatusView.setOnRetryClickListener {
                binding?.provincesStatusView?.showLoading()
                vm?.getProvinces()
            }
            provincesDatePicker.setShowDistrictView(mIsShowArea)
            provincesDatePicker.setCyclic(false)
            provincesDatePicker.setShowCurtain(true)
        }
        // A new instance always has empty lists and starts loading; lists this instance has
        // already stored are reused without another request.
        if (optionsProvince.isEmpty()) {
            binding?.provincesStatusView?.showLoading()
            vm?.getProvinces()
        } else {
            binding?.provincesDatePicker?.setProvincesData(
                optionsProvince,
                optionsCity,
                optionsArea
            )
            binding?.provincesStatusView?.showContent()
        }
    }

    /**
     * 38% of the screen height, e.g. 2000 px gives 760 px.
     */
    override fun getDialogHeight(): Int {
        return (ZXScreenUtil.getScreenHeight() * 0.38).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * The lists are indexed in parallel: optionsCity[p] holds the cities of province p, and
     * optionsArea[p][c] holds the districts of city c.
     */
    private var optionsProvince: List<OptionPickerBean> = ArrayList()

    private var optionsCity: List<List<OptionPickerBean>> = ArrayList()

    private var optionsArea: List<List<List<OptionPickerBean>>> = ArrayList()
}
