package com.evsatix.auction.mvvm.home.fragment

import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentHomePageV4Binding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.home.viewmodel.HomePageV4ViewModel

class HomePageV4Fragment : BaseAuctionFragment<HomePageV4ViewModel, FragmentHomePageV4Binding>() {

    /**
     * Selected car list tab: 1 hot, 2 collection, 3 preference, 4 history. The fragment starts on
     * the hot tab.
     */
    private var mCarListSwitch = 1

    // Highlights the selected car list tab; logged-out users only see the hot tab.
    private fun changeCarListAction(selectedIndex: Int) {
        // Stored before the login check and before any view is touched, so it updates even when
        // binding is null or the user is logged out.
        mCarListSwitch = selectedIndex

        if (LoginResponse.isLogon()) {
            binding?.homePageSwitchHot?.visible()
            binding?.homePageSwitchCollection?.visible()
            binding?.homePageSwitchPreference?.visible()
            binding?.homePageSwitchHistory?.visible()
            // A value outside 1 to 4 matches no branch. The four tabs are shown but keep whatever
            // colour, weight and indicator they had before.
            when (mCarListSwitch) {
                1 -> {
                    // Each branch sets all four tabs, so no styling from an earlier selection
                    // carries over.
                    binding?.homePageSwitchHot?.settingTextColor(R.color.color_DB2535)
                    binding?.homePageSwitchCollection?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchPreference?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchHistory?.settingTextColor(R.color.color_303133)


                    binding?.homePageSwitchHot?.paint?.isFakeBoldText = true
                    binding?.homePageSwitchCollection?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchPreference?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchHistory?.paint?.isFakeBoldText = false


                    binding?.homePageSwitchHotIndicator?.visible()
                    binding?.homePageSwitchCollectionIndicator?.gone()
                    binding?.homePageSwitchPreferenceIndicator?.gone()
                    binding?.homePageSwitchHistoryIndicator?.gone()
                }
                2 -> {
                    binding?.homePageSwitchHot?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchCollection?.settingTextColor(R.color.color_DB2535)
                    binding?.homePageSwitchPreference?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchHistory?.settingTextColor(R.color.color_303133)


                    binding?.homePageSwitchHot?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchCollection?.paint?.isFakeBoldText = true
                    binding?.homePageSwitchPreference?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchHistory?.paint?.isFakeBoldText = false

                    binding?.homePageSwitchHotIndicator?.gone()
                    binding?.homePageSwitchCollectionIndicator?.visible()
                    binding?.homePageSwitchPreferenceIndicator?.gone()
                    binding?.homePageSwitchHistoryIndicator?.gone()
                }
                3 -> {
                    binding?.homePageSwitchHot?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchCollection?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchPreference?.settingTextColor(R.color.color_DB2535)
                    binding?.homePageSwitchHistory?.settingTextColor(R.color.color_303133)


                    binding?.homePageSwitchHot?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchCollection?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchPreference?.paint?.isFakeBoldText = true
                    binding?.homePageSwitchHistory?.paint?.isFakeBoldText = false

                    binding?.homePageSwitchHotIndicator?.gone()
                    binding?.homePageSwitchCollectionIndicator?.gone()
                    binding?.homePageSwitchPreferenceIndicator?.visible()
                    binding?.homePageSwitchHistoryIndicator?.gone()
                }
                4 -> {
                    binding?.homePageSwitchHot?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchCollection?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchPreference?.settingTextColor(R.color.color_303133)
                    binding?.homePageSwitchHistory?.settingTextColor(R.color.color_DB2535)

                    binding?.homePageSwitchHot?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchCollection?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchPreference?.paint?.isFakeBoldText = false
                    binding?.homePageSwitchHistory?.paint?.isFakeBoldText = true

                    binding?.homePageSwitchHotIndicator?.gone()
                    binding?.homePageSwitchCollectionIndicator?.gone()
                    binding?.homePageSwitchPreferenceIndicator?.gone()
                    binding?.homePageSwitchHistoryIndicator?.visible()
                }
            }
        } else {
            // Only the hot tab is restyled here. The hidden tabs keep their old colour and weight
            // until the logged-in branch overwrites all four.
            binding?.homePageSwitchHot?.settingTextColor(R.color.color_DB2535)
            binding?.homePageSwitchCollection?.gone()
            binding?.homePageSwitchPreference?.gone()
            binding?.homePageSwitchHistory?.gone()

            binding?.homePageSwitchHot?.paint?.isFakeBoldText = true

            // The indicators are separate views from the tabs, so hiding a tab does not hide its
            // indicator. All four are reset so an earlier selection's indicator cannot stay
            // visible.
            binding?.homePageSwitchHotIndicator?.visible()
            binding?.homePageSwitchCollectionIndicator?.gone()
            binding?.homePageSwitchPreferenceIndicator?.gone()
            binding?.homePageSwitchHistoryIndicator?.gone()
        }
    }
}
