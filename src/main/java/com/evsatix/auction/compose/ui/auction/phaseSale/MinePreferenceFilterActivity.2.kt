package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.color33000000
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.ui.auction.component.ProvincesCityComponent
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.MinePreferenceFilterCarLevelDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceFilterEvent
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel
import kotlinx.coroutines.launch

@Composable
fun MinePreferenceFilterPage(event: MinePreferenceFilterEvent,onBackClick: () -> Unit) {
  val model = hiltViewModel<MinePreferenceFilterViewModel>()
  val context = LocalContext.current
  val scope = rememberCoroutineScope()
  // Keyed on the event, so page data reloads only when a different event arrives, not on every
  // recomposition.
  LaunchedEffect(event) {
      model.initPageData(event)
  }
  //region 数据处理区域 注册 LiveData 并监听 loading 框加载状态
  val mSaveViewState = model.mSaveViewState

  var showLoading by remember { mutableStateOf(false) }
  // These branches run during composition, so they fire on every recomposition while the state is
  // unchanged.
  when (val state = mSaveViewState.observeAsState().value) {
      is ViewState.Empty -> {
          "未获取到相关信息".show()
          showLoading = false
      }

      is ViewState.Fail -> {
          showLoading = false
          state.errorMsg.show()
          // Cleared after showing so a recomposition does not show the same message again.
          mSaveViewState.value = null
      }

      is ViewState.Success -> {
          showLoading = false
          state.data
          // Listeners are told the filter was saved before this page is left.
          model.sendEventBus("minePreferenceSaleFilter","")
          onBackClick()
          // Resetting to null makes later recompositions fall through to the empty branch, so the
          // event and back navigation are not repeated.
          mSaveViewState.value = null
      }

      is ViewState.Error -> {
          showLoading = false
          state.exception.getErrorMessagePair().first.show()
          // Cleared after showing so a recomposition does not show the same message again.
          mSaveViewState.value = null
      }

      is ViewState.Loading -> {
          LoadingDialog(showLoading)
      }

      else -> {}
  }
  //endregion 数据区域

  Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.TopStart
  ) {

      PageContent(context, model, onBackClick = onBackClick)

      // The scrim and the drawer share one visibility flag, so they open and close together. The
      // scrim is declared first, so the drawer draws above it.
      AnimatedVisibility(
          visible = model.isShowDrawer.value,
          enter = fadeIn(),
          exit = fadeOut()
      ) {
          Box(
              modifier = Modifier
                  .fillMaxSize()
                  .fillMaxSize()
                  .background(color33000000)
                  .clickable {
                      // 点击遮罩关闭抽屉
                      scope.launch {
                          model.isShowDrawer.value = false
                      }
                  }
          )

      }

      AnimatedVisibility(
          visible = model.isShowDrawer.value,
          modifier = Modifier.align(Alignment.CenterEnd),
          enter = slideInHorizontally { it },
          exit = slideOutHorizontally { it }
      ) {

          Column(
              modifier = Modifier
                  .fillMaxHeight()
                  .width(330.dp)
                  .background(
                      colorFFFFFFFF, // 设置背景色
                      RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp) // 设置圆角
                  )
                  .statusBarsPadding(),
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start,
          ) {
              ProvincesCityComponent(model.mParkingAreaSelected.value){ resultSet ->
                  // 保存选中的停放地区并关闭抽屉
                  scope.launch {
                      // The selection is stored before the drawer closes.
                      model.mParkingAreaSelected.value = resultSet
                      model.isShowDrawer.value = false
                  }
              }
          }
      }
  }


  if (model.mCarLevelDialogShow.value) {
      MinePreferenceFilterCarLevelDialog(model)
  }
}
