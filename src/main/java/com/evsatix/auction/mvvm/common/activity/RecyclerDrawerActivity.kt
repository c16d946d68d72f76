/*
 * Base screen for a paged list with an optional filter drawer. initData wires the title bar, the
 * main list, the pull-to-refresh layout, the status view and, if enabled, the drawer. It then
 * calls the subclass's loadData. The subclass reports each page back through showList,
 * showNoMoreList or showError, which use offset to tell a first page from later pages. Drawer
 * filters are entered through initializeDrawerData and delivered to btnSure when the confirm
 * button is tapped.
 */
package com.evsatix.auction.mvvm.common.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityRecyclerDrawerBinding
import com.evsatix.auction.mvvm.common.adapter.DrawerAdapter
import com.evsatix.auction.mvvm.common.bean.DrawerContentBean
import com.evsatix.auction.mvvm.common.bean.DrawerTitleBean
import com.evsatix.auction.util.DesignCommonDrawable

abstract class RecyclerDrawerActivity<P : BaseViewModel> :
	BaseAuctionActivity<P, ActivityRecyclerDrawerBinding>() {

	private lateinit var drawerAdapter: DrawerAdapter

	/**
	 * mDrawerItems is what the drawer shows right now, with sections collapsed or expanded;
	 * mCacheItems is the full snapshot holding every section's content items.
	 */
	private val mDrawerItems = arrayListOf<DisplayableItem>()
	private val mCacheItems = arrayListOf<DisplayableItem>()


	/**
	 * Scratch lists reused by onViewClick; each is cleared before use.
	 */
	private val addItems = arrayListOf<DisplayableItem>()
	private val removeItems = arrayListOf<DisplayableItem>()

	/**
	 * 需要查询的数据条数
	 */
	val limit: Int = 20

	/**
	 * 当前获取第几页的数据
	 */
	var offset: Int = 1
		/**
		 * Advanced only through addOffset and reset through resetOffset, so a value of 1 always
		 * means the next load is the first page.
		 */
		private set

	/**
	 * 主recyclerView的数据源
	 */
	private val mDisplayableItem = arrayListOf<DisplayableItem>()


	override fun getViewBinding(): ActivityRecyclerDrawerBinding {
		return ActivityRecyclerDrawerBinding.inflate(layoutInflater)
	}

	override fun initData(savedInstanceState: Bundle?) {
		if (isShowDrawer()) {
			binding.titleBarView.setRightImage(R.mipmap.icon_search_gray)
			binding.titleBarView.setOnRightImageClickDelay {
				binding.drawerLayout.openDrawer(GravityCompat.END, true)
			}
			binding.drawerLayoutSearchTitle.text = getSearchTitle()
			binding.drawerLayoutRecycler.layoutManager = GridLayoutManager(this, 3)
			drawerAdapter = DrawerAdapter(this) { position ->
				onViewClick(position)
			}.apply {
				setItems(mDrawerItems)
			}
			binding.drawerLayoutRecycler.adapter = drawerAdapter
			binding.drawerLayoutRecycler.setHasFixedSize(true)
			binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
		} else {
			// Without a drawer it is locked closed, so an edge swipe cannot open an empty drawer.
			binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
		}
		binding.titleBarView.setTitleText(settingTitleText())
		binding.titleBarView.setOnBackClick { killMyself() }
		binding.recyclerView.layoutManager = getLayoutManager()
		// The adapter receives the live mDisplayableItem list, so later clear or addAll calls show
		// up after a notify without another setItems.
		getAdapter().setItems(contentItems)
		binding.recyclerView.adapter = getAdapter()
		binding.recyclerView.setHasFixedSize(true)
		binding.drawerLayoutReset.clickDelay {
			mDrawerItems.forEach {
				if (it is DrawerContentBean) {
					// Reset keeps only entries whose id is -1 selected, in every section.
					it.isSelected = it.id == -1
				}
			}
			drawerAdapter.notifyDataSetChanged()
		}
		binding.drawerLayoutSure.clickDelay {
			val list = arrayListOf<DisplayableItem>()
			// Selections are read from mCacheItems, so choices inside collapsed sections still
			// count.
			if (mCacheItems.isNotEmpty()) {
				mCacheItems.forEach {
					if (it is DrawerContentBean && it.isSelected) {
						list.add(it)
					}
				}
			}
			// Paging and the no-more-data flag are reset before loading, so the filtered query
			// starts again from page 1.
			resetOffset()
			resetLoadMore()
			btnSure(list)
			showStatusLoading()
			loadData()
			binding.drawerLayout.closeDrawer(GravityCompat.END, true)
		}
		binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(this))
		binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
		binding.smartRefreshLayout.setOnRefreshListener {
			// Refresh resets offset, but load more keeps it, so load more asks for the page after
			// the last one added.
			resetOffset()
			loadData()
		}
		binding.smartRefreshLayout.setOnLoadMoreListener {
			loadData()
		}
		binding.statusView.setOnRetryClickListener {
			showStatusLoading()
			loadData()
		}
		showStatusLoading()
		loadData()
	}

	/**
	 * Requires isShowDrawer() to return true and initData to have run; otherwise drawerAdapter is
	 * uninitialised and this throws. The callback fills mDrawerItems, which is then copied into
	 * mCacheItems by reference, so selection flags are shared between both lists.
	 */
	fun initializeDrawerData(getData: (mItems: ArrayList<DisplayableItem>) -> Unit) {
		mDrawerItems.clear()
		drawerAdapter.notifyDataSetChanged()
		getData.invoke(mDrawerItems)
		mCacheItems.clear()
		mCacheItems.addAll(mDrawerItems)
		drawerAdapter.notifyDataSetChanged()
	}


	/**
	 * A tapped title toggles its section. Expanding inserts that type's cached content items right
	 * after the title, and collapsing removes them. A tapped content item works as a single choice
	 * within its type: tapping selected A of a type deselects it, and tapping B clears A and
	 * selects B.
	 */
	private fun onViewClick(position: Int) {
		val item = mDrawerItems[position]
		if (item is DrawerTitleBean) {
			val type = item.type
			item.isSelected = !item.isSelected
			if (item.isSelected) {
				addItems.clear()
				mCacheItems.forEach {
					if (it is DrawerContentBean && it.type == type) {
						addItems.add(it)
					}
				}
				// Inserting at position + 1 keeps the section's items directly under their title.
				mDrawerItems.addAll(position + 1, addItems)
			} else {
				removeItems.clear()
				mDrawerItems.forEach {
					if (it is DrawerContentBean && it.type == type) {
						removeItems.add(it)
					}
				}
				mDrawerItems.removeAll(removeItems)
			}
		} else if (item is DrawerContentBean) {
			mDrawerItems.forEach {
				if (it is DrawerContentBean && it.type == item.type) {
					if (it.id == item.id) {
						it.isSelected = !it.isSelected
					} else {
						it.isSelected = false
					}
				}
			}
		}
		drawerAdapter.notifyDataSetChanged()
	}

	fun showStatusLoading() {
		binding.statusView.showLoading()
	}

	fun showStatusEmpty(noDataText: String = "暂无数据") {
		binding.statusView.showEmpty(noDataText)
	}

	fun showStatusError(text: String) {
		binding.statusView.showError(text)
	}

	fun showStatusContent() {
		binding.statusView.showContent()
	}

	fun showStatusNoNetwork() {
		binding.statusView.showNoNetwork()
	}

	fun setNoMoreData(noMore: Boolean) {
		binding.smartRefreshLayout.setNoMoreData(noMore)
	}

	fun finishRefreshLoading() {
		binding.smartRefreshLayout.finishRefresh()
		binding.smartRefreshLayout.finishLoadMore()
	}

	fun forbidRefreshLayout() {
		binding.smartRefreshLayout.setEnableRefresh(false)
		binding.smartRefreshLayout.setEnableLoadMore(false)
	}

	private fun resetLoadMore() {
		binding.smartRefreshLayout.resetNoMoreData()
	}

	/**
	 * Postfix increment returns the old value: with offset 2 it returns 2 and leaves 3.
	 */
	fun addOffset(): Int {
		return offset++
	}

	fun resetOffset() {
		offset = 1
	}

	private fun finishLoadMore(isHaveLayoutMore: Boolean) {
		if (isHaveLayoutMore) {
			binding.smartRefreshLayout.finishLoadMore()
		} else {
			binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
		}
	}

	/**
	 * For lists loaded in one shot: refresh and load more are both disabled, and the list is
	 * replaced and scrolled to the top.
	 */
	fun showNoMoreList(mItems: List<DisplayableItem>?) {
		forbidRefreshLayout()
		if (mItems == null || mItems.isEmpty()) {
			showStatusEmpty()
		} else {
			mDisplayableItem.clear()
			getAdapter().notifyDataSetChanged()
			mDisplayableItem.addAll(mItems)
			getAdapter().notifyDataSetChanged()
			binding.recyclerView.post {
				binding.recyclerView.scrollToPosition(0)
			}
			showStatusContent()
		}
	}

	/**
	 * With limit 20 and the default isUserLimitJudgeLoadMore, 20 items on page 1 add them, move
	 * offset to 2 and keep load more on. 7 items add them but mark no more data. An empty first
	 * page shows the empty status instead.
	 */
	fun showList(mItems: List<DisplayableItem>?) {
		finishRefreshLoading()
		val isFirstPage = offset == 1
		if (offset == 1) {
			mDisplayableItem.clear()
			getAdapter().notifyDataSetChanged()
			if (mItems == null || mItems.isEmpty()) { // 第一页没数据
				showStatusEmpty()
				return
			}
		}
		// On a later page an empty result only ends load more; offset stays put.
		if (mItems == null || mItems.isEmpty()) { // 没更多数据了
			finishLoadMore(false)
		} else {
			mDisplayableItem.addAll(mItems)
			if (isUserLimitJudgeLoadMore()) {
				if (mItems.size >= limit) {
					addOffset()
					finishLoadMore(true)
				} else {
					finishLoadMore(false)
				}
			} else {
				addOffset()
				finishLoadMore(true)
			}
		}
		getAdapter().notifyDataSetChanged()
		// Scrolling is posted so it runs after the adapter has laid out the replaced first page.
		if (isFirstPage) {
			binding.recyclerView.post {
				binding.recyclerView.scrollToPosition(0)
			}
		}
		showStatusContent()
	}

	/**
	 * On the first page the failure fills the status view; on later pages the list is kept and
	 * only a toast is shown.
	 */
	fun showError(msg: String?) {
		finishRefreshLoading()
		if (offset == 1) {
			showStatusError(msg ?: "")
		} else {
			if (msg != null) {
				msg.show()
			}
		}
	}


	fun showError(code: Int?, msg: String?) {
		finishRefreshLoading()
		if (offset == 1) {
			// A code of 200 here is treated as "no data" rather than an error: the empty status on
			// page 1, or no more data on later pages.
			if (code != null && code == 200) {
				showStatusEmpty()
			} else {
				showStatusError(msg ?: "")
			}
		} else {
			if (code != null && code == 200) {
				"无更多数据".show()
				finishLoadMore(false)
			} else {
				if (msg != null) {
					msg.show()
				}
			}
		}
	}

	/**
	 * Read-only view of the live list backing the main adapter.
	 */
	val contentItems: List<DisplayableItem>
		get() = mDisplayableItem

	fun removeItemByIndex(index: Int) {
		// Out-of-range indexes are ignored instead of throwing.
		if (index in 0 until mDisplayableItem.size) {
			mDisplayableItem.removeAt(index)
			getAdapter().notifyItemRemoved(index)
		}
	}

	fun settingTitleText(title: String) {
		binding.titleBarView.setTitleText(title)
	}

	abstract fun getAdapter(): BaseAdapter


	abstract fun settingTitleText(): String

	abstract fun loadData()

	/**
	 * 筛选抽屉的标题，默认为空
	 */
	open fun getSearchTitle(): String {
		return ""
	}

	/**
	 * 默认不显示，加入需要，需要子类自己控制
	 */
	open fun isShowDrawer(): Boolean {
		return false
	}

	open fun isUserLimitJudgeLoadMore(): Boolean {
		return true
	}

	open fun getLayoutManager(): RecyclerView.LayoutManager {
		return LinearLayoutManager(this)
	}


	/**
	 * 点击了列表筛选弹窗的确定按钮
	 * @param sureItems 选中的列表项
	 */
	open fun btnSure(sureItems: List<DisplayableItem>) {

	}


	/**
	 * Shows the bottom action bar. Each call sets the text, background and click handler again,
	 * which then routes to onBottomAction.
	 */
	fun setBottomConstraint(text: String) {
		binding.recyclerDrawerConstraint.visible()
		binding.recyclerDrawerBottomAction.text = text
		binding.recyclerDrawerBottomAction.background = getBottomActionBackground()
		binding.recyclerDrawerBottomAction.clickDelay {
			onBottomAction()
		}
	}

	open fun onBottomAction() {

	}

	open fun getBottomActionBackground(): Drawable {
		return DesignCommonDrawable.defaultRecyclerDrawerBottomBg()
	}
}
