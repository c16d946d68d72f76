/*
 * Shows a pre-bid dialog whose content comes from arguments packed by newInstance and read back in
 * initData. The type code decides the buttons. SUBMIT keeps cancel and confirm, and confirm fires
 * mCallBack. DETAIL hides cancel and relabels confirm as a close button. Any other code hides both
 * buttons. Among the amounts, only the price and the match price stay visible, because the
 * commission, manager and service rows and their notes are all hidden. The width is three quarters
 * of the screen and the height is fixed at 300 dp.
 */
package com.evsatix.auction.mvvm.auction.other.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogPreBidBinding
import com.evsatix.auction.mvvm.auction.other.viewmodel.PreBidViewModel
import com.evsatix.auction.tool.removePoint
import com.zx.zxutils.util.ZXScreenUtil
import com.zx.zxutils.util.ZXSystemUtil

class PreBidDialog : BaseDialogFragment<PreBidViewModel, DialogPreBidBinding>() {

    /**
     * The DETAIL default is replaced in initData. When the fragment has no arguments, the value
     * becomes null and takes the else branch, which hides both buttons.
     */
    private var mType: Int? = DETAIL
    private var mAuctionId: String? = ""
    private var mCarId: String? = ""
    /**
     * Set by the caller after newInstance. It is invoked only from the confirm button in SUBMIT
     * mode, just before dismissal.
     */
    var mCallBack: (() -> Unit)? = null
    /**
     * These amounts are nullable because arguments?.getDouble yields null when the fragment has no
     * arguments.
     */
    private var mPrice: Double? = 0.0
    private var mCommission: Double? = 0.0
    private var mManager: Double? = 0.0
    private var mService: Double? = 0.0
    private var isSecondCar: Boolean? = false

    override fun getViewBinding(container: ViewGroup?): DialogPreBidBinding {
        return DialogPreBidBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): PreBidViewModel {
        return PreBidViewModel()
    }

    override fun getDialogWidth(): Int {
        // The division happens before the multiplication, so a 1080 px screen gives 1080 / 4 =
        // 270, then 270 * 3 = 810 px.
        return ZXScreenUtil.getScreenWidth() / 4 * 3
    }

    override fun getDialogHeight(): Int {
        return ZXSystemUtil.dp2px(300f)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // getInt returns 0 for a missing key. That matches neither SUBMIT nor DETAIL, so it falls
        // into the else branch.
        mType = arguments?.getInt(BUNDLE_TYPE)
        mAuctionId = arguments?.getString(BUNDLE_AUCTION_ID)
        mCarId = arguments?.getString(BUNDLE_CAR_ID)
        mPrice = arguments?.getDouble(BUNDLE_PRICE, 0.0)
        mCommission = arguments?.getDouble(BUNDLE_COMMISSION, 0.0)
        mManager = arguments?.getDouble(BUNDLE_MANAGER, 0.0)
        mService = arguments?.getDouble(BUNDLE_SERVICE, 0.0)
        isSecondCar = arguments?.getBoolean(BUNDLE_IS_SECOND_CAR, false)
        binding?.apply {
            when (mType) {
                SUBMIT -> preBidTitle.text = "预出价提交确认"
                DETAIL -> {
                    preBidTitle.text = "预出价"
                    preBidCancel.gone()
                    preBidSure.text = "关闭"
                }
                else -> {
                    preBidCancel.gone()
                    preBidSure.gone()
                }
            }
            // With a null mPrice, the safe call yields null and the string template prints it as
            // ¥null.
            preBidPrice.text = "¥${mPrice?.removePoint()}"
            preBidCommission.text = "¥${mCommission?.removePoint()}"
            preBidService.text = "¥${mService?.removePoint()}"
            // The match price shows the same amount as the bid price.
            preBidMatchPrice.text = "¥${mPrice.removePoint()}"
            // Commission and service texts are filled above but hidden here along with the manager
            // row. Only the two price fields remain visible.
            preBidManagerNote.gone()
            preBidManager.gone()
            preBidService.gone()
            preBidServiceNote.gone()
            preBidCommission.gone()
            preBidCommissionNote.gone()
            preBidCancel.clickDelay { dismiss() }
            preBidSure.clickDelay {
                // Only SUBMIT reports back. In DETAIL this button reads 关闭 and just closes the
                // dialog.
                if (mType == SUBMIT) mCallBack?.invoke()
                dismiss()
            }
        }
    }

    override fun addSubscriptions() {}

    companion object {
        /**
         * Type codes accepted by newInstance. Any other value shows neither button.
         */
        const val SUBMIT = 1
        const val DETAIL = 2

        private const val BUNDLE_TYPE = "type"
        private const val BUNDLE_AUCTION_ID = "auctionId"
        private const val BUNDLE_CAR_ID = "carId"
        private const val BUNDLE_PRICE = "price"
        private const val BUNDLE_COMMISSION = "commission"
        private const val BUNDLE_MANAGER = "manager"
        private const val BUNDLE_SERVICE = "service"
        private const val BUNDLE_IS_SECOND_CAR = "isSecondCar"

        /**
         * Null amounts are stored as 0.0, so initData finds a number for every amount when the
         * dialog is built here. Null ids are stored as null strings, and isSecondCar defaults to
         * false.
         */
        fun newInstance(type: Int, auctionId: String?, carId: String?, price: Double?, commission: Double?, manager: Double?, service: Double?, isSecondCar: Boolean = false): PreBidDialog {
            val bundle = Bundle()
            bundle.putInt(BUNDLE_TYPE, type)
            bundle.putString(BUNDLE_AUCTION_ID, auctionId)
            bundle.putString(BUNDLE_CAR_ID, carId)
            bundle.putDouble(BUNDLE_PRICE, price ?: 0.0)
            bundle.putDouble(BUNDLE_COMMISSION, commission ?: 0.0)
            bundle.putDouble(BUNDLE_MANAGER, manager ?: 0.0)
            bundle.putDouble(BUNDLE_SERVICE, service ?: 0.0)
            bundle.putBoolean(BUNDLE_IS_SECOND_CAR, isSecondCar)
            val dialog = PreBidDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
