/*
 * Shows a read-only contact screen with two rows, the contact name and the phone number, which the
 * caller passes in through the Intent built by newInstance. initData copies both extras into
 * fields before handing over to the base class, and onLoadData turns them into title and text rows
 * and switches to the content state.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.PhaseSaleContactViewModel
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsActivity
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan

/**
 * 联系方式
 */
class PhaseSaleContactActivity : DesignReceiptsActivity<PhaseSaleContactViewModel>() {

    /**
     * Nothing is observed here, because the screen only shows the values it was handed.
     */
    override fun addSubscriptions() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing or null extra becomes an empty string, so the row still appears but is blank.
        mContactTele = intent.getStringExtra(INTENT_CONTACT_TELE) ?: ""
        mContactName = intent.getStringExtra(INTENT_CONTACT_NAME) ?: ""
        // The fields are filled first, so any base-class setup run from super.initData already
        // sees the passed values.
        super.initData(savedInstanceState)
    }

    private var mContactTele = ""
    private var mContactName = ""

    override fun getViewModel() = PhaseSaleContactViewModel()

    override fun onLoadData() {
        // The second argument of each row, contactName or contactTele, matches the Intent key for
        // the same value.
        addContent(
            DesignTitleTextBean(
                "联系人".notModifyTitleSpan(),
                "contactName",
                mContactName
            ),
            DesignTitleTextBean(
                "联系电话".notModifyTitleSpan(),
                "contactTele",
                mContactTele
            )
        )
        showStatusContent()
    }

    override fun getTitleText() = "联系方式"


    companion object {

        private const val INTENT_CONTACT_NAME = "contactName"
        private const val INTENT_CONTACT_TELE = "contactTele"
        fun newInstance(
            activity: FragmentActivity,
            contactTele: String?,
            contactName: String?
        ): Intent {
            val intent = Intent(activity, PhaseSaleContactActivity::class.java)
            intent.putExtra(INTENT_CONTACT_TELE, contactTele)
            intent.putExtra(INTENT_CONTACT_NAME, contactName)
            return intent
        }
    }

}
