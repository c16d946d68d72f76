/*
 * Shows the deposit detail entries for one receipt. The screen opens from an intent built by
 * newInstance, which carries the receipt id and a pay type. initData reads both and chooses the
 * request to make from the pay type. Two observers write to the same mDisplayableItem list that
 * backs the adapter. The single-object response fills the title, a totals line and the list, while
 * the plain list response hides the totals line and fills only the list. EventBus subscribers
 * change one row's status locally after refund events and pass the receipt id onward, or reload
 * the whole list when a car cost payment is cancelled.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.gone
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAuctionCashDepositDetailBinding
import com.evsatix.auction.mode.recycle.AuctionCashDepositDetailBean
import com.evsatix.auction.mode.response.AuctionCashDepositDetailResponse
import com.evsatix.auction.mvvm.mine.cashDeposit.adapter.CashDepositDetailAdapter
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.CashDepositDetailViewModel
import com.evsatix.auction.util.postEventBus
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class  CashDepositDetailActivity : BaseAuctionActivity<CashDepositDetailViewModel , ActivityAuctionCashDepositDetailBinding>() {
    /**
     * Stays null if the intent lacks the extra, and the requests then send "" instead.
     */
    private var mReceiptsId :String? =null
    private var mPayType = 1//明细类型：1为参拍保证金，7为车辆押金，9为暗标保证金
    private val mDisplayableItem = ArrayList<DisplayableItem>()
    /**
     * Assigned in initData, so reading it before that throws.
     */
    private lateinit var mAdapter :CashDepositDetailAdapter

    override fun getViewBinding(): ActivityAuctionCashDepositDetailBinding {
        return ActivityAuctionCashDepositDetailBinding.inflate(this.layoutInflater)
    }

    override fun getViewModel(): CashDepositDetailViewModel {
        return CashDepositDetailViewModel()
    }

    companion object{
        private const val INTENT_RECEIPTS_ID ="receiptsId"
        private const val INTENT_RECEIPTS_TYPE ="receiptsType"

        fun newInstance(mActivity: FragmentActivity,  receiptsId:String ,payType: Int): Intent{
            return Intent(mActivity, CashDepositDetailActivity::class.java).apply {
                this.putExtra(INTENT_RECEIPTS_ID , receiptsId)
                this.putExtra(INTENT_RECEIPTS_TYPE , payType)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mReceiptsId =intent.getStringExtra(INTENT_RECEIPTS_ID)
        // Falls back to 1 when the extra is absent.
        mPayType =intent.getIntExtra(INTENT_RECEIPTS_TYPE ,1)
        mAdapter = CashDepositDetailAdapter(this)
        // The adapter keeps this same list instance, so the later clear, addAll and notify calls
        // refresh it in place.
        mAdapter.setItems(mDisplayableItem)
        binding.detailRecyclerView.layoutManager =LinearLayoutManager(this)
        binding.detailRecyclerView.adapter =mAdapter
        binding.titleBarView.setOnBackClick { killMyself() }
        // Mirrors the initial request below, so types other than 1 and 7 (for example 9) trigger
        // no request on retry.
        binding.statusView.setOnRetryClickListener {
            when(mPayType){
                1 -> vm.getCashDepositLog(mPayType, mReceiptsId ?: "")
                7 -> vm.getServiceCashDepositLog(mPayType, mReceiptsId ?: "")
            }
        }
        // This title can be overwritten by showCashDepositDetail. For type 1, "保证金明细" becomes
        // "参拍保证金明细" once the response arrives.
        when(mPayType){
            1 ->{
                binding.titleBarView.setTitleText("保证金明细")
                vm.getCashDepositLog(mPayType, mReceiptsId ?: "")
            }
            7 ->{
                binding.titleBarView.setTitleText("车辆押金明细")
                vm.getServiceCashDepositLog(mPayType, mReceiptsId ?: "")
            }
        }
    }

    override fun addSubscriptions() {
        // When data is null, an empty response is substituted. Its payType then matches no branch,
        // the list is cleared, and the content view is still shown.
        observe(AuctionCashDepositDetailResponse::class.java ,
            success = {
                showCashDepositDetail(
                    it.data ?: AuctionCashDepositDetailResponse()
                )
            },
            error = { throwable ->
                binding.statusView.showError(throwable.msg ?: "")
            },
            loading = { binding.statusView.showLoading() }
        )
        // This path hides the totals line, because it fills only the list.
        observeList(
            DisplayableItem::class.java,
            success = {
                binding.detailMoney.gone()
                mDisplayableItem.clear()
                mDisplayableItem.addAll(it.data ?: ArrayList())
                mAdapter.notifyDataSetChanged()
                binding.statusView.showContent()
            },
            error = { throwable ->
                binding.statusView.showError(throwable.msg ?: "")
            },
            loading = { binding.statusView.showLoading() }
        )
    }

    /**
     * Types 1 and 7 show four amounts and type 9 shows two, with any missing amount printed as
     * blank. Any other payType leaves the title and totals as they were, but the list is still
     * replaced.
     */
    private fun showCashDepositDetail(result: AuctionCashDepositDetailResponse) {
        when(result.payType){
            1 ->{
                binding.titleBarView.setTitleText("参拍保证金明细")
                binding.detailMoney.text = "冻结：${result.frozenMoney ?: ""}       锁定：${result.lockMoney ?: ""}       抵扣：${result.deductMoney ?: ""}       可退：${result.refundMoney ?: ""}"
            }
            7 ->{
                binding.titleBarView.setTitleText("车辆押金明细")
                binding.detailMoney.text = "冻结：${result.frozenMoney ?: ""}       锁定：${result.lockMoney ?: ""}       抵扣：${result.deductMoney ?: ""}       可退：${result.refundMoney ?: ""}"
            }
            9 ->{
                binding.titleBarView.setTitleText("暗标保证金明细")
                binding.detailMoney.text = "已扣：${result.deductMoney ?: ""}       锁定：${result.lockMoney ?: ""}"
            }
        }
        mDisplayableItem.clear()
        mDisplayableItem.addAll(result.list ?: ArrayList())
        mAdapter.notifyDataSetChanged()
        binding.statusView.showContent()
    }

    @Subscriber(mode = ThreadMode.MAIN , tag ="cashDepositRefundAgain")
    fun refresh(receiptsId:String){
        // Updates only the matching row's status to "1" without refetching, and ignores ids that
        // are not found.
        val index = getPositionById(receiptsId)
        if(index !=-1){
            (mDisplayableItem[index] as AuctionCashDepositDetailBean).status ="1"
            mAdapter.notifyItemChanged(index)
            // Posts this screen's own receipt id, not the row id received here.
            postEventBus(mReceiptsId ,"refreshCashDepositRecordAgain")
        }
    }

    @Subscriber(mode = ThreadMode.MAIN , tag ="cashDepositRefundCancel")
    fun refreshCancel(receiptsId: String){
        // Same flow as refresh, but the status becomes "4" and the post uses the cancel tag.
        val index = getPositionById(receiptsId)
        if(index !=-1){
            (mDisplayableItem[index] as AuctionCashDepositDetailBean).status ="4"
            mAdapter.notifyItemChanged(index)
            EventBus.getDefault().post(mReceiptsId ,"refreshCashDepositRecordCancel")
        }
    }

    //车辆费支付取消刷新
    @Subscriber(mode = ThreadMode.MAIN , tag ="carCostPayCancel")
    fun cancelCarCostPay(receiptsId: String){
        // Always uses the car deposit request, whichever pay type the screen was opened with.
        vm.getServiceCashDepositLog(mPayType, mReceiptsId ?: "")
    }

    /**
     * Scans linearly, skips items that are not detail beans, and returns the first match or -1 if
     * there is none.
     */
    private  fun getPositionById(receiptsId: String): Int{
        for ((index, it) in mDisplayableItem.withIndex()){
            if(it is AuctionCashDepositDetailBean && it.id ==receiptsId){
                return index
            }
        }
        return -1
    }
}
