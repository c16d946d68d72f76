/*
 * Binds one row of the address list to its actions. invoke reads the bean at index from items and
 * gives ReceivingAddressItemComponent a callback that turns each action code into a view-model
 * call or a navigation. Codes other than 1 to 4 do nothing.
 */
package com.evsatix.auction.compose.ui.mine.account

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evsatix.auction.compose.ui.mine.account.mode.ReceivingAddressListBean
import com.evsatix.auction.compose.ui.mine.account.viewmodel.ReceivingAddressListViewModel

/**
 * 1.定义本对象构建Items
 * 2.定义参数列表: items是参数,可以自己定义. 其他的是通过上次传入的参数,可以自己拓展
 *
 */
class ReceivingAddressListItemContent(
    private val items: List<ReceivingAddressListBean>,
    private val viewModel: ReceivingAddressListViewModel,
    private val context: Context,
    private val onBackClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // 1. 为了用户体验优化：通过数据列表的item触发的回调函数。需要先初始化,
        // 之后传入函数，重组时就不需要再次生成（remember就是干这事）。
        // 这样，传入到composable中的回调实例永远是相同的，
        // 从而避免了不必要的重复调用
        val addressBean = items[index]
        val onOptionSelect : (Int) -> Unit = remember(viewModel, addressBean, context, onBackClick) {
            { select: Int ->
                when (select) {
                    // Set as default; a null id is sent as "".
                    1 -> {
                        viewModel.setDefault(addressBean.id ?: "")
                    }
                    // Edit: opens the form pre-filled with this bean and type 2, which selects the
                    // edit title.
                    2 -> {
                        context.startActivity(ReceivingAddressActivity.newInstance(
                            context,
                            addressBean.id,
                            addressBean.receiverName,
                            addressBean.receiverPhone,
                            addressBean.province,
                            addressBean.city,
                            addressBean.district,
                            addressBean.detailAddress,
                            2
                        ))
                    }
                    // Delete by id, with null sent as "".
                    3 -> {
                        viewModel.delegateAddress(addressBean.id ?: "")
                    }
                    // Picks this address: posts the bean under "settingReceivingAddress", then
                    // leaves the list through onBackClick.
                    4 -> {
                        viewModel.sendEventBus("settingReceivingAddress", addressBean)
                        onBackClick()
                    }
                }
            }
        }

        // 2. 实际组件调用
        ReceivingAddressItemComponent(addressBean, onOptionSelect)
    }

}
