/*
 * Lists vehicles matching an accident type and a brand passed in by intent, paging through the
 * recycler-and-drawer base class. Each page request sends the current offset together with both
 * filters. Results and errors arrive through observeList typed to MalfunctionBrandResultBean.
 */
package com.evsatix.auction.mvvm.mine.myLike.activity

import android.content.Intent
import android.os.Bundle

import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity

import com.renmetor.base.base.BaseAdapter
import com.evsatix.auction.mode.recycle.MalfunctionBrandResultBean
import com.evsatix.auction.mvvm.common.activity.RecyclerDrawerActivity
import com.evsatix.auction.mvvm.mine.myLike.adapter.MalfunctionBrandResultAdapter
import com.evsatix.auction.mvvm.mine.myLike.viewmodel.MalfunctionBrandResultViewModel

class MalfunctionBrandResultActivity :RecyclerDrawerActivity<MalfunctionBrandResultViewModel>(){
    private var mAccidentType=""
    private var mBrandType=""

    private val mAdapter=MalfunctionBrandResultAdapter(this)


    override fun getViewModel(): MalfunctionBrandResultViewModel {
        return MalfunctionBrandResultViewModel()
    }

    override fun settingTitleText(): String {
        return "车辆列表"
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so every request still sends both filter keys.
        mAccidentType=intent.getStringExtra(INTENT_ACCIDENT_TYPE)?:""
        mBrandType=intent.getStringExtra(INTENT_BRAND_TYPE)?:""

        // The filters are read before super.initData, so they are set before the base class's
        // setup runs.
        super.initData(savedInstanceState)

    }

    override fun isUserLimitJudgeLoadMore(): Boolean {
        return false
    }

    override fun loadData() {
        val paramsMap=arrayMapOf<String,Any>()
        // offset comes from the base class and is sent as the page number.
        paramsMap["pageNo"]= offset
        paramsMap["attionCarType"]= mAccidentType
        paramsMap["attionCarBand"]= mBrandType

            vm.getData(paramsMap)
    }

    override fun getAdapter(): BaseAdapter {
        return mAdapter

    }

    override fun addSubscriptions() {

        observeList(dataType = MalfunctionBrandResultBean::class.java,
        success = {
            showList(it.data)
        },
        error = {
            showError(it.code,it.msg)
        })
    }


    companion object{
        private const val INTENT_ACCIDENT_TYPE="accidentType"
        private const val INTENT_BRAND_TYPE="brandType"

        /**
         * Uses the same private keys that initData reads, so both values reach loadData.
         */
        fun newInstance(activity:FragmentActivity,accidentType:String,brandType:String):Intent{
            val intent=Intent(activity,MalfunctionBrandResultActivity::class.java)
            intent.putExtra(INTENT_ACCIDENT_TYPE,accidentType)
            intent.putExtra(INTENT_BRAND_TYPE,brandType)
            return intent
        }
    }

}
