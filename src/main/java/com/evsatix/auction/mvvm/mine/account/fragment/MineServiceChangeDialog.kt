/*
 * Lets the user pick a new customer service contact and give a reason for the change, then submits
 * both. The client list is fetched lazily: tapping the service text calls showClientList, which
 * asks the view model for clients when none are cached. The list observer fills mClientList and
 * opens the wheel picker. A pick writes the client's name into the text and the client's id into
 * its tag, which the submit handler reads back and checks before calling changeClient. A
 * successful submit runs mCallBack and dismisses; dismiss resets the inputs but keeps the cached
 * list.
 */
package com.evsatix.auction.mvvm.mine.account.fragment

import android.os.Bundle
import android.view.ViewGroup

import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogMineServiceChangeBinding
import com.evsatix.auction.mode.recycle.ClientBean
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialogFragment
import com.evsatix.auction.mvvm.mine.account.viewmodel.MineServiceChangeViewModel
import com.evsatix.auction.util.MineServiceDrawable
import com.zx.zxutils.util.ZXScreenUtil

//个人中心-服务-更换客服
class MineServiceChangeDialog constructor() : BaseDialogFragment<MineServiceChangeViewModel, DialogMineServiceChangeBinding>() {

    companion object {
        fun newInstance(): MineServiceChangeDialog {
            return MineServiceChangeDialog()
        }
    }

    /**
     * Invoked only after a successful submit, just before the dialog dismisses itself.
     */
    var mCallBack: (() -> Unit)? = null
    /**
     * Kept across shows because dismiss never clears it, so after the first load, taps open the
     * picker without another request.
     */
    private val mClientList = ArrayList<ClientBean>()
    /**
     * Rebuilt on every picker open in the same order as mClientList, so a wheel index maps
     * straight back to a client.
     */
    private val mClientNameList = ArrayList<String>()

    override fun getViewBinding(container: ViewGroup?): DialogMineServiceChangeBinding {
        return DialogMineServiceChangeBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): MineServiceChangeViewModel {
        return MineServiceChangeViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding?.let {
            it.changeParentLayout.background = MineServiceDrawable.mineServiceChangeDialogBg()
            it.changeServiceText.background = MineServiceDrawable.mineServiceChangeDialogChildBg()
            it.changeContent.background = MineServiceDrawable.mineServiceChangeDialogChildBg()
            it.changeServiceText.clickDelay {
                showClientList()
            }
            it.changeCancel.clickDelay {
                dismiss()
            }
            it.changeSubmit.clickDelay {
                val clientName = it.changeServiceText.text.toString()
                // The tag holds the selected client id. It is set from the wheel pick and reset to
                // "" on dismiss; before the first pick it is null.
                val clientId = it.changeServiceText.tag?.toString().orEmpty()
                val reason = it.changeContent.text.toString()
                // Both name and id must be present; after dismiss the text holds the placeholder
                // prompt but the id is blank, so this check still fails.
                if (clientId.isBlank() || clientName.isBlank()) {
                    "请选择客服".show()
                    return@clickDelay
                }
                if (reason.isBlank()) {
                    "请输入更换原因".show()
                    return@clickDelay
                }
                vm?.changeClient(clientId, clientName, reason)
            }
        }
    }

    override fun dismiss() {
        // Fields are reset after super.dismiss, so the next show starts with no client picked and
        // an empty reason.
        super.dismiss()
        binding?.changeServiceText?.text = "选择您的客服"
        binding?.changeServiceText?.tag = ""
        binding?.changeContent?.setText("")
    }

    override fun addSubscriptions() {
        // A successful load caches the clients and opens the picker at once, so the first tap both
        // loads and shows the list.
        observeList(ClientBean::class.java, {
            if (it.data.isNullOrEmpty()) {
                "未获取到客服信息,请联系我们".show()
            } else {
                mClientList.clear()
                mClientList.addAll(it.data ?: ArrayList())
                showClientList()
            }
            dissLoadingDialog()
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }, {
            showLoadingDialog("加载中")
        })
        // On a String success, shows the notice and runs mCallBack, then dismisses, which also
        // clears the inputs.
        observe(String::class.java, {
            "提交成功，等待审核".show()
            mCallBack?.invoke()
            dissLoadingDialog()
            dismiss()
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }, {
            showLoadingDialog("提交中")
        })
    }

    override fun getDialogWidth(): Int {
        // Divides before multiplying, so a 1000 px screen gives 333 * 2 = 666 px.
        return ZXScreenUtil.getScreenWidth() / 3 * 2
    }

    private fun showClientList() {
        if (mClientList.isEmpty()) {
            vm?.getClientList()
        } else {
            mClientNameList.clear()
            mClientList.forEach { bean ->
                mClientNameList.add(bean.userName?:"")
            }
            val fragment = CommonSingleWheelDialogFragment.newInstance("请选择客服", mClientNameList)
            // Index i comes from mClientNameList, which matches mClientList position for position.
            fragment.mCallBack = { i ->
                binding?.changeServiceText?.text = mClientList[i].userName?:""
                binding?.changeServiceText?.tag = mClientList[i].id?:""
            }
            fragment.show(childFragmentManager, "clientDialog")
        }
    }
}
