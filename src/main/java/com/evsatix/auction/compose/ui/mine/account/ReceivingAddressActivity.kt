package com.evsatix.auction.compose.ui.mine.account

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * 收货地址
 */
@AndroidEntryPoint
class ReceivingAddressActivity : Hilt_ReceivingAddressActivity() {

    /**
     * These keys link newInstance and onIntentData. If a key is renamed on one side only, the
     * value is silently lost and the read falls back to its default.
     */
    companion object {
        private const val INTENT_ID = "id"
        private const val INTENT_NAME = "name"
        private const val INTENT_PHONE = "phone"
        private const val INTENT_PROVINCE = "province"
        private const val INTENT_CITY = "city"
        private const val INTENT_DISTRICT = "district"
        private const val INTENT_DETAIL = "detail"
        private const val INTENT_TYPE = "type"

        /**
         *创建当前页面intent对象
         *
         */
        fun newInstance(
            context: Context,
            id: String? = null,
            name:String? = null,
            phone:String? = null,
            province:String? = null,
            city:String? = null,
            district:String? = null,
            detailAddress:String? = null,
            actionType:Int = 1
        ): Intent {
            val intent = Intent(context, ReceivingAddressActivity::class.java)
            intent.putExtra(INTENT_ID, id)
            intent.putExtra(INTENT_NAME, name)
            intent.putExtra(INTENT_PHONE, phone)
            intent.putExtra(INTENT_PROVINCE, province)
            intent.putExtra(INTENT_CITY, city)
            intent.putExtra(INTENT_DISTRICT, district)
            intent.putExtra(INTENT_DETAIL, detailAddress)
            // actionType is stored as an Int. A missing extra reads back as 1, the same as this
            // parameter's default. The list page passes 2 when it opens an existing address.
            intent.putExtra(INTENT_TYPE, actionType)
            return intent
        }
    }

    /**
     * Fields start as empty strings, not null, so ReceivingAddressPage always gets non-null
     * values. A missing or null extra also ends up as "".
     */
    private var mId = ""
    private var mName = ""
    private var mPhone = ""
    private var mProvince = ""
    private var mCity = ""
    private var mDistrict = ""
    private var mDetail = ""
    private var mType = 1

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ReceivingAddressPage(mId, mName, mPhone,mProvince,mCity,mDistrict,mDetail,mType, { onBackClick() })
    }

    override fun onIntentData() {
        super.onIntentData()
        mId = intent.getStringExtra(INTENT_ID)?:""
        mName = intent.getStringExtra(INTENT_NAME)?:""
        mPhone = intent.getStringExtra(INTENT_PHONE)?:""
        mProvince = intent.getStringExtra(INTENT_PROVINCE)?:""
        mCity = intent.getStringExtra(INTENT_CITY)?:""
        mDistrict = intent.getStringExtra(INTENT_DISTRICT)?:""
        mDetail = intent.getStringExtra(INTENT_DETAIL)?:""
        mType = intent.getIntExtra(INTENT_TYPE, 1)
    }
}
