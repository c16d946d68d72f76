/*
 * Shows a form for adding or editing a shipping address and saves it through AddressViewModel. The
 * mode and address id come from the Intent built by newInstance. In add mode the form is filled
 * from an empty AddressResponse; otherwise the detail is fetched, and the AddressResponse observer
 * fills the form. On save, the rows' keys are mapped onto one reused AddressRequest, and a String
 * result marks success, which posts the addressSaveSuccess event and closes the screen.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.show
import com.evsatix.auction.mode.request.AddressRequest
import com.evsatix.auction.mode.response.AddressResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignRecycleBean
import com.evsatix.auction.mvvm.common.bean.DesignRecycleSingleBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.dialog.CommonProvincesDialog
import com.evsatix.auction.mvvm.mine.account.viewmodel.AddressViewModel
import com.evsatix.auction.util.MineCommonDrawable
import com.evsatix.auction.util.postEventBus

class AddressActivity: DesignReceiptsActivity<AddressViewModel>() {
    // 1 = add a new address, anything else = edit an existing one
    private var mType: Int = 1
    /**
     * Id of the address being edited; stays empty when the Intent carries none, as in the add case
     * from newInstance's defaults.
     */
    private var mReceiptsId: String = ""
    /**
     * Reused across save taps; id and the mapped fields are reassigned from the current form on
     * each tap before saveAddress is called.
     */
    private val request = AddressRequest()

    private val mProviceDialog = CommonProvincesDialog.newInstance("请选择省市区")

    override fun initData(savedInstanceState: Bundle?) {
        // Both extras are read before super.initData so the mode and id are already set when the
        // base setup runs.
        mType = intent.getIntExtra("actionType", 1)
        mReceiptsId = intent.getStringExtra(INTENT_RECEIPTS_ID) ?: ""
        super.initData(savedInstanceState)
    }

    override fun onLoadData() {
        if(mType == 1) {
            showContent(AddressResponse())
        }else {
            vm.getDetail(mReceiptsId)
        }
    }

    override fun getViewModel() = AddressViewModel()

    override fun addSubscriptions() {
        // A detail response fills the form; a null data payload falls back to an empty
        // AddressResponse so the form still appears.
        observe(AddressResponse::class.java, success = { response ->
            showContent(response.data ?: AddressResponse())
        }, error = {
            showStatusError(it.msg)
        })

        // The String result is the save outcome: on success, listeners such as AddressListActivity
        // are notified through the addressSaveSuccess tag, then this screen closes.
        observe(String::class.java, success = {
            dissLoadingDialog()
            show("保存成功")
            postEventBus("", "addressSaveSuccess")
            killMyself()
        }, error = {
            it.msg?.let { msg ->
                show(msg)
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("保存中")
        })
    }

    override fun getTitleText(): String {
        return if(mType == 1) "添加地址" else "修改地址"
    }

    override fun onViewClick(position: Int) {
        val designBean = contentList[position]
        // Only the receiverAddress row opens the picker; showContent builds that row as a
        // DesignSpinnerBean, which the cast below relies on.
        if(designBean is DesignBaseBean && designBean.key == "receiverAddress") {
            // The callback is replaced on every tap so it captures this row's bean and position;
            // the picked parts are joined without separators, so A, B and C become ABC, stored as
            // both value and display text.
            mProviceDialog.mProvincesCallBack = { provincesText, cityText, areaText ->
                (designBean as DesignSpinnerBean).let { bean ->
                    bean.value = "$provincesText$cityText$areaText"
                    bean.valueText = "$provincesText$cityText$areaText"
                    notifyDataChanged(position)
                }
            }
            mProviceDialog.show(supportFragmentManager, "")
        }
    }

    override fun onClickRightBtn() {
        if(!isCanSubmit()) {
            return
        }

        request.id = mReceiptsId
        contentList.forEach {
            if(it is DesignBaseBean) {
                // Rows are matched by the keys given in showContent, so renaming a key there needs
                // the same change here; rows with other keys are skipped.
                when (it.key) {
                    "isDefault" -> {
                        request.status = it.valueContent
                    }
                    "consigneeName" -> {
                        request.deliverName = it.valueContent
                    }
                    "consigneePhone" -> {
                        request.deliverTele = it.valueContent
                    }
                    "receiverAddress" -> {
                        request.deliverAddress = it.valueContent
                    }
                    "receiverPlace" -> {
                        request.deliverAddressDetail = it.valueContent
                    }
                }
            }
        }
        vm.saveAddress(request)
    }

    private fun showContent(response: AddressResponse) {
        // Row order sets the form order; a default choice is preselected only when status is
        // exactly 2 (yes) or 1 (no), so any other status leaves both unselected.
        addContent(
            DesignTitleEditBean("收货人", "consigneeName", response.deliverName),
            DesignTitleEditBean("手机号码", "consigneePhone", response.deliverTele, inputType = DesignTitleEditBean.INPUT_TYPE_MOBILE_PHONE),
            DesignSpinnerBean("收货地址", "receiverAddress", response.deliverAddress, response.deliverAddress),
            DesignTitleEditBean("详细地址", "receiverPlace", response.deliverAddressDetail),
            DesignRecycleBean("设为默认地址", "isDefault", arrayListOf(
                DesignRecycleSingleBean("是", "2", response.status == 2),
                DesignRecycleSingleBean("否", "1", response.status == 1)
            ))
        )

        settingBottomAction(ReceiptsEditBottomConfig(
            type = 2,
            rightText = "保存",
            rightDrawable = MineCommonDrawable.myAddressAddSaveBg()
        ))
        showStatusContent()
    }

    companion object {
        private const val INTENT_RECEIPTS_ID = "receiptsId"

        /**
         * Builds the launch Intent; the defaults (type 1, empty id) open the form in add mode.
         */
        fun newInstance(activity: FragmentActivity, type: Int = 1, receiptsId: String = ""): Intent {
            val intent = Intent(activity, AddressActivity::class.java)
            intent.putExtra("actionType", type)
            intent.putExtra(INTENT_RECEIPTS_ID, receiptsId)
            return intent
        }
    }

}
