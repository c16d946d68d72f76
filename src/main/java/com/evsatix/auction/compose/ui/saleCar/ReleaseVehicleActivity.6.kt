package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import com.evsatix.auction.R
import com.evsatix.auction.compose.ui.saleCar.viewModel.ReleaseVehicleViewModel

// Popup shown next to the enter-warehouse anchor, shifted left by a fixed width
// and kept inside the top edge of the window.
@Composable
private fun EnterWarehousePopup(
    viewModel:ReleaseVehicleViewModel
) {
    val mEnterWarehouseShow = viewModel.mEnterWarehouseShow
    val mEnterWarehouseBounds = viewModel.mEnterWarehouseBounds
    if (mEnterWarehouseShow.value) {
        val density = LocalDensity.current
        // Converted with the current density so the pixel shift always equals 84dp on any screen.
        val emptyWidth = with(density) { 84.dp.toPx() }
        // 去掉默认的自动避让/适配行为
        val popupPositionProvider =
            object : PopupPositionProvider {
                // Positions from the bounds held in the view model, not from anchorBounds, so the
                // popup follows whatever those bounds currently record.
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize
                ): IntOffset {

                    // Puts the popup's bottom edge on the anchor's top edge; near the window top
                    // the clamp below makes it overlap the anchor instead.
                    val y = mEnterWarehouseBounds.value.top - popupContentSize.height
                    // The popup's left edge lands 84dp left of the anchor's horizontal centre,
                    // e.g. left 100, right 300, density 2: 100 - 168 + 100 = 32 px.
                    val x =
                        mEnterWarehouseBounds.value.left - emptyWidth + (mEnterWarehouseBounds.value.right - mEnterWarehouseBounds.value.left) / 2f

                    // 确保 Popup 不会超出上边界 (0)
                    val clampedY = y.toInt().coerceAtLeast(0)

                    // 返回精确的坐标，不进行额外偏移
                    return IntOffset(x.toInt(), clampedY)
                }
            }

        // Keyed on the view model so the lambda stays stable; clearing the flag drops the popup on
        // the next composition.
        val onDismissRequest = remember(viewModel) { { mEnterWarehouseShow.value = false } }

        Popup(
            popupPositionProvider = popupPositionProvider, onDismissRequest = onDismissRequest
        ) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(color = Color.White)
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_release_vehicle_warning),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "若您要录入该车入库时间，建议去入库管理录入",
                    color = Color(0XFF333333),
                    fontSize = 14.sp
                )
            }
        }
    }
}
