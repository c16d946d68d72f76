/*
 * Shows membership plans as a swipeable banner, with a list of privilege rows for the selected
 * plan below it. initData sets up the views and asks the view model for plans. addSubscriptions
 * passes each response to showProject, which builds one MemberProjectData per plan with its own
 * row list, refreshes the banner and picks the starting page from mKind and mIsUpgrade. Both the
 * first choice and later page swipes go through updatePrivilege, which refills mDisplayableItem,
 * the list given to the adapter. An upgrade-success event updates the level and reloads.
 */
package com.evsatix.auction.mvvm.mine.memberCenter.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityMemberProjectBinding
import com.evsatix.auction.mode.recycle.MemberProjectData
import com.evsatix.auction.mode.recycle.MemberProjectPrivilegeContent
import com.evsatix.auction.mode.recycle.MemberProjectPrivilegeTitle
import com.evsatix.auction.mode.response.MemberProjectRetResponse
import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity
import com.evsatix.auction.mvvm.mine.memberCenter.adapter.MemberProjectAdapter
import com.evsatix.auction.mvvm.mine.memberCenter.adapter.MemberProjectPrivilegeAdapter
import com.evsatix.auction.mvvm.mine.memberCenter.viewmodel.MemberProjectViewModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import com.zx.zxutils.views.ZXStatusBarCompat
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MemberProjectActivity : BaseAuctionActivity<MemberProjectViewModel, ActivityMemberProjectBinding>() {

    // 会员方案数据
    private val bannerDatas = arrayListOf<MemberProjectData>()
    /**
     * updatePrivilege changes this list in place and then notifies the adapter it was assigned to
     * in initData, so it must not be replaced with a new list.
     */
    private val mDisplayableItem = arrayListOf<DisplayableItem>()
    private lateinit var mAdapter: MemberProjectPrivilegeAdapter
    private lateinit var bannerViewPager: BannerViewPager<MemberProjectData>

    /**
     * The user's current member level, compared with each plan's kind to find the current page and
     * to decide whether the upgrade bar shows.
     */
    private var mKind = 0
    /**
     * When true, the first page shown is the level above the current one; when false, it is the
     * current level itself.
     */
    private var mIsUpgrade = true
    private var money: Double = 0.0
    override fun getViewBinding() = ActivityMemberProjectBinding.inflate(layoutInflater)

    override fun getViewModel() = MemberProjectViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to 1 when the extra is missing, matching the default in newInstance.
        mKind = intent.getIntExtra(INTENT_KIND, 1)
        mIsUpgrade = intent.getBooleanExtra(INTENT_IS_UPGRADE, true)
        ZXStatusBarCompat.translucent(
            this,
            ContextCompat.getColor(this, R.color.color_333333)
        )
        binding.projectTitle.apply {
            setBgColor(R.color.color_333333)
            setBgEmpty(R.color.color_333333)
            setTitleText("会员计划")
            setTitleTextColor(R.color.white)
            setBackIcon(R.drawable.icon_arrow_left_white)
            setOnBackClick {
                killMyself()
            }
        }
        // The generic type must be MemberProjectData because create and refreshData are passed
        // bannerDatas.
        bannerViewPager = (binding.projectViewPager as BannerViewPager<MemberProjectData>).apply {
            setAdapter(MemberProjectAdapter())
            setAutoPlay(false)
            setPageStyle(4)
            setIndicatorSliderColor(
                ContextCompat.getColor(this@MemberProjectActivity, R.color.black6),
                ContextCompat.getColor(this@MemberProjectActivity, R.color.white)
            )
            setRevealWidth(BannerUtils.dp2px(20f))
            removeDefaultPageTransformer()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The upgrade bar shows only for plans above the user's level: with mKind 3, a
                    // kind 4 page shows it, while kind 3 or 2 hides it.
                    if (bannerDatas[position].kind > mKind) {
                        binding.bottomLayout.visible()
                    } else {
                        binding.bottomLayout.gone()
                    }
                    updatePrivilege(bannerDatas[position].privilegeList)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })
            // bannerDatas is still empty here; showProject fills it and calls refreshData once the
            // response arrives.
            create(bannerDatas)
        }

        binding.projectUpgrade.clickDelay {
            launchActivity(MineServiceActivity.newInstance(this))
        }

        mAdapter = MemberProjectPrivilegeAdapter(this)
        mAdapter.items = mDisplayableItem
        binding.memberProjectRecycler.layoutManager = LinearLayoutManager(this)
        binding.memberProjectRecycler.adapter = mAdapter

        // Retry sends the same request again, and the response comes back through the observer in
        // addSubscriptions.
        binding.statusView.setOnRetryClickListener { vm.getMemberProject() }
        vm.getMemberProject()
    }

    override fun addSubscriptions() {
        // A null payload becomes an empty response, so showProject ends in the empty state instead
        // of failing.
        observe(MemberProjectRetResponse::class.java, success = {
            showProject(it.data ?: MemberProjectRetResponse())
        }, error = {
            binding.statusView.showError(it.msg ?: "")
        }, loading = {
            binding.statusView.showLoading()
        })
    }

    private fun showProject(result: MemberProjectRetResponse) {
        money = result.money?: 0.0
        bannerDatas.clear()
        // Stays -1 if no plan matches mKind; if several match, the last one wins.
        var index = -1
        (result.list ?: arrayListOf()).forEachIndexed { i, project ->
            if (project.kind == mKind) {
                index = i
            }
            // Rows come in title/content pairs: type, deposit, a rights title with an optional
            // intro line, then one pair per right. A kind 3 plan with two rights gives 2+2+1+1+4 =
            // 10 rows.
            val privilegeList = arrayListOf<DisplayableItem>()
            // 会员类型
            privilegeList.add(MemberProjectPrivilegeTitle("会员类型", ""))
            privilegeList.add(MemberProjectPrivilegeContent(project.memberkind ?: ""))
            // 保证金
            privilegeList.add(MemberProjectPrivilegeTitle("参拍保证金", ""))
            privilegeList.add(
                MemberProjectPrivilegeContent(
                    project.membermoney ?: "",
                    R.color.color_E33342
                )
            )
            // 会员权益
            privilegeList.add(MemberProjectPrivilegeTitle("会员权益", ""))
            // Kinds outside 2 to 5 get no intro line under the rights title.
            when (project.kind) {
                2 -> {
                    privilegeList.add(MemberProjectPrivilegeContent("普通会员尊享以下专属特权"))
                }

                3 -> {
                    privilegeList.add(MemberProjectPrivilegeContent("高级会员尊享以下专属特权"))
                }

                4 -> {
                    privilegeList.add(MemberProjectPrivilegeContent("黄金会员尊享以下专属特权"))
                }

                5 -> {
                    privilegeList.add(MemberProjectPrivilegeContent("钻石会员尊享以下专属特权"))
                }
            }
            project.data?.forEach {
                privilegeList.add(
                    MemberProjectPrivilegeTitle(
                        it.rightname ?: "",
                        icon = it.ringhticon ?: ""
                    )
                )
                privilegeList.add(MemberProjectPrivilegeContent(it.rightcontext ?: ""))
            }
            bannerDatas.add(
                MemberProjectData(
                    project.memberpic ?: "",
                    project.kind ?: 2,
                    project.minmoney ?: 0.0,
                    privilegeList
                )
            )
        }
        // The banner is refreshed before the empty check so old pages are cleared even when the
        // new list is empty.
        bannerViewPager.refreshData(bannerDatas)
        // Called again after refreshData, as it was after setup in initData.
        bannerViewPager.removeDefaultPageTransformer()
        if (bannerDatas.isEmpty()) {
            binding.statusView.showEmpty()
            return
        }
        // Example with plans of kind [2,3,4,5]: mKind 3 gives index 1, so page 2 (kind 4) opens
        // with the bar visible. mKind 5 gives the last index, so that page stays open with the bar
        // hidden. mKind 1 matches nothing, so page 0 opens with the bar visible.
        if (mIsUpgrade) {
            // 升级时默认展示当前等级的下一级，已是最高级则展示当前等级
            if (index == -1) {
                updatePrivilege(bannerDatas[0].privilegeList)
                bannerViewPager.setCurrentItem(0, false)
                binding.bottomLayout.visible()
            } else {
                if (index < bannerDatas.size) {
                    if (index == bannerDatas.size - 1) {
                        bannerViewPager.setCurrentItem(index, false)
                        updatePrivilege(bannerDatas[index].privilegeList)
                        binding.bottomLayout.gone()
                    } else {
                        bannerViewPager.setCurrentItem(index + 1, false)
                        updatePrivilege(bannerDatas[index + 1].privilegeList)
                        binding.bottomLayout.visible()
                    }
                } else {
                    bannerViewPager.setCurrentItem(index, false)
                    updatePrivilege(bannerDatas[index].privilegeList)
                    binding.bottomLayout.gone()
                }
            }
        } else {
            // In view-only mode, the current level's page opens, or the first page if there is no
            // match, and the bar is hidden whatever the kind.
            bannerViewPager.setCurrentItem(if (index != -1) index else 0, false)
            updatePrivilege(bannerDatas[if (index != -1) index else 0].privilegeList)
            binding.bottomLayout.gone()
        }
        // Reached only when at least one plan exists, because the empty case returns earlier.
        binding.statusView.showContent()
    }

    @Synchronized
    private fun updatePrivilege(datas: List<DisplayableItem>) {
        mDisplayableItem.clear()
        mDisplayableItem.addAll(datas)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Runs on the main thread for events tagged memberUpgradeSuccess; the new level replaces mKind
     * and the reload runs through showProject again.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "memberUpgradeSuccess")
    fun refreshMemberProject(kind: Int) {
        // Reaching kind 5 turns off upgrade mode, so the reload opens the user's own level.
        if (kind == 5) {
            mIsUpgrade = false
        }
        mKind = kind
        vm.getMemberProject()
    }

    companion object {
        /**
         * Extra keys shared by newInstance, which writes them, and initData, which reads them.
         */
        private const val INTENT_KIND = "kind"
        private const val INTENT_IS_UPGRADE = "isUpgrade"
        /**
         * The defaults of kind 1 and upgrade true match the fallbacks that initData uses when
         * reading the extras.
         */
        fun newInstance(
            mActivity: FragmentActivity,
            kind: Int = 1,
            isUpgrade: Boolean = true
        ) = Intent(
            mActivity,
            MemberProjectActivity::class.java
        ).apply {
            putExtra(INTENT_KIND, kind)
            putExtra(INTENT_IS_UPGRADE, isUpgrade)
        }
    }
}
