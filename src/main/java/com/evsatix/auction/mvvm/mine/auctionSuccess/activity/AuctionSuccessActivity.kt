/*
 * Shows the details of a won auction for one car as a scrolling list of rows and answers taps on
 * those rows. The car bean arrives through the intent and supplies the auction and car ids for the
 * detail request. The response comes back through the observers, is kept in mResponse and turned
 * into rows by showContent. The click handlers and the commission invoice request all read
 * mResponse, so they rely on a detail response having arrived first. The car kind string decides
 * which price rows appear, which period section is shown, and which screen opens for the car.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.util.ImageUtil
import com.renmetor.base.extend.show
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.DrawableSize
import com.evsatix.auction.R
import com.evsatix.auction.mode.recycle.AuctionSuccessListBean
import com.evsatix.auction.mode.response.AuctionSuccessDetailResponse
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.phaseSale.activity.PhaseSaleCarDetailActivity
import com.evsatix.auction.mvvm.auction.plaid.activity.PlaidCarListActivity
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapCarDetailActivity
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.AuctionSuccessViewModel
import com.evsatix.auction.tool.NavigationUtil
import com.evsatix.auction.util.DesignCommonDrawable
import com.evsatix.auction.util.makeCall
import com.zx.zxutils.util.ZXDialogUtil
import com.zx.zxutils.util.ZXSystemUtil

/**
 * 成交详情
 */
class AuctionSuccessActivity:DesignReceiptsImageActivity<AuctionSuccessViewModel>() {

    companion object{
        /**
         * Extra key under which newInstance stores the list bean and initData reads it back.
         */
        const val INTENT_CAR_BEAN = "carBean"
        /**
         * Only builds the Intent; the caller must launch it. The bean goes in as a Parcelable
         * extra.
         */
        fun newInstance(mActivity: FragmentActivity, carBean: AuctionSuccessListBean)=
            Intent(mActivity,AuctionSuccessActivity::class.java).also {
                it.putExtra(INTENT_CAR_BEAN,carBean)
            }
    }

    /**
     * Filled from the list bean in initData; empty when the bean has no id.
     */
    private var mCarId = ""
    private var mAuctionId=""
    private lateinit var mCarBean: AuctionSuccessListBean
    /**
     * Set only in showContent. Every click handler and the invoice success callback read it.
     */
    private lateinit var mResponse:AuctionSuccessDetailResponse

    override fun getViewModel(): AuctionSuccessViewModel =
        AuctionSuccessViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        // With no extra, an empty bean is used, so both ids become "" and the detail request is
        // still sent with empty ids.
        mCarBean = intent.getParcelableExtra(INTENT_CAR_BEAN) ?: AuctionSuccessListBean()
        mCarId = mCarBean.carid ?: ""
        mAuctionId = mCarBean.auctionId ?: ""
        // The ids are set before handing over to super.initData, so anything it starts already
        // sees them.
        super.initData(savedInstanceState)
    }

    override fun onLoadData() {
        // The result comes back through the AuctionSuccessDetailResponse observer registered in
        // addSubscriptions.
        vm.getDetail(mAuctionId, mCarId)
    }

    override fun getTitleText(): String = "成交详情"

    override fun addSubscriptions() {
        // A response with null data is still rendered, as an empty response, so every row shows
        // "-".
        observe(AuctionSuccessDetailResponse::class.java,null,false,{
            showContent(it.data ?: AuctionSuccessDetailResponse())
        },{
            showStatusError(it.msg)
        })
        // Handles the String result of the invoice request. The three callbacks cover success,
        // error and the loading state.
        observe(String::class.java,null,false,{
            "申请成功".show()
            // Marks the invoice as applied locally. A later tap on the price row then shows the
            // "already applied" notice instead of asking again.
            mResponse.invoiceStatus = 1
            dissLoadingDialog()
        },{
            it.msg?.let { msg->
                msg.show()
            }
            dissLoadingDialog()
        },{
            // Opens the loading dialog that both the success and the error callback close.
            showLoadingDialog("申请中")
        })
    }

    override fun onClickBottomLayout() {
        // A null or empty client phone number stops the call and shows a toast instead.
        if (mResponse.clientTele.isNullOrEmpty()) {
            "未获取到电话号码".show()
            return
        }
        makeCall(this, mResponse.clientTele)
    }

    override fun onViewClick(position: Int) {
        // Only DesignBaseBean rows are handled, and only by key. Keys not listed here do nothing
        // when tapped.
        when (val item = contentList[position]) {
            is DesignBaseBean -> {
                when (item.key) {
                    "tele" -> {
                        // The organisation contact's phone. It is checked for null or empty the
                        // same way as the client phone.
                        val phone = mResponse.mentionInfo?.tele
                        if (phone.isNullOrEmpty()) {
                            "未获取到电话号码".show()
                            return
                        }
                        makeCall(this, phone)
                    }
                    "wtTele" -> {
                        val phone = mResponse.mentionInfo?.wtTele
                        if (phone.isNullOrEmpty()) {
                            "未获取到电话号码".show()
                            return
                        }
                        makeCall(this, phone)
                    }
                    "place" -> {
                        // The coordinates come from the list bean passed in the intent, not from
                        // the detail response.
                        NavigationUtil.toMapApp(mCarBean.latitude, mCarBean.longitude, this)
                    }
                    "carMoneyYJ" -> {
                        // Only reachable where the price row was built as clickable with key
                        // carMoneyYJ, which requires insuranceStatus 1.
                        makeOutBill()
                    }
                    "carNo","carInfoTitle" -> {
                        // The vehicle-list spinner for kinds 3/4 and the "car details" title
                        // button both lead here.
                        goNextActivity()
                    }
                }
            }
        }
    }

    private fun goNextActivity(){
        // Routes by carKind. Kinds 3 and 4 open the multi-car list by mCarId. Kinds 5 and 7 open
        // their own screens by ycarId, with null becoming "". Every other kind opens the general
        // car detail.
        when(mResponse.carKind){
            "3","4"->{
                launchActivity(PlaidCarListActivity.newInstance(this,mCarId))
            }
            "5"-> {
                launchActivity(PhaseSaleCarDetailActivity.newInstance(this, mResponse.ycarId ?: ""))
            }
            "7"->{
                launchActivity(ScrapCarDetailActivity.newInstance(this,mResponse.ycarId ?: ""))
            }
            else->{
                // The fifth argument is "2" only for kind "2" and "1" otherwise. For example, a
                // null carKind gives "1".
                launchActivity(CarDetailActivity.newInstance(this,mCarId,mAuctionId,1,if (mResponse.carKind != "2")"1" else "2",2))
            }
        }
    }

    private fun makeOutBill(){
        // The invoice state is 0 for not yet applied, 1 for applied and 2 for expired. Any other
        // value returns without a dialog.
        val mStatus = mResponse.invoiceStatus
        val mString = when(mStatus){
            0->{
                "是否要申请佣金发票?"
            }
            1->{
                "已经申请过佣金发票。"
            }
            2->{
                "已超过申请佣金发票时效。"
            }
            else->{
                return
            }
        }

        // States 1 and 2 only show an information dialog, so only state 0 can send a request.
        if (mStatus != 0) {
            ZXDialogUtil.showInfoDialog(this, "提示！", mString, false)
            return
        }
        ZXDialogUtil.showYesNoDialog(this, "佣金发票申请！", mString, "确定", "取消", { dialog, i ->
           vm.makeOutBill(mCarId)
           dialog.dismiss()
       }, { dialog, i -> dialog.dismiss() }, false)
    }


    private fun showContent(detail: AuctionSuccessDetailResponse){
        // Stored before any rows are built so the click handlers can read it.
        this.mResponse = detail
        //车辆详情
        if (detail.carKind == "4"||detail.carKind == "3") {
            addContent(
                DesignSpinnerBean(notModifyTitleSpan("车辆列表"), "carNo", "查看车辆", "查看车辆", isRequired = false)
            )
        } else {
            // Builds a red "car details" label followed by a 12dp arrow image, used as the button
            // text of the title row below.
            val titelStrTep = spannable {
                "车辆详情 ".textAppearance(color = ContextCompat.getColor(this@AuctionSuccessActivity, R.color.color_E33342))
                " ".image(this@AuctionSuccessActivity, R.drawable.icon_arrow_right_e33342, size = DrawableSize(ZXSystemUtil.dp2px(12f), ZXSystemUtil.dp2px(12f)))
            }
            // Tapping this title's button sends the key carInfoTitle to onViewClick, which opens
            // the car screen.
            addContent(DesignTitleBean("基本信息", "carInfoTitle", bgColor = R.color.color_00FFFFFF, buttonName = titelStrTep, buttonBg = DesignCommonDrawable.noBackgroundDrawable(), buttonPaddingHorizontal = 0f, buttonPaddingVertical = 0f))
            addContent(
                DesignTitleTextBean(notModifyTitleSpan("车牌号"), "carNo", getStingDefault(detail.carInfo?.carNo), isCanClick = false),
                DesignTitleTextBean(notModifyTitleSpan("车辆型号"), "brandNo", getStingDefault(detail.carInfo?.brandNo))
            )
        }
        //成交信息
        addContent(DesignTitleBean("成交信息","dealInfo", bgColor = R.color.color_00FFFFFF))
        when(detail.carKind) {
            "5"-> {
                addContent(
                    DesignTitleTextBean(notModifyTitleSpan("成交价"), "maxMoney", getStingDefault(detail.deal?.maxMoney))
                )
                // For kind 5, versionControl 3 shows the platform fee, other costs and consignor
                // fee. Any other version shows commission and other costs, plus a service fee when
                // one parses.
                if (detail.versionControl == 3){
                    addContent(
                        DesignTitleTextBean(notModifyTitleSpan("平台服务费"), "brokerage", getStingDefault(detail.deal?.brokerage)),
                        DesignTitleTextBean(notModifyTitleSpan("其他费用"), "otherMoney", getStingDefault(detail.deal?.otherMoney)),
                        DesignTitleTextBean(notModifyTitleSpan("委托方费用"), "premium", getStingDefault(detail.deal?.premium))
                    )
                }else{
                    addContent(
                        DesignTitleTextBean(notModifyTitleSpan("佣金"), "brokerage", getStingDefault(detail.deal?.brokerage)),
                        DesignTitleTextBean(notModifyTitleSpan("其他费用"), "otherMoney", getStingDefault(detail.deal?.otherMoney))
                    )
                    // A missing or non-numeric fee falls back to -0.1 so the check below fails and
                    // the row is skipped. For example, "12" parses to 12.0 and is shown as "12.0".
                    val comprehensivefee = detail.deal?.comprehensivefee?.toDoubleOrNull()?: -0.1
                    if(comprehensivefee >= 0){
                        addContent(
                            DesignTitleTextBean(
                                notModifyTitleSpan("服务费"),
                                "comprehensivefee",
                                comprehensivefee.toString()
                            )
                        )
                    }
                }

                addContent(
                    DesignTitleTextBean(notModifyTitleSpan("车辆押金"), "wxMoney", getStingDefault(detail.deal?.wxMoney))
                )
            }
            "7"-> {
                addContent(
                    DesignTitleTextBean(notModifyTitleSpan("成交价"), "maxMoney", getStingDefault(detail.deal?.maxMoney))
                        )
                // For kind 7, versionControl 4 labels the commission as a platform service fee and
                // managenmentcost as other costs. Otherwise they are shown as commission and
                // consignor fee.
                if (detail.versionControl == 4) {
                    addContent(
                        DesignTitleTextBean(notModifyTitleSpan("平台服务费"), "brokerage", getStingDefault(detail.deal?.brokerage)),
                        DesignTitleTextBean(notModifyTitleSpan("车辆押金"), "wxMoney", getStingDefault(detail.deal?.wxMoney))
                        )
                    addContent(
                        DesignTitleTextBean(notModifyTitleSpan("其他费用"), "managenmentcost", getStingDefault(detail.deal?.managenmentcost))
                        )
                } else {
                    addContent(
                        DesignTitleTextBean(notModifyTitleSpan("佣金"), "brokerage", getStingDefault(detail.deal?.brokerage)),
                        DesignTitleTextBean(notModifyTitleSpan("车辆押金"), "wxMoney", getStingDefault(detail.deal?.wxMoney))
                        )
                    addContent(
                        DesignTitleTextBean(notModifyTitleSpan("委托方费用"), "managenmentcost", getStingDefault(detail.deal?.managenmentcost))
                        )
                }
            }
            "6","9"-> {
                // This is true only when maxMoney is present and empty. A null maxMoney gives
                // false, so the row stays clickable.
                val isEmpty = detail.deal?.maxMoney?.isEmpty() == true
                if (detail.insuranceStatus == 1){
                    // Shows the price with the commission in brackets. For example, a price of
                    // "5000" and a null commission give "5000(含佣金:-)".
                    val textStr ="${getStingDefault(detail.deal?.maxMoney)}(含佣金:${getStingDefault(detail.deal?.brokerage)})"
                    addContent(DesignTitleTextBean(notModifyTitleSpan("成交价"), "carMoneyYJ",textStr, isCanClick = !isEmpty))
                }else{
                    addContent(DesignTitleTextBean(notModifyTitleSpan("成交价"), "carMoneyYJ",getStingDefault(detail.deal?.maxMoney)))
                }
                addContent(
                    DesignTitleTextBean(notModifyTitleSpan("车辆押金"), "wxMoney", getStingDefault(detail.deal?.wxMoney))
                    )
            }
            "8"->{
                addContent(
                     DesignTitleTextBean(notModifyTitleSpan("成交价"), "maxMoney", getStingDefault(detail.deal?.maxMoney)),
                    DesignTitleTextBean(notModifyTitleSpan("车辆押金"), "wxMoney", getStingDefault(detail.deal?.wxMoney))
                )
            }
            else -> {
                if (detail.insuranceStatus == 1) {
                    // Clickability depends on maxMoney even though the text below shows
                    // finalPrice.
                    val isEmpty = detail.deal?.maxMoney?.isEmpty() == true
                    val text = "${getStingDefault(detail.deal?.finalPrice)}(含佣金:${getStingDefault(detail.deal?.brokerage)})"
                    addContent(DesignTitleTextBean(notModifyTitleSpan("合手价"), "carMoneyYJ", text, isCanClick = !isEmpty))
                } else {
                    addContent(
                        DesignTitleTextBean(notModifyTitleSpan("成交价"), "carMoney", getStingDefault(detail.deal?.maxMoney)),
                        DesignTitleTextBean(notModifyTitleSpan("佣金"), "yjMoney", getStingDefault(detail.deal?.brokerage)),
                    )
                    val mKind = detail.carKind
                    // The management fee row appears only for kinds 1 and 3.
                    if (mKind == "1"||mKind == "3") {
                        addContent(DesignTitleTextBean(notModifyTitleSpan("管理费"), "magerMoney", getStingDefault(detail.deal?.managenmentcost)))
                    }
                    addContent(
                        DesignTitleTextBean(notModifyTitleSpan("综合服务费"), "totalMagerMoney", getStingDefault(detail.deal?.comprehensivefee))
                    )
                }
                addContent(
                    DesignTitleTextBean(notModifyTitleSpan("车辆押金"), "wxMoney", getStingDefault(detail.deal?.wxMoney))
                )
            }
        }
        //车款
        addContent(
                DesignTitleBean("车款情况","paymentInfo", bgColor = R.color.color_00FFFFFF),
                DesignTitleTextBean(notModifyTitleSpan("应付车款"), "payMoney", getStingDefault(detail.payInfo?.payMoney)),
                DesignTitleTextBean(notModifyTitleSpan("应付押金"), "depositMoney", getStingDefault(detail.payInfo?.depositMoney)),
                DesignTitleTextBean(notModifyTitleSpan("已付金额"), "rellMoney", getStingDefault(detail.payInfo?.rellMoney)),
                DesignTitleTextBean(notModifyTitleSpan("付款时间"), "payTime", getStingDefault(detail.payInfo?.payTime))
            )
        //维修时效
        if (detail.carKind == "4" || detail.carKind == "2") {
            addContent(DesignTitleBean("过户时效","wxTimeInfo", bgColor = R.color.color_00FFFFFF))
            // When isGH is 1 the car counts as transferred. The period row then reads as
            // transferred and the two day counts show "-".
            if (detail.isGH == 1) {
                addContent(
                    DesignTitleTextBean(notModifyTitleSpan("过户时效(天)"), "repairNum", "已过户"),
                    DesignTitleTextBean(notModifyTitleSpan("已过天数(天)"), "repairHas", "-"),
                    DesignTitleTextBean(notModifyTitleSpan("距过户截止(天)"), "payMoney", "-")
                )
            } else {
                addContent(
                    DesignTitleTextBean(notModifyTitleSpan("过户时效(天)"), "repairNum", getStingDefault(detail.repairInfo?.repairNum)),
                    DesignTitleTextBean(notModifyTitleSpan("已过天数(天)"), "repairHas", getStingDefault(detail.repairInfo?.repairHas)),
                    DesignTitleTextBean(notModifyTitleSpan("距过户截止(天)"), "payMoney", getStingDefault(detail.repairInfo?.repairEnd))
                )
            }
        } else {
            addContent(DesignTitleBean("维修时效","wxTimeInfo", bgColor = R.color.color_00FFFFFF))
            if (detail.isGH == 1) {
                addContent(
                    DesignTitleTextBean(notModifyTitleSpan("维修时效(天)"), "repairNum", "已过户"),
                    DesignTitleTextBean(notModifyTitleSpan("已维修天数(天)"), "repairHas", "-"),
                    DesignTitleTextBean(notModifyTitleSpan("距维修结束(天)"), "payMoney", "-")
                )
            } else {
                addContent(
                    DesignTitleTextBean(notModifyTitleSpan("维修时效(天)"), "repairNum", getStingDefault(detail.repairInfo?.repairNum)),
                    DesignTitleTextBean(notModifyTitleSpan("已维修天数(天)"), "repairHas", getStingDefault(detail.repairInfo?.repairHas)),
                    DesignTitleTextBean(notModifyTitleSpan("距维修结束(天)"), "payMoney", getStingDefault(detail.repairInfo?.repairEnd))
                )
            }
        }


        addContent(
                DesignTitleBean("提车情况","pickInfo", bgColor = R.color.color_00FFFFFF),
                DesignTitleTextBean(notModifyTitleSpan("暂存地"), "place", getStingDefault(detail.mentionInfo?.place), isCanClick = true),
                DesignTitleTextBean(notModifyTitleSpan("所属机构"), "branchname", getStingDefault(detail.mentionInfo?.branchname)),
                DesignTitleTextBean(notModifyTitleSpan("机构联系人"), "telename", getStingDefault(detail.mentionInfo?.telename)),
                DesignTitleTextBean(notModifyTitleSpan("联系电话"), "tele", getStingDefault(detail.mentionInfo?.tele), isCanClick = true),
                DesignTitleTextBean(notModifyTitleSpan("提车人"), "wtName", getStingDefault(detail.mentionInfo?.wtName)),
                DesignTitleTextBean(notModifyTitleSpan("联系电话"), "wtTele", getStingDefault(detail.mentionInfo?.wtTele), isCanClick = true),
                DesignTitleTextBean(notModifyTitleSpan("提车时间"), "rellMoney", getStingDefault(detail.mentionInfo?.mentionTime))
            )

        addContent(DesignTitleBean("过户情况","carInfo", bgColor = R.color.color_00FFFFFF))
        addContent(DesignTitleTextBean("快递单号","expressNumber",getStingDefault(mResponse.transferInfo?.expressNumber)))
        addContent(DesignTitleBean("车辆手续","carPaperwork"))
        // Each stored address becomes a read-only internet image. A null list adds no images.
        mResponse.transferInfo?.carPaperworkList?.forEach {
            addContent(DesignImageBean("carPaperwork", Uri.parse(it), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_SUCCESS_CAR_PAPERWORK, isEdit = false))
        }
        // The trailing empty image slot gets the count of images already added, or 0 when the list
        // is null.
        addContent(getEmptyImage("carPaperwork",ImageUtil.TYPE_SUCCESS_CAR_PAPERWORK, size = mResponse.transferInfo?.carPaperworkList?.size?:0))

        addContent(DesignTitleBean("申请手续","expressImage"))

        mResponse.transferInfo?.expressPicList?.forEach {
            addContent(DesignImageBean("expressImage", Uri.parse(it), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_SUCCESS_EXPRESS_IMAGE, isEdit = false))
        }
        addContent(getEmptyImage("expressImage",ImageUtil.TYPE_SUCCESS_EXPRESS_IMAGE, size = mResponse.transferInfo?.expressPicList?.size?:0))

        addContent(DesignTitleBean("过户视频","transferVideo"))
        val videoPath = mResponse.transferInfo?.videoPath
        // With no video path, neither the video row nor its slot is added. With a video, the
        // slot's count is 1.
        if (!videoPath.isNullOrEmpty()) {
            addContent(DesignImageBean("transferVideo", Uri.parse(videoPath), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_SUCCESS_TRANSFER_VIDEO, isEdit = false))
            addContent(getEmptyImage("transferVideo",ImageUtil.TYPE_SUCCESS_TRANSFER_VIDEO, size = 1))
        }
        addContent(DesignTitleBean("过户凭证","transferImage"))
        mResponse.transferInfo?.picPathList?.forEach {
            addContent(DesignImageBean("transferImage", Uri.parse(it), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_SUCCESS_TRANSFER_IMAGE, isEdit = false))
        }
        addContent(getEmptyImage("transferImage",ImageUtil.TYPE_SUCCESS_TRANSFER_IMAGE, size = mResponse.transferInfo?.picPathList?.size?:0))

        addContent(DesignTitleTextBean(notModifyTitleSpan("过户时间"), "transferTime", getStingDefault(mResponse.transferInfo?.promiseTime)))

        addContent(
            DesignTitleBean("押金退还","carInfo", bgColor = R.color.color_00FFFFFF),
            DesignTitleTextBean(
                notModifyTitleSpan("退款时间"),
                "depositRefundTime",
                getStingDefault(mResponse.depositRefundTime)
            )
        )

        val userKind =  mResponse.userKind ?: ""
        // The name and phone are joined by two spaces, and each null part becomes empty. For
        // example, both null gives "  ".
        val teleName = (mResponse.clientName ?: "") + "  " + (mResponse.clientTele ?: "")
        settingBottomAction (ReceiptsEditBottomConfig(5,userKind,teleName,leftTextColor = R.color.color_333333,rightTextColor = R.color.color_333333))

        // Refreshes the list once, after every row has been added, then switches the page from its
        // loading state to content.
        notifyDataChanged()
        showStatusContent()
    }

    override fun deleteInternetDocument(position: Int) {

    }

    /**
     * Only null or "" become "-". A string of spaces is returned as it is, since isNullOrEmpty
     * does not treat blanks as empty.
     */
    private fun getStingDefault(tag:String?):String {
            if (tag.isNullOrEmpty()){
                return "-"
            }
            return tag
        }
}
