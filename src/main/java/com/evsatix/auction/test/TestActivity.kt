/*
 * Minimal BaseAuctionActivity that inflates ActivityTestBinding and pairs it with
 * ReceiptsTestViewModel. Its subscription and data hooks are empty, so the screen shows only the
 * inflated layout. newInstance only builds the launch Intent.
 */
package com.evsatix.auction.test

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityTestBinding

class TestActivity : BaseAuctionActivity<ReceiptsTestViewModel, ActivityTestBinding>() {

    companion object {
        fun newInstance(activity: FragmentActivity): Intent =
            Intent(activity, TestActivity::class.java)
    }

    override fun getViewBinding(): ActivityTestBinding = ActivityTestBinding.inflate(layoutInflater)
    override fun getViewModel(): ReceiptsTestViewModel = ReceiptsTestViewModel()
    override fun addSubscriptions() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }


}
