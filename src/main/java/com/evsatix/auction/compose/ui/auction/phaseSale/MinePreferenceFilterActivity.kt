/*
 * Builds a preference-filter screen where the user picks energy, level, brand, parking area,
 * accident type and service life, then saves the choices. The activity reads a
 * MinePreferenceFilterEvent from its intent and passes it to MinePreferenceFilterPage, which uses
 * it to seed a Hilt view model through initPageData. Each section reads its selection state from
 * that one view model. Taps go back to the view model through setFilterItem or through flags such
 * as isShowDrawer and mCarLevelDialogShow; the brand button instead starts another activity.
 * Saving goes through saveFilter, and the page watches mSaveViewState to report failures or, on
 * success, post an event-bus message and close.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceFilterEvent
import dagger.hilt.android.AndroidEntryPoint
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
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.theme.colorFF362926
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.utils.onThrottleClick
import kotlin.collections.listOf
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.res.painterResource
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.text.font.FontWeight
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.constant.MinePreferenceFilterConstant
import androidx.compose.foundation.border
import com.evsatix.auction.compose.theme.colorFF606266
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.ColorFF606266
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.theme.FontSize19
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.theme.colorFFF6F6F6
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import com.evsatix.auction.compose.theme.colorFFF3F3F3
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFF6F6F6
import com.evsatix.auction.compose.theme.ColorFFFDF0F1
import com.evsatix.auction.compose.theme.FontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEvent

@AndroidEntryPoint
class MinePreferenceFilterActivity : Hilt_MinePreferenceFilterActivity() {

    /**
     * INTENT_FILTER_EVENT is the one key used both to write the extra in newInstance and to read
     * it in onIntentData, so the two stay in step only while they share this constant.
     */
    companion object {
        private const val INTENT_FILTER_EVENT = "filterEvent"

        /**
         * Callers build the launch intent here, and the event travels as a Parcelable extra. The
         * activity still opens without it, because onIntentData falls back to a default event.
         */
        fun newInstance(context: Context, filterEvent: MinePreferenceFilterEvent): Intent {
            val intent = Intent(context, MinePreferenceFilterActivity::class.java).apply {
                putExtra(INTENT_FILTER_EVENT, filterEvent)
            }
            return intent
        }
    }

    /**
     * A lateinit field set in onIntentData and read in PageContent. If PageContent were composed
     * before onIntentData ran, Kotlin would throw UninitializedPropertyAccessException on this
     * read.
     */
    private lateinit var mFilterEvent: MinePreferenceFilterEvent

    override fun onIntentData() {
        super.onIntentData()
        // API 33 and later use the class-typed getParcelableExtra overload; older releases use the
        // deprecated one. A null intent or a missing extra yields null, which the elvis replaces
        // with an empty MinePreferenceFilterEvent, so the field is always assigned once this runs.
        mFilterEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(INTENT_FILTER_EVENT, MinePreferenceFilterEvent::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<MinePreferenceFilterEvent>(INTENT_FILTER_EVENT)
        } ?: MinePreferenceFilterEvent()
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        MinePreferenceFilterPage(mFilterEvent, { onBackClick() })
    }
}

@Composable
fun MinePreferenceFilterPage(event: MinePreferenceFilterEvent,onBackClick: () -> Unit) {
  // hiltViewModel resolves the view model from the nearest ViewModelStoreOwner, which here is the
  // hosting activity. Every helper composable below receives this same instance, so all sections
  // read and write one shared state.
  val model = hiltViewModel<MinePreferenceFilterViewModel>()
  val context = LocalContext.current
  val scope = rememberCoroutineScope()
  // Keyed on the event, so initPageData runs once when the page enters composition and runs again
  // only if an unequal event is passed in. Ordinary recompositions do not re-seed the model, so
  // the user's pending edits survive them.
  LaunchedEffect(event) {
      model.initPageData(event)
  }
  //region 数据处理区域 注册 LiveData 并监听 loading 框加载状态
  val mSaveViewState = model.mSaveViewState

  var showLoading by remember { mutableStateOf(false) }
  // observeAsState turns the LiveData into Compose state. Each finished branch reports its result
  // and then sets the value back to null. The next recomposition therefore falls into the else
  // branch, and the same toast or close is not repeated.
  when (val state = mSaveViewState.observeAsState().value) {
      is ViewState.Empty -> {
          "未获取到相关信息".show()
          showLoading = false
          mSaveViewState.value = null
      }

      is ViewState.Fail -> {
          showLoading = false
          state.errorMsg.show()
          mSaveViewState.value = null
      }

      is ViewState.Success -> {
          showLoading = false
          state.data
          // On success the event-bus message "minePreferenceSaleFilter" goes out with an empty
          // payload, and only then does onBackClick close the page.
          model.sendEventBus("minePreferenceSaleFilter","")
          onBackClick()
          mSaveViewState.value = null
      }

      is ViewState.Error -> {
          showLoading = false
          // getErrorMessagePair maps the exception to a pair, and its first element is the text
          // shown to the user.
          state.exception.getErrorMessagePair().first.show()
          mSaveViewState.value = null
      }

      is ViewState.Loading -> {
          // Loading leaves the value in place, so the dialog stays composed, with the current
          // showLoading flag, on every recomposition until a finished state arrives.
          LoadingDialog(showLoading)
      }

      else -> {}
  }
  //endregion 数据区域

  Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.TopStart
  ) {

      // Children of this Box are drawn in order: the page first, then the dim scrim over it, then
      // the drawer on top.
      PageContent(context, model, onBackClick = onBackClick)

      // The scrim and the drawer both read isShowDrawer, so they appear and leave together. The
      // scrim fades while the drawer slides.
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

      // slideInHorizontally passes the panel's full width to the lambda, and returning it as the
      // start offset puts the 330dp panel entirely past the right edge. It then slides left into
      // place, and the exit reverses this. Aligning to CenterEnd pins the panel to the right edge.
      AnimatedVisibility(
          visible = model.isShowDrawer.value,
          modifier = Modifier.align(Alignment.CenterEnd),
          enter = slideInHorizontally { it },
          exit = slideOutHorizontally { it }
      ) {

          // Only the start corners are rounded because the other side meets the screen edge. The
          // background comes before statusBarsPadding, so the white fill runs under the status bar
          // while the picker content starts below it.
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
              // The picker opens with the current selection. Its callback stores the new set and
              // closes the drawer in one step, whereas closing by tapping the scrim hides the
              // drawer and keeps the earlier selection.
              ProvincesCityComponent(model.mParkingAreaSelected.value){ resultSet ->
                  // 保存选中的停放地区并关闭抽屉
                  scope.launch {
                      model.mParkingAreaSelected.value = resultSet
                      model.isShowDrawer.value = false
                  }
              }
          }
      }
  }


  // The level dialog is composed only while this flag is true. It receives the whole model, so it
  // works on the same state that the level grid draws from.
  if (model.mCarLevelDialogShow.value) {
      MinePreferenceFilterCarLevelDialog(model)
  }
}

// Page content: the top bar, the scrollable filter list and the bottom save button.
@Composable
private fun PageContent(
    context: Context,
    viewModel: MinePreferenceFilterViewModel,
    onBackClick: () -> Unit
) {
    // A fixed top section (app bar and filter-record row) sits above a Box that holds the
    // scrolling filters and the save bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF7F7F7), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The right-hand text action asks the view model to clear the filter records.
        CommonTopAppBar(
            title = "设置喜好",
            fontTextColor = colorFFFFFFFF,
            rightTextStyle = TextStyle(color = colorFF362926, fontSize = fontSize14),
            leftClick = {onBackClick()},
            rightClick = {viewModel.resetFilterRecord()},
            rightTextStr = "一键清空"
        )
        FilterCriteriaResetComponent(viewModel)
        // BottomCenter alignment lets the scroll column fill the Box while the save bar is drawn
        // over its bottom edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorFFFFFFFF),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The bottom padding is 24 + 44 + 14 = 82dp. The save bar is 87dp tall: a 5dp shadow
            // strip plus an 82dp white area. When scrolled to the end, the last section therefore
            // rests just above the white area, and only the shadow overlaps it. The padding comes
            // before verticalScroll, so it insets the viewport rather than scrolling away with the
            // content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 20.dp,
                        top = 0.dp,
                        end = 20.dp,
                        bottom = (24 + 44 + 14).dp
                    )
                    .navigationBarsPadding()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(
                    modifier = Modifier
                        .height(9.5.dp)
                )

                EnergyFilterComponent(viewModel)

                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                )

                LevelFilterComponent(viewModel)

                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                )

                BrandFilterComponent(context, viewModel)

                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                )

                ParkingAreaComponent(viewModel)

                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                )

                AccidentFilterComponent(viewModel)

                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                )

                ServiceLifeFilterComponent(viewModel)

                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                )
            }

            // This bar overlays the scroll column; its fixed 87dp height is what the column's
            // bottom padding is sized against.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(87.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Compose's linearGradient treats an infinite coordinate as the drawing size. The
                // gradient therefore runs top to bottom across this 5dp strip, from transparent
                // white to 6% black, and shades the edge just above the save bar.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(color00FFFFFF, colorFF000000.copy(alpha = 0.06f)),
                                start = Offset(0f, 0f),
                                end = Offset(0f, Float.POSITIVE_INFINITY)
                            )
                        )
                )

                // Within the 82dp white area, 17dp of padding above and below leaves 48dp of
                // height for the button, with 10dp of padding on each side.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorFFFFFFFF)
                        .padding(horizontal = 10.dp, vertical = 17.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The throttled click keeps rapid taps from starting repeated saves.
                    // saveFilter receives onBackClick as a callback; separately, the Success
                    // branch in MinePreferenceFilterPage calls onBackClick once the save state
                    // arrives.
                    CommonTextButton(
                        text = "保存",
                        color = colorFFFFFFFF,
                        fontSize = fontSize16,
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorFFE33342, RoundedCornerShape(4.dp))
                            .onThrottleClick {
                                // The filters are saved first; the page closes when there is
                                // nothing to save.
                                viewModel.saveFilter(onBackClick)
                            }
                    )
                }
            }
        }
    }
}

// Filter button: an icon above a label with a dropdown arrow, clickable with a throttle.
@Composable
private fun TopImageBottomTextWithIconButton(
    viewModel: MinePreferenceFilterViewModel,
    isSelected: Boolean,
    criteriaBean: FilterCriteriaBean
) {
    // The whole column is the tap target. Each tap hands this criteria bean to the view model,
    // which decides which dropdown to open.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onThrottleClick { viewModel.setFilterItem(criteriaBean) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller decides isSelected, and it only swaps between the two icons in the bean. The
        // image is fixed at 55dp wide and its height follows the drawable.
        Image(
            painter = painterResource(if (isSelected) criteriaBean.iconSelected else criteriaBean.iconDefault),
            contentDescription = "",
            modifier = Modifier
                .width(55.dp)
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            CommonText(
                text = criteriaBean.filterText,
                color = colorFF303133,
                fontSize = fontSize12,
            )
            Spacer(modifier = Modifier.width(1.5.dp))
            // In 1 / 1 + 5 / 12F, the integer division 1 / 1 gives 1, and adding 5 / 12F ≈ 0.4167
            // gives a ratio of about 1.4167 (width over height). The 7dp-wide arrow is therefore
            // about 4.94dp tall.
            Image(
                painter = painterResource(R.drawable.icon_equilateral_triangle_303133_down),
                contentDescription = criteriaBean.filterText,
                modifier = Modifier
                    .width(7.dp)
                    .aspectRatio(1 / 1 + 5 / 12F)
            )
        }
    }
}

// The level filter section: a label and a grid of level choices, where each
// choice is drawn by one of the two button helpers.
@Composable
private fun LevelFilterComponent(model: MinePreferenceFilterViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = "级别",
                color = colorFF303133,
                fontSize = fontSize15,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(Modifier.height(20.dp))
        // Codes "3", "4", "6" and "7" use the variant with an arrow; each is lit when its own
        // child list is non-empty or when the first source entry's code is selected. For example,
        // one chosen SUV child lights "4" even if "4" itself is not in mCarLevelSelectedData.
        // Codes "0", "1", "2", "5" and "8" are lit by their own code or by that first entry. Any
        // other code leaves its cell empty. The [0] lookup runs only while a cell is being drawn,
        // so an empty source list never reaches it.
        CommonVerticalGrid(
            items = MinePreferenceFilterConstant.mCarLevelSourceData,
            modifier = Modifier.fillMaxWidth(),
            columns = 4,
            horizontalSpacing = 9.dp,
            verticalSpacing = 20.dp
        ) { sourceData ->
            // Selecting the first level entry marks every level as selected.
            when (sourceData.filterCode) {
                "3" -> TopImageBottomTextWithIconButton(
                    model,
                    model.mCarLevelPaoChildren.isNotEmpty() ||
                        model.mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode),
                    sourceData
                )

                "4" -> TopImageBottomTextWithIconButton(
                    model,
                    model.mCarLevelSUVChildren.isNotEmpty() ||
                        model.mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode),
                    sourceData
                )

                "6" -> TopImageBottomTextWithIconButton(
                    model,
                    model.mCarLevelJiaoChildren.isNotEmpty() ||
                        model.mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode),
                    sourceData
                )

                "7" -> TopImageBottomTextWithIconButton(
                    model,
                    model.mCarLevelShangChildren.isNotEmpty() ||
                        model.mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode),
                    sourceData
                )

                "0", "1", "2", "5", "8" -> TopImageBottomTextButton(
                    model,
                    model.mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode) ||
                        model.mCarLevelSelectedData.contains(sourceData.filterCode),
                    sourceData
                )

                else -> {

                }
            }
        }
    }

}

// Brand filter: the brand label, and a throttled button that shows the number of selected brands.
@Composable
private fun BrandFilterComponent(context: Context, model: MinePreferenceFilterViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            CommonText(text = "品牌", color = colorFF303133, fontSize = fontSize15, fontWeight = FontWeight.Bold)
        }

        Spacer(modifier = Modifier.height(10.dp))

        // The label adds the count of chosen brands, so three brands show a count of 3. toList
        // hands the brand screen a new list built from the current set rather than the model's own
        // collection.
        CommonTextButton(
            text = if (model.mBrand.value.isNotEmpty()) "选择品牌(已选${model.mBrand.value.size}个)" else "选择品牌",
            color = colorFF606266,
            fontSize = fontSize14,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(0.5.dp, colorFF606266, RoundedCornerShape(4.dp))
                .clickDelay {
                    // The brand screen starts from the brands chosen so far and hands its result
                    // back under "minePreferenceBrandFilter".
                    context.startActivity(
                        PhaseSaleBrandFilterActivity.newInstance(
                            context, "minePreferenceBrandFilter", VehicleBrandEvent(model.mBrand.value.toList())
                        )
                    )
                }
        )
    }
}

/**
 * 停放地
 */
@Composable
private fun ParkingAreaComponent(viewModel: MinePreferenceFilterViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // This 25dp adds to the 20dp spacer that PageContent places after the brand section, for a
        // 45dp gap above this title.
        Spacer(modifier = Modifier.height(25.dp))
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = "停放地",
                color = ColorFF303133,
                fontSize = FontSize19,
                fontWeight = FontWeight.Bold

            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The label shows how many areas are chosen. Tapping only sets isShowDrawer, and both
        // AnimatedVisibility blocks in MinePreferenceFilterPage observe it to show the scrim and
        // the drawer.
        CommonTextButton(
            text = if(viewModel.mParkingAreaSelected.value.isNotEmpty()) "选择车辆停放地(已选${viewModel.mParkingAreaSelected.value.size}个)" else "选择车辆停放地",
            color = ColorFF606266,
            fontSize = FontSize14,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(0.5.dp, ColorFF606266, RoundedCornerShape(4.dp))
                .onThrottleClick(onClick = {
                    viewModel.isShowDrawer.value = true
                })
        )
    }
}

/**
 * Accident-type filter section: a title line and a grid of selectable
 * filter buttons driven by the view model.
 */
@Composable
private fun AccidentFilterComponent(model: MinePreferenceFilterViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        //事故类型标题
        Box(Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            CommonText(
                text = "事故类型",
                color = colorFF303133,
                fontSize = fontSize15,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        //事故类型
        CommonVerticalGrid(
            items = MinePreferenceFilterConstant.mAccidentTypeSourceData,
            modifier = Modifier
                .fillMaxWidth(),
            columns = 4,
            horizontalSpacing = 10.dp,
            verticalSpacing = 8.5.dp
        ) { item ->
            val isSelected = model.mAccidentTypeSelected.contains(item.filterCode)
            // A selected item gets red text, a pink fill and a red border. An unselected one gets
            // grey text, a light fill and a transparent border. Selection is a filterCode
            // membership check against mAccidentTypeSelected, so several items can be lit at once.
            CommonTextButton(
                text = item.filterText,
                color = if (isSelected) colorFFE33342 else colorFF606266,
                fontSize = fontSize14,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = if (isSelected) colorFFFDF0F1 else colorFFF6F6F6,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = if (isSelected) colorFFE33342 else color00FFFFFF,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .onClick { model.setFilterItem(item) }
            )
        }
    }
}

@Composable
private fun FilterCriteriaResetComponent(model: MinePreferenceFilterViewModel) {
    // The 40dp grey row is composed only while records exist. When mFilterRecord is empty nothing
    // is emitted, and the sections below move up by those 40dp.
    if (model.mFilterRecord.isNotEmpty()) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(colorFFF3F3F3),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items(model.mFilterRecord) {
            }
        }

    }
}

@Composable
private fun EnergyFilterComponent(model: MinePreferenceFilterViewModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            CommonText(
                "能源",
                color = colorFF303133,
                fontSize = fontSize15,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Selection compares one value, so outside the "2" case at most one option is lit. For
        // example, with mNewEnergy set to "1", only the bean whose filterCode is "1" shows its
        // selected icon.
        CommonVerticalGrid(
            MinePreferenceFilterConstant.mNewEnergyData,
            Modifier.fillMaxWidth(),
            4,
            9.dp,
            20.dp
        ) { energyBean ->
            // A new-energy value of "2" marks every option as selected
            TopImageBottomTextButton(
                model, if (model.mNewEnergy.value != "2") {
                    model.mNewEnergy.value == energyBean.filterCode
                } else {
                    true
                }, energyBean
            )
        }
    }
}

/**
 * 筛选项 View: 上部图标, 底部文字
 */
@Composable
private fun TopImageBottomTextButton(
    viewModel: MinePreferenceFilterViewModel,
    isSelected: Boolean,
    criteriaBean: FilterCriteriaBean
) {
    // The whole column is one throttled tap target that passes its bean to setFilterItem, while
    // isSelected, computed by the caller, only picks the icon. Unlike
    // TopImageBottomTextWithIconButton, it has no arrow row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onThrottleClick {
                viewModel.setFilterItem(criteriaBean)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(
                id = if (isSelected) criteriaBean.iconSelected else criteriaBean.iconDefault
            ),
            contentDescription = "",
            modifier = Modifier.width(55.dp)
        )
        CommonText(
            text = criteriaBean.filterText,
            fontSize = fontSize12,
            color = colorFF303133
        )
    }
}

// Service-life filter section: a title above a grid of selectable labels.
@Composable
private fun ServiceLifeFilterComponent(
    mConditionFilterViewModel: MinePreferenceFilterViewModel
) {
    // Each item is lit when its filterCode is present in mServiceLifeSelected, so several can show
    // at once. It uses the same red and grey styling as the accident-type grid.
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = "车辆年限",
                fontSize = FontSize15,
                color = ColorFF303133,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        CommonVerticalGrid(
            items = MinePreferenceFilterConstant.mServiceLifeLabelList,
            modifier = Modifier.fillMaxWidth(),
            columns = 4,
            horizontalSpacing = 10.dp,
            verticalSpacing = 8.5.dp
        ) {
            // run only groups the selection lookup with the button and returns nothing that is
            // used; the button is what the grid cell draws.
            run {
                val selected =
                    mConditionFilterViewModel.mServiceLifeSelected.contains(it.filterCode)
                CommonTextButton(
                    text = it.filterText,
                    fontSize = FontSize14,
                    color = if (selected) ColorFFE33342 else ColorFF606266,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(
                            shape = RoundedCornerShape(size = 4.dp),
                            color = if (selected) ColorFFFDF0F1 else ColorFFF6F6F6
                        )
                        .border(
                            width = 0.5.dp,
                            color = if (selected) ColorFFE33342 else Color00FFFFFF,
                            shape = RoundedCornerShape(size = 4.dp)
                        )
                        // Debounced click: 100 ms between accepted clicks
                        .onThrottleClick(time = 100L) {
                            // The view model toggles the code against the current selection.
                            mConditionFilterViewModel.setFilterItem(it)
                        }
                )
            }
        }
    }
}
