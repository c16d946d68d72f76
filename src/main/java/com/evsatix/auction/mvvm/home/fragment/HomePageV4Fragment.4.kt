package com.evsatix.auction.mvvm.home.fragment

import android.view.ViewTreeObserver
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentHomePageV4Binding
import com.evsatix.auction.mvvm.home.mode.HomePageV4DarkLabelBean
import com.evsatix.auction.mvvm.home.viewmodel.HomePageV4ViewModel
import com.zx.zxutils.util.GlideUtils

/**
 * Home page fragment that fills four special-session slots and a total count from
 * HomePageV4DarkLabelBean data.
 */
class HomePageV4Fragment : BaseAuctionFragment<HomePageV4ViewModel, FragmentHomePageV4Binding>() {

    /**
     * Last beans shown in the four special-session slots; null means that slot shows placeholders.
     */
    private var mDarkLabelOneBean: HomePageV4DarkLabelBean? = null
    private var mDarkLabelTwoBean: HomePageV4DarkLabelBean? = null
    private var mDarkLabelThreeBean: HomePageV4DarkLabelBean? = null
    private var mDarkLabelFourBean: HomePageV4DarkLabelBean? = null

    /*专场的统计显示*/
    private fun showDarkLabel(totalBean: HomePageV4DarkLabelBean?, oneBean: HomePageV4DarkLabelBean? = null, twoBean: HomePageV4DarkLabelBean? = null, threeBean: HomePageV4DarkLabelBean? = null, fourBean: HomePageV4DarkLabelBean? = null) {
        // Stores the four slot beans first, because the background colours below read them back
        // from these fields. Callers may pass fewer than four beans; the missing slots default to
        // null and show the "--" placeholders.
        mDarkLabelOneBean = oneBean
        mDarkLabelTwoBean = twoBean
        mDarkLabelThreeBean = threeBean
        mDarkLabelFourBean = fourBean
        // A missing bean or null code is passed as "" so every slot still gets a background from
        // getDarkLabelBg.
        binding?.homePageDarkLabelSpecialSessionOneLayout?.shapeDrawableBuilder?.setSolidColor(getDarkLabelBg(mDarkLabelOneBean?.code ?: ""))
        binding?.homePageDarkLabelSpecialSessionTwoLayout?.shapeDrawableBuilder?.setSolidColor(getDarkLabelBg(mDarkLabelTwoBean?.code ?: ""))
        binding?.homePageDarkLabelSpecialSessionThreeLayout?.shapeDrawableBuilder?.setSolidColor(getDarkLabelBg(mDarkLabelThreeBean?.code ?: ""))
        binding?.homePageDarkLabelSpecialSessionFourLayout?.shapeDrawableBuilder?.setSolidColor(getDarkLabelBg(mDarkLabelFourBean?.code ?: ""))
        // With no total bean the total reads "0", while an empty slot below reads "--".
        if (totalBean == null) {
            binding?.homePageDarkLabelSpecialSessionTotal?.text = "0"
        } else {
            binding?.homePageDarkLabelSpecialSessionTotal?.text = totalBean.count
        }
        // This listener removes itself on the first global layout, so it runs once and repeated
        // calls to showDarkLabel don't pile up listeners.
        binding?.homePageDarkLabelSpecialSessionTotal?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        // A null slot shows "--" for both count and name and takes the icon getDarkLabelIcon gives
        // for "".
        if (oneBean == null) {
            binding?.homePageDarkLabelSpecialSessionOneCount?.text = "--"
            binding?.homePageDarkLabelSpecialSessionOne?.text = "--"
            binding?.homePageDarkLabelSpecialSessionOneIcon?.setImageResource(getDarkLabelIcon(""))
        } else {
            binding?.homePageDarkLabelSpecialSessionOneCount?.text = oneBean.count
            binding?.homePageDarkLabelSpecialSessionOne?.text = oneBean.name
            // An empty icon URL falls back to the local icon picked by code, and the remote image
            // view is hidden so only one of the two shows.
            if (oneBean.icon.isEmpty()) {
                binding?.homePageDarkLabelSpecialSessionOneIcon?.setImageResource(getDarkLabelIcon(oneBean.code))
                binding?.homePageDarkLabelSpecialSessionOneIcon?.visible()
                binding?.homePageDarkLabelSpecialSessionOneImage?.gone()
            } else {
                // A non-empty URL is loaded by Glide with 4f rounded corners and no placeholder,
                // and the local icon is hidden.
                binding?.homePageDarkLabelSpecialSessionOneImage?.visible()
                binding?.homePageDarkLabelSpecialSessionOneImage?.let { GlideUtils.roundedCornersLoadNoPlaceholder(requireContext(), oneBean.icon, it, 4f) }
                binding?.homePageDarkLabelSpecialSessionOneIcon?.gone()
            }
        }
        // Slot two follows the same rules as slot one.
        if (twoBean == null) {
            binding?.homePageDarkLabelSpecialSessionTwoCount?.text = "--"
            binding?.homePageDarkLabelSpecialSessionTwo?.text = "--"
            binding?.homePageDarkLabelSpecialSessionTwoIcon?.setImageResource(getDarkLabelIcon(""))
        } else {
            binding?.homePageDarkLabelSpecialSessionTwoCount?.text = twoBean.count
            binding?.homePageDarkLabelSpecialSessionTwo?.text = twoBean.name
            if (twoBean.icon.isEmpty()) {
                binding?.homePageDarkLabelSpecialSessionTwoIcon?.setImageResource(getDarkLabelIcon(twoBean.code))
                binding?.homePageDarkLabelSpecialSessionTwoIcon?.visible()
                binding?.homePageDarkLabelSpecialSessionTwoImage?.gone()
            } else {
                binding?.homePageDarkLabelSpecialSessionTwoImage?.visible()
                binding?.homePageDarkLabelSpecialSessionTwoImage?.let { GlideUtils.roundedCornersLoadNoPlaceholder(requireContext(), twoBean.icon, it, 4f) }
                binding?.homePageDarkLabelSpecialSessionTwoIcon?.gone()
            }
        }
        // Slot three follows the same rules as slot one.
        if (threeBean == null) {
            binding?.homePageDarkLabelSpecialSessionThreeCount?.text = "--"
            binding?.homePageDarkLabelSpecialSessionThree?.text = "--"
            binding?.homePageDarkLabelSpecialSessionThreeIcon?.setImageResource(getDarkLabelIcon(""))
        } else {
            binding?.homePageDarkLabelSpecialSessionThreeCount?.text = threeBean.count
            binding?.homePageDarkLabelSpecialSessionThree?.text = threeBean.name
            if (threeBean.icon.isEmpty()) {
                binding?.homePageDarkLabelSpecialSessionThreeIcon?.setImageResource(getDarkLabelIcon(threeBean.code))
                binding?.homePageDarkLabelSpecialSessionThreeIcon?.visible()
                binding?.homePageDarkLabelSpecialSessionThreeImage?.gone()
            } else {
                binding?.homePageDarkLabelSpecialSessionThreeImage?.visible()
                binding?.homePageDarkLabelSpecialSessionThreeImage?.let { GlideUtils.roundedCornersLoadNoPlaceholder(requireContext(), threeBean.icon, it, 4f) }
                binding?.homePageDarkLabelSpecialSessionThreeIcon?.gone()
            }
        }
        // Slot four follows the same rules as slot one.
        if (fourBean == null) {
            binding?.homePageDarkLabelSpecialSessionFourCount?.text = "--"
            binding?.homePageDarkLabelSpecialSessionFour?.text = "--"
            binding?.homePageDarkLabelSpecialSessionFourIcon?.setImageResource(getDarkLabelIcon(""))
        } else {
            binding?.homePageDarkLabelSpecialSessionFourCount?.text = fourBean.count
            binding?.homePageDarkLabelSpecialSessionFour?.text = fourBean.name
            if (fourBean.icon.isEmpty()) {
                binding?.homePageDarkLabelSpecialSessionFourIcon?.setImageResource(getDarkLabelIcon(fourBean.code))
                binding?.homePageDarkLabelSpecialSessionFourIcon?.visible()
                binding?.homePageDarkLabelSpecialSessionFourImage?.gone()
            } else {
                binding?.homePageDarkLabelSpecialSessionFourImage?.visible()
                binding?.homePageDarkLabelSpecialSessionFourImage?.let { GlideUtils.roundedCornersLoadNoPlaceholder(requireContext(), fourBean.icon, it, 4f) }
                binding?.homePageDarkLabelSpecialSessionFourIcon?.gone()
            }
        }
        // Each count view's listener removes itself after the first layout, just like the total's,
        // so calling this again never leaves extra listeners attached.
        binding?.homePageDarkLabelSpecialSessionOneCount?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        binding?.homePageDarkLabelSpecialSessionTwoCount?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        binding?.homePageDarkLabelSpecialSessionThreeCount?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        binding?.homePageDarkLabelSpecialSessionFourCount?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }
}
