/*
 * Shows and saves a store's shipping address and payment-collection details as an editable form
 * built on DesignReceiptsActivity. onLoadData asks the view model for the current info. The
 * StoreInfoResponse observer then fills the form through showContent, which also records the
 * record id in mId. Tapping the address row opens a province picker that writes its result back
 * into that row. The right bottom button gathers each row's value by key into a StoreInfoRequest
 * and saves it, and the String observer closes the screen once the save succeeds.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.content.Intent
import android.text.InputType
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.mvvm.accessoriesZone.model.request.StoreInfoRequest
import com.evsatix.auction.mvvm.accessoriesZone.model.response.StoreInfoResponse
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.StoreManageViewModel
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.dialog.CommonProvincesDialog
import com.evsatix.auction.mvvm.mine.certification.activity.CertificationHomeActivity
import com.evsatix.auction.util.AccessoriesDrawable

class StoreManageActivity : DesignReceiptsActivity<StoreManageViewModel>() {
    /**
     * One picker dialog instance is reused for every address tap, and its callback is replaced
     * each time onViewClick runs.
     */
    private val mDialog = CommonProvincesDialog.newInstance()
    /**
     * Id of the loaded store record, empty until showContent runs; it is copied into the save
     * request.
     */
    private var mId: String = ""


    companion object{
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, StoreManageActivity::class.java)
        }
    }

    override fun getViewModel(): StoreManageViewModel {
        return StoreManageViewModel()
    }

    override fun onLoadData() {
        vm.getInfo()
    }

    override fun getTitleText(): String {
        return "店铺地址"
    }

    override fun addSubscriptions() {
        // Every branch of this observer ends either in showContent or in the error state. Error
        // code 200 shows an empty form, and -200 opens the certification screen.
        observe(StoreInfoResponse::class.java, success = {
            // status 0 shows an empty form
            if (it.data?.status==0){
               showContent(StoreInfoResponse())
            }else{
                // Null data falls back to an empty response, so the form still appears with blank
                // fields.
                showContent(it.data?: StoreInfoResponse())
            }
        }, error = {
            if (it.code==200) {
                showContent(StoreInfoResponse())
            }else if(it.code==-200){
                // Code -200 both launches the certification screen and leaves this screen in its
                // error state with the message.
                launchActivity(CertificationHomeActivity.newInstance(this))
                showStatusError(it.msg)
            }else{
                showStatusError(it.msg)
            }
        })

        // String results come from the save call. Success dismisses the dialog, shows a toast and
        // finishes the activity. An error only dismisses the dialog and shows the message, leaving
        // the form open for another try.
        observe(String::class.java, loading = {
            showLoadingDialog("保存中")
        }, success = {
            dissLoadingDialog()
            "保存成功".show()
            killMyself()
        }, error = {
            dissLoadingDialog()
            it.msg?.let { msg -> msg.show() }
        })
    }

    override fun onViewClick(position: Int) {
        // Only spinner rows keyed "address" react to taps here; other rows are ignored.
        when (val item = contentList[position]) {
            is DesignSpinnerBean -> {
                if (item.key == "address") {
                    // The callback captures this item and position. A choice such as province A,
                    // city B and area C is stored as "A-B-C" in both value and valueText, and only
                    // that row is refreshed.
                    mDialog.mProvincesCallBack = { province, city, area ->
                        item.value = "$province-$city-$area"
                        item.valueText = "$province-$city-$area"
                        notifyDataChanged(position)
                    }
                    mDialog.show(supportFragmentManager,"provinceDialog")
                }
            }
        }
    }

    override fun onClickRightBtn() {
        // The save is skipped when isCanSubmit reports false.
        if(!isCanSubmit()) return
        val request = StoreInfoRequest()
        request.id = mId
        // Rows are matched by key, so these keys must stay in step with those set in showContent.
        // Keys not listed, such as the two group titles, leave the request untouched.
        for (item in contentList) {
            if (item is DesignBaseBean) {
                when (item.key) {
                    "bankName" -> request.bank = item.valueContent
                    "address" -> request.address = item.valueContent
                    "branchBankName" -> request.branchName = item.valueContent
                    "shipName" -> request.shipper = item.valueContent
                    "collectionAccount" -> request.bankAccount = item.valueContent
                    "place" -> request.fullAddress = item.valueContent
                    "collectionName" -> request.payee = item.valueContent
                    "shipPhone" -> request.shipperTele = item.valueContent
                    "branchBankNumber" -> request.bankNo = item.valueContent
                    "storeName" -> request.shopName = item.valueContent
                }
            }
        }
        vm.saveInfo(request)
    }

    /**
     * The order of rows here is their display order, which is the index space onViewClick uses.
     * Null response fields pass through as the rows' initial values, and a null id becomes an
     * empty mId.
     */
    private fun showContent(response: StoreInfoResponse) {
        mId = response.id ?: ""
        addContent(DesignTitleBean("店铺地址", "storeAddressGroup", bgColor = R.color.color_00FFFFFF),
            DesignTitleEditBean("店铺名称", "storeName", response.shopName, inputLength = 15),
            DesignSpinnerBean("发货地址", "address", response.address,response.address),
            DesignTitleEditBean("详细地址", "place", response.fullAddress),
            DesignTitleEditBean("发货人姓名", "shipName", response.shipper),
            DesignTitleEditBean("发货人电话", "shipPhone", response.shipperTele, isRequired = false, inputType = InputType.TYPE_CLASS_NUMBER),
            DesignTitleBean("收款详情", "collectionGroup", bgColor = R.color.color_00FFFFFF),
            DesignTitleEditBean("收款人", "collectionName", response.payee),
            DesignTitleEditBean("收款账户", "collectionAccount", response.bankAccount),
            DesignTitleEditBean("开户银行", "bankName", response.bank),
            DesignTitleEditBean("支行", "branchBankName", response.branchName),
            DesignTitleEditBean("支行号", "branchBankNumber", response.bankNo),
        )
        // Sets up the bottom bar with a right-hand save button on a red publish background.
        settingBottomAction(ReceiptsEditBottomConfig(2, rightText = "保存", rightDrawable = AccessoriesDrawable.nextWithPublishBg(R.color.color_E33342)))
        notifyDataChanged()
        // The rows are added and notified before the screen switches to its content state.
        showStatusContent()
    }
}
