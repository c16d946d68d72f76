/*
 * Shows the details of one scrap vehicle, identified by a car id passed in the launching Intent.
 * initData reads that id, sets up the title bar, banner and grid, and asks the view model for the
 * details. addSubscriptions routes the view model's loading, error and success states into the
 * status view. On success, showContent loads the photos into the carousel and appends labelled
 * rows to the list that backs the grid adapter. photoList is shared by the carousel, its click
 * handler and the full-screen image list screen.
 */
package com.evsatix.auction.mvvm.auction.scrap.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityScrapCarDetailBinding
import com.evsatix.auction.mode.response.ScrapCarDetailResponse
import com.evsatix.auction.mvvm.auction.other.adapter.CarDetailAdapter
import com.evsatix.auction.mvvm.auction.other.bean.CarDetailContentSingleBean
import com.evsatix.auction.mvvm.auction.other.bean.CarDetailContentSingleRowBean
import com.evsatix.auction.mvvm.auction.other.bean.CarDetailTitleBean
import com.evsatix.auction.mvvm.auction.scrap.viewmodel.ScrapCarDetailViewModel
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.adapter.CommonBannerAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.zhpan.bannerview.BannerViewPager
import com.zx.zxutils.util.ZXRegexUtil
import com.zx.zxutils.util.ZXTimeUtil

/**
 * 描述：车辆详情页面
 */
class ScrapCarDetailActivity : BaseAuctionActivity<ScrapCarDetailViewModel, ActivityScrapCarDetailBinding>() {
    companion object {
        private const val INTENT_CAR_ID = "carId"

        /**
         * Builds the launch Intent; the id is stored under INTENT_CAR_ID, the same key initData
         * reads back.
         */
        fun newInstance(activity: FragmentActivity, carId: String): Intent {
            val intent = Intent(activity, ScrapCarDetailActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }
    }


    //跳转进来传过来的车辆的ID
    private var mCarId: String? = ""

    //保存车辆图片的bean类  供轮播图和大图预览使用
    private val photoList = arrayListOf<CommonBannerBean>()

    //平台提供的那些详情数据集合  可以是字符串  也可以集合  地址等等
    private val mDisplayableItem = arrayListOf<DisplayableItem>()

    /**
     * Created in initView, so initView has to run before any showContent call uses it.
     */
    private lateinit var mAdapter: CarDetailAdapter

    //顶部的轮播图
    private lateinit var mBannerViewPager: BannerViewPager<CommonBannerBean>

    override fun getViewBinding(): ActivityScrapCarDetailBinding =
        ActivityScrapCarDetailBinding.inflate(layoutInflater)

    override fun getViewModel(): ScrapCarDetailViewModel = ScrapCarDetailViewModel()

    /**
     * A missing extra leaves mCarId null, and both requests then send an empty string as the id.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //车辆id
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
        binding.scrapCarDetailTitle.apply {
            setTitleText("车辆详情")
            setOnBackClick {
                killMyself()
            }
        }
        // Runs before the first request so the lateinit banner and adapter are set before a
        // response can arrive.
        initView()

        //加载失败点击重新请求详情数据
        binding.scrapCarDetailStatusView.setOnRetryClickListener { vm.getDetail(mCarId ?: "") }

        vm.getDetail(mCarId ?: "")
    }

    override fun addSubscriptions() {
        // A success with null data falls back to an empty response, so every row is still added,
        // with blank or null values.
        observe(
            ScrapCarDetailResponse::class.java,
            success = { response -> showContent(response.data ?: ScrapCarDetailResponse()) },
            error = { binding.scrapCarDetailStatusView.showError(it.msg ?: "") },
            loading = { binding.scrapCarDetailStatusView.showLoading() }
        )
    }

    /**
     * The photo list is cleared before refilling, but rows are only appended to mDisplayableItem.
     */
    private fun showContent(response: ScrapCarDetailResponse) {
        //刷新图片轮播数据
        photoList.clear()
        response.piclist?.forEach {
            photoList.add(CommonBannerBean(it.picturePath.toUri(), false))
        }
        mBannerViewPager.refreshData(photoList)

        //刷新平台提供详情数据数据
        mDisplayableItem.add(CarDetailContentSingleBean("所有人", response.carType, textGravity = Gravity.START))
        mDisplayableItem.add(CarDetailContentSingleBean("拆检状况", response.isDismount, textGravity = Gravity.START))
        // With a non-blank ifOver6, the accident text gets it in brackets: secondaryAccident "A"
        // and ifOver6 "B" give "A(B)"; a null secondaryAccident gives "(B)".
        mDisplayableItem.add(
            if (!response.ifOver6.isNullOrBlank()) {
                CarDetailContentSingleBean("历史重大事故", (response.secondaryAccident ?: "") + "(" + response.ifOver6 + ")", textGravity = Gravity.START)
            } else {
                CarDetailContentSingleBean("历史重大事故", response.secondaryAccident, textGravity = Gravity.START)
            }
        )
        mDisplayableItem.add(
            CarDetailContentSingleBean(
                "初登日期",
                if (ZXRegexUtil.isDate(response.firstTime)) {
                    // A value that passes the date check is parsed as yyyy-MM-dd and shown as year
                    // and month only, so "2019-05-20" becomes "2019-05"; anything else is shown
                    // unchanged.
                    ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(response.firstTime, "yyyy-MM-dd"), "yyyy-MM")
                } else {
                    response.firstTime
                },
                textGravity = Gravity.START
            )
        )
        mDisplayableItem.add(CarDetailContentSingleBean("出险日期", response.dangerDate, textGravity = Gravity.START))
        mDisplayableItem.add(CarDetailContentSingleBean("使用性质", response.useCharacter ?: "", textGravity = Gravity.START))
        mDisplayableItem.add(CarDetailContentSingleBean("承保金额", response.insuredAmount ?: "", textGravity = Gravity.START))
        mDisplayableItem.add(CarDetailContentSingleBean("车架号是否受损", response.carSteel ?: "", textGravity = Gravity.START))
        mDisplayableItem.add(CarDetailContentSingleBean("损失类型", response.modelNo ?: "", textGravity = Gravity.START))
        mDisplayableItem.add(CarDetailContentSingleBean("过户保证金", response.wxMoney ?: "", textGravity = Gravity.START))
        // A value of "30" is shown with the day suffix as "30天"; a null or blank value shows as an
        // empty string.
        mDisplayableItem.add(CarDetailContentSingleBean("提供报废证明时效", if (response.wxsx.isNullOrBlank()) "" else response.wxsx + "天", textGravity = Gravity.START))
        mDisplayableItem.add(CarDetailContentSingleBean("报价有效期(天)", response.ycarDays ?: "", textGravity = Gravity.START))
        // The VIN uses the single-row bean rather than the content bean used by the rows above.
        mDisplayableItem.add(CarDetailContentSingleRowBean("VIN码", response.vin ?: ""))
        mDisplayableItem.add(CarDetailTitleBean("特殊说明"))
        // fixRemark and remark are joined into one span, with no separator, and shown as a styled
        // row under the heading added just before.
        mDisplayableItem.add(
            CarDetailTitleBean(
                spannable {
                    (response.fixRemark).text()
                    (response.remark).text()
                },
                R.color.color_FFFFFF,
                R.dimen.text_default_size,
                R.color.color_E33342
            )
        )
        //刷新适配器
        mAdapter.notifyDataSetChanged()
        //切换布局
        binding.scrapCarDetailStatusView.showContent()
    }

    //初始化所有需要使用的组件
    private fun initView() {
        //车辆id
        binding.scrapCarDetailCarId.text = mCarId

        //顶部的轮播图
        mBannerViewPager = binding.scrapCarDetailBanner as BannerViewPager<CommonBannerBean>
        mBannerViewPager.apply {
            setAutoPlay(true)
            setCanLoop(true)
            // The auto-play interval is 5000 milliseconds.
            setInterval(5000)
            setIndicatorView(binding.scrapCarDetailBannerIndicator)
            setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            setAdapter(CommonBannerAdapter())
            setOnPageClickListener { _, _ ->
                if (photoList.isEmpty()) {
                    show("请稍后点击")
                    return@setOnPageClickListener
                }
                // Passes the same photo list the carousel shows, so the image viewer gets the
                // loaded pictures.
                startActivity(ImageListActivity.newInstance(this@ScrapCarDetailActivity, photoList))
            }
            // The carousel starts on the empty list; showContent fills it later through
            // refreshData.
            create(photoList)
        }

        //RecyclerView
        mAdapter = CarDetailAdapter(this)
        // The adapter is given mDisplayableItem, which showContent fills before calling
        // notifyDataSetChanged.
        mAdapter.setItems(mDisplayableItem)
        // Lays the detail rows out in a three-column grid.
        binding.carDetailRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.carDetailRecyclerView.adapter = mAdapter
    }
}
