/*
 * Shows the publish-success page for one accessory record and lets the user go on to check it. On
 * open it sets the title bar and posts the accessoriesPublishSuccess event, which closes the
 * earlier form page. It also wires the check button to open the transaction page for the same id
 * in check mode, and then closes itself one second later.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAccessoriesPublishThirdBinding
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.AccessoriesPublishViewModel
import com.evsatix.auction.util.postEventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccessoriesPublishThirdActivity : BaseAuctionActivity<AccessoriesPublishViewModel, ActivityAccessoriesPublishThirdBinding>() {

    companion object{
        private const val INTENT_ID = "id"

        fun newInstance(activity: FragmentActivity, id: String?) = Intent(activity, AccessoriesPublishThirdActivity::class.java)
            .apply {
                this.putExtra(INTENT_ID, id)
            }
    }

    /**
     * Holds the record id from the launch intent. It may be null and is passed on unchanged.
     */
    private var mReceiptsId : String? = ""

    override fun getViewBinding(): ActivityAccessoriesPublishThirdBinding =
        ActivityAccessoriesPublishThirdBinding.inflate(layoutInflater)

    override fun getViewModel(): AccessoriesPublishViewModel = AccessoriesPublishViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        mReceiptsId = intent.getStringExtra(INTENT_ID)
        binding.titleBarView.also {
            it.setTitleText("发布成功")
            it.setOnBackClick {
                killMyself()
            }
        }
        // Posted with an empty payload each time the page opens. The receiver uses only the tag.
        postEventBus("","accessoriesPublishSuccess")
        binding.publishCheck.clickDelay {
            launchActivity(AccessoriesTransactionActivity.newInstance(
                this,
                mReceiptsId,
                AccessoriesTransactionActivity.TYPE_CHECK))
            // Closing waits one second after the next page starts. Because the coroutine runs in
            // lifecycleScope, it is cancelled if this page is destroyed first.
            closeMy()
        }
    }

    // 延迟一秒后关闭当前页面
    private fun closeMy(){
        lifecycleScope.launch {
            delay(1000)
            killMyself()
        }
    }

    /**
     * No view model results are observed on this page.
     */
    override fun addSubscriptions() {

    }
}
