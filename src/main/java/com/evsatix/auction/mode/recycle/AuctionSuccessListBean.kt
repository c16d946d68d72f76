/*
 * Holds one sold-car row for an auction result list, carries it between Android components as a
 * hand-written Parcelable, and works out which action buttons and price text the row shows. Call
 * initData before reading the button lists: it resets both lists and picks one of three builders
 * by carkind. Each builder reads state, the document ids and statuses, wtInfoStatus, applyStatus,
 * evaluationStatus and refundDepositFlag, and the accident builder also reads fpFlag. Every
 * builder puts actionable buttons in buttonEditList and finished ones in buttonCheckList, then
 * folds the two lists together. getPrice, getTaskPrice and getStatusText build display text, and
 * writeToParcel and CREATOR pass every field, both lists included, in one fixed order.
 */
package com.evsatix.auction.mode.recycle

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.isAllNum
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.PayCarMoneyStatusUtil
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.ZXSystemUtil
import kotlinx.parcelize.parcelableCreator

/**
 * Describe：车辆集合数据
 *
 * @param brandno 云拍车源编号(云拍才存在，代表该云拍车辆编号，用于跟其它车辆做区分)
 * @param carNo 拍卖车源编号，第一个字母是拍卖ID，数字后代表车次
 * @param carid 车id
 * @param modelno 型号
 * @param picturepath 图片地址
 * @param updatetime 更新时间
 * @param wxsx 维修设施
 * @param auctionFlag auction_info表的auction_flag 拍卖的种类，0为普通车拍卖，1为优信拍，2为活动车 ,3.为诉讼拍卖
 * @param type 1--补充缺失信息
 * @param isShowMore 更多按钮是否展开
 */
class AuctionSuccessListBean(
    val brandno: String? = "",
    val carNo: String? = "",
    val carid: String? = "",
    val auctionId: String? = "",
    val modelno: String? = "",
    val picturepath: String? = "",
    val updatetime: Long? = 0,
    val wxsx: String? = "",
    val wxMoney: String? = null,
    val totalMoney: String? ="",
    val latitude: String?="",
    val longitude: String?="",
    val tele: String?="",
    val place: String?="",
    var state: Int? = -1,
    val auctionFlag: Int? = 0,
    val type: Int = -1,
    val carCount: Int? = 0,
    val carkind: String? = null,
    val ycarId: String? = null,
    var wtInfoStatus: Int? = null,
    var evaluationStatus: Int? = null,
    var applyStatus: Int? = null,
    var isShowMore: Boolean=false,
    val finalprice: String? = null,
    val successId: String? = null,
    val successStatus: String? = null,
    val tcId: String? = null,
    val tcStatus: String? = null,
    val qbCarId: String? = null,
    val qbStatus: String? = null,
    val person: String? = null,
    val refundDepositFlag: Int? = null, //0未退押金 1已退押金
    var fpFlag: String? = null,
    val buttonEditList: ArrayList<AuctionSuccessButton> = arrayListOf(),
    val buttonCheckList: ArrayList<AuctionSuccessButton> = arrayListOf()
) : Parcelable, DisplayableItem {
    /**
     * The AUCTION_FLAG_* values describe auctionFlag. The button builders in this class choose by
     * carkind and state and never read auctionFlag.
     */
    companion object {

        // 拍卖的种类
        /**
         * 普通车
         */
        const val AUCTION_FLAG_GENERAL = 0

        /**
         * 优信拍
         */
        const val AUCTION_FLAG_INDEED = 1

        /**
         * 活动车
         */
        const val AUCTION_FLAG_ACTIVITY = 2

        /**
         * 诉讼拍卖
         */
        const val AUCTION_FLAG_PLAID = 3

        /**
         * 分时拍卖
         */
        const val AUCTION_FLAG_PHASE_SALE = 4

        /**
         * 一口价车
         */
        const val AUCTION_FLAG_FLATLY_PRICE = 5

        /**
         * 定损车
         */
        const val AUCTION_FLAG_SCRAP = 6

        /**
         * 竞价拍卖（今日特价）
         */
        const val AUCTION_FLAG_BIDDING = 7

        /**
         * 限时一口价
         */
        const val AUCTION_FLAG_LIMITED_TIME = 9


        /**
         * 线下车
         */
        const val AUCTION_FLAG_OFFLINE_CAR = 10
        // 补充信息
        const val TYPE_REFUND = 1//退款
        const val TYPE_TRANSFER = 2//过户


        /**
         * applyStatus is compared with these two values only. 0 gives an editable 申请手续资料 button
         * and 1 gives a view-only 查看手续资料 button. null or any other value adds neither button.
         */
        const val APPLY_TRANSFER_HAS = 1
        const val APPLY_TRANSFER_NO_HAS = 0


        /**
         * evaluationStatus works the same way: 0 gives an editable 服务评价 button and 1 gives a
         * view-only 查看服务评价 button. Either button can appear only when state is 8 or 10 through 14.
         * null or any other value adds nothing.
         */
        const val EVALUATION_HAS = 1
        const val EVALUATION_NO_HAS = 0

        //合同跳转
        const val CONTRACT_TRANSACTION_CONFIRMATION=1001     //成交确认
        const val CONTRACT_PICK_UP=1002                     // 提车
        const val CONTRACT_ABANDONING_THE_BID=1003       //弃标


        @JvmField
        val CREATOR = object : Parcelable.Creator<AuctionSuccessListBean> {
            // Reads the fields in exactly the order writeToParcel writes them. A Parcel has no
            // field names, so moving, adding or removing a read without the matching write shifts
            // every later value.
            override fun createFromParcel(parcel: Parcel): AuctionSuccessListBean {
                val brandno = parcel.readString()
                val carNo = parcel.readString()
                val carid = parcel.readString()
                val auctionId = parcel.readString()
                val modelno = parcel.readString()
                val picturepath = parcel.readString()

                // Nullable numbers are written as a flag int and then the value. A 0 flag means
                // null and no value follows. A round trip therefore gives null for a missing
                // updatetime, not the constructor default 0.
                var updatetime: Long? = null
                if (parcel.readInt() != 0) {
                    updatetime = parcel.readLong()
                }

                val wxsx = parcel.readString()
                val wxMoney = parcel.readString()
                val totalMoney = parcel.readString()


                val latitude = parcel.readString()
                val longitude = parcel.readString()
                val tele = parcel.readString()
                val place = parcel.readString()


                var state: Int? = null
                if (parcel.readInt() != 0) {
                    state = parcel.readInt()
                }

                var auctionFlag: Int? = null
                if (parcel.readInt() != 0) {
                    auctionFlag = parcel.readInt()
                }

                // type is a non-null Int, so writeToParcel stores it with no flag and it is read
                // back as a single int.
                val type = parcel.readInt()

                var carCount: Int? = null
                if (parcel.readInt() != 0) {
                    carCount = parcel.readInt()
                }

                val carkind = parcel.readString()
                val ycarId = parcel.readString()

                var wtInfoStatus: Int? = null
                if (parcel.readInt() != 0) {
                    wtInfoStatus = parcel.readInt()
                }

                var evaluationStatus: Int? = null
                if (parcel.readInt() != 0) {
                    evaluationStatus = parcel.readInt()
                }
                var applyStatus: Int? = null
                if (parcel.readInt() != 0) {
                    applyStatus = parcel.readInt()
                }
                // isShowMore travels as 1 or 0. Any non-zero int reads back as true.
                val isShowMore=parcel.readInt()!=0
                val finalprice = parcel.readString()
                val successId = parcel.readString()
                val successStatus = parcel.readString()
                val tcId = parcel.readString()
                val tcStatus = parcel.readString()
                val qbCarId = parcel.readString()
                val qbStatus = parcel.readString()
                val person = parcel.readString()

                var refundDepositFlag: Int? = null
                if (parcel.readInt() != 0) {
                    refundDepositFlag = parcel.readInt()
                }

                val fpFlag = parcel.readString()

                // Each button list is stored as its size followed by that many button records. The
                // size sets the loop count and the list's starting capacity.
                val buttonEditSize = parcel.readInt()
                val buttonEditList = ArrayList<AuctionSuccessButton>(buttonEditSize).apply {
                    repeat(buttonEditSize) {
                        // parcelableCreator looks up AuctionSuccessButton's own creator. Each
                        // record uses as many bytes as that class's writeToParcel wrote, so the
                        // reads for buttonCheckList only line up if both classes agree.
                        add(parcelableCreator<AuctionSuccessButton>().createFromParcel(parcel))
                    }
                }
                val buttonCheckSize = parcel.readInt()
                val buttonCheckList = ArrayList<AuctionSuccessButton>(buttonCheckSize).apply {
                    repeat(buttonCheckSize) {
                        add(parcelableCreator<AuctionSuccessButton>().createFromParcel(parcel))
                    }
                }
                // The arguments are positional and must follow the constructor's parameter order.
                // Swapping two same-typed values, for example tcId and tcStatus, compiles but puts
                // the data in the wrong fields.
                return AuctionSuccessListBean(
                    brandno,
                    carNo,
                    carid,
                    auctionId,
                    modelno,
                    picturepath,
                    updatetime,
                    wxsx,
                    wxMoney,
                    totalMoney,
                    latitude,
                    longitude,
                    tele,
                    place,
                    state,
                    auctionFlag,
                    type,
                    carCount,
                    carkind,
                    ycarId,
                    wtInfoStatus,
                    evaluationStatus,
                    applyStatus,
                    isShowMore,
                    finalprice,
                    successId,
                    successStatus,
                    tcId,
                    tcStatus,
                    qbCarId,
                    qbStatus,
                    person,
                    refundDepositFlag,
                    fpFlag,
                    buttonEditList,
                    buttonCheckList
                )
            }

            // Gives the framework a typed array of nulls of the requested size for it to fill.
            override fun newArray(size: Int): Array<AuctionSuccessListBean?> {
                return arrayOfNulls(size)
            }

        }
    }


    /**
     * Rebuilds both button lists from the current field values and collapses the "more" area. It
     * clears the lists before rebuilding, so calling it again after state or a status changes does
     * not stack duplicate buttons.
     */
    fun initData() {
        isShowMore = false
        buttonEditList.clear()
        buttonCheckList.clear()
        // carkind "1", "3", "5", "6", "8" and "9" share the accident builder, "2" and "4" use the
        // second-hand builder, and "7" uses the scrap builder. Any other value, null included,
        // leaves both lists empty.
        when (carkind) {
            "1", "3", "5", "6", "8", "9" -> {
                initAccidentButton()
            }
            "2", "4" -> {
                initSecondButton()
            }
            "7" -> {
                initScrapButton()
            }
        }
    }

    /**
     * Returns false only for wtInfoStatus 1 or 2, so null, 0 and any other value mean the 委托书
     * button is still editable.
     */
    fun isNeedDoMandate():Boolean{
        //是否需要做委托
        return when(wtInfoStatus){
             1,2->{false}
             else ->{
                true
             }
        }
    }

    /**
     * Returns true for any wtInfoStatus except 0 and null. A value outside 0, 1, 2 and null (for
     * example 3) makes both this method and isNeedDoMandate return true.
     */
    fun isDidMandate():Boolean{
        //是否已经做委托
        return when(wtInfoStatus){
            0,null->{false}
            else ->{
                true
            }
        }
    }

    /**
     * Adds up to three document buttons: 成交确认书 (number 12), 提车出库单 (10) and 弃标责任书 (13), always in
     * that order. Each is considered only when its id is non-null and non-empty. Status "1", "5"
     * or "10" makes it editable (red, normal background), "2", "4" or "6" makes it view-only
     * (grey, done background), and any other status adds nothing.
     */
    private fun addTransactionConfirmationAndPickUp() {
        if (successId?.isNotEmpty() == true) {
            //成交确认
            when (successStatus) {
                "1", "5", "10" -> {
                    // Example: successId "S1" with successStatus "5" adds an editable 成交确认书. The
                    // same id with status "3" adds no button at all.
                    buttonEditList.add(
                        AuctionSuccessButton(
                            "成交确认书",
                            12,
                            R.drawable.bg_auction_success_list_normal,
                            R.color.color_E33342
                        )
                    )
                }
                "2", "4", "6" -> {
                    buttonCheckList.add(
                        AuctionSuccessButton(
                            "成交确认书",
                            12,
                            R.drawable.bg_auction_success_list_did,
                            R.color.color_666666
                        )
                    )
                }
            }
        }

        // The same rule, keyed on tcId and tcStatus.
        if (tcId?.isNotEmpty() == true) {
            //提车
            when (tcStatus) {
                "1", "5", "10" -> {
                    buttonEditList.add(
                        AuctionSuccessButton(
                            "提车出库单",
                            10,
                            R.drawable.bg_auction_success_list_normal,
                            R.color.color_E33342
                        )
                    )
                }
                "2", "4", "6" -> {
                    buttonCheckList.add(
                        AuctionSuccessButton(
                            "提车出库单",
                            10,
                            R.drawable.bg_auction_success_list_did,
                            R.color.color_666666
                        )
                    )
                }
            }
        }

        // The same rule, keyed on qbCarId and qbStatus.
        if (qbCarId?.isNotEmpty() == true) {
            //弃标
            when (qbStatus) {
                "1", "5", "10" -> {
                    buttonEditList.add(
                        AuctionSuccessButton(
                            "弃标责任书",
                            13,
                            R.drawable.bg_auction_success_list_normal,
                            R.color.color_E33342
                        )
                    )
                }
                "2", "4","6" -> {
                    buttonCheckList.add(
                        AuctionSuccessButton(
                            "弃标责任书",
                            13,
                            R.drawable.bg_auction_success_list_did,
                            R.color.color_666666
                        )
                    )
                }
                else -> {}
            }
        }
    }


    /**
     * Builds the buttons for accident-style cars by state. Example: state 1, successId "S" with
     * successStatus "2", empty tcId, null qbCarId and null wtInfoStatus. That gives edit [交车款,
     * 委托书] and check [成交确认书]. No evaluation is added, and with carkind "1" no 返拍 either. The final
     * fold then appends 更多, leaving edit [交车款, 委托书, 更多].
     */
    private fun initAccidentButton() {
        when(state){
            1,2,3,4,5->{
                // Only state 1 adds the 交车款 button. Adding it first keeps it at the front of the
                // edit list.
                if (state == 1) {
                    buttonEditList.add(
                        AuctionSuccessButton(
                            "交车款", 2, R.drawable.bg_auction_success_list_normal,
                            R.color.color_E33342
                        )
                    )
                }
                // In states 1 to 5 the document buttons come before 委托书, so they sit between 交车款
                // and 委托书 in whichever list they land in.
                addTransactionConfirmationAndPickUp()
                // Before the transfer states, 委托书 always appears: editable while a mandate is
                // still needed, view-only otherwise.
                if (isNeedDoMandate()){
                    buttonEditList.add(
                        AuctionSuccessButton(
                            "委托书", 4, R.drawable.bg_auction_success_list_normal,
                            R.color.color_E33342
                        )
                    )
                }else{
                    buttonCheckList.add(
                        AuctionSuccessButton(
                            "委托书", 4, R.drawable.bg_auction_success_list_did,
                            R.color.color_666666
                        )
                    )
                }

            }
            // The state-9 gap is intended here: state 9 matches no branch and falls to the else
            // case below.
            6,7,8,10,11,12,13,14->{
                if (state == 6) {
                    //提交过户资料
                    buttonEditList.add(
                        AuctionSuccessButton(
                            "提交过户资料",
                            3,
                            R.drawable.bg_auction_success_list_normal,
                            R.color.color_E33342
                        )
                    )
                    // In state 6 the submit-transfer button comes first, then the apply-or-view
                    // paperwork button.
                    if (applyStatus == APPLY_TRANSFER_NO_HAS) {
                        //申请手续资料
                        buttonEditList.add(
                            AuctionSuccessButton(
                                "申请手续资料",
                                7,
                                R.drawable.bg_auction_success_list_normal,
                                R.color.color_E33342
                            )
                        )
                    } else if (applyStatus == APPLY_TRANSFER_HAS) {
                        //查看手续资料
                        buttonCheckList.add(
                            AuctionSuccessButton(
                                "查看手续资料",
                                7,
                                R.drawable.bg_auction_success_list_did,
                                R.color.color_666666
                            )
                        )
                    }
                } else {
                    if (applyStatus == APPLY_TRANSFER_NO_HAS) {
                        //申请手续资料
                        buttonEditList.add(
                            AuctionSuccessButton(
                                "申请手续资料",
                                7,
                                R.drawable.bg_auction_success_list_normal,
                                R.color.color_E33342
                            )
                        )
                    } else if (applyStatus == APPLY_TRANSFER_HAS) {
                        //查看手续资料
                        buttonCheckList.add(
                            AuctionSuccessButton(
                                "查看手续资料",
                                7,
                                R.drawable.bg_auction_success_list_did,
                                R.color.color_666666
                            )
                        )
                    }
                    // After state 6, transfer data can be submitted again only in state 8 with
                    // refundDepositFlag exactly 0. A null flag, a flag of 1 or any other state
                    // gives the view-only 查看过户资料 instead.
                    if (state == 8 && refundDepositFlag == 0) {
                        //未退押金时可提交过户资料
                        buttonEditList.add(
                            AuctionSuccessButton(
                                "提交过户资料",
                                3,
                                R.drawable.bg_auction_success_list_normal,
                                R.color.color_E33342
                            )
                        )
                    } else {
                        // In every state from 7 to 14 except state 8 with refundDepositFlag 0,
                        // this branch shows a view-only transfer button. Example: state 10 adds
                        // 查看过户资料 whatever refundDepositFlag is.
                        buttonCheckList.add(
                            AuctionSuccessButton(
                                "查看过户资料",
                                3,
                                R.drawable.bg_auction_success_list_did,
                                R.color.color_666666
                            )
                        )
                    }
                }
                // Once past state 5, 委托书 is only ever shown view-only, and only if a mandate
                // exists. Nothing is added when wtInfoStatus is 0 or null.
                if (isDidMandate()){
                    buttonCheckList.add(
                        AuctionSuccessButton(
                            "委托书", 4, R.drawable.bg_auction_success_list_did,
                            R.color.color_666666
                        )
                    )
                }

                // In these states the document buttons are added after the transfer and mandate
                // buttons, unlike states 1 to 5, where they come before 委托书.
                addTransactionConfirmationAndPickUp()
            }
            // State 15 has no submit or view transfer button, only paperwork, the mandate and the
            // documents.
            15->{
                if (applyStatus == APPLY_TRANSFER_NO_HAS) {
                    //申请手续资料
                    buttonEditList.add(
                        AuctionSuccessButton(
                            "申请手续资料",
                            7,
                            R.drawable.bg_auction_success_list_normal,
                            R.color.color_E33342
                        )
                    )
                } else if (applyStatus == APPLY_TRANSFER_HAS) {
                    //查看手续资料
                    buttonCheckList.add(
                        AuctionSuccessButton(
                            "查看手续资料",
                            7,
                            R.drawable.bg_auction_success_list_did,
                            R.color.color_666666
                        )
                    )
                }
                if (isDidMandate()){
                    buttonCheckList.add(
                        AuctionSuccessButton(
                            "委托书", 4, R.drawable.bg_auction_success_list_did,
                            R.color.color_666666
                        )
                    )
                }

                addTransactionConfirmationAndPickUp()
            }
            else->{
                // The lists were already emptied by initData, so this branch adds nothing. The
                // evaluation, 返拍 and fold steps below still run.
                buttonEditList.clear()
                buttonCheckList.clear()
            }
        }

        // The evaluation button is decided apart from the branch above, so it always comes after
        // every state-specific button.
        if (state == 8 || state==10 || state == 11 || state==12 || state==13 || state==14) {
            //服务评价
            if (evaluationStatus == EVALUATION_NO_HAS) {
                buttonEditList.add(
                    AuctionSuccessButton(
                        "服务评价",
                        6,
                        R.drawable.bg_auction_success_list_normal,
                        R.color.color_E33342
                    )
                )
            } else if (evaluationStatus == EVALUATION_HAS) {
                buttonCheckList.add(
                    AuctionSuccessButton(
                        "查看服务评价",
                        6,
                        R.drawable.bg_auction_success_list_did,
                        R.color.color_666666
                    )
                )
            }
        }


        // The 返拍 button is added for every carkind "5" item, whatever its state, including states
        // that reached the else branch. fpFlag "1" only changes its look to the replay background
        // and a lighter grey; it is still added to the edit list.
        if (carkind == "5") {
            if (fpFlag == "1"){
                buttonEditList.add(
                    AuctionSuccessButton(
                        "一键返拍", 11, R.drawable.bg_auction_success_list_replay,
                        R.color.color_999999
                    )
                )
            }else{
                buttonEditList.add(
                    AuctionSuccessButton(
                        "一键返拍", 11, R.drawable.bg_auction_success_list_normal,
                        R.color.color_E33342
                    )
                )
            }

        }

        // Folding step: with no editable button, the view-only buttons move into the edit list and
        // the check list ends up empty. With both lists non-empty, a 更多 button is appended and the
        // check list stays as it is. Example: state 15, applyStatus 1, wtInfoStatus 0 and no
        // documents gives edit [查看手续资料], check empty, and no 更多.
        if (buttonEditList.isEmpty()) {
            buttonEditList.addAll(buttonCheckList)
            buttonCheckList.clear()
        } else if (buttonCheckList.isNotEmpty()) {
            // 更多 is built with number 1 and 0 as its background resource, so it takes only a text
            // colour. Because it is always added last, it ends the edit list.
            buttonEditList.add(
                AuctionSuccessButton(
                    "更多",
                    1,
                    0,
                    R.color.color_888888
                )
            )
        }


    }

   /**
    * Covers the same two carkind values that initData sends to initSecondButton.
    */
   fun isSecondCar():Boolean{
        return carkind=="2" || carkind=="4"
    }
    /**
     * The second-hand builder has no document buttons, no 委托书 and no 返拍. It otherwise repeats the
     * accident builder's transfer, paperwork, evaluation and fold rules.
     */
    private fun initSecondButton() {
        when(state){
            1->{
                buttonEditList.add(
                    AuctionSuccessButton(
                        "交车款", 2, R.drawable.bg_auction_success_list_normal,
                        R.color.color_E33342
                    )
                )

            }
            // States 2 to 5 add nothing for second-hand cars, so such an item shows only an
            // evaluation button if one applies, and often no button at all.
            2,3,4,5->{}
            // Same transfer and paperwork logic as the accident builder's matching branch, with
            // the same state-8 and refundDepositFlag-0 exception.
            6,7,8,10,11,12,13,14->{
                if (state == 6) {
                    //提交过户资料
                    buttonEditList.add(
                        AuctionSuccessButton(
                            "提交过户资料",
                            3,
                            R.drawable.bg_auction_success_list_normal,
                            R.color.color_E33342
                        )
                    )
                    if (applyStatus == APPLY_TRANSFER_NO_HAS) {
                        //申请手续资料
                        buttonEditList.add(
                            AuctionSuccessButton(
                                "申请手续资料",
                                7,
                                R.drawable.bg_auction_success_list_normal,
                                R.color.color_E33342
                            )
                        )
                    } else if (applyStatus == APPLY_TRANSFER_HAS) {
                        //查看手续资料
                        buttonCheckList.add(
                            AuctionSuccessButton(
                                "查看手续资料",
                                7,
                                R.drawable.bg_auction_success_list_did,
                                R.color.color_666666
                            )
                        )
                    }
                } else {
                    if (applyStatus == APPLY_TRANSFER_NO_HAS) {
                        //申请手续资料
                        buttonEditList.add(
                            AuctionSuccessButton(
                                "申请手续资料",
                                7,
                                R.drawable.bg_auction_success_list_normal,
                                R.color.color_E33342
                            )
                        )
                    } else if (applyStatus == APPLY_TRANSFER_HAS) {
                        //查看手续资料
                        buttonCheckList.add(
                            AuctionSuccessButton(
                                "查看手续资料",
                                7,
                                R.drawable.bg_auction_success_list_did,
                                R.color.color_666666
                            )
                        )
                    }
                    if (state == 8 && refundDepositFlag == 0) {
                        //未退押金时可提交过户资料
                        buttonEditList.add(
                            AuctionSuccessButton(
                                "提交过户资料",
                                3,
                                R.drawable.bg_auction_success_list_normal,
                                R.color.color_E33342
                            )
                        )
                    } else {
                        buttonCheckList.add(
                            AuctionSuccessButton(
                                "查看过户资料",
                                3,
                                R.drawable.bg_auction_success_list_did,
                                R.color.color_666666
                            )
                        )
                    }
                }
            }
            // State 15 here shows only the paperwork button.
            15->{
                if (applyStatus == APPLY_TRANSFER_NO_HAS) {
                    //申请手续资料
                    buttonEditList.add(
                        AuctionSuccessButton(
                            "申请手续资料",
                            7,
                            R.drawable.bg_auction_success_list_normal,
                            R.color.color_E33342
                        )
                    )
                } else if (applyStatus == APPLY_TRANSFER_HAS) {
                    //查看手续资料
                    buttonCheckList.add(
                        AuctionSuccessButton(
                            "查看手续资料",
                            7,
                            R.drawable.bg_auction_success_list_did,
                            R.color.color_666666
                        )
                    )
                }
            }
            else->{
                // Both lists are already empty after initData. Evaluation and folding still run
                // next.
                buttonEditList.clear()
                buttonCheckList.clear()
            }
        }
        // Evaluation buttons follow the same state set as in the accident builder.
        if (state == 8 || state==10 || state == 11 || state==12 || state==13 || state==14) {
            //服务评价
            if (evaluationStatus == EVALUATION_NO_HAS) {
                buttonEditList.add(
                    AuctionSuccessButton(
                        "服务评价",
                        6,
                        R.drawable.bg_auction_success_list_normal,
                        R.color.color_E33342
                    )
                )
            } else if (evaluationStatus == EVALUATION_HAS) {
                buttonCheckList.add(
                    AuctionSuccessButton(
                        "查看服务评价",
                        6,
                        R.drawable.bg_auction_success_list_did,
                        R.color.color_666666
                    )
                )
            }
        }

        // Same folding as the accident builder: move view-only buttons up, or append 更多 when both
        // lists hold buttons.
        if (buttonEditList.isEmpty()) {
            buttonEditList.addAll(buttonCheckList)
            buttonCheckList.clear()
        } else if (buttonCheckList.isNotEmpty()) {
            buttonEditList.add(
                AuctionSuccessButton(
                    "更多",
                    1,
                    0,
                    R.color.color_888888
                )
            )
        }




    }

    /**
     * The scrap builder follows the accident builder step for step, but its number-3 button
     * submits or views a 报废证明 instead of transfer data, and it adds no 返拍 button.
     */
    private fun initScrapButton() {
        when(state){
            1,2,3,4,5->{
                if (state == 1) {
                    buttonEditList.add(
                        AuctionSuccessButton(
                            "交车款", 2, R.drawable.bg_auction_success_list_normal,
                            R.color.color_E33342
                        )
                    )
                }
                addTransactionConfirmationAndPickUp()
                if (isNeedDoMandate()){
                    buttonEditList.add(
                        AuctionSuccessButton(
                            "委托书", 4, R.drawable.bg_auction_success_list_normal,
                            R.color.color_E33342
                        )
                    )
                }else{
                    buttonCheckList.add(
                        AuctionSuccessButton(
                            "委托书", 4, R.drawable.bg_auction_success_list_did,
                            R.color.color_666666
                        )
                    )
                }
            }
            6,7,8,10,11,12,13,14->{
                // State 6 offers to submit the 报废证明 before the paperwork button.
                if (state == 6) {
                    //提交报废证明
                    buttonEditList.add(
                        AuctionSuccessButton(
                            "提交报废证明",
                            3,
                            R.drawable.bg_auction_success_list_normal,
                            R.color.color_E33342
                        )
                    )
                    if (applyStatus == APPLY_TRANSFER_NO_HAS) {
                        //申请手续资料
                        buttonEditList.add(
                            AuctionSuccessButton(
                                "申请手续资料",
                                7,
                                R.drawable.bg_auction_success_list_normal,
                                R.color.color_E33342
                            )
                        )
                    } else if (applyStatus == APPLY_TRANSFER_HAS) {
                        //查看手续资料
                        buttonCheckList.add(
                            AuctionSuccessButton(
                                "查看手续资料",
                                7,
                                R.drawable.bg_auction_success_list_did,
                                R.color.color_666666
                            )
                        )
                    }
                } else {
                    if (applyStatus == APPLY_TRANSFER_NO_HAS) {
                        //申请手续资料
                        buttonEditList.add(
                            AuctionSuccessButton(
                                "申请手续资料",
                                7,
                                R.drawable.bg_auction_success_list_normal,
                                R.color.color_E33342
                            )
                        )
                    } else if (applyStatus == APPLY_TRANSFER_HAS) {
                        //查看手续资料
                        buttonCheckList.add(
                            AuctionSuccessButton(
                                "查看手续资料",
                                7,
                                R.drawable.bg_auction_success_list_did,
                                R.color.color_666666
                            )
                        )
                    }
                    // Resubmission is allowed only in state 8 with refundDepositFlag exactly 0.
                    // Every other state from 7 to 14 gets the view-only 查看报废证明.
                    if (state == 8 && refundDepositFlag == 0) {
                        //未退押金时可提交报废证明
                        buttonEditList.add(
                            AuctionSuccessButton(
                                "提交报废证明",
                                3,
                                R.drawable.bg_auction_success_list_normal,
                                R.color.color_E33342
                            )
                        )
                    } else {
                        buttonCheckList.add(
                            AuctionSuccessButton(
                                "查看报废证明",
                                3,
                                R.drawable.bg_auction_success_list_did,
                                R.color.color_666666
                            )
                        )
                    }
                }
                // As in the accident builder, only an existing mandate is shown, and only as
                // view-only.
                if (isDidMandate()){
                    buttonCheckList.add(
                        AuctionSuccessButton(
                            "委托书", 4, R.drawable.bg_auction_success_list_did,
                            R.color.color_666666
                        )
                    )
                }

                // Document buttons are appended after the proof and mandate buttons.
                addTransactionConfirmationAndPickUp()
            }
            15->{
                if (applyStatus == APPLY_TRANSFER_NO_HAS) {
                    //申请手续资料
                    buttonEditList.add(
                        AuctionSuccessButton(
                            "申请手续资料",
                            7,
                            R.drawable.bg_auction_success_list_normal,
                            R.color.color_E33342
                        )
                    )
                } else if (applyStatus == APPLY_TRANSFER_HAS) {
                    //查看手续资料
                    buttonCheckList.add(
                        AuctionSuccessButton(
                            "查看手续资料",
                            7,
                            R.drawable.bg_auction_success_list_did,
                            R.color.color_666666
                        )
                    )
                }

                if (isDidMandate()){
                    buttonCheckList.add(
                        AuctionSuccessButton(
                            "委托书", 4, R.drawable.bg_auction_success_list_did,
                            R.color.color_666666
                        )
                    )

                }


                addTransactionConfirmationAndPickUp()
            }

            else->{
                buttonEditList.clear()
                buttonCheckList.clear()
            }


        }
        if (state == 8 || state==10 || state == 11 || state==12 || state==13 || state==14) {
            //服务评价
            if (evaluationStatus == EVALUATION_NO_HAS) {
                buttonEditList.add(
                    AuctionSuccessButton(
                        "服务评价",
                        6,
                        R.drawable.bg_auction_success_list_normal,
                        R.color.color_E33342
                    )
                )
            } else if (evaluationStatus == EVALUATION_HAS) {
                buttonCheckList.add(
                    AuctionSuccessButton(
                        "查看服务评价",
                        6,
                        R.drawable.bg_auction_success_list_did,
                        R.color.color_666666
                    )
                )
            }
        }
        // Folds the lists as the other two builders do, so a non-empty check list always sits
        // behind a trailing 更多.
        if (buttonEditList.isEmpty()) {
            buttonEditList.addAll(buttonCheckList)
            buttonCheckList.clear()
        } else if (buttonCheckList.isNotEmpty()) {
            buttonEditList.add(
                AuctionSuccessButton(
                    "更多",
                    1,
                    0,
                    R.color.color_888888
                )
            )
        }
    }


    /**
     * Builds a three-part label: a grey 合计:, a red sum of wxMoney and totalMoney, and a grey note
     * of the wxMoney part as 含押金. All three are 12sp converted to pixels. Example: if "500" and
     * "20000" both pass isAllNum, the text reads 合计:¥20500.0(含押金¥500.0); Double formatting keeps
     * the trailing ".0".
     */
    fun getPrice(): Spannable {
        // wxMoney counts only when isAllNum is true and it also parses as a Double. Otherwise it
        // falls back to 0.0, so a null or non-numeric deposit leaves only the other amount.
        val wxMoney = if (wxMoney?.isAllNum() == true && wxMoney?.toDoubleOrNull() != null) {
            wxMoney!!.toDouble()
        } else {
            0.0
        }
        // totalMoney must also pass isAllNum. A value that passes but does not parse is caught by
        // the elvis and becomes 0.0.
        val totalMoney = if (totalMoney?.isAllNum() == true) {
            totalMoney?.toDoubleOrNull() ?: 0.0
        } else {
            0.0
        }

        // Each string in the spannable block is appended in turn with its own size and colour. The
        // colours come from the application context, so the result does not depend on any screen's
        // theme.
        return spannable {
            "合计:".textAppearance(size = ZXSystemUtil.sp2px(12f),
                color = ContextCompat.getColor(ZXApp.getContext(), R.color.color_666666))
            "¥${wxMoney + totalMoney}".textAppearance(size = ZXSystemUtil.sp2px(12f),
                color = ContextCompat.getColor(ZXApp.getContext(), R.color.color_E33342))
            "(含押金¥${wxMoney})".textAppearance(size = ZXSystemUtil.sp2px(12f),
                color = ContextCompat.getColor(ZXApp.getContext(), R.color.color_666666))
        }
    }

    /**
     * A shorter total for task lists: it adds wxMoney to finalprice rather than totalMoney, with
     * the same fallbacks to 0.0, and returns a single builder with only the number coloured.
     */
    fun getTaskPrice(): SpannableStringBuilder {
        val wxMoney = if (wxMoney?.isAllNum() == true && wxMoney?.toDoubleOrNull() != null) {
            wxMoney!!.toDouble()
        } else {
            0.0
        }
        val totalMoney = if (finalprice?.isAllNum() == true) {
            finalprice?.toDoubleOrNull() ?: 0.0
        } else {
            0.0
        }

        // Example: wxMoney "500" and finalprice "3000" give 合计：¥3500.0.
        val text = "合计：¥${wxMoney + totalMoney}"
        val sb = SpannableStringBuilder(text)
        val whiteSpan = ForegroundColorSpan(ContextCompat.getColor(ZXApp.getContext(),
            R.color.color_E33342))
        // Index 4 skips 合, 计, the full-width colon and ¥, so the red span covers only the digits.
        // Exclusive-exclusive means text later inserted at either end of that range is not
        // coloured. Changing the prefix text requires moving this index.
        sb.setSpan(whiteSpan, 4, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * Scrap cars (carkind "7") override two states with their own wording: 10 and 11. Every other
     * case uses the shared carStatusTextMap lookup through LocalDataAbnormalUtil, which also
     * receives state when it is null.
     */
    fun getStatusText(): String? {
        if (carkind == "7") {
            when (state) {
                10 -> {
                    return "报废证明已提交"
                }
                11 -> {
                    return "报废证明驳回"
                }
            }
        }
        // A carkind "7" item in a state other than 10 or 11 also ends up here and gets the shared
        // text.
        return LocalDataAbnormalUtil.dataAbnormalMap(PayCarMoneyStatusUtil.carStatusTextMap, state)
    }


    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the wire format. It must stay step for step the same as
     * CREATOR.createFromParcel, including the flag int before every nullable number and the size
     * before each button list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brandno)
        dest.writeString(carNo)
        dest.writeString(carid)
        dest.writeString(auctionId)
        dest.writeString(modelno)
        dest.writeString(picturepath)
        // The 0 or 1 flag lets the reader tell a missing value from a real 0. Without it the
        // reader would read the wrong number of ints and every later field would shift.
        if (updatetime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(updatetime!!)
        }
        dest.writeString(wxsx)
        dest.writeString(wxMoney)
        dest.writeString(totalMoney)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(tele)
        dest.writeString(place)
        if (state == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(state!!)
        }
        if (auctionFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(auctionFlag)
        }
        dest.writeInt(type)

        if (carCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(carCount!!)
        }

        dest.writeString(carkind)
        dest.writeString(ycarId)

        if (wtInfoStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(wtInfoStatus!!)
        }

        if (evaluationStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(evaluationStatus!!)
        }

        if (applyStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(applyStatus!!)
        }

        // Stored as 1 or 0 because a Boolean is not written directly here. CREATOR reads it back
        // with a non-zero check.
        dest.writeInt(if (isShowMore) 1 else 0)

        dest.writeString(finalprice)

        dest.writeString(successId)
        dest.writeString(successStatus)

        dest.writeString(tcId)
        dest.writeString(tcStatus)

        dest.writeString(qbCarId)
        dest.writeString(qbStatus)

        dest.writeString(person)

        if (refundDepositFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(refundDepositFlag!!)
        }

        dest.writeString(fpFlag)

        // The size goes first so CREATOR knows how many button records to read before the check
        // list's size.
        dest.writeInt(buttonEditList.size)
        buttonEditList.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(buttonCheckList.size)
        buttonCheckList.forEach {
            it.writeToParcel(dest, flags)
        }

    }


}
