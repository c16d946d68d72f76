/*
 * Draws a two-thumb range slider across the screen width minus 16dp on each side. It shows evenly
 * spaced text labels, a dot under each label, a grey track, a red band between the thumbs and a
 * value readout above. Thumb positions are kept as pixel offsets along the track, and a value is
 * found by dividing an offset by the pixel width of one unit and adding min. Outside values arrive
 * through a LaunchedEffect that rewrites both offsets. A drag updates the offsets, the readout and
 * the callback on every move, then rounds both ends again when the finger lifts. A thumb that
 * touches the other pushes it along, and thumbs released crossed are snapped level.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize15
import kotlin.math.roundToInt

/**
 * 双指针区间滑块组件，支持滑动与外部数据动态配置
 *
 * @param min 最小刻度值
 * @param max 最大刻度值
 * @param newSelectedMin 外部传入/订阅的刻度最小值，修改时将触发进度条自动同步渲染
 * @param newSelectedMax 外部传入/订阅的刻度最大值，修改时将触发进度条自动同步渲染
 * @param onRangeChanged 用户拖动过程中及拖动结束后的结果回调 [min, max]
 * @param labels 刻度尺上方显示的分等级文字标签列表
 */
@Composable
fun RangeSliderWithLabels(
    min: Int = 0,
    max: Int = 120,
    newSelectedMin: Int = 0,
    newSelectedMax: Int = Int.MAX_VALUE,
    onRangeChanged: (Int, Int) -> Unit,
    labels: List<String>
) {
    // Density turns every dp size below into pixels, so the layout offsets and the drag math all
    // work in pixels.
    val density = LocalDensity.current
    // The slider length comes from the screen width given here, not from the width the parent
    // actually offers.
    val configuration = LocalConfiguration.current
    // Measures label and readout widths so the text can be centred on a dot or thumb by
    // subtracting half its width.
    val measurer = rememberTextMeasurer()

    // 拖动中显示提示效果状态
    var isShowRulerIndex by remember { mutableStateOf(false) }

    // 拖动中标线上提示点对应的刻度
    var mShowRulerIndex by remember { mutableIntStateOf(0) }

    // 拖动中标线上提示点对应的 位移
    var mShowIndexPoint by remember { mutableFloatStateOf(0f) }

    // 受控当前选中的最小、最大刻度值缓存
    var mSelectedMin by remember { mutableIntStateOf(newSelectedMin.coerceIn(min, max)) }
    // Both cached values start clamped into min..max, so the default Int.MAX_VALUE for
    // newSelectedMax becomes max and the right thumb starts at the far end.
    var mSelectedMax by remember { mutableIntStateOf(newSelectedMax.coerceIn(min, max)) }

    // 受控当前滑组左侧、滑组右侧的偏移量缓存
    var mLeftSliderOffset by remember { mutableFloatStateOf(0f) }
    // Offsets are pixels from the start of the track, from 0 to mLineWidth. They start at 0 and
    // only take the outside values once the LaunchedEffect below has run.
    var mRightSliderOffset by remember { mutableFloatStateOf(0f) }

    // 常规配置
    val textSize = fontSize15
    val divHeight = 5.dp
    val circleWidth = 5.dp
    val circleHeight = 9.dp
    val textLabelWidth = 15.dp
    // The thumb image is textLabelWidth wide, so its centre sits half that width past its offset.
    // Every mark on the track is shifted by that same half width so the marks line up with the
    // thumbs.
    val sliderHeight = 18.5.dp

    val divHeightPx = with(density) { divHeight.toPx() }
    val circleWidthPx = with(density) { circleWidth.toPx() }
    val circleHeightPx = with(density) { circleHeight.toPx() }
    val mSliderWidthPx = with(density) { textLabelWidth.toPx() }

    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
    val paddingPx = with(density) { 16.dp.toPx() }
    // Example: a 360dp screen at density 2 gives 720px, and taking away 2 × 32px of padding leaves
    // 656px.
    val scaleViewPx = screenWidthPx - (paddingPx * 2)
    // The thumb width is taken off so a thumb at the largest offset still ends at the right edge.
    // With a 30px thumb the line is 626px.
    val mLineWidth = scaleViewPx - mSliderWidthPx
    // This is the gap between neighbouring label dots. It needs at least two labels, since one
    // label makes the divisor zero and the float result infinite. Five labels over 626px give
    // 156.5px.
    val mTextSlickSpaceWidth = mLineWidth / (labels.size - 1)
    // This is the number of pixels per unit of value, and it needs max greater than min. For
    // 0..120 over 626px, each unit is about 5.22px, so value 60 sits near 313px.
    val mItemRuleWidth = mLineWidth / (max - min)

    // 判定两个游标滑块是否出现重合或交叉（左滑块坐标是否大于等于右滑块坐标）
    val isFullOverlapping by remember(mRightSliderOffset, mLeftSliderOffset) {
        // The drag handlers read this to decide whether a drag should carry the other thumb along
        // with it.
        derivedStateOf { mLeftSliderOffset >= mRightSliderOffset }
    }

    // 当外部控制数据（newSelectedMin, newSelectedMax）发生改变时，强制同步重算游标像素位置
    LaunchedEffect(newSelectedMin, newSelectedMax, min, max, mItemRuleWidth) {
        // The values are clamped again here because the keys can change after the first remembered
        // values were computed.
        val targetMin = newSelectedMin.coerceIn(min, max)
        val targetMax = newSelectedMax.coerceIn(min, max)

        // Turns values into pixels relative to min. With min 0 and 5.22px per unit, a value of 30
        // lands at about 156.5px.
        mLeftSliderOffset = (targetMin - min) * mItemRuleWidth
        mRightSliderOffset = (targetMax - min) * mItemRuleWidth
        mSelectedMin = targetMin
        mSelectedMax = targetMax
    }

    // The 16dp horizontal padding matches the paddingPx subtracted from the screen width, so all
    // the pixel geometry fits inside this box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // Stacks, from top to bottom, the drag readout, the labels, the track with its marks, and
        // the row of thumbs. The readout shows the last label instead of a number when the value
        // equals max. It is white whenever no drag is in progress.
        Column(modifier = Modifier.fillMaxWidth()) {
            // 渲染顶部刻度提示文本（拖动中标线刻度线）
            Text(
                text = if (mShowRulerIndex == max) labels[labels.size - 1] else mShowRulerIndex.toString(),
                modifier = Modifier.offset { IntOffset(mShowIndexPoint.toInt(), 0) },
                color = if (isShowRulerIndex) colorFFE33342 else colorFFFFFFFF,
                fontSize = textSize,
                lineHeight = textSize
            )

            // 渲染刻度文字标签
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Every label is measured on each recomposition, and its width is used only to
                // centre the text.
                labels.forEachIndexed { index, text ->
                    val textWidthPx = measurer.measure(text, TextStyle(color = colorFF303133, fontSize = fontSize11)).size.width
                    Text(
                        text = text,
                        color = colorFF303133,
                        fontSize = fontSize11,
                        modifier = Modifier.offset {
                            // Places the label over its dot: index × spacing, plus half the thumb
                            // width, minus half the text width. For label 2 of five, 40px wide: 2
                            // × 156.5 + 15 − 20 = 308px.
                            IntOffset((index * mTextSlickSpaceWidth + mSliderWidthPx / 2f - textWidthPx / 2).toInt(), 0)
                        },
                        lineHeight = fontSize11
                    )
                }
            }
            Spacer(modifier = Modifier.height(2.dp))
            // 渲染中间刻度尺主容器
            Box(modifier = Modifier.fillMaxWidth()) {
                // 刻度线底部背景灰色轨道
                HorizontalDivider(
                    modifier = Modifier
                        .width(with(density) { mLineWidth.toDp() })
                        .offset { IntOffset((mSliderWidthPx / 2f).toInt(), 0) },
                    thickness = divHeight,
                    color = colorFFF2F4F7
                )

                // 每个标签对应的刻度圆点
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Draws one grey dot per label at the same spacing as the labels, so each
                    // label sits above its dot.
                    labels.forEachIndexed { index, _ ->
                        Canvas(
                            modifier = Modifier.offset {
                                // The Canvas is shifted left by one radius from the dot centre,
                                // and the circle is then drawn at (radius, radius) inside it.
                                IntOffset((mTextSlickSpaceWidth * index + mSliderWidthPx / 2f - divHeightPx / 2f).toInt(), 0)
                            }
                        ) {
                            drawCircle(
                                color = colorFFCCCCCC,
                                radius = divHeightPx / 2f,
                                center = Offset(divHeightPx / 2f, divHeightPx / 2f)
                            )
                        }
                    }
                }

                // This is the width between the thumbs. It goes negative while the left thumb is
                // dragged past the right one, and stays negative until the drag ends.
                val selectedWidth = with(density) { (mRightSliderOffset - mLeftSliderOffset).toDp() }
                // A zero or negative width falls to the branch that draws a single marker at the
                // left thumb.
                if (selectedWidth > 0.dp) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // 选中区间高亮轨道
                        HorizontalDivider(
                            modifier = Modifier
                                .width(selectedWidth)
                                .offset { IntOffset((mLeftSliderOffset + mSliderWidthPx / 2f).toInt(), 0) },
                            thickness = divHeight,
                            color = colorFFE33342,
                        )

                        // 左侧区间端点指示块
                        Spacer(modifier = Modifier
                            .size(circleWidth, circleHeight)
                            .offset {
                                // The y offset (divHeightPx − circleHeightPx) / 2 is negative and
                                // centres the taller marker on the track. At density 2 it is (10 −
                                // 18) / 2 = −4px.
                                IntOffset(
                                    (mLeftSliderOffset + mSliderWidthPx / 2f - circleWidthPx / 2f).toInt(),
                                    ((divHeightPx - circleHeightPx) / 2f).toInt()
                                )
                            }
                            .background(colorFFE33342, RoundedCornerShape(2.dp)))

                        // 右侧区间端点指示块
                        Spacer(modifier = Modifier
                            .size(circleWidth, circleHeight)
                            .offset {
                                // Uses the same x formula as the left marker but starts from the
                                // right thumb, so each marker sits under the centre of its thumb.
                                IntOffset(
                                    (mRightSliderOffset + mSliderWidthPx / 2f - circleWidthPx / 2f).toInt(),
                                    ((divHeightPx - circleHeightPx) / 2f).toInt()
                                )
                            }
                            .background(colorFFE33342, RoundedCornerShape(2.dp)))
                    }
                } else {
                    // 两滑块重合时只显示一个端点指示块
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // Shown when the thumbs coincide or have crossed, and it follows the left
                        // thumb.
                        Spacer(modifier = Modifier
                            .size(circleWidth, circleHeight)
                            .offset {
                                IntOffset(
                                    (mLeftSliderOffset + mSliderWidthPx / 2f - circleWidthPx / 2f).toInt(),
                                    ((divHeightPx - circleHeightPx) / 2f).toInt()
                                )
                            }
                            .background(colorFFE33342, RoundedCornerShape(2.dp)))
                    }
                }
            }

            // The two thumbs have separate gesture detectors but share all the offset state, so
            // each handler reads and sometimes writes the other thumb's offset.
            Box(modifier = Modifier.fillMaxWidth()) {
                // 左侧滑块拖动游标
                Image(
                    painter = painterResource(R.mipmap.icon_range_slider),
                    contentDescription = null,
                    modifier = Modifier
                        .size(textLabelWidth, sliderHeight)
                        .offset { IntOffset(mLeftSliderOffset.toInt(), 0) }
                        .pointerInput(Unit) {
                            // With Unit as the key, this gesture coroutine starts once and is not
                            // restarted when other inputs change.
                            detectDragGestures(
                                onDragEnd = {
                                    if (mRightSliderOffset < mLeftSliderOffset) {
                                        // On release, a left thumb that has passed the right one
                                        // brings the right thumb to the same spot. Both ends are
                                        // then rounded from their offsets and reported together.
                                        mRightSliderOffset = mLeftSliderOffset
                                    }
                                    isShowRulerIndex = false
                                    val minIndex = (mLeftSliderOffset / mItemRuleWidth).roundToInt() + min
                                    val maxIndex = (mRightSliderOffset / mItemRuleWidth).roundToInt() + min
                                    mSelectedMin = minIndex
                                    mSelectedMax = maxIndex
                                    onRangeChanged(mSelectedMin, mSelectedMax)
                                },
                                onDrag = { change, dragAmount ->
                                    change.consume()
                                    // 两滑块重合时向右拖动，带动右侧滑块一起移动
                                    if (isFullOverlapping && dragAmount.x > 0f) {
                                        // This runs only when the thumbs already touch and the
                                        // drag goes right. The right thumb then moves with the
                                        // left one, both clamped to 0..mLineWidth.
                                        mRightSliderOffset = (mLeftSliderOffset + dragAmount.x)
                                            .coerceIn(0f, scaleViewPx - mSliderWidthPx)
                                    }

                                    // 边界收集 Clamp 防越界
                                    mLeftSliderOffset = (mLeftSliderOffset + dragAmount.x)
                                        .coerceIn(0f, scaleViewPx - mSliderWidthPx)
                                    isShowRulerIndex = true
                                    val index = (mLeftSliderOffset / mItemRuleWidth).roundToInt() + min
                                    val textWidthPx = measurer.measure(index.toString(), TextStyle(fontSize = textSize)).size.width
                                    if (index != mShowRulerIndex) {
                                        // The readout rounds the offset to the nearest unit, so
                                        // 313px at 5.22px per unit reads 60, plus min. The readout
                                        // is then centred over the thumb and clamped to stay
                                        // within the slider width. Only the left value is updated,
                                        // and the callback fires on every move.
                                        mShowRulerIndex = index
                                    }
                                    mShowIndexPoint = (mLeftSliderOffset + mSliderWidthPx / 2f - textWidthPx / 2)
                                        .coerceIn(0f, scaleViewPx - mSliderWidthPx / 2f - textWidthPx)
                                    mSelectedMin = mShowRulerIndex
                                    onRangeChanged(mSelectedMin, mSelectedMax)
                                },
                            )
                        }
                )

                // 右侧滑块拖动游标
                Image(
                    painter = painterResource(R.mipmap.icon_range_slider),
                    contentDescription = null,
                    modifier = Modifier
                        .size(textLabelWidth, sliderHeight)
                        .offset { IntOffset(mRightSliderOffset.toInt(), 0) }
                        .pointerInput(Unit) {
                            // Works like the left detector but with the directions and the roles
                            // of the two thumbs swapped.
                            detectDragGestures(
                                onDragEnd = {
                                    if (mLeftSliderOffset > mRightSliderOffset) {
                                        // On release, a right thumb left of the left one pulls the
                                        // left thumb to it. Both ends are then rounded and
                                        // reported.
                                        mLeftSliderOffset = mRightSliderOffset
                                    }
                                    isShowRulerIndex = false
                                    val minIndex = (mLeftSliderOffset / mItemRuleWidth).roundToInt() + min
                                    val maxIndex = (mRightSliderOffset / mItemRuleWidth).roundToInt() + min
                                    mSelectedMin = minIndex
                                    mSelectedMax = maxIndex
                                    onRangeChanged(mSelectedMin, mSelectedMax)
                                },
                                onDrag = { change, dragAmount ->
                                    change.consume()
                                    // 两滑块重合时向左拖动，带动左侧滑块一起移动
                                    if (isFullOverlapping && dragAmount.x < 0f) {
                                        // When the thumbs touch and the drag goes left, the left
                                        // thumb moves along with the right one.
                                        mLeftSliderOffset = (mRightSliderOffset + dragAmount.x)
                                            .coerceIn(0f, scaleViewPx - mSliderWidthPx)
                                    }

                                    // 边界收集 Clamp 防越界
                                    mRightSliderOffset = (mRightSliderOffset + dragAmount.x)
                                        .coerceIn(0f, scaleViewPx - mSliderWidthPx)
                                    isShowRulerIndex = true
                                    val index = (mRightSliderOffset / mItemRuleWidth).roundToInt() + min
                                    val textWidthPx = measurer.measure(index.toString(), TextStyle(fontSize = textSize)).size.width
                                    if (index != mShowRulerIndex) {
                                        // During a drag only the right value changes, and the
                                        // callback passes the left value as last stored.
                                        mShowRulerIndex = index
                                    }
                                    mShowIndexPoint = (mRightSliderOffset + mSliderWidthPx / 2f - textWidthPx / 2)
                                        .coerceIn(0f, scaleViewPx - mSliderWidthPx / 2f - textWidthPx)
                                    mSelectedMax = mShowRulerIndex
                                    onRangeChanged(mSelectedMin, mSelectedMax)
                                },
                            )
                        }
                )
            }
        }
    }
}
