/*
 * Lists the user's receiving addresses and lets them add, edit, delete, set a default or pick one.
 * ReceivingAddressListPage loads the list through ViewStateComponent with model.initData and
 * renders each bean through ReceivingAddressListItemContent, which maps action codes to view-model
 * calls or navigation. A bottom add button opens ReceivingAddressActivity in add mode. Delete and
 * set-default outcomes arrive on two LiveData states, which the page reports with a message and
 * then clears to null. ReceivingAddressItemComponent draws one card and reports each tap as a
 * numbered code.
 */
package com.evsatix.auction.compose.ui.mine.account

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.ColorFF000000
import com.evsatix.auction.compose.theme.ColorFF666666
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFEE2022
import com.evsatix.auction.compose.theme.ColorFFF0F0F0
import com.evsatix.auction.compose.theme.ColorFFF9F9F9
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize12
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.theme.FontSize16
import com.evsatix.auction.compose.ui.mine.account.mode.ReceivingAddressListBean
import com.evsatix.auction.compose.ui.mine.account.viewmodel.ReceivingAddressListViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * 收货地址
 */
@AndroidEntryPoint
class ReceivingAddressListActivity : Hilt_ReceivingAddressListActivity() {

    companion object {

        /**
         *创建当前页面intent对象
         *
         */
        fun newInstance(
            activity: FragmentActivity
        ): Intent {
            // Both overloads build the same explicit intent. A FragmentActivity argument resolves
            // to this overload because it is the more specific type; any other Context uses the
            // second.
            return Intent(activity, ReceivingAddressListActivity::class.java)
        }


        fun newInstance(
            context: Context
        ): Intent {
            return Intent(context, ReceivingAddressListActivity::class.java)
        }
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ReceivingAddressListPage { onBackClick() }
    }

}

@Composable
private fun ReceivingAddressListPage(onBackClick: () -> Unit) {
    val model = hiltViewModel<ReceivingAddressListViewModel>()
    // Captured so click handlers can start the add and edit activities.
    val context = LocalContext.current

    //删除地址、设置默认地址 加载状态
    val mDeleteLoadingState = model.mDeleteLoadingState
    // Result of the delete request. As on the form page, each terminal branch shows a message and
    // resets the LiveData to null, so the message is not shown again on the next recomposition.
    var deleteLoading by remember { mutableStateOf(false) }
    // The when runs on the nullable value directly; null and any unlisted state fall into else and
    // draw nothing.
    when (val deleteState = mDeleteLoadingState.observeAsState().value) {
        is ViewState.Loading -> {
            LoadingDialog(deleteLoading)
        }
        is ViewState.Success -> {
            deleteLoading = false
            "删除成功".show()
            mDeleteLoadingState.value = null
        }
        is ViewState.Empty -> {
            "未获取到相关信息".show()
            deleteLoading = false
            mDeleteLoadingState.value = null
        }
        is ViewState.Fail -> {
            deleteLoading = false
            deleteState.errorMsg.show()
            mDeleteLoadingState.value = null
        }
        is ViewState.Error -> {
            deleteLoading = false
            getErrorMessagePair(deleteState.exception).first.show()
            mDeleteLoadingState.value = null
        }
        else -> {}
    }
    //删除地址、设置默认地址 加载状态
    val mDefaultLoadingState = model.mDefaultLoadingState
    // Result of the set-default request, handled the same way as delete but with its own success
    // message.
    var setLoading by remember { mutableStateOf(false) }
    when (val setState = mDefaultLoadingState.observeAsState().value) {
        is ViewState.Loading -> {
            LoadingDialog(setLoading)
        }
        is ViewState.Success -> {
            setLoading = false
            "设置成功".show()
            mDefaultLoadingState.value = null
        }
        is ViewState.Empty -> {
            "未获取到相关信息".show()
            setLoading = false
            mDefaultLoadingState.value = null
        }
        is ViewState.Fail -> {
            setLoading = false
            setState.errorMsg.show()
            mDefaultLoadingState.value = null
        }
        is ViewState.Error -> {
            setLoading = false
            getErrorMessagePair(setState.exception).first.show()
            mDefaultLoadingState.value = null
        }
        else -> {}
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorFFF9F9F9),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonTopAppBar(title = "收货地址", backgroundColor = ColorFFFFFFFF, leftClick = { onBackClick() })
        val mViewState = model.mViewState
        // loadDataBlock hands model.initData to ViewStateComponent as the loader; the trailing
        // lambda draws the loaded list.
        ViewStateComponent(
            modifier = Modifier.fillMaxWidth().weight(1f),
            viewStateLiveData = mViewState,
            loadDataBlock = { model.initData() }
        ) {
            // The bottom bar is tied to this lambda running, so the add button stays hidden until
            // the content has been composed once. Nothing on this page sets it back to false.
            model.isShowBottom.value = true
            // An empty list turns the state into a Fail with code "-3333" and the empty-list
            // prompt, so the empty case is reported through the same state as a failure.
            if (model.mAddressList.isEmpty()) {
                model.mViewState.value = ViewState.Fail("-3333", "暂无可用收货地址，请点击新增地址")
            }
            // Each row builds a ReceivingAddressListItemContent and invokes it with the item scope
            // and the bean's position from indexOf. indexOf returns the first equal bean's index,
            // and the content object reads the bean back from the same list by that index.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item {
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // Each bean is keyed by its id, with null mapped to "". Keys must be distinct
                // within a LazyColumn, which holds only while ids are unique and at most one of
                // them is null.
                items(
                    model.mAddressList,
                    key = { addressBean -> addressBean.id ?: "" }
                ) { addressBean ->
                    ReceivingAddressListItemContent(model.mAddressList, model, context, onBackClick)(
                        this, model.mAddressList.indexOf(addressBean)
                    )
                }
            }
        }


        // Shown only once isShowBottom is true. navigationBarsPadding keeps the add button above
        // the system navigation bar.
        if (model.isShowBottom.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorFFFFFFFF)
                    .navigationBarsPadding(),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    contentAlignment = Alignment.TopStart
                ) {

                    CommonTextButton(
                        text = "新增",
                        color = ColorFFFFFFFF,
                        fontSize = FontSize16,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .background(ColorFFE33342, RoundedCornerShape(24.dp))
                            .onThrottleClick {
                                // Starts the form with default arguments, so its type is 1 and it
                                // opens in add mode.
                                context.startActivity(ReceivingAddressActivity.newInstance(context))
                            }
                    )
                }
            }
        }
    }
}

/**
 * Draws one address card and reports user actions through onItemClick as codes: 4 for a tap on the
 * card, 1 to set as default, 2 to edit and 3 to delete. The Int passed is an action code, not a
 * list position.
 */
@Composable
fun ReceivingAddressItemComponent(bean: ReceivingAddressListBean, onItemClick:(index: Int) -> Unit, ) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(ColorFFFFFFFF, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 0.dp)
            .onThrottleClick {
                onItemClick(4)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start ){
            Spacer(modifier = Modifier.height(16.dp))
            // Null fields print as "", so a bean with no name still shows the phone after the
            // spaces.
            CommonText(
                text = "${bean.receiverName ?: ""}      ${bean.receiverPhone ?: ""}",
                color = ColorFF000000,
                fontSize = FontSize16,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Province, city, district and detail are joined with two spaces each, with nulls
            // printed as "".
            CommonText(
                text = "${bean.province ?: ""}  ${bean.city ?: ""}" +
                    "  ${bean.district ?: ""}  ${bean.detailAddress ?: ""}",
                modifier = Modifier
                    .fillMaxWidth(),
                color = ColorFF666666,
                fontSize = FontSize14
            )
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = ColorFFF0F0F0
            )
            Spacer(modifier = Modifier.height(14.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // isDefault is compared as the string "1". Any other value, including null, counts
                // as not default and shows the clickable variant.
                if (bean.isDefault == "1") {
                    //设置默认地址成功的规格
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // This variant has no click handler of its own and only marks the current
                        // default.
                        Image(painter = painterResource(id = R.mipmap.icon_circle_selected_260429),
                            contentDescription = "",
                            modifier = Modifier.size(18.dp))
                        Spacer(Modifier.width(6.dp))
                        CommonText(
                            text = "设为默认",
                            color = ColorFFEE2022,
                            fontSize = FontSize12
                        )
                    }
                } else {
                    //非默认地址，展示可点击设为默认的状态
                    Row(
                        modifier = Modifier.onThrottleClick {
                            // Code 1 is emitted only from a card that is not the default, so this
                            // card never requests to become default again.
                            onItemClick(1)
                                                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Image(painter = painterResource(id = R.mipmap.icon_circle_default_260429),
                            contentDescription = "",
                            modifier = Modifier.size(18.dp))
                        Spacer(Modifier.width(6.dp))
                        CommonText(
                            text = "设为默认",
                            color = ColorFF666666,
                            fontSize = FontSize12
                        )
                    }
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Edit and delete appear on every card, whether or not it is the default.
                    Row(modifier = Modifier.onThrottleClick { onItemClick(2) },
                        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                        Image(painter = painterResource(id = R.mipmap.icon_edit_260429),
                            contentDescription = "地址编辑",
                            modifier = Modifier.size(20.dp)
                            )
                        Spacer(Modifier.width(4.dp))
                        CommonText(
                            text = "编辑",
                            color = ColorFF666666,
                            fontSize = FontSize14
                        )
                    }
                    Spacer(Modifier.width(23.dp))
                    Row(modifier = Modifier.onThrottleClick { onItemClick(3) },
                        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                        Image(painter = painterResource(id = R.mipmap.icon_delete_260429),
                            contentDescription = "删除地址",
                            modifier = Modifier.size(20.dp)
                            )
                        Spacer(Modifier.width(4.dp))
                        CommonText(
                            text = "删除",
                            color = ColorFF666666,
                            fontSize = FontSize14
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(17.dp))
        }
    }
}
