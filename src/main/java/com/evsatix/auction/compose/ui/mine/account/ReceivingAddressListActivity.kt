package com.evsatix.auction.compose.ui.mine.account

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 收货地址
 */
@AndroidEntryPoint
class ReceivingAddressListActivity : Hilt_ReceivingAddressListActivity() {

    /**
     * Both overloads build the same explicit intent with no extras. The FragmentActivity overload
     * is picked when the caller passes an activity.
     */
    companion object {

        /**
         *创建当前页面intent对象
         *
         */
        fun newInstance(
            activity: FragmentActivity
        ): Intent {
            return Intent(activity, ReceivingAddressListActivity::class.java)
        }


        fun newInstance(
            context: Context
        ): Intent {
            return Intent(context, ReceivingAddressListActivity::class.java)
        }
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ReceivingAddressListPage { onBackClick() }
    }

}
