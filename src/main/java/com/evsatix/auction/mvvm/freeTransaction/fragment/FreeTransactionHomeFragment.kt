/*
 * Runs the home screen of the free-transaction section. It holds two tabs of
 * FreeTransactionFragment (vehicles and accessories) in a ViewPager, a search entry, a floating
 * publish button and a right-side filter drawer. The drawer is built only after the view model's
 * brand list arrives in addSubscriptions: showScreen fills one filter list per tab, and
 * mScreenItems, the list the adapter shows, is refilled from the current tab's list on each tab
 * switch. Because addAll copies references, selections made in the drawer are stored on each tab's
 * own item objects and survive tab switches. Sure turns the selected items into query strings for
 * the visible tab's fragment through screen, while Reset clears them and calls resetData;
 * changeDrawData and showScreen both need the lateinit adapter that initDrawLayout creates.
 */
package com.evsatix.auction.mvvm.freeTransaction.fragment

import android.os.Bundle
import android.text.Spannable
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.setViewPagerForFragment
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentFreeTransactionHomeBinding
import com.evsatix.auction.mode.response.CarBrandBean
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.common.dialog.CommonProvincesDialog
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeReleaseAccessoriesActivity
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeReleaseCarActivity
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeTransactionSearchActivity
import com.evsatix.auction.mvvm.freeTransaction.adapter.FreeTransactionScreenAdapter
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionScreenContentBean
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionScreenRecycleBean
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionScreenTitleBean
import com.evsatix.auction.mvvm.freeTransaction.viewmodel.FreeTransactionHomeViewModel
import com.evsatix.auction.util.FreeTransactionDrawable
import com.zx.zxutils.util.ZXFloatViewUtil
import com.zx.zxutils.views.ZXStatusBarCompat

/**
 *  门类 fragment 首页
 */
class FreeTransactionHomeFragment :
    BaseAuctionFragment<FreeTransactionHomeViewModel, FragmentFreeTransactionHomeBinding>() {

    //门类 标题 栏
    private var titles = arrayOf("车辆", "配件")
    /**
     * One page per tab, in the same order as titles; the Sure and Reset handlers index it by
     * currentTab and cast each entry to FreeTransactionFragment, so it must only hold that type.
     */
    private var fragments = ArrayList<Fragment>()

    //筛选 布局 车辆数据
    private val mScreenCarItems = ArrayList<DisplayableItem>()

    //筛选 布局 配件数据
    private val mScreenAccessoriesItems = ArrayList<DisplayableItem>()

    //筛选 布局 Adapter
    private lateinit var mScreenAdapter: FreeTransactionScreenAdapter

    //  筛选 显示的 数据
    private val mScreenItems = ArrayList<DisplayableItem>()

    //选择 区域 弹出的 Dialog
    private val mRegionDialog = CommonProvincesDialog.newInstance()

    /**
     * Keys tag every filter item with the group it belongs to, and a title item shares its key
     * with its group; the click, Reset and Sure handlers switch on these values. The three region
     * sub-keys each contain the text of SCREEN_KEY_REGION, which the click handler relies on
     * through contains.
     */
    companion object {
        private const val SCREEN_KEY_BRAND = "brand"
        private const val SCREEN_KEY_REGION = "region"
        private const val SCREEN_KEY_ACCIDENT_TYPE = "accidentType"
        private const val SCREEN_KEY_STATUS = "status"
        private const val SCREEN_KEY_PUBLISHER = "publisher"
        private const val SCREEN_KEY_SORT = "sort"
        private const val SCREEN_KEY_REGION_PROVINCE = "regionProvince"
        private const val SCREEN_KEY_REGION_CITY = "regionCity"
        private const val SCREEN_KEY_REGION_AREA = "regionArea"


        @JvmStatic
        fun newInstance(): FreeTransactionHomeFragment {
            return FreeTransactionHomeFragment()
        }
    }


    override fun getViewBinding(container: ViewGroup?): FragmentFreeTransactionHomeBinding {
        return FragmentFreeTransactionHomeBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): FreeTransactionHomeViewModel {
        return FreeTransactionHomeViewModel()
    }

    /**
     * Adds the two pages with arguments 1 and 2, then wires search, tabs, the publish button and
     * the drawer in that order; the drawer setup also fires the first brand request.
     */
    override fun initData(savedInstanceState: Bundle?) {

        /*添加门类*/
        fragments.add(FreeTransactionFragment.newInstance(1))
        fragments.add(FreeTransactionFragment.newInstance(2))
        binding?.apply {
            /*设置搜索*/
            freeHomeSearch.clickDelay {
                // The search screen receives the current tab index, so it opens for the kind of
                // item the user is viewing.
                launchActivity(
                    FreeTransactionSearchActivity.newInstance(
                        requireActivity(), freeHomeTabLayout.currentTab
                    )
                )
            }
            // Sets the hint for tab 0 up front to match the currentTab assigned below, since the
            // listener only updates it on later selections.
            changeSearchLayout(0)
            /*设置 viewpager tablayout*/
            freeHomeViewPager.offscreenPageLimit = 2
            freeHomeTabLayout.setViewPagerForFragment(
                freeHomeViewPager,
                titles, this@FreeTransactionHomeFragment, fragments
            )
            // A tab switch changes both the search hint and which filter list the drawer shows;
            // reselecting the current tab does nothing.
            freeHomeTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    changeSearchLayout(position)
                    changeDrawData(position)
                }

                override fun onTabReselect(position: Int) {

                }

            })
            freeHomeTabLayout.currentTab = 0
        }
        initSearchLayout()
        initPlus()
        initDrawLayout()
    }

    /**
     * 切换搜索的内容
     * @param position Int
     */
    private fun changeSearchLayout(position: Int) {
        binding?.apply {
            // Positions other than 0 and 1 leave the hint text unchanged.
            when (position) {
                0 -> {
                    freeHomeSearch.text = "搜索您想要的车辆"
                }
                1 -> {
                    freeHomeSearch.text = "搜索您想要的配件"
                }
            }
        }
    }

    /**
     * 切换Drawer 布局的数据
     * @param position Int
     */
    private fun changeDrawData(position: Int) {
        // Replaces the shown list with the tab's own item objects, so selection flags and region
        // names set earlier on that tab come back; before the brand list loads both source lists
        // are empty and the drawer shows nothing.
        when (position) {
            0 -> {
                mScreenItems.clear()
                mScreenItems.addAll(mScreenCarItems)

            }
            1 -> {
                mScreenItems.clear()
                mScreenItems.addAll(mScreenAccessoriesItems)

            }
        }
        // A full refresh is needed because the list's length and item types change with the tab.
        mScreenAdapter.notifyDataSetChanged()
    }

    /**
     * 初始化 右侧边栏
     */
    private fun initDrawLayout() {
        binding?.apply {
            // Uses the status bar height as top margin so the drawer starts below the status bar.
            val params = freeHomeDrawerLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = ZXStatusBarCompat.getStatusbarHeight()
            freeHomeDrawerLayout.layoutParams = params
            /*内容布局的 背景*/
            drawerConstraintLayout.background = FreeTransactionDrawable.drawerLayoutBg()
            /*确定 重置 按钮的 背景*/
            drawerLayoutSure.background = FreeTransactionDrawable.screenSureBg()
            drawerLayoutReset.background = FreeTransactionDrawable.screenResetBg()
            /*初始化Adapter*/
            mScreenAdapter = FreeTransactionScreenAdapter(requireActivity()) {
                val item = mScreenItems[it]
                if (item is FreeTransactionScreenContentBean) {
                    val key = item.key
                    // The province, city and area keys all contain the region key's text, so
                    // tapping any of the three opens the region dialog instead of toggling a flag.
                    if (key.contains(SCREEN_KEY_REGION)) {
                        showRegionSelected()
                    } else {
                        // Makes each group single-choice: every content item with the clicked key
                        // is deselected except the clicked one, which toggles, while the loop
                        // records the group title's index as start and the last item of the group
                        // as end.
                        var startIndex: Int = -1
                        var endIndex: Int = -1
                        mScreenItems.forEachIndexed { index, displayableItem ->
                            when (displayableItem) {
                                is FreeTransactionScreenContentBean -> {
                                    if (displayableItem.key == key) {
                                        if (displayableItem.id == item.id) {
                                            // Tapping an already selected item clears it, so a
                                            // group can end with nothing selected.
                                            displayableItem.isSelected = !displayableItem.isSelected
                                        } else {
                                            displayableItem.isSelected = false
                                        }
                                        endIndex = index
                                    }
                                }
                                is FreeTransactionScreenTitleBean -> {
                                    if (displayableItem.key == key) {
                                        startIndex = index
                                    }
                                }
                            }
                        }
                        // Example in the vehicle list: tapping the second status item at index 15
                        // finds the status title at 13 and group items up to 15, so count 15 + 1 -
                        // 13 = 3 redraws positions 13 to 15.
                        mScreenAdapter.notifyItemRangeChanged(startIndex, endIndex + 1 - startIndex)
                    }
                }
            }
            /*Reset*/
            drawerLayoutReset.clickDelay {
                // Region items are reset by restoring their gray placeholder title and an empty id
                // rather than a flag, because Sure reads region values from id and not from
                // isSelected.
                mScreenItems.forEach {
                    when (it) {
                        is FreeTransactionScreenContentBean -> {
                            when (it.key) {
                                SCREEN_KEY_REGION_AREA -> {
                                    it.title = getGraySpannable("区/县")
                                    it.id = ""
                                }
                                SCREEN_KEY_REGION_CITY -> {
                                    it.title = getGraySpannable("市")
                                    it.id = ""
                                }
                                SCREEN_KEY_REGION_PROVINCE -> {
                                    it.title = getGraySpannable("省份")
                                    it.id = ""
                                }
                                else -> {
                                    it.isSelected = false
                                }
                            }
                        }
                        is FreeTransactionScreenRecycleBean -> {
                            // Brand items live inside the recycle item rather than in
                            // mScreenItems, so they are cleared one level down.
                            it.dataItems.forEach {
                                if (it is FreeTransactionScreenContentBean) {
                                    it.isSelected = false
                                }
                            }
                        }
                    }

                }
                mScreenAdapter.notifyDataSetChanged()
                //正在显示 刷新 List
                val currentTab = freeHomeTabLayout.currentTab
                // Reset touches only mScreenItems, that is the visible tab's items, and only the
                // visible tab's fragment; the other tab keeps its selections and its current
                // results.
                if (currentTab in 0..1) {
                    val fragment = fragments[currentTab] as FreeTransactionFragment
                    fragment.resetData()
                }
                freeHomeDrawerLayout.closeDrawer(Gravity.END, true)
            }
            /*Sure*/
            drawerLayoutSure.clickDelay {
                // Collects the visible tab's selections into strings; all default to empty, and an
                // empty string is what screen receives for a group with no choice.
                var brand: StringBuilder = StringBuilder()
                var regionStringBuilder: StringBuilder = StringBuilder()
                var accidentTypeStringBuilder: StringBuilder = StringBuilder()
                var screenRegionProvince = ""
                var screenCiry = ""
                var screenArea = ""
                var screenStatus = ""
                var screenPublisher = ""
                var screenSort = ""
                // Region values are taken from id whether or not isSelected is set; the status,
                // publisher and sort groups take the id of a selected item, the last one if
                // several are.
                mScreenItems.forEach {
                    when (it) {
                        is FreeTransactionScreenContentBean -> {
                            val key = it.key
                            when (key) {
                                SCREEN_KEY_REGION_PROVINCE -> {
                                    screenRegionProvince = it.id ?: ""
                                }
                                SCREEN_KEY_REGION_CITY -> {
                                    screenCiry = it.id ?: ""

                                }
                                SCREEN_KEY_REGION_AREA -> {
                                    screenArea = it.id ?: ""

                                }
                                SCREEN_KEY_STATUS -> {
                                    if (it.isSelected) {
                                        screenStatus = it.id ?: ""
                                    }
                                }
                                SCREEN_KEY_PUBLISHER -> {
                                    if (it.isSelected) {
                                        screenPublisher = it.id ?: ""
                                    }
                                }
                                SCREEN_KEY_ACCIDENT_TYPE -> {
                                    if (it.isSelected) {
                                        // Each selected type is appended with a trailing comma,
                                        // for example two types give "A,B," before the last comma
                                        // is removed below.
                                        accidentTypeStringBuilder.append(
                                            it.id ?: ""
                                        ).append(",")
                                    }
                                }
                                SCREEN_KEY_SORT -> {
                                    if (it.isSelected) {
                                        screenSort = it.id ?: ""
                                    }
                                }

                            }
                        }
                        is FreeTransactionScreenRecycleBean -> {
                            it.dataItems.forEach {
                                if (it is FreeTransactionScreenContentBean && it.isSelected) {
                                    // Brand ids are joined with a trailing comma; each brand
                                    // item's id is its name, as built in addSubscriptions.
                                    brand.append(it.id ?: "").append(",")
                                }
                            }
                        }
                    }
                }
                // Drops the trailing comma, turning "A,B," into "A,B"; with nothing selected brand
                // stays empty.
                if (brand.isNotEmpty()) {
                    brand.deleteCharAt(brand.length - 1)
                }
                // Region is sent only when all three parts are set, joined as
                // "province-city-area"; a partial choice, such as province and city without an
                // area, sends an empty string.
                if (screenRegionProvince.isNotEmpty() && screenCiry.isNotEmpty() && screenArea.isNotEmpty()) {
                    regionStringBuilder.append(screenRegionProvince).append("-")
                        .append(screenCiry).append("-").append(screenArea)
                }
                if (accidentTypeStringBuilder.isNotEmpty()) {
                    accidentTypeStringBuilder.deleteCharAt(accidentTypeStringBuilder.length - 1)
                }
                // The "my published" item has id "1" and is replaced by the logged-in user's id;
                // the "all" item's "0" is passed on as it is.
                if (screenPublisher == "1") {
                    screenPublisher = LoginResponse.userId
                }

                //正在显示 刷新 List
                val currentTab = freeHomeTabLayout.currentTab
                // screen receives six strings in a fixed order: brand, region, type or condition,
                // status, publisher, sort.
                if (currentTab in 0..1) {
                    val fragment = fragments[currentTab] as FreeTransactionFragment
                    fragment.screen(
                        brand.toString(),
                        regionStringBuilder.toString(),
                        accidentTypeStringBuilder.toString(),
                        screenStatus,
                        screenPublisher,
                        screenSort
                    )
                }
                freeHomeDrawerLayout.closeDrawer(Gravity.END, true)
            }
            /*设置 recycler view*/
            mScreenAdapter.setItems(mScreenItems)
            drawerLayoutRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
            drawerLayoutRecycler.adapter = mScreenAdapter
            // After an error the status view offers retry, which shows loading again and repeats
            // the brand request whose result arrives in addSubscriptions.
            drawerStatusView.setOnRetryClickListener {
                drawerStatusView.showLoading()
                vm?.getBrand()
            }
        }
        // First brand request; until its result arrives the drawer shows the loading state and
        // mScreenItems stays empty.
        binding?.drawerStatusView?.showLoading()
        vm?.getBrand()
    }

    /**
     * 设置 搜索栏
     */
    private fun initSearchLayout() {
        binding?.apply {
            freeHomeSearch.background = FreeTransactionDrawable.searchLayoutBg()
            // The filter button toggles the right-side drawer open or closed.
            freeHomeScreen.setOnClickListener {
                if (freeHomeDrawerLayout.isDrawerOpen(Gravity.END)) {
                    freeHomeDrawerLayout.closeDrawer(Gravity.END, true)
                } else {
                    freeHomeDrawerLayout.openDrawer(Gravity.END, true)
                }
            }
        }
    }

    /**
     * 浮动添加 按钮
     */
    private fun initPlus() {
        binding?.apply {
            ZXFloatViewUtil.getInstance().setViewFloat(freeAddLayout)
            freeAddLayout.clickDelay {
                // Without a login the button opens the login screen and stops, so no publish
                // screen is started.
                if (!LoginResponse.isLogon()) {
                    toLoginActivity()
                    return@clickDelay
                }
                // Opens the vehicle or the accessories publish screen for the visible tab, both
                // with argument 1; any other tab index opens nothing.
                when (freeHomeTabLayout.currentTab) {
                    0 -> {
                        launchActivity(
                            FreeReleaseCarActivity.newInstance(
                                requireActivity(),
                                1
                            )
                        )
                    }
                    1 -> {
                        launchActivity(
                            FreeReleaseAccessoriesActivity.newInstance(
                                requireActivity(),
                                1
                            )
                        )
                    }
                }

            }
        }
    }

    /**
     * Registers for the CarBrandBean list from the view model: the success lambda builds the brand
     * sections and shows the drawer, the error lambda shows the message in the drawer's status
     * view.
     */
    override fun addSubscriptions() {
        observeList(CarBrandBean::class.java, null, false, {
            // Two separate bean lists are built from the same names so the vehicle and accessories
            // drawers never share a selection object; each brand's name serves as both title and
            // id.
            val carBrandBeans = ArrayList<FreeTransactionScreenContentBean>()
            val accessoriesBrandItems = ArrayList<FreeTransactionScreenContentBean>()
            // A null data list yields empty brand sections, but the drawer is still built and
            // shown.
            it.data?.forEach {
                carBrandBeans.add(
                    FreeTransactionScreenContentBean(
                        it.name, SCREEN_KEY_BRAND, it.name, false, false
                    )
                )
                accessoriesBrandItems.add(
                    FreeTransactionScreenContentBean(
                        it.name, SCREEN_KEY_BRAND, it.name, false, false
                    )
                )
            }

            showScreen(carBrandBeans, accessoriesBrandItems)
        }, {
            // On failure the drawer stays on the error view, whose retry listener repeats the
            // request.
            binding?.drawerStatusView?.showError(it.msg)
        })

    }

    /**
     * The callback is reassigned on every open, so it writes into the mScreenItems that is current
     * when the user picks a region, setting the province, city and area items' title and id to the
     * chosen names.
     */
    private fun showRegionSelected() {
        mRegionDialog.mProvincesCallBack = { province, city, area ->
            var startIndex: Int = -1
            var endIndex: Int = -1
            mScreenItems.forEachIndexed { index, displayableItem ->
                when (displayableItem) {
                    is FreeTransactionScreenContentBean -> {
                        when (displayableItem.key) {
                            SCREEN_KEY_REGION_PROVINCE -> {
                                displayableItem.title = province
                                displayableItem.id = province
                            }
                            SCREEN_KEY_REGION_CITY -> {
                                displayableItem.title = city
                                displayableItem.id = city

                            }
                            SCREEN_KEY_REGION_AREA -> {
                                displayableItem.title = area
                                displayableItem.id = area
                            }
                        }

                    }
                    is FreeTransactionScreenTitleBean -> {
                        // The redraw range runs from the region title to just before the type or
                        // condition title: in both lists these titles sit at indices 2 and 6, so
                        // count 6 - 2 = 4 redraws positions 2 to 5.
                        when (displayableItem.key) {
                            SCREEN_KEY_REGION -> {
                                startIndex = index
                            }
                            SCREEN_KEY_ACCIDENT_TYPE -> {
                                endIndex = index
                            }
                        }
                    }
                }
            }
            mScreenAdapter.notifyItemRangeChanged(startIndex, endIndex - startIndex)
        }
        // The single dialog instance is created with the fragment and shown again with the same
        // tag on each region tap.
        mRegionDialog.show(childFragmentManager, "regionDialog")
    }

    /**
     * Builds both tab lists, copies the visible tab's list into the shown list and switches the
     * status view to content; if binding is null it falls back to tab 0.
     */
    private fun showScreen(
        carBrandBeans: ArrayList<FreeTransactionScreenContentBean>,
        accessoriesBrandItems: ArrayList<FreeTransactionScreenContentBean>
    ) {
        addScreenCar(carBrandBeans)
        addScreenAccessories(accessoriesBrandItems)
        when (binding?.freeHomeTabLayout?.currentTab ?: 0) {
            0 -> {
                mScreenItems.clear()
                mScreenItems.addAll(mScreenCarItems)
                mScreenAdapter.notifyDataSetChanged()
            }
            1 -> {
                mScreenItems.clear()
                mScreenItems.addAll(mScreenAccessoriesItems)
                mScreenAdapter.notifyDataSetChanged()

            }

        }
        binding?.drawerStatusView?.showContent()
    }

    /**
     * Fixed order: brand title and brand group, region title with three placeholder items, then
     * type, status, publisher and sort groups. Each title comes directly before its items, which
     * the click handler's start and end indices depend on.
     */
    private fun addScreenCar(carBrandBeans: ArrayList<FreeTransactionScreenContentBean>) {
        mScreenCarItems.add(FreeTransactionScreenTitleBean("品牌", SCREEN_KEY_BRAND))
        mScreenCarItems.add(FreeTransactionScreenRecycleBean(SCREEN_KEY_BRAND, carBrandBeans))
        mScreenCarItems.add(FreeTransactionScreenTitleBean("地区", SCREEN_KEY_REGION))
        mScreenCarItems.add(
            FreeTransactionScreenContentBean(
                getGraySpannable("省份"), SCREEN_KEY_REGION_PROVINCE, ""
            )
        )
        mScreenCarItems.add(
            FreeTransactionScreenContentBean(
                getGraySpannable("市"), SCREEN_KEY_REGION_CITY, ""
            )
        )
        mScreenCarItems.add(
            FreeTransactionScreenContentBean(
                getGraySpannable("区/县"), SCREEN_KEY_REGION_AREA, ""
            )
        )
        mScreenCarItems.add(FreeTransactionScreenTitleBean("车型", SCREEN_KEY_ACCIDENT_TYPE))
        mScreenCarItems.add(
            FreeTransactionScreenContentBean(
                "水淹", SCREEN_KEY_ACCIDENT_TYPE, "水淹", false, false
            )
        )
        mScreenCarItems.add(
            FreeTransactionScreenContentBean(
                "拆解", SCREEN_KEY_ACCIDENT_TYPE, "拆解", false, false
            )
        )
        mScreenCarItems.add(
            FreeTransactionScreenContentBean(
                "事故", SCREEN_KEY_ACCIDENT_TYPE, "事故", false, false
            )
        )
        mScreenCarItems.add(
            FreeTransactionScreenContentBean(
                "火烧", SCREEN_KEY_ACCIDENT_TYPE, "火烧", false, false
            )
        )
        mScreenCarItems.add(
            FreeTransactionScreenContentBean(
                "碰撞", SCREEN_KEY_ACCIDENT_TYPE, "碰撞", false, false
            )
        )
        mScreenCarItems.add(
            FreeTransactionScreenContentBean(
                "二手车", SCREEN_KEY_ACCIDENT_TYPE, "二手车", false, false
            )
        )
        // Status, publisher and sort items carry codes as ids that screen receives unchanged,
        // while type items use their display text as id.
        mScreenCarItems.add(FreeTransactionScreenTitleBean("状态", SCREEN_KEY_STATUS))
        mScreenCarItems.add(
            FreeTransactionScreenContentBean(
                "交易中", SCREEN_KEY_STATUS, "1"
            )
        )
        mScreenCarItems.add(
            FreeTransactionScreenContentBean(
                "已成交", SCREEN_KEY_STATUS, "2"
            )
        )
        mScreenCarItems.add(FreeTransactionScreenTitleBean("发布人", SCREEN_KEY_PUBLISHER))
        mScreenCarItems.add(
            FreeTransactionScreenContentBean(
                "全部", SCREEN_KEY_PUBLISHER, "0"
            )
        )
        mScreenCarItems.add(
            FreeTransactionScreenContentBean(
                "我发布的", SCREEN_KEY_PUBLISHER, "1"
            )
        )
        mScreenCarItems.add(FreeTransactionScreenTitleBean("排序", SCREEN_KEY_SORT))
        mScreenCarItems.add(
            FreeTransactionScreenContentBean(
                "价格升序", SCREEN_KEY_SORT, "price-asc"
            )
        )
        mScreenCarItems.add(
            FreeTransactionScreenContentBean(
                "价格降序", SCREEN_KEY_SORT, "price-desc"
            )
        )

    }
    /**
     * Same order of groups as the vehicle list, with condition options under the accident-type key
     * so Sure passes them in the same argument; region indices match the vehicle list, while later
     * ones shift because there are four condition options instead of six.
     */
    private fun addScreenAccessories(carBrandBeans: ArrayList<FreeTransactionScreenContentBean>) {
        mScreenAccessoriesItems.add(FreeTransactionScreenTitleBean("品牌", SCREEN_KEY_BRAND))
        mScreenAccessoriesItems.add(FreeTransactionScreenRecycleBean(SCREEN_KEY_BRAND, carBrandBeans))
        mScreenAccessoriesItems.add(FreeTransactionScreenTitleBean("地区", SCREEN_KEY_REGION))
        mScreenAccessoriesItems.add(
            FreeTransactionScreenContentBean(
                getGraySpannable("省份"), SCREEN_KEY_REGION_PROVINCE, ""
            )
        )
        mScreenAccessoriesItems.add(
            FreeTransactionScreenContentBean(
                getGraySpannable("市"), SCREEN_KEY_REGION_CITY, ""
            )
        )
        mScreenAccessoriesItems.add(
            FreeTransactionScreenContentBean(
                getGraySpannable("区/县"), SCREEN_KEY_REGION_AREA, ""
            )
        )
        mScreenAccessoriesItems.add(FreeTransactionScreenTitleBean("配件成色", SCREEN_KEY_ACCIDENT_TYPE))
        mScreenAccessoriesItems.add(
            FreeTransactionScreenContentBean(
                "纯拆", SCREEN_KEY_ACCIDENT_TYPE, "纯拆", false, false
            )
        )
        mScreenAccessoriesItems.add(
            FreeTransactionScreenContentBean(
                "全新", SCREEN_KEY_ACCIDENT_TYPE, "全新", false, false
            )
        )
        mScreenAccessoriesItems.add(
            FreeTransactionScreenContentBean(
                "修复", SCREEN_KEY_ACCIDENT_TYPE, "修复", false, false
            )
        )
        mScreenAccessoriesItems.add(
            FreeTransactionScreenContentBean(
                "有瑕疵", SCREEN_KEY_ACCIDENT_TYPE, "有瑕疵", false, false
            )
        )
        mScreenAccessoriesItems.add(FreeTransactionScreenTitleBean("状态", SCREEN_KEY_STATUS))
        mScreenAccessoriesItems.add(
            FreeTransactionScreenContentBean(
                "交易中", SCREEN_KEY_STATUS, "1"
            )
        )
        mScreenAccessoriesItems.add(
            FreeTransactionScreenContentBean(
                "已成交", SCREEN_KEY_STATUS, "2"
            )
        )
        mScreenAccessoriesItems.add(FreeTransactionScreenTitleBean("发布人", SCREEN_KEY_PUBLISHER))
        mScreenAccessoriesItems.add(
            FreeTransactionScreenContentBean(
                "全部", SCREEN_KEY_PUBLISHER, "0"
            )
        )
        mScreenAccessoriesItems.add(
            FreeTransactionScreenContentBean(
                "我发布的", SCREEN_KEY_PUBLISHER, "1"
            )
        )
        mScreenAccessoriesItems.add(FreeTransactionScreenTitleBean("排序", SCREEN_KEY_SORT))
        mScreenAccessoriesItems.add(
            FreeTransactionScreenContentBean(
                "价格升序", SCREEN_KEY_SORT, "price-asc"
            )
        )
        mScreenAccessoriesItems.add(
            FreeTransactionScreenContentBean(
                "价格降序", SCREEN_KEY_SORT, "price-desc"
            )
        )
    }

    /**
     * Builds the placeholder title for region items in the color_999999 resource; Reset calls it
     * again to restore the same text, and it needs an attached context.
     */
    private fun getGraySpannable(content: String): Spannable {
        return content.spannable {
            color(ContextCompat.getColor(requireContext(), R.color.color_999999))
        }
    }
}
