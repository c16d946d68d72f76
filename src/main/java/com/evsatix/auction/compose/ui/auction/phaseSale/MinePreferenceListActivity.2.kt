package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.mode.response.PhaseSaleAttentionResponse
import com.evsatix.auction.compose.mode.response.VehicleShareResponse
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleBiddingAgreementDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleNoEnoughMoneyDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceListViewModel
import com.evsatix.auction.extend.findActivity
import com.evsatix.auction.tool.NavigationUtil

@Composable
fun MinePreferenceListPage(
    onBackClick: () -> Unit
){

    val model = hiltViewModel<MinePreferenceListViewModel>()
    val context = LocalContext.current

    val mAttentionViewState = model.mAttentionViewState
    var attentionLoading by remember {
        mutableStateOf(false)
    }
    val attentionState = mAttentionViewState.observeAsState()
    // Each terminal branch drops the loading flag so LoadingDialog hides once the request settles.
    when(attentionState.value){
        is ViewState.Loading -> {
            LoadingDialog (attentionLoading)
        }

        is ViewState.Success -> {
            attentionLoading = false

            // The value is cast again because State.value is read through an interface property,
            // so the `is` check does not smart-cast it.
            val mPreferenceListResponse =
                (attentionState.value as ViewState.Success<PhaseSaleAttentionResponse>).data

            // Clearing the LiveData after handling means a recomposition or a later re-observation
            // does not replay this Success. A null value falls into the else branch and renders
            // nothing.
            mAttentionViewState.value = null
        }

        is ViewState.Empty -> {
            attentionLoading = false

            show("未获取到相关信息")

        }

        is ViewState.Fail -> {
            attentionLoading = false
            val mException = (attentionState.value as ViewState.Fail).errorMsg

            show(mException)

            // Reset so the same failure message is not shown again on the next recomposition.
            mAttentionViewState.value = null
        }

        is ViewState.Error -> {
            attentionLoading = false
            val exception =(attentionState.value as ViewState.Error).exception

            // Only the first element of the pair is shown to the user.
            val errorMessagePair=exception.getErrorMessagePair()

            show(errorMessagePair.first)

            mAttentionViewState.value = null

        }
        else -> {}
    }


    val mAddPreferenceViewState = model.mAddPreferenceViewState
    var addPreferenceLoading by remember {
        mutableStateOf(false)
    }
    val addPreferenceState = mAddPreferenceViewState.observeAsState()
    when(addPreferenceState.value){
        is ViewState.Loading -> {
            LoadingDialog (addPreferenceLoading)
        }

        is ViewState.Success -> {
            addPreferenceLoading = false

            val addPreferenceResponse =
                (addPreferenceState.value as ViewState.Success<BaseResponse>).data


            // The response body is not used here. The reset only keeps this result from being
            // handled twice.
            mAddPreferenceViewState.value = null
        }

        is ViewState.Empty -> {
            addPreferenceLoading = false

            show("未获取到相关信息")

        }

        is ViewState.Fail -> {
            addPreferenceLoading = false
            val mException = (addPreferenceState.value as ViewState.Fail).errorMsg

            show(mException)

            mAddPreferenceViewState.value = null
        }

        is ViewState.Error -> {
            addPreferenceLoading = false
            val exception =(addPreferenceState.value as ViewState.Error).exception

            val errorMessagePair=exception.getErrorMessagePair()

            show(errorMessagePair.first)

            mAddPreferenceViewState.value = null

        }
        else -> {}
    }

    val mCancelPreferenceViewState = model.mCancelPreferenceViewState
    var cancelPreferenceLoading by remember {
        mutableStateOf(false)
    }
    val cancelPreferenceState = mCancelPreferenceViewState.observeAsState()
    when(cancelPreferenceState.value){
        is ViewState.Loading -> {
            LoadingDialog (cancelPreferenceLoading)
        }

        is ViewState.Success -> {
            cancelPreferenceLoading = false

            val cancelPreferenceResponse =
                (cancelPreferenceState.value as ViewState.Success<BaseResponse>).data


            // The response body is not used here. The reset only keeps this result from being
            // handled twice.
            mCancelPreferenceViewState.value = null
        }

        is ViewState.Empty -> {
            cancelPreferenceLoading = false

            show("未获取到相关信息")

        }

        is ViewState.Fail -> {
            cancelPreferenceLoading = false
            val mException = (cancelPreferenceState.value as ViewState.Fail).errorMsg

            show(mException)

            mCancelPreferenceViewState.value = null
        }

        is ViewState.Error -> {
            cancelPreferenceLoading = false
            val exception =(cancelPreferenceState.value as ViewState.Error).exception

            val errorMessagePair=exception.getErrorMessagePair()

            show(errorMessagePair.first)

            mCancelPreferenceViewState.value = null

        }
        else -> {}
    }

    val mVehicleShareViewState = model.mVehicleShareViewState
    var vehicleShareLoading by remember {
        mutableStateOf(false)
    }
    val mVehicleShareState = mVehicleShareViewState.observeAsState()
    when(mVehicleShareState.value){
        is ViewState.Loading -> {
            LoadingDialog (vehicleShareLoading)
        }

        is ViewState.Success -> {
            vehicleShareLoading = false

            val vehicleShareResponse =
                (mVehicleShareState.value as ViewState.Success<VehicleShareResponse>).data

            // The share screen needs an Activity. If the context is not one, nothing is launched,
            // but the state is still cleared below.
            val mActivity=context.findActivity()

            mActivity?.let {
                NavigationUtil.toWxShare(
                    mActivity,
                    vehicleShareResponse.data,
                    vehicleShareResponse.brandNo,
                    vehicleShareResponse.mShareDesc
                )
            }

            // Reset so the share screen opens once per response, not on every recomposition.
            mVehicleShareViewState.value = null
        }

        is ViewState.Empty -> {
            vehicleShareLoading = false

            show("未获取到相关信息")
        }

        is ViewState.Fail -> {
            vehicleShareLoading = false
            val mException = (mVehicleShareState.value as ViewState.Fail).errorMsg

            show(mException)

            mVehicleShareViewState.value = null
        }

        is ViewState.Error -> {
            vehicleShareLoading = false
            val exception =(mVehicleShareState.value as ViewState.Error).exception

            val errorMessagePair=exception.getErrorMessagePair()

            show(errorMessagePair.first)

            mVehicleShareViewState.value = null

        }
        else -> {}
    }

    // Children stack top to bottom in this order: top bar, search, analysis, car list.
    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF7F7F7)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopAppBarComponent(model = model, onBackClick = onBackClick)

        SearchBarComponent(model = model)

        PreferenceAnalysisComponent(context, model)
        
        CarListComponent(context=context, model = model)

    }

    // The dialogs are drawn after the Column so they overlay the page. Each one shows while its
    // flag in the model is true.
    if(model.isShowNoEnoughMoneyDialog.value){

        // Remembering the lambda keeps its identity stable across recompositions. It only changes
        // when the model changes.
        val onCancelConfirmClicked=remember(model) {
            { model.isShowNoEnoughMoneyDialog.value=false }
        }

        PhaseSaleNoEnoughMoneyDialog(onCancelConfirmClicked)
    }

    if(model.isShowPhaseSaleProtocolDialog.value){

        // Keyed on context as well, because the lambda captures it to start the activity.
        val onConfirmClicked= remember(model,context) {
            { isAgree:Boolean ->
                model.isShowPhaseSaleProtocolDialog.value=false

                if(isAgree){
                    // If no car was clicked, nothing is opened even after agreeing.
                    model.mClickCarBean?.let {  mClickCarBean->

                        context.startActivity(
                            PhaseSaleAuctionV3Activity.newInstance(context, mClickCarBean.id)
                        )
                    }
                }
            }
        }

        PhaseSaleBiddingAgreementDialog(onConfirmClicked)

    }
}
