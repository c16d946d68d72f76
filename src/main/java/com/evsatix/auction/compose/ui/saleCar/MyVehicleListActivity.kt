package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyVehicleListActivity : Hilt_MyVehicleListActivity() {
    companion object {
        /**
         * Builds an Intent with no extras; starting it is left to the caller.
         */
        fun newInstance(context: Context) = Intent(context, MyVehicleListActivity::class.java)
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        MyVehicleListPage(onBackClick = onBackClick)
    }
}
