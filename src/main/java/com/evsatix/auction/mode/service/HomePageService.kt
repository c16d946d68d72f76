/*
 * Builds the home page and auction-list data from the server's endpoints. Each public function
 * posts a form request through RxHttp and returns a Flow. The two index functions pass the parsed
 * response to a private handler. Each handler sorts auctions by their kind string and reads the
 * shared server clock in TimeManager to tell begun sessions from pending ones. The V4 handler
 * fills named slots on a zip object: two 明标 cards, one fixed-price card, one time-limited card and
 * up to four dark labels. The older handler builds one flat list of displayable rows in screen
 * order. getAuctionListV4 groups the full auction list into three titled sections, and the refresh
 * functions only forward paging values, so the object keeps no state of its own.
 */
package com.evsatix.auction.mode.service

import androidx.collection.ArrayMap
import com.renmetor.base.extend.isAllNum
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mode.event.AuctionDownMessage
import com.evsatix.auction.R
import com.evsatix.auction.mode.recycle.HotCarListByFlowBean
import com.evsatix.auction.mode.recycle.LikeCarListByFlowBean
import com.evsatix.auction.mode.response.HomeIndexInfoResponse
import com.evsatix.auction.mvvm.home.mode.AuctionFixBean
import com.evsatix.auction.mvvm.home.mode.HomePageAuctionNoBean
import com.evsatix.auction.mvvm.home.mode.HomePageAuctionOrdinaryBean
import com.evsatix.auction.mvvm.home.mode.HomePageAuctionSpecialBean
import com.evsatix.auction.mvvm.home.mode.HomePageAuctionSpecialFullBean
import com.evsatix.auction.mvvm.home.mode.HomePageAuctionTitleBean
import com.evsatix.auction.mvvm.home.mode.HomePageBannerBean
import com.evsatix.auction.mvvm.home.mode.HomePageBasicButtonBean
import com.evsatix.auction.mvvm.home.mode.HomePageHotVehicleRefreshBean
import com.evsatix.auction.mvvm.home.mode.HomePageIndexZip
import com.evsatix.auction.mvvm.home.mode.HomePageOtherTitleBean
import com.evsatix.auction.mvvm.home.mode.HomePageOtherTitleType
import com.evsatix.auction.mvvm.home.mode.HomePageSwitchBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3AuctionAccidentBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3AuctionNoBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3AuctionOtherBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3AuctionSpecialBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3AuctionSpecialFullBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3BannerBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3TitleBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3TitleType
import com.evsatix.auction.mode.recycle.AuctionListBean
import com.evsatix.auction.mode.recycle.HomeRemindBean
import com.evsatix.auction.mode.response.HomeIndexInfoV4Response
import com.evsatix.auction.mvvm.home.mode.AuctionListItemBean
import com.evsatix.auction.mvvm.home.mode.AuctionListTitleBean
import com.evsatix.auction.mvvm.home.mode.AuctionListZip
import com.evsatix.auction.mvvm.home.mode.HomePageIndexV4Zip
import com.evsatix.auction.mvvm.home.mode.HomePageV4DarkLabelBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4FixedPriceBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4HotCarBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4LikeCarBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4MingBiaoBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4TimeLimitedBean
import com.evsatix.auction.mvvm.home.mode.SearchCarListBean
import com.evsatix.auction.mvvm.home.mode.SuggestCarListBean
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.TimeUnit
import com.zx.zxutils.util.ZXLogUtil
import com.zx.zxutils.util.ZXTimeUtil
import kotlinx.coroutines.flow.Flow
import rxhttp.asFlow
import rxhttp.map
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.param.toFlowResponse

object HomePageService {
    /**
     * Posts with no form fields. The parsed HomeIndexInfoV4Response goes through
     * handleHomeIndexDataV4, and the Flow emits the single HomePageIndexV4Zip it returns;
     * isShowLike is handed to the handler unchanged.
     */
    fun getHomeIndexDataV4(isShowLike: Boolean): Flow<HomePageIndexV4Zip> = RxHttp.postForm("/yizhong/car/getIndexInfoNow.action")
        .toAwaitResponse<HomeIndexInfoV4Response>()
        .map { handleHomeIndexDataV4(it, isShowLike) }
        .asFlow()

    /**
     * Fills the zip in fixed steps. It copies the header fields, splits auctionList by kind and
     * turns the first two remaining auctions into mingBiao cards. Next come the first fixed-price
     * and first time-limited sessions, then the dark-label total and up to four tabs. A slot whose
     * source is missing is never assigned, so it keeps whatever HomePageV4Zip starts it with.
     */
    private fun handleHomeIndexDataV4(response: HomeIndexInfoV4Response, isShowLike: Boolean): HomePageIndexV4Zip {
        val zip = HomePageIndexV4Zip().apply {
            banner = response.banner
            launchUrl = response.launchImage ?: ""
            showFitment = response.showFitment ?: 0
            // msgcount and aucttionCount are overwritten only when isAllNum accepts the string;
            // otherwise the zip keeps its own starting value, and a null that gets past the check
            // still becomes 0.
            if (response.msgcount.isAllNum()) {
                msgcount = response.msgcount?.toInt() ?: 0
            }
            if (response.aucttionCount.isAllNum()) {
                aucttionCount = response.aucttionCount?.toInt() ?: 0
            }
        }

        val imAuction = ArrayList<AuctionListBean>()
        val auctionDown = ArrayList<AuctionDownMessage>()
        val fixedAuction = ArrayList<AuctionListBean>()
        val timeLimitAuction = ArrayList<AuctionListBean>()


        // A null auctionList leaves all four lists empty. Kinds "5" and "9" go to their own
        // buckets, and only the first element of each is read later; every other kind keeps server
        // order in imAuction.
        response.auctionList?.forEach {
            when (it.kind) {
                "5" -> fixedAuction.add(it)                  //  一口价专场
                "9" -> timeLimitAuction.add(it)              //  限时拍专场
                else -> {
                    imAuction.add(it)
                    // One AuctionDownMessage is added per auction kept in imAuction, in the same
                    // order, so index i of auctionDownList and imAuctionList always refers to the
                    // same auction.
                    auctionDown.add(AuctionDownMessage(it.beginTiem, it.auctionID))
                }

            }
        }

        zip.imAuctionList = imAuction
        zip.auctionDownList = auctionDown

        // Only indexes 0 and 1 fill a card: a third or later auction appears only in
        // imAuctionList, and with a single auction mingBiaoTwo is never set.
        imAuction.forEachIndexed { index, it ->
            val delta = ZXTimeUtil.getDelta(ZXTimeUtil.millis2String(it.beginTiem ?: 0), ZXTimeUtil.millis2String(TimeManager.instance.serviceTime))
            // When the description splits into exactly two space-separated words they become title
            // and content; one word or three words leave both empty instead of guessing which part
            // is which.
            val timeArray = TimeUnit.getAuctionTimeDesc(it.beginTiem ?: 0).split(" ")

            val timeTitle: String
            val timeContent: String
            if (timeArray.size == 2) {
                timeTitle = timeArray[0]
                timeContent = timeArray[1]
            } else {
                timeTitle = ""
                timeContent = ""
            }

            when (index) {
                0 -> {
                    zip.mingBiaoOne = HomePageV4MingBiaoBean(it.beginTiem, it.carCount, it.auctionID, it.auctionName, it.getCarPlaces(), it.getCarTypeText(), it.kind, it.isAuction, timeTitle, timeContent, delta >= 0)
                }

                1 -> {
                    zip.mingBiaoTwo = HomePageV4MingBiaoBean(it.beginTiem, it.carCount, it.auctionID, it.auctionName, it.getCarPlaces(), it.getCarTypeText(), it.kind, it.isAuction, timeTitle, timeContent, delta >= 0)
                }
            }
        }

        // Status passed to the card: 1 when delta > 0, 2 when delta is 0 or less, and 3 whenever
        // carCount is not a positive number, whatever the time. For example carCount "12" with
        // delta 5 gives 1, carCount "12" with delta -3 gives 2, and carCount "0" gives 3.
        if (fixedAuction.isNotEmpty()) {
            val fixedAuctionZip = fixedAuction[0]
            val systemTime = ZXTimeUtil.millis2String(TimeManager.instance.serviceTime)
            val delta = ZXTimeUtil.getDelta(ZXTimeUtil.millis2String(fixedAuctionZip.beginTiem ?: 0), systemTime)
            val startDate = ZXTimeUtil.millis2String(fixedAuctionZip.beginTiem ?: 0, "yyyy-MM-dd")
            val endDate = ZXTimeUtil.millis2String(fixedAuctionZip.endTime ?: 0, "yyyy-MM-dd")
            ZXTimeUtil.getDayDelta("$startDate 00:00:00", "$endDate 00:00:00")

            // startTime is the begin time formatted as "MM-dd HH:mm" and is passed to the card
            // under every status.
            val startTime = ZXTimeUtil.millis2String(fixedAuctionZip.beginTiem ?: 0, "MM-dd HH:mm")

            // A null carCount, or one that isAllNum rejects, counts as 0 and so selects status 3;
            // the raw string is still handed to the bean unchanged.
            val carCount = if (fixedAuctionZip.carCount.isAllNum()) fixedAuctionZip.carCount?.toInt() ?: 0 else 0
            if (carCount > 0) {
                zip.fixedPrice = HomePageV4FixedPriceBean(fixedAuctionZip.beginTiem, fixedAuctionZip.auctionID, fixedAuctionZip.auctionName, fixedAuctionZip.endTime, fixedAuctionZip.carCount, if (delta > 0) 1 else 2, startTime)
            } else {
                zip.fixedPrice = HomePageV4FixedPriceBean(fixedAuctionZip.beginTiem, fixedAuctionZip.auctionID, fixedAuctionZip.auctionName, fixedAuctionZip.endTime, fixedAuctionZip.carCount, 3, startTime)
            }
        }

        // Same status rule as the fixed-price card (1 or 2 by the sign of delta, 3 when there are
        // no cars), applied only to timeLimitAuction[0].
        if (timeLimitAuction.isNotEmpty()) {
            val timeLimitedZip = timeLimitAuction[0]
            val systemTime = ZXTimeUtil.millis2String(TimeManager.instance.serviceTime)
            val delta = ZXTimeUtil.getDelta(ZXTimeUtil.millis2String(timeLimitedZip.beginTiem ?: 0), systemTime)
            val startDate = ZXTimeUtil.millis2String(timeLimitedZip.beginTiem ?: 0, "yyyy-MM-dd")
            val endDate = ZXTimeUtil.millis2String(timeLimitedZip.endTime ?: 0, "yyyy-MM-dd")
            ZXTimeUtil.getDayDelta("$startDate 00:00:00", "$endDate 00:00:00")

            val startTime = ZXTimeUtil.millis2String(timeLimitedZip.beginTiem ?: 0, "MM-dd HH:mm")

            val carCount = if (timeLimitedZip.carCount.isAllNum()) timeLimitedZip.carCount?.toInt() ?: 0 else 0
            ZXLogUtil.loge(timeLimitedZip.auctionName)
            if (carCount > 0) {
                zip.timeLimited = HomePageV4TimeLimitedBean(timeLimitedZip.beginTiem, timeLimitedZip.auctionID, timeLimitedZip.auctionName, timeLimitedZip.endTime, timeLimitedZip.carCount, if (delta > 0) 1 else 2, startTime)
            } else {
                zip.timeLimited = HomePageV4TimeLimitedBean(timeLimitedZip.beginTiem, timeLimitedZip.auctionID, timeLimitedZip.auctionName, timeLimitedZip.endTime, timeLimitedZip.carCount, 3, startTime)
            }
        }
        // The total falls back to "0" when ycarCount is null, while each tab field below falls
        // back to an empty string instead.
        zip.darkLabelTotal = HomePageV4DarkLabelBean(count = response.ycarCount ?: "0")

        val normalTab = response.ycarTab
        // The when takes the first branch that fits, so n tabs fill the first min(n, 4) labels in
        // order. For example 2 tabs set One and Two and leave Three and Four unset, and tabs past
        // the fourth are ignored.
        if (!normalTab.isNullOrEmpty()) {
            when {
                normalTab!!.size > 3 -> {
                    zip.darkLabelOne = HomePageV4DarkLabelBean(normalTab[0].name ?: "", normalTab[0].count ?: "", normalTab[0].order ?: "", normalTab[0].picturepath ?: "")
                    zip.darkLabelTwo = HomePageV4DarkLabelBean(normalTab[1].name ?: "", normalTab[1].count ?: "", normalTab[1].order ?: "", normalTab[1].picturepath ?: "")
                    zip.darkLabelThree = HomePageV4DarkLabelBean(normalTab[2].name ?: "", normalTab[2].count ?: "", normalTab[2].order ?: "", normalTab[2].picturepath ?: "")
                    zip.darkLabelFour = HomePageV4DarkLabelBean(normalTab[3].name ?: "", normalTab[3].count ?: "", normalTab[3].order ?: "", normalTab[3].picturepath ?: "")
                }

                normalTab.size > 2 -> {
                    zip.darkLabelOne = HomePageV4DarkLabelBean(normalTab[0].name ?: "", normalTab[0].count ?: "", normalTab[0].order ?: "", normalTab[0].picturepath ?: "")
                    zip.darkLabelTwo = HomePageV4DarkLabelBean(normalTab[1].name ?: "", normalTab[1].count ?: "", normalTab[1].order ?: "", normalTab[1].picturepath ?: "")
                    zip.darkLabelThree = HomePageV4DarkLabelBean(normalTab[2].name ?: "", normalTab[2].count ?: "", normalTab[2].order ?: "", normalTab[2].picturepath ?: "")
                }

                normalTab.size > 1 -> {
                    zip.darkLabelOne = HomePageV4DarkLabelBean(normalTab[0].name ?: "", normalTab[0].count ?: "", normalTab[0].order ?: "", normalTab[0].picturepath ?: "")
                    zip.darkLabelTwo = HomePageV4DarkLabelBean(normalTab[1].name ?: "", normalTab[1].count ?: "", normalTab[1].order ?: "", normalTab[1].picturepath ?: "")
                }

                normalTab.isNotEmpty() -> {
                    zip.darkLabelOne = HomePageV4DarkLabelBean(normalTab[0].name ?: "", normalTab[0].count ?: "", normalTab[0].order ?: "", normalTab[0].picturepath ?: "")
                }
            }
        }
        return zip
    }


    /**
     * Fetches one page of hot vehicles for V4, sending page and pageSize as form fields exactly as
     * given with no bounds check here. It uses the same endpoint as refreshHotVehicle, parsed into
     * V4 beans.
     */
    fun refreshHotVehicleV4(page: Int, pageSize: Int): Flow<List<HomePageV4HotCarBean>> = RxHttp.postForm("/yizhong/car/getHotCarList.action")
        .add("page", page)
        .add("pageSize", pageSize)
        .toFlowResponse<List<HomePageV4HotCarBean>>()


    /**
     * Fetches one page of liked vehicles for V4. Only the page number is sent, so the page size is
     * left to the server.
     */
    fun refreshLikeVehicleV4(page: Int): Flow<List<HomePageV4LikeCarBean>> = RxHttp.postForm("/yizhong/car/getLikeCarList.action")
        .add("page", page)
        .toFlowResponse<List<HomePageV4LikeCarBean>>()


    /**
     * After parsing, drops fixed-price ("5") entries but keeps "9" and every other kind, in server
     * order.
     */
    fun getAuctionListFragment() = RxHttp.postForm("/pm/auction/auctionList.action").toAwaitResponse<List<AuctionListBean>>().map { list ->
        list.filter { it.kind != "5" }
    }.asFlow()


    /**
     * Keeps only reminders with a positive count; a null count is treated as 0 and dropped.
     */
    fun getRemind() = RxHttp.postForm("/yizhong/car/getRemind.action").toAwaitResponse<List<HomeRemindBean>>().map { list ->
        list.filter { (it.count ?: 0) > 0 }
    }.asFlow()


    /**
     * Sends no form fields and emits the server's String result unchanged.
     */
    fun afterThreeDayRemind() = RxHttp.postForm("/yizhong/car/addRemind.action").toFlowResponse<String>()


    /**
     * Splits the full auction list into three sections by kind, turns each into titled
     * AuctionListItemBean rows, and emits them as one AuctionListZip in bid, fixed-price,
     * time-limited order.
     */
    fun getAuctionListV4() = RxHttp.postForm("/yizhong/car/auctionListtotal.action").toAwaitResponse<List<AuctionListBean>>().map { originalList ->
        //  明标专场
        val bidList = ArrayList<AuctionListBean>()
        //  一口价专场
        val priceList = ArrayList<AuctionListBean>()
        //  限时拍专场
        val limitList = ArrayList<AuctionListBean>()
        // Any kind other than "5" and "9", including unknown or null kinds, lands in the bid
        // section.
        originalList.forEach {
            when (it.kind) {
                "5" -> {
                    //  一口价专场
                    priceList.add(it)
                }

                "9" -> {
                    //  限时拍专场
                    limitList.add(it)
                }

                else -> {
                    //  明标专场
                    bidList.add(it)
                }
            }
        }


        // Each section is empty when its kind has no entries. Otherwise it is a title row followed
        // by one item per auction, so the lists hold both kinds of row.
        val bidAuctionList = ArrayList<DisplayableItem>().apply {
            if (bidList.isNotEmpty()) {
                add(AuctionListTitleBean("明标专场"))
                // With two or more entries, the constructor's last argument is true for every item
                // but the last; for 3 items it is true, true, false. A single entry uses the
                // shorter constructor and leaves that argument at its default.
                if (bidList.size > 1) {
                    bidList.forEachIndexed { index, bean ->
                        val delta = ZXTimeUtil.getDelta(ZXTimeUtil.millis2String(bean.beginTiem ?: 0), ZXTimeUtil.millis2String(TimeManager.instance.serviceTime))
                        val timeArray = TimeUnit.getAuctionTimeDesc(bean.beginTiem ?: 0).split(" ")

                        val timeTitle: String
                        val timeContent: String

                        if (timeArray.size == 2) {
                            timeTitle = timeArray[0]
                            timeContent = timeArray[1]
                        } else {
                            timeTitle = ""
                            timeContent = ""
                        }

                        // Argument order differs from HomePageV4MingBiaoBean: here activePath
                        // takes the place of isAuction, and the delta flag comes before the two
                        // time strings.
                        val itemBean = AuctionListItemBean(bean.beginTiem, bean.carCount, bean.auctionID, bean.auctionName, bean.getCarPlaces(),
                                bean.getCarTypeText(), bean.kind, bean.activePath, delta >= 0, timeTitle, timeContent, index < bidList.size - 1)
                        add(itemBean)
                    }
                } else {
                    // This loop runs exactly once, because this branch is only reached when
                    // bidList holds a single entry.
                    bidList.forEach {
                        val delta = ZXTimeUtil.getDelta(ZXTimeUtil.millis2String(it.beginTiem ?: 0), ZXTimeUtil.millis2String(TimeManager.instance.serviceTime))
                        val timeArray = TimeUnit.getAuctionTimeDesc(it.beginTiem ?: 0).split(" ")

                        val timeTitle: String
                        val timeContent: String
                        if (timeArray.size == 2) {
                            timeTitle = timeArray[0]
                            timeContent = timeArray[1]
                        } else {
                            timeTitle = ""
                            timeContent = ""
                        }
                        val bean = AuctionListItemBean(it.beginTiem, it.carCount, it.auctionID, it.auctionName, it.getCarPlaces(), it.getCarTypeText(), it.kind, it.activePath, delta >= 0, timeTitle, timeContent)
                        add(bean)
                    }
                }
            }
        }


        val priceAuctionList = ArrayList<DisplayableItem>().apply {
            if (priceList.isNotEmpty()) {
                add(AuctionListTitleBean("一口价专场"))
                // Same shape as the bid section: a title row, then one item per auction, with the
                // trailing argument false only on the last item when there are two or more.
                if (priceList.size > 1) {
                    priceList.forEachIndexed { index, bean ->
                        val delta = ZXTimeUtil.getDelta(ZXTimeUtil.millis2String(bean.beginTiem ?: 0), ZXTimeUtil.millis2String(TimeManager.instance.serviceTime))
                        val timeArray = TimeUnit.getAuctionTimeDesc(bean.beginTiem ?: 0).split(" ")

                        val timeTitle: String
                        val timeContent: String

                        if (timeArray.size == 2) {
                            timeTitle = timeArray[0]
                            timeContent = timeArray[1]
                        } else {
                            timeTitle = ""
                            timeContent = ""
                        }

                        val itemBean = AuctionListItemBean(bean.beginTiem, bean.carCount, bean.auctionID, bean.auctionName, bean.getCarPlaces(),
                                bean.getCarTypeText(), bean.kind, bean.activePath, delta >= 0, timeTitle, timeContent, index < priceList.size - 1)
                        add(itemBean)
                    }
                } else {
                    priceList.forEach {
                        val delta = ZXTimeUtil.getDelta(ZXTimeUtil.millis2String(it.beginTiem ?: 0), ZXTimeUtil.millis2String(TimeManager.instance.serviceTime))
                        val timeArray = TimeUnit.getAuctionTimeDesc(it.beginTiem ?: 0).split(" ")

                        val timeTitle: String
                        val timeContent: String
                        if (timeArray.size == 2) {
                            timeTitle = timeArray[0]
                            timeContent = timeArray[1]
                        } else {
                            timeTitle = ""
                            timeContent = ""
                        }
                        val bean = AuctionListItemBean(it.beginTiem, it.carCount, it.auctionID, it.auctionName, it.getCarPlaces(), it.getCarTypeText(), it.kind, it.activePath, delta >= 0, timeTitle, timeContent)
                        add(bean)
                    }
                }
            }
        }

        val limitAuctionList = ArrayList<DisplayableItem>().apply {
            if (limitList.isNotEmpty()) {
                add(AuctionListTitleBean("限时拍专场"))
                // Same shape again for the time-limited section; a single entry again takes the
                // shorter constructor.
                if (limitList.size > 1) {
                    limitList.forEachIndexed { index, bean ->
                        val delta = ZXTimeUtil.getDelta(ZXTimeUtil.millis2String(bean.beginTiem ?: 0), ZXTimeUtil.millis2String(TimeManager.instance.serviceTime))
                        val timeArray = TimeUnit.getAuctionTimeDesc(bean.beginTiem ?: 0).split(" ")

                        val timeTitle: String
                        val timeContent: String

                        if (timeArray.size == 2) {
                            timeTitle = timeArray[0]
                            timeContent = timeArray[1]
                        } else {
                            timeTitle = ""
                            timeContent = ""
                        }

                        val itemBean = AuctionListItemBean(bean.beginTiem, bean.carCount, bean.auctionID, bean.auctionName, bean.getCarPlaces(),
                                bean.getCarTypeText(), bean.kind, bean.activePath, delta >= 0, timeTitle, timeContent, index < limitList.size - 1)
                        add(itemBean)
                    }
                } else {
                    limitList.forEach {
                        val delta = ZXTimeUtil.getDelta(ZXTimeUtil.millis2String(it.beginTiem ?: 0), ZXTimeUtil.millis2String(TimeManager.instance.serviceTime))
                        val timeArray = TimeUnit.getAuctionTimeDesc(it.beginTiem ?: 0).split(" ")

                        val timeTitle: String
                        val timeContent: String
                        if (timeArray.size == 2) {
                            timeTitle = timeArray[0]
                            timeContent = timeArray[1]
                        } else {
                            timeTitle = ""
                            timeContent = ""
                        }
                        val bean = AuctionListItemBean(it.beginTiem, it.carCount, it.auctionID, it.auctionName, it.getCarPlaces(), it.getCarTypeText(), it.kind, it.activePath, delta >= 0, timeTitle, timeContent)
                        add(bean)
                    }
                }
            }
        }


        // Sections with no entries are passed as empty lists, without even a title row, so a
        // caller can hide a section by checking isEmpty.
        AuctionListZip(bidAuctionList, priceAuctionList, limitAuctionList)
    }.asFlow()


    /**
     * Every entry of arrayMap is added as a form field through addAll; nothing is checked or
     * renamed here.
     */
    fun getSearchCarList(arrayMap: ArrayMap<String, out Any?>): Flow<List<SearchCarListBean>> = RxHttp.postForm("/yizhong/car/getTotalCarByBrandNo.action")
        .addAll(arrayMap)
        .toFlowResponse<List<SearchCarListBean>>()


    /**
     * Same pattern as getSearchCarList: the caller's map becomes the form fields, and the parsed
     * list is emitted as is.
     */
    fun getSuggestCarList(arrayMap: ArrayMap<String, out Any?>): Flow<List<SuggestCarListBean>> = RxHttp.postForm("/yizhong/car/getSuggestCarList.action")
        .addAll(arrayMap)
        .toFlowResponse<List<SuggestCarListBean>>()


    /**
     * 首页数据（indexNew 为 1 时是新版首页的行）
     */
    fun getHomeIndexData(isShowLike: Boolean): Flow<HomePageIndexZip> = RxHttp.postForm("/yizhong/car/getIndexInfo.action")
        .toAwaitResponse<HomeIndexInfoResponse>()
        .map { handleHomeIndexData(it, isShowLike) }
        .asFlow()

    /**
     * Turns the index response into the home page's rows: banner, entry buttons (old page), the
     * auctions and sealed bids, then the hot vehicles under the hot/like switch with a load-more row.
     */
    private fun handleHomeIndexData(response: HomeIndexInfoResponse, isShowLike: Boolean): HomePageIndexZip {
        // indexNew == 1 selects the V3 row types everywhere below; any other value, including
        // null, builds the old layout, and indexNew is also returned with null as 0.
        val isNew = response.indexNew == 1
        val items = ArrayList<DisplayableItem>()
        val banner = response.banner.orEmpty()
        // The banner row is added only when the banner list is non-empty. The old layout always
        // gets the button row, with an empty news URL when news is null.
        if (banner.isNotEmpty()) items.add(if (isNew) HomePageV3BannerBean(banner) else HomePageBannerBean(banner))
        if (!isNew) items.add(HomePageBasicButtonBean(response.news?.newsurl ?: ""))

        val auctionList = response.auctionList.orEmpty()
        // As on the V4 page: the fixed-price ("5") and time-limited ("9") sessions get no countdown message.
        val imAuction = auctionList.filter { it.kind != "5" && it.kind != "9" }
        // Built from imAuction in the same order, so the two returned lists line up index for
        // index.
        val auctionDown = imAuction.map { AuctionDownMessage(it.beginTiem, it.auctionID) }
        val serviceTime = TimeManager.instance.serviceTime
        // A session counts as begun once server time reaches beginTiem. A missing beginTiem is 0,
        // so that session always reads as begun; serviceTime 1000 against beginTiem 1000 is begun.
        val isBegin = { bean: AuctionListBean -> serviceTime >= (bean.beginTiem ?: 0) }
        // ycarLists entries come first and scrapList, if present, is appended last, so in both
        // layouts the scrap card follows every other sealed-bid card.
        val sealedBids = ArrayList<AuctionFixBean>().apply {
            addAll(response.ycarLists.orEmpty())
            response.scrapList?.let { add(it) }
        }
        // 暗标: "101" opens the phase-sale list with its flag, "102" the scrap list.
        val sealedSpecials = sealedBids.map {
            // Identity (===) rather than equality: only the very scrapList object gets "102", so a
            // ycarLists entry that merely equals it still gets "101".
            val isScrap = it === response.scrapList
            // Sealed-bid cards set only name, kind, isAuction and isBegin = true; begin time, end
            // time and the other fields take their defaults.
            HomePageAuctionSpecialBean(auctionName = if (isScrap) it.getScrapName() else it.getPhaseSaleName(),
                kind = if (isScrap) "102" else "101", isAuction = it.isShowHighFlag, isBegin = true)
        }

        if (isNew) {
            items.add(HomePageV3TitleBean(HomePageV3TitleType.TYPE_AUCTION_SPECIAL, "", false))
            // The V3 section title is added even with no auctions, and the empty placeholder
            // follows it. Unlike imAuction, this list shows every kind, including "5" and "9".
            if (auctionList.isEmpty()) items.add(HomePageV3AuctionNoBean())
            auctionList.forEach {
                // Begun sessions read 进行中 in R.color.color_FF0000; pending ones show the time
                // description in R.color.color_333333.
                val statusText = if (isBegin(it)) "进行中" else TimeUnit.getAuctionTimeDesc(it.beginTiem ?: 0)
                val statusColor = if (isBegin(it)) R.color.color_FF0000 else R.color.color_333333
                // Only TYPE_ACCIDENT selects the accident card, and every other carType uses the
                // other card. carPicturePath is copied into a mutable list, or passed as null when
                // absent.
                items.add(if (it.carType == AuctionListBean.TYPE_ACCIDENT) {
                    HomePageV3AuctionAccidentBean(it.beginTiem, it.carCount, it.auctionID, it.auctionName, it.getCarPlaces(), it.getCarTypeText(),
                        it.kind, it.activePath, it.firstPicPath, it.carPicturePath?.toMutableList(), statusText, statusColor)
                } else {
                    HomePageV3AuctionOtherBean(it.beginTiem, it.carCount, it.auctionID, it.auctionName, it.getCarPlaces(), it.getCarTypeText(),
                        it.kind, it.activePath, it.firstPicPath, it.carPicturePath?.toMutableList(), statusText, statusColor)
                })
            }
            if (sealedSpecials.isNotEmpty()) {
                // The title count adds up counts that pass isAllNum and counts the rest as 0,
                // scrap entry included; counts "3", "x" and "5" give 8.
                val count = sealedBids.sumOf { bean -> if (bean.count.isAllNum()) bean.count?.toInt() ?: 0 else 0 }
                items.add(HomePageV3TitleBean(HomePageV3TitleType.TYPE_SEALED_BID, count.toString(), false))
                // Cards sit two to a row; an odd last one takes the whole row.
                sealedSpecials.forEachIndexed { index, it ->
                    items.add(if (index == sealedSpecials.size - 1 && sealedSpecials.size % 2 == 1) {
                        // With 3 cards, indexes 0 and 1 are half-width and index 2 is full-width;
                        // with 4 cards all are half-width.
                        HomePageV3AuctionSpecialFullBean(it.beginTime, it.auctionID, it.auctionName, it.endTime, it.carType, it.kind, it.isAuction, it.isBegin, it.bottomTimeText)
                    } else {
                        HomePageV3AuctionSpecialBean(it.beginTime, it.auctionID, it.auctionName, it.endTime, it.carType, it.kind, it.isAuction, it.isBegin, it.bottomTimeText)
                    })
                }
            }
        } else {
            // 专场: fixed-price, bidding and time-limited sessions, then the sealed bids, two to a row.
            val specials = auctionList.filter { it.kind == "5" || it.kind == "7" || it.kind == "9" }.map {
                // bottomTimeText always holds the time description, even for begun sessions;
                // isBegin carries the begun state separately.
                HomePageAuctionSpecialBean(it.beginTiem, it.auctionID, it.auctionName, it.endTime, it.getCarTypeText(), it.kind, it.isAuction,
                    isBegin(it), TimeUnit.getAuctionTimeDesc(it.beginTiem ?: 0))
            } + sealedSpecials
            if (specials.isNotEmpty()) {
                items.add(HomePageAuctionTitleBean(HomePageAuctionTitleBean.AUCTION_SPECIAL))
                specials.forEachIndexed { index, it ->
                    items.add(if (index == specials.size - 1 && specials.size % 2 == 1) {
                        // Only the last card of an odd count is rebuilt as a full-width bean from
                        // the same fields; every other card is added as the same object built
                        // above.
                        HomePageAuctionSpecialFullBean(it.beginTime, it.auctionID, it.auctionName, it.endTime, it.carType, it.kind, it.isAuction, it.isBegin, it.bottomTimeText)
                    } else it)
                }
            }
            // The exact complement of the special filter, so each auction lands in exactly one
            // old-page section. The ordinary title is added even when the list is empty, followed
            // by the placeholder.
            val ordinary = auctionList.filter { it.kind != "5" && it.kind != "7" && it.kind != "9" }
            items.add(HomePageAuctionTitleBean(HomePageAuctionTitleBean.AUCTION_ORDINARY))
            if (ordinary.isEmpty()) items.add(HomePageAuctionNoBean())
            ordinary.forEach {
                // The begin time is split into three display pieces (year-month, day,
                // hour:minute), and the status is 进行中 once begun, otherwise 未开始.
                val time = it.beginTiem ?: 0
                items.add(HomePageAuctionOrdinaryBean(it.beginTiem, it.carCount, it.auctionID, it.auctionName, it.getCarPlaces(), it.getCarTypeText(),
                    it.kind, it.activePath, ZXTimeUtil.getTime(time, "yyyy-MM"), ZXTimeUtil.getTime(time, "dd"), ZXTimeUtil.getTime(time, "HH:mm"),
                    statusText = if (isBegin(it)) "进行中" else "未开始"))
            }
        }

        // 热门车辆回放
        val hotVideo = response.hotCarList.orEmpty()
        // The replay section appears only when it has entries; its title gets true as the last
        // flag, unlike the hot-vehicles title below.
        if (hotVideo.isNotEmpty()) {
            items.add(if (isNew) HomePageV3TitleBean(HomePageV3TitleType.TYPE_HOT_VEHICLES_VIDEO, "", true) else HomePageOtherTitleBean(HomePageOtherTitleType.TYPE_HOT_VEHICLES_VIDEO, true))
            // V3 rows come from getV3Bean on each element, while old rows add the element itself,
            // which the list's type requires to be a DisplayableItem.
            hotVideo.forEach { items.add(if (isNew) it.getV3Bean() else it) }
        }
        // 热门车辆 / 猜你喜欢: the first page of hot vehicles; the switch and the load-more row ask for more.
        items.add(if (isNew) HomePageV3TitleBean(HomePageV3TitleType.TYPE_HOT_VEHICLES, "", false) else HomePageAuctionTitleBean(HomePageAuctionTitleBean.AUCTION_CAR_HOT))
        // The title, the switch row (given isShowLike) and the load-more row are always added,
        // even when hotCarListByFlow is null or empty.
        items.add(HomePageSwitchBean(HomePageSwitchBean.SWITCH_HOT, isShowLike))
        response.hotCarListByFlow.orEmpty().forEach { items.add(if (isNew) it.getV3Bean() else it) }
        items.add(HomePageHotVehicleRefreshBean())

        // msgcount is 0 when the string is null or rejected by isAllNum; launchUrl falls back to
        // "" and showFitment to 0.
        return HomePageIndexZip(
            itemList = items,
            launchUrl = response.launchImage ?: "",
            showFitment = response.showFitment ?: 0,
            auctionDownList = auctionDown,
            imAuctionList = imAuction,
            indexNew = response.indexNew ?: 0,
            msgcount = if (response.msgcount.isAllNum()) response.msgcount?.toInt() ?: 0 else 0
        )
    }

    /**
     * Fetches one page of hot vehicles for the old layout. It uses the same endpoint as
     * refreshHotVehicleV4 but sends no pageSize, and parses into HotCarListByFlowBean.
     */
    fun refreshHotVehicle(page: Int): Flow<List<HotCarListByFlowBean>> = RxHttp.postForm("/yizhong/car/getHotCarList.action")
        .add("page", page)
        .toFlowResponse<List<HotCarListByFlowBean>>()

    /**
     * Fetches one page of liked vehicles for the old layout. It uses the same endpoint as
     * refreshLikeVehicleV4, sending only the page number, and parses into LikeCarListByFlowBean.
     */
    fun refreshLikeVehicle(page: Int): Flow<List<LikeCarListByFlowBean>> = RxHttp.postForm("/yizhong/car/getLikeCarList.action")
        .add("page", page)
        .toFlowResponse<List<LikeCarListByFlowBean>>()
}
