/*
 * Shows a filter screen for balance records where the user picks a change type and a time window,
 * then sends the choice back through an event and closes. The four state fields are filled from
 * the launch intent, changed by each chip or date-picker tap, and shown again by handleChangeType
 * and handleTimeScreen after every change. On confirm, preset windows are turned into real dates
 * by handleTime. Every start time then gets 00:00:00 and every end time 23:59:59 appended before
 * the event is posted.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.putPairs
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityBalanceScreenBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.event.BalanceScreenEvent
import com.evsatix.auction.mvvm.common.dialog.CommonDateDialog
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.BalanceScreenViewModel
import com.evsatix.auction.util.BalanceDrawable
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXTimeUtil

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class BalanceScreenActivity : BaseAuctionActivity<BalanceScreenViewModel, ActivityBalanceScreenBinding>() {

    companion object {
        /**
         * Builds the launch intent. The defaults 0 and empty string mean the "all" filters with no
         * dates chosen.
         */
        fun newInstance(
            activity: FragmentActivity,
            changeType: Int = 0,
            timeScreen: Int = 0,
            startTime: String = "",
            endTime: String = ""
        ) = Intent(activity, BalanceScreenActivity::class.java).apply {
            // These four keys must match the ones read in initData, or the screen opens with its
            // defaults.
            putPairs( "changeType" to changeType,"timeScreen" to timeScreen,"startTime" to startTime,"endTime" to endTime)
        }

    }

    /**
     * Only 0, 1 and 2 get a highlighted chip in handleChangeType; any other value leaves all three
     * unselected.
     */
    private var mChangeType = 0   //变动类型(0:全部   1:收入    2:支出）
    /**
     * Value 4 is set only by the date pickers, and it highlights none of the four preset chips.
     */
    private var mTimeScreen = 0   //时间筛选（0:全部（默认）    1:近一个月   2:近六个月   3:近一年  4:选择时间区间）
    /**
     * Holds a plain yyyy-MM-dd date while the user is choosing; the time-of-day suffix is added
     * only on confirm.
     */
    private var mStartTime = "" //开始时间
    private var mEndTime = ""   //结束时间

    /**
     * Matches the yyyy-MM-dd form of picked dates, so preset and picked windows get the same
     * suffixes on confirm.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd") // 日期格式化器


    override fun getViewBinding(): ActivityBalanceScreenBinding {
        return ActivityBalanceScreenBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): BalanceScreenViewModel {
        return BalanceScreenViewModel()
    }

    override fun addSubscriptions() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The intent is read before the final handleChangeType and handleTimeScreen calls below,
        // so the first render shows the values passed in.
        mChangeType = intent.getIntExtra("changeType",0)     //全部
        mTimeScreen =   intent.getIntExtra("timeScreen",0)     //全部
        mStartTime =  intent.getStringExtra("startTime") ?:""
        mEndTime = intent.getStringExtra("endTime") ?:""

        binding.carScreenToolBar.apply {
            setTitleText("筛选")
            setOnBackClick {
                killMyself()
            }
        }

        binding.apply {
            //变动类型筛选
            balanceScreenChangeTypeTotal.setOnClickListener {  //全部
                // Each chip stores its code and then repaints the whole group, so only the tapped
                // chip stays highlighted.
                mChangeType = 0
                handleChangeType()
            }
            balanceScreenChangeTypeIn.setOnClickListener {  //收入
                mChangeType = 1
                handleChangeType()
            }
            balanceScreenChangeTypeOut.setOnClickListener {  //支出
                mChangeType = 2
                handleChangeType()
            }
            //时间筛选
            balanceScreenTimeTotal.setOnClickListener {   //全部
                mTimeScreen = 0
                handleTimeScreen()
            }
            balanceScreenTimeOneMonth.setOnClickListener { //近一个月
                mTimeScreen = 1
                handleTimeScreen()
            }
            balanceScreenTimeSixMonth.setOnClickListener {  //近六个月
                mTimeScreen = 2
                handleTimeScreen()
            }
            balanceScreenTimeOneYear.setOnClickListener { //近一年
                mTimeScreen = 3
                handleTimeScreen()
            }
            //时间区间筛选
            balanceScreenTimeRangeLayout.background = BalanceDrawable.timeRangeBg()
            balanceScreenTimeRangeStartTime.clickDelay {     //开始时间
                // The chosen end date goes to the picker, or the current time when no end date is
                // chosen yet. The end picker below passes the chosen start date instead. The picked
                // dates are yyyy-MM-dd; the dialog reads its bounds as yyyy-MM-dd HH:mm:ss.
                CommonDateDialog.getInstance("", if (mEndTime.isEmpty()) ZXTimeUtil.getCurrentTime() else "$mEndTime 00:00:00").apply {
                    // Picking a start date switches to custom-range mode, which clears the preset
                    // highlight and shows the date on the button.
                    mCallBack = {
                        mStartTime = it
                        mTimeScreen = 4
                        handleTimeScreen()
                    }
                }.show(supportFragmentManager, "startTimeDialog")
            }

            balanceScreenTimeRangeEndTime.clickDelay {     //结束时间
                // Here the chosen start date becomes the lower bound and the current time the
                // upper bound. With no start date, an empty string goes to the dialog.
                CommonDateDialog.getInstance(if (mStartTime.isEmpty()) "" else "$mStartTime 00:00:00", ZXTimeUtil.getCurrentTime()).apply {
                    mCallBack = {
                        mEndTime = it
                        mTimeScreen = 4
                        handleTimeScreen()
                    }
                }.show(supportFragmentManager, "startTimeDialog")
            }
            //重置
            carScreenReset.setOnClickListener {
                mStartTime=""
                mEndTime=""
                mChangeType = 0
                mTimeScreen = 0
                // The placeholders are restored here by hand because handleTimeScreen only
                // rewrites the range buttons when mode is 4, and mode is now 0.
                balanceScreenTimeRangeStartTime.text = "选择开始时间"
                balanceScreenTimeRangeStartTime.settingTextColor(R.color.color_999999)
                balanceScreenTimeRangeEndTime.text = "选择结束时间"
                balanceScreenTimeRangeEndTime.settingTextColor(R.color.color_999999)
                handleChangeType()
                handleTimeScreen()
            }
            //确定
            carScreenSure.clickDelay {
                // Mode 0 sends empty times. Modes 1 to 3 get dates from handleTime. Mode 4 needs
                // both picked dates.
                if(mTimeScreen != 0){
                    if(mTimeScreen !=4){
                        // For example, with mode 2 the start becomes the date six months before
                        // today at 00:00:00, and the end becomes today at 23:59:59.
                        handleTime()
                        mStartTime = "$mStartTime 00:00:00"
                        mEndTime = "$mEndTime 23:59:59"
                    }else {
                        if(mStartTime.isEmpty()){
                            "请选择开始时间".show()
                            // Returning here leaves the screen open and posts nothing, so the user
                            // can pick the missing date.
                            return@clickDelay
                        }
                        if(mEndTime.isEmpty()){
                            "请选择结束时间".show()
                            return@clickDelay
                        }
                        mStartTime = "$mStartTime 00:00:00"
                        mEndTime = "$mEndTime 23:59:59"
                    }
                }else{
                    // Any dates picked before switching back to "all" are dropped, so the event
                    // carries empty times.
                    mStartTime =""
                    mEndTime =""
                }
                // The event is posted under the tag balanceScreen, and the screen closes right
                // after.
                postEventBus(BalanceScreenEvent(mChangeType,mTimeScreen,mStartTime,mEndTime), "balanceScreen")
                killMyself()
            }

            // Paints the initial selection once all listeners are set.
            handleChangeType()
            handleTimeScreen()
        }
    }
    //处理变动类型筛选
    private fun handleChangeType(){
        binding.apply {

            // Every chip is first reset to white with dark text, so the when block only needs to
            // highlight the selected one.
            balanceScreenChangeTypeTotal.setNormalBackgroundResColor(R.color.color_FFFFFF)   //全部
            balanceScreenChangeTypeIn.setNormalBackgroundResColor(R.color.color_FFFFFF)   //收入
            balanceScreenChangeTypeOut.setNormalBackgroundResColor(R.color.color_FFFFFF)   //支出
            balanceScreenChangeTypeTotal.settingTextColor(R.color.color_333333)
            balanceScreenChangeTypeIn.settingTextColor(R.color.color_333333)
            balanceScreenChangeTypeOut.settingTextColor(R.color.color_333333)
            when (mChangeType) {
                0 -> {  //全部
                    balanceScreenChangeTypeTotal.setNormalBackgroundResColor(R.color.color_E33342)   //全部
                    balanceScreenChangeTypeTotal.settingTextColor(R.color.color_FFFFFF)
                }

                1 -> {   //收入
                    balanceScreenChangeTypeIn.setNormalBackgroundResColor(R.color.color_E33342)   //收入
                    balanceScreenChangeTypeIn.settingTextColor(R.color.color_FFFFFF)
                }

                2 -> {   //支出
                    balanceScreenChangeTypeOut.setNormalBackgroundResColor(R.color.color_E33342)   //支出
                    balanceScreenChangeTypeOut.settingTextColor(R.color.color_FFFFFF)
                }

            }
        }
    }

    //处理时间筛选
    private fun handleTimeScreen(){
        binding.apply {

            // Only the four preset chips are reset here. The range buttons keep their text unless
            // mode is 4.
            balanceScreenTimeTotal.setNormalBackgroundResColor(R.color.color_FFFFFF)   //全部
            balanceScreenTimeOneMonth.setNormalBackgroundResColor(R.color.color_FFFFFF)   //近一个月
            balanceScreenTimeSixMonth.setNormalBackgroundResColor(R.color.color_FFFFFF)   //近六个月
            balanceScreenTimeOneYear.setNormalBackgroundResColor(R.color.color_FFFFFF)   //近一年
            balanceScreenTimeTotal.settingTextColor(R.color.color_333333)
            balanceScreenTimeOneMonth.settingTextColor(R.color.color_333333)
            balanceScreenTimeSixMonth.settingTextColor(R.color.color_333333)
            balanceScreenTimeOneYear.settingTextColor(R.color.color_333333)
            when (mTimeScreen) {
                0 -> {  //全部
                    balanceScreenTimeTotal.setNormalBackgroundResColor(R.color.color_E33342)   //全部
                    balanceScreenTimeTotal.settingTextColor(R.color.color_FFFFFF)
                }

                1 -> {
                    balanceScreenTimeOneMonth.setNormalBackgroundResColor(R.color.color_E33342)   //近一个月
                    balanceScreenTimeOneMonth.settingTextColor(R.color.color_FFFFFF)
                }

                2 -> {
                    balanceScreenTimeSixMonth.setNormalBackgroundResColor(R.color.color_E33342)   //近六个月
                    balanceScreenTimeSixMonth.settingTextColor(R.color.color_FFFFFF)
                }

                3 -> {
                    balanceScreenTimeOneYear.setNormalBackgroundResColor(R.color.color_E33342)   //近一年
                    balanceScreenTimeOneYear.settingTextColor(R.color.color_FFFFFF)
                }

                4 -> {
                    // An empty date shows its placeholder in grey, and a chosen date shows in dark
                    // text.
                    balanceScreenTimeRangeStartTime.text = mStartTime.ifEmpty { "选择开始时间" }
                    balanceScreenTimeRangeStartTime.settingTextColor(if(mStartTime.isEmpty()) R.color.color_999999 else R.color.color_333333)
                    balanceScreenTimeRangeEndTime.text = mEndTime.ifEmpty { "选择结束时间" }
                    balanceScreenTimeRangeEndTime.settingTextColor(if(mEndTime.isEmpty()) R.color.color_999999 else R.color.color_333333)
                }

            }
        }
    }


    //处理时间
    private fun handleTime(){
        val today = LocalDate.now() // 获取今天的日期
        // Maps modes 1, 2 and 3 to 1, 6 and 12 months. Confirm only calls this for those modes, so
        // the zero fallback, which would make start equal today, is not reached from there.
        val minusMonths:Long = when(mTimeScreen){
            1 ->{ 1 }

            2  ->{ 6 }

            3 ->{  12 }

            else -> {0}
        }
        // LocalDate.minusMonths keeps the day of month but clamps it to the target month's length,
        // so day 31 minus one month into a 30-day month gives day 30.
        mStartTime = today.minusMonths(minusMonths).format(formatter)   // 减去对应月数并格式化输出
        mEndTime =  today.format(formatter)   // 输出今天的日期
    }   
}
