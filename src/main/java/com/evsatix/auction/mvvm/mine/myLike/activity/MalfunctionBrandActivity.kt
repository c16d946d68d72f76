/*
 * Shows two tabs, accident type and brand, each backed by a fragment, and combines their
 * selections into a search. The brand fragment's reset and confirm callbacks control both
 * fragments. Reset clears both and returns to the first tab. Confirm reads both selections and
 * opens the result list.
 */
package com.evsatix.auction.mvvm.mine.myLike.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityMalfunctionBrandBinding
import com.evsatix.auction.mvvm.mine.myLike.fragment.FragmentBrand
import com.evsatix.auction.mvvm.mine.myLike.fragment.FragmentMalfunction
import com.evsatix.auction.mvvm.mine.myLike.viewmodel.MalfunctionBrandViewModel
import com.flyco.tablayout.setViewPager

import java.util.ArrayList

/**
 * 故障品牌页面
 */
class MalfunctionBrandActivity :
    BaseAuctionActivity<MalfunctionBrandViewModel, ActivityMalfunctionBrandBinding> (){

    /**
     * Tab titles pair with the fragments list by index, so their order must match the order in
     * which fragments are added below.
     */
    private val titles=arrayOf("事故类型","品牌")

    private lateinit var mMalfunctionFragment:FragmentMalfunction
    private lateinit var mBrandFragment:FragmentBrand

    private var fragments:ArrayList<Fragment> =ArrayList<Fragment>()


    override fun getViewBinding(): ActivityMalfunctionBrandBinding {
        return ActivityMalfunctionBrandBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): MalfunctionBrandViewModel {
        return MalfunctionBrandViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {

        binding.titleBarView.apply {
            setTitleText("我的喜好")
            setOnBackClick {
                killMyself()
            }
        }

        mMalfunctionFragment=FragmentMalfunction.newInstance()
        mBrandFragment=FragmentBrand.newInstance()

        // Reset clears both fragments, not just the brand one, then switches back to the accident
        // type tab at index 0.
        mBrandFragment.onResetClick = {
            mMalfunctionFragment.resetData()
            mBrandFragment.resetData()
            binding.malfunctionBrandTabLayout.setCurrentTab(0, true)
        }

        // Both selections are read as strings and passed as extras to the result screen.
        mBrandFragment.onSureClick = {
            //此时需要用到两个Fragment中的数据
            val accidentType=mMalfunctionFragment.getSelectedData()
            val brandType=mBrandFragment.getSelectedData()

            launchActivity(MalfunctionBrandResultActivity.newInstance(this,accidentType,brandType))

        }

        fragments.add(mMalfunctionFragment)
        fragments.add(mBrandFragment)

        // Binds the pager and the tab layout using the parallel titles and fragments lists.
        binding.malfunctionBrandTabLayout.setViewPager(binding.malfunctionBrandViewPager,titles,this,fragments)

    }

    override fun addSubscriptions() {

    }

    companion object{
        fun newInstance(activity:FragmentActivity): Intent {
            return Intent(activity,MalfunctionBrandActivity::class.java)
        }
    }



}
