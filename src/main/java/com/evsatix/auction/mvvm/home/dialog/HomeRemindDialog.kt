/*
 * Shows a fixed-size, non-cancelable reminder dialog built from a list of HomeRemindBean passed in
 * through fragment arguments. initData reads the list, renders each entry as a highlighted count
 * followed by its message, and wires three controls. A toggle row flips a local flag and its icon,
 * and both the confirm and close buttons report that flag through onAfterRemindClick before
 * dismissing. The confirm button also opens AuctionSuccessListActivity first.
 */
package com.evsatix.auction.mvvm.home.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DialogHomeRemindBinding
import com.evsatix.auction.mode.recycle.HomeRemindBean
import com.evsatix.auction.mvvm.home.viewmodel.HomeRemindViewModel
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessListActivity
import com.evsatix.auction.util.HomePageDrawable
import com.zx.zxutils.glideTransformation.RoundedCornersTransformation
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXScreenUtil

class HomeRemindDialog :
    BaseDialogFragment<HomeRemindViewModel, DialogHomeRemindBinding>() {

    companion object {
        private const val BUNDLE_DATA = "data"

        /**
         * The list goes into the arguments Bundle, not a field, so it is restored with the
         * fragment and read back in initData under the same key.
         */
        fun newInstance(
            data: ArrayList<HomeRemindBean>
        ): HomeRemindDialog {
            val args = Bundle().apply {
                putParcelableArrayList(BUNDLE_DATA, data)
            }
            val fragment = HomeRemindDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts false for each new dialog, is flipped only by the toggle row, and is reported on both
     * exit paths.
     */
    private var isAfterRemind = false

    private lateinit var mData: ArrayList<HomeRemindBean>

    /**
     * Set by the caller after newInstance; when null, both buttons just dismiss.
     */
    var onAfterRemindClick: ((Boolean) -> Unit)? = null

    override fun getViewBinding(container: ViewGroup?): DialogHomeRemindBinding {
        return DialogHomeRemindBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): HomeRemindViewModel = HomeRemindViewModel()

    /**
     * Divides before multiplying, so integer truncation happens first: a 1080 px screen gives
     * 1080/5=216, times 4 = 864.
     */
    override fun getDialogWidth(): Int = ZXScreenUtil.getScreenWidth() / 5 * 4

    /**
     * Same truncation order: a 2340 px screen gives 2340/21=111, times 10 = 1110.
     */
    override fun getDialogHeight(): Int = ZXScreenUtil.getScreenHeight() / 21 * 10

    override fun isCancelableDiss() = false

    override fun addSubscriptions() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Missing arguments or a missing key fall back to an empty list, so mData is always
        // initialized before use.
        mData = arguments?.getParcelableArrayList(BUNDLE_DATA) ?: arrayListOf()
        if (mData.isEmpty()) {
            dismiss()
        }
        binding?.let {
            GlideUtils.roundedCornersLoad(
                requireContext(),
                R.mipmap.icon_home_remind_title_260407,
                it.remindTitleImage,
                cornerType = RoundedCornersTransformation.CornerType.TOP
            )
            it.remindContentScroll.background = HomePageDrawable.homeRemindContentBg()
            it.remindContentText.text = spannable {
                // Each entry appends its count (null shown as 0) in the large red style, then its
                // plain message. A newline is added only between entries, so beans with counts 2
                // and 5 render as "2msgA", a line break, then "5msgB", with no trailing blank
                // line.
                mData.forEachIndexed { index, bean ->
                    "${bean.count ?: 0}".textAppearance(
                        size = requireContext().resources.getDimensionPixelSize(R.dimen.text_large_size),
                        color = ContextCompat.getColor(requireContext(), R.color.color_E33342)
                    )
                    bean.msg.text()
                    if (index != mData.size - 1) {
                        newline(1)
                    }
                }
            }
            // Sets the icon for the initial false state before any click.
            changeAfterRemindIcon()
            it.remindAfterRemind.setOnClickListener {
                isAfterRemind = !isAfterRemind
                changeAfterRemindIcon()
            }
            it.remindSure.background = HomePageDrawable.homeRemindSureBg()
            // The activity is started before dismiss so requireActivity still resolves, and the
            // callback runs before the dialog closes.
            it.remindSure.clickDelay {
                requireActivity().startActivity(AuctionSuccessListActivity.newInstance(requireActivity(), 3))
                onAfterRemindClick?.invoke(isAfterRemind)
                dismiss()
            }
            it.remindClose.clickDelay {
                onAfterRemindClick?.invoke(isAfterRemind)
                dismiss()
            }
        }
    }

    private fun changeAfterRemindIcon() {
        // Only the left compound drawable changes; zeros clear the other three sides.
        if (isAfterRemind) {
            binding?.remindAfterRemind?.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.icon_home_remind_select,
                0,
                0,
                0
            )
        } else {
            binding?.remindAfterRemind?.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.icon_home_remind_default,
                0,
                0,
                0
            )
        }
    }


}
