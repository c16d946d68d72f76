/*
 * Lists the user's saved addresses, lets each be deleted after a confirmation dialog, and opens
 * AddressActivity to add a new one. The adapter gets two callbacks: one for delete, and one for
 * item selection. Selection acts only when the screen was opened with TYPE_ORDER, and it then
 * hands the chosen AddressBean back through the accessoriesOrderChoiceAddress event. A String
 * result from the view model marks a finished delete. Both that result and the addressSaveSuccess
 * event lead to refreshData, which reloads the list from the start.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.extend.show
import com.evsatix.auction.mode.recycle.AddressBean
import com.evsatix.auction.mvvm.common.activity.RecyclerDrawerActivity
import com.evsatix.auction.mvvm.mine.account.adapter.AddressAdapter
import com.evsatix.auction.mvvm.mine.account.viewmodel.AddressListViewModel
import com.evsatix.auction.util.MineCommonDrawable
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXDialogUtil
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class AddressListActivity: RecyclerDrawerActivity<AddressListViewModel>() {
    /**
     * Both lambdas read mType and contentItems only when the user taps, so mType being declared
     * below does not matter; by then initData has set it from the Intent.
     */
    private val mAdapter: AddressAdapter = AddressAdapter(this, {
        val bean = contentItems[it] as AddressBean
        ZXDialogUtil.showYesNoDialog(this, "提示", "是否要删除此地址", "确认", "取消", { dialog, which ->
            dialog.dismiss()
            vm.deleteAddress(bean.id)
        }) { dialog, which -> dialog.dismiss() }
    }, {
        // In TYPE_MINE mode a tap on an item does nothing.
        if(mType == TYPE_ORDER) {
            val bean = contentItems[it] as AddressBean
            postEventBus(bean, "accessoriesOrderChoiceAddress")
            killMyself()
        }
    })

    override fun getViewModel() = AddressListViewModel()

    private var mType: Int = TYPE_MINE

    override fun addSubscriptions() {
        observeList(AddressBean::class.java, success = {
            showNoMoreList(it.data)
        }, error = {
            showError(it.code, it.msg)
        })

        observe(String::class.java, success = {
            show("删除成功")
            refreshData("")
            dissLoadingDialog()
        }, error = {
            it.msg?.let { msg ->
                show(msg)
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("删除中")
        })

    }

    override fun initData(savedInstanceState: Bundle?) {
        mType = intent.getIntExtra(INTENT_TYPE, TYPE_MINE)
        super.initData(savedInstanceState)
        setBottomConstraint("添加新地址")
    }

    override fun settingTitleText(): String {
        return "地址"
    }

    override fun loadData() {
        vm.getList()
    }

    override fun getAdapter(): BaseAdapter {
        return mAdapter
    }

    override fun onBottomAction() {
        launchActivity(AddressActivity.newInstance(this, 1))
    }

    override fun getBottomActionBackground(): Drawable {
        return MineCommonDrawable.myAddressListAddBg()
    }

    override fun isShowDrawer() = false

    @Subscriber(mode = ThreadMode.MAIN, tag = "addressSaveSuccess")
    fun refreshData(request: String) {
        // The offset is reset before loadData so the reload starts from the beginning of the list.
        resetOffset()
        showStatusLoading()
        loadData()
    }

    companion object {
        private const val INTENT_TYPE = "type"
        const val TYPE_ORDER = 1
        const val TYPE_MINE = 2

        /**
         * type should be TYPE_ORDER or TYPE_MINE; a missing extra is read as TYPE_MINE.
         */
        fun newInstance(activity: FragmentActivity, type: Int) = Intent(activity, AddressListActivity::class.java).apply {
            putExtra(INTENT_TYPE, type)
        }
    }
}
