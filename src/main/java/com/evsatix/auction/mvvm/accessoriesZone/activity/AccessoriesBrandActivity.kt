/*
 * Drives a three-level brand picker: the first list loads on start, tapping a first-level row
 * fills and slides in the second panel, and tapping a second-level row does the same for the
 * third. Each lower list is filled from the children cached on the tapped parent, or is requested
 * when that cache is empty. Responses come back through observers keyed by a flag per level, and
 * they write into the same item lists the adapters display. Tapping a third-level row posts the
 * names and ids of all three chosen rows and closes the screen.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.isGone
import com.renmetor.base.extend.isVisible
import com.renmetor.base.extend.visible
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAccessoriesBrandBinding
import com.evsatix.auction.mode.event.AccessoriesBrandEvent
import com.evsatix.auction.mvvm.accessoriesZone.adapter.AccessoriesBrandAdapter
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesBrandBean
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.AccessoriesBrandViewModel
import com.evsatix.auction.util.AccessoriesDrawable
import com.evsatix.auction.util.postEventBus

class AccessoriesBrandActivity : BaseAuctionActivity<AccessoriesBrandViewModel, ActivityAccessoriesBrandBinding>() {

    /**
     * The flags tag each request so that its result reaches only the observer for that level.
     */
    companion object {
        private const val FLAG_FIRST = 1
        private const val FLAG_SECOND = 2
        private const val FLAG_THREE = 3

        fun newInstance(activity: FragmentActivity) =
            Intent(activity, AccessoriesBrandActivity::class.java)
    }

    /**
     * -1 means no row is chosen at that level, so every read checks the range before indexing.
     */
    private var mSelectedFirstPosition = -1
    private var mSelectedSecondPosition = -1
    private var mSelectedThreePosition = -1

    /**
     * These lists are handed to the adapters in initData and changed in place, so they must not be
     * reassigned; every change is followed by notifyDataSetChanged.
     */
    private val mFirstItems = arrayListOf<AccessoriesBrandBean>()
    private val mSecondItems = arrayListOf<AccessoriesBrandBean>()
    private val mThreeItems = arrayListOf<AccessoriesBrandBean>()

    private val mFirstAdapter: AccessoriesBrandAdapter =
        AccessoriesBrandAdapter(this) { position ->
            mSelectedFirstPosition = position
            // The lambda runs only on a click, after every adapter field is set, so using
            // mSecondAdapter here before its declaration is fine.
            val firstBean = mFirstItems[position]
            // The old children are cleared and the adapter notified before any request, so rows
            // from the previous parent are gone while the new ones load.
            mSecondItems.clear()
            if (firstBean.childList.isEmpty()) {
                mSecondAdapter.notifyDataSetChanged()
                // An empty childList means no children are cached yet, so a parent whose request
                // returned nothing is requested again on each tap; a null id is sent as an empty
                // string.
                getSecond(firstBean.id ?: "")
            } else {
                mSecondItems.addAll(firstBean.childList)
                mSecondAdapter.notifyDataSetChanged()
                binding.brandSecondStatusView.showContent()
            }

            // A new first-level choice hides the third panel, because its rows belong to the
            // earlier second-level choice.
            if (binding.brandThreeLayout.isVisible()) {
                binding.brandThreeLayout.gone()
                binding.brandThreeLayout.animation = AnimationUtils.makeOutAnimation(this, true)
            }

            if (binding.brandSecondLayout.isGone()) {
                binding.brandSecondLayout.visible()
                binding.brandSecondLayout.animation = AnimationUtils.makeInAnimation(this, false)
            }
        }

    private val mSecondAdapter: AccessoriesBrandAdapter =
        AccessoriesBrandAdapter(this) { position ->
            mSelectedSecondPosition = position
            // Mirrors the first-level handler one level down; the third panel is only shown and
            // never hidden here.
            val secondBean = mSecondItems[position]
            mThreeItems.clear()
            if (secondBean.childList.isEmpty()) {
                mThreeAdapter.notifyDataSetChanged()
                getThree(secondBean.id ?: "")
            } else {
                mThreeItems.addAll(secondBean.childList)
                mThreeAdapter.notifyDataSetChanged()
                binding.brandThreeStatusView.showContent()
            }
            if (binding.brandThreeLayout.isGone()) {
                binding.brandThreeLayout.visible()
                binding.brandThreeLayout.animation = AnimationUtils.makeInAnimation(this, false)
            }
        }

    private val mThreeAdapter: AccessoriesBrandAdapter =
        AccessoriesBrandAdapter(this) { position ->
            mSelectedThreePosition = position
            // Names and ids stay empty strings when a level has no valid selection.
            var firstName = ""
            var firstID = ""
            if (mSelectedFirstPosition in 0 until mFirstItems.size) {
                firstName = mFirstItems[mSelectedFirstPosition].name ?: ""
                firstID = mFirstItems[mSelectedFirstPosition].id ?: ""
            }
            var secondName = ""
            var secondID = ""
            if (mSelectedSecondPosition in 0 until mSecondItems.size) {
                secondName = mSecondItems[mSelectedSecondPosition].name ?: ""
                secondID = mSecondItems[mSelectedSecondPosition].id ?: ""
            }
            // The third level is indexed directly, since its position was set from this click.
            val three = mThreeItems[mSelectedThreePosition].name ?: ""
            val threeID = mThreeItems[mSelectedThreePosition].id ?: ""

            // For example, with rows 0, 2 and 1 chosen, the event carries mFirstItems[0],
            // mSecondItems[2] and mThreeItems[1] as names first and then ids.
            postEventBus(AccessoriesBrandEvent(
                firstName,
                secondName,
                three,
                firstID,
                secondID,
                threeID
            ), "accessoriesBrandChoice")
            killMyself()
        }

    override fun getViewBinding() = ActivityAccessoriesBrandBinding.inflate(layoutInflater)

    override fun getViewModel() = AccessoriesBrandViewModel()

    override fun initData(savedInstanceState: Bundle?) {

        binding.titleBarView.apply {
            setTitleText("现有车品牌")
            setOnBackClick { killMyself() }
        }

        // Going back from the second panel also hides the third, so the third panel is never left
        // showing without its parent panel.
        binding.brandSecondBack.clickDelay {
            if (binding.brandThreeLayout.isVisible()) {
                binding.brandThreeLayout.gone()
                binding.brandThreeLayout.animation = AnimationUtils.makeOutAnimation(this, true)
            }
            binding.brandSecondLayout.gone()
            binding.brandSecondLayout.animation = AnimationUtils.makeOutAnimation(this, true)
        }

        binding.brandThreeBack.clickDelay {
            binding.brandThreeLayout.gone()
            binding.brandThreeLayout.animation = AnimationUtils.makeOutAnimation(this, true)
        }

        binding.brandSecondLayout.background = AccessoriesDrawable.brandBg()
        binding.brandThreeLayout.background = AccessoriesDrawable.brandBg()

        // The adapters get the same list instances the click handlers and observers change.
        mFirstAdapter.setItems(mFirstItems)
        mSecondAdapter.setItems(mSecondItems)
        mThreeAdapter.setItems(mThreeItems)
        binding.brandFirstRecycler.layoutManager = LinearLayoutManager(this)
        binding.brandSecondRecycler.layoutManager = LinearLayoutManager(this)
        binding.brandThreeRecycler.layoutManager = LinearLayoutManager(this)
        binding.brandFirstRecycler.adapter = mFirstAdapter
        binding.brandSecondRecycler.adapter = mSecondAdapter
        binding.brandThreeRecycler.adapter = mThreeAdapter

        binding.brandFirstStatusView.setOnRetryClickListener { getFirst() }
        // Retry uses the parent that is chosen now, and does nothing when no first-level row is
        // validly chosen.
        binding.brandSecondStatusView.setOnRetryClickListener {
            if (mSelectedFirstPosition in 0 until mFirstItems.size) {
                getSecond(mFirstItems[mSelectedFirstPosition].id ?: "")
            }
        }

        binding.brandThreeStatusView.setOnRetryClickListener {
            if (mSelectedSecondPosition in 0 until mSecondItems.size) {
                getThree(mSecondItems[mSelectedSecondPosition].id ?: "")
            }
        }

        getFirst()
    }

    override fun addSubscriptions() {
        // An empty or null list shows the empty state; otherwise the rows are appended to the
        // first list.
        observeList(AccessoriesBrandBean::class.java, FLAG_FIRST, success = { result ->
            if (result.data.isNullOrEmpty()) {
                binding.brandFirstStatusView.showEmpty()
            } else {
                mFirstItems.addAll(result.data ?: arrayListOf())
                mFirstAdapter.notifyDataSetChanged()
                binding.brandFirstStatusView.showContent()
            }
        }, error = {
            if (it.code == 200) {
                binding.brandFirstStatusView.showEmpty()
            } else {
                binding.brandFirstStatusView.showError(it.msg)
            }
        }, loading = { binding.brandFirstStatusView.showLoading() })

        // Rows are displayed only when the panel is open and belong to the parent chosen now, so a
        // late reply for an earlier choice is not mixed into the list.
        observeList(AccessoriesBrandBean::class.java, FLAG_SECOND, success = { result ->
            if (binding.brandSecondLayout.isVisible() &&
                isSelectedParent(result.data, mFirstItems, mSelectedFirstPosition)) {
                if (result.data.isNullOrEmpty()) {
                    binding.brandSecondStatusView.showEmpty()
                } else {
                    mSecondItems.addAll(result.data ?: arrayListOf())
                    mSecondAdapter.notifyDataSetChanged()
                    binding.brandSecondStatusView.showContent()

                    // Cache the loaded children on their parent so reselecting it skips the request
                    val id = result.data!![0].parentId
                    mFirstItems.forEach { if (it.id == id) it.childList.addAll(result.data ?: arrayListOf()) }
                }
            } else {
                // A reply that is not displayed is still cached on the parent it names. For
                // example, tap A, then B before A's reply arrives: A's rows go into A.childList,
                // and choosing A again needs no request.
                if (!result.data.isNullOrEmpty()) {
                    val id = result.data!![0].parentId
                    mFirstItems.forEach { if (it.id == id) it.childList.addAll(result.data ?: arrayListOf()) }
                }
            }
        }, error = {
            if (binding.brandSecondLayout.isVisible()) {
                if (it.code == 200) {
                    binding.brandSecondStatusView.showEmpty()
                } else {
                    binding.brandSecondStatusView.showError(it.msg)
                }
            }
        }, loading = { binding.brandSecondStatusView.showLoading() })

        // Same flow as the second level, checked against the chosen second-level row and cached on
        // mSecondItems.
        observeList(AccessoriesBrandBean::class.java, FLAG_THREE, success = { result ->
            if (binding.brandThreeLayout.isVisible() &&
                isSelectedParent(result.data, mSecondItems, mSelectedSecondPosition)) {
                if (result.data.isNullOrEmpty()) {
                    binding.brandThreeStatusView.showEmpty()
                } else {
                    mThreeItems.addAll(result.data ?: arrayListOf())
                    mThreeAdapter.notifyDataSetChanged()
                    binding.brandThreeStatusView.showContent()

                    // Caching here lets a later reselection of this second-level parent fill the
                    // third list without a request.
                    val id = result.data!![0].parentId
                    mSecondItems.forEach { if (it.id == id) it.childList.addAll(result.data ?: arrayListOf()) }
                }
            } else {
                if (!result.data.isNullOrEmpty()) {
                    val id = result.data!![0].parentId
                    mSecondItems.forEach { if (it.id == id) it.childList.addAll(result.data ?: arrayListOf()) }
                }
            }
        }, error = {
            if (binding.brandThreeLayout.isVisible()) {
                if (it.code == 200) {
                    binding.brandThreeStatusView.showEmpty()
                } else {
                    binding.brandThreeStatusView.showError(it.msg)
                }
            }
        }, loading = { binding.brandThreeStatusView.showLoading() })
    }

    /**
     * These wrappers only add the level flag that routes the reply to its observer.
     */
    private fun getFirst() {
        vm.getFirst(FLAG_FIRST)
    }

    private fun getSecond(parent: String) {
        vm.getSecond(parent, FLAG_SECOND)
    }

    private fun getThree(parent: String) {
        vm.getThird(parent, FLAG_THREE)
    }

    /**
     * Decides whether a reply belongs to the row chosen in parents, using the parentId of its
     * first row.
     */
    private fun isSelectedParent(
        data: List<AccessoriesBrandBean>?,
        parents: List<AccessoriesBrandBean>,
        position: Int
    ): Boolean {
        // An empty reply has no parentId to compare, so it is accepted and the visible panel shows
        // its empty state.
        if (data.isNullOrEmpty()) return true
        // For example, position 1 with parents[1].id "x" and data[0].parentId "x" gives true;
        // position -1 always gives false.
        return position in parents.indices && parents[position].id == data[0].parentId
    }
}
