/*
 * Compose modifier extensions that drop clicks arriving too soon after the last one that ran,
 * clear focus when the keyboard hides, log pointer events, and consume touches below a set height.
 * Each click variant keeps its own remembered timestamp inside composed, so each use of the
 * modifier throttles on its own. The two pointer modifiers handle one gesture at a time, looping
 * over events until no pointer is pressed.
 */
package com.evsatix.auction.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.fastForEach

import com.zx.zxutils.util.ZXLogUtil

/**
 * 点击事件拓展(过滤快速重复点击)
 * @param time 静默时间(毫秒)(defaults to 1000)
 * @param enable 启用
 * @param onClickLabel 无障碍操作描述
 * @param role 按钮角色(例如[Role.Button])
 * @param onClick 点击响应
 */
fun Modifier.onThrottleClick(
	time: Long = 1000,
	enable: Boolean = true,
	onClickLabel: String? = null,
	role: Role? = null,
	onClick: () -> Unit,
) = composed(
	factory = {
		val lastClickTime = remember { mutableLongStateOf(0) }
		val interactionSource = remember { MutableInteractionSource() }
		this.clickable(
			interactionSource = interactionSource,
			indication = null,  // 去除点击阴影
			enabled = enable,
			onClickLabel = onClickLabel,
			role = role,
			onClick = {
				val currentTimeMillis = System.currentTimeMillis()
				if (currentTimeMillis - time >= lastClickTime.longValue) {
					// Only clicks that run start a new window; dropped clicks do not extend it.
					// With time 1000 and a last run at 5000, a click at 5900 is dropped (5900 -
					// 1000 < 5000), while one at 6000 runs. Because the stored value starts at 0,
					// the first click runs.
					onClick()
					lastClickTime.longValue = currentTimeMillis
				}
			}
		)
	}
)

/**
 * 获得焦点后键盘收起时清除焦点
 */
@OptIn(ExperimentalLayoutApi::class)
fun Modifier.clearFocusOnKeyboardDismiss(): Modifier = composed {
	// Set only by onFocusChanged below; the keyboard is watched only while this is true.
	var isFocused by remember { mutableStateOf(false) }
	// Stops focus from being cleared when the field gains focus before the keyboard has appeared.
	var keyboardAppearedSinceLastFocused by remember { mutableStateOf(false) }
	if (isFocused) {
		val imeIsVisible = WindowInsets.isImeVisible // 键盘是否可见
		val focusManager = LocalFocusManager.current
		// Restarts on each keyboard visibility change. Focus is cleared only when the keyboard
		// hides after it was seen during this focus.
		LaunchedEffect(imeIsVisible) {
			if (imeIsVisible) {
				keyboardAppearedSinceLastFocused = true
			} else if (keyboardAppearedSinceLastFocused) {
				focusManager.clearFocus()
			}
		}
	}
	onFocusChanged {
		if (isFocused != it.isFocused) {
			isFocused = it.isFocused
			// Reset on each new focus, so a keyboard shown during an earlier focus does not count.
			if (isFocused) keyboardAppearedSinceLastFocused = false
		}
	}
}

/**
 * 打印指针事件日志
 * @param tag 日志标签
 */
fun Modifier.logPointerEvents(tag: String): Modifier = this.then(
	Modifier.pointerInput(tag) {
		// The pointerInput key is tag, so a new tag restarts this block.
		ZXLogUtil.loge("$tag: pointerInput started")
		awaitEachGesture {
			ZXLogUtil.loge("$tag: awaitFirstDown")
			// requireUnconsumed = false lets the log see downs that other handlers have already
			// consumed.
			awaitFirstDown(requireUnconsumed = false)
			do {
				val event = awaitPointerEvent()
				val change = event.changes.first()
				ZXLogUtil.loge("$tag: event pressed = ${change.pressed},\nconsumed=${change.isConsumed},\nposition=${change.position}")
			} while (event.changes.any { it.pressed })
			ZXLogUtil.loge("$tag: gesture ended")
		}
	}
)

/**
 * 只放行落在顶部 [pagerHeight] 区域内的触摸，区域外的触摸被消费
 * @param pagerHeight 放行区域高度
 */
fun Modifier.smartTouchThrough(pagerHeight: Dp): Modifier = pointerInput(Unit) {
	// The height is converted to pixels once for this block.
	val pagerHeightPx = pagerHeight.toPx()
	awaitEachGesture {
		val down = awaitFirstDown(requireUnconsumed = false)
		val downY = down.position.y
		// With pagerHeightPx 300, a down at y 300 passes through and one at y 301 is consumed.
		val isInPagerArea = downY <= pagerHeightPx
		if (!isInPagerArea) {
			down.consume()
		}
		do {
			val event = awaitPointerEvent()
			event.changes.fastForEach {
				// Each change is checked on its own, so a drag that starts inside the area is
				// consumed once it moves below it.
				if (it.position.y > pagerHeightPx) {
					it.consume()
				}
			}
		} while (event.changes.any { it.pressed })
	}
}

/**
 * Same throttle as onThrottleClick, but with a fixed 100 ms window, always enabled, and no label
 * or role.
 */
fun Modifier.onClick(onClick: () -> Unit): Modifier = composed(
	factory = {
		val lastClickTime = remember { mutableLongStateOf(0L) }
		val interactionSource = remember { MutableInteractionSource() }
		this.clickable(
			interactionSource = interactionSource,
			indication = null,
			enabled = true,
			onClick = {
				val currentTimeMillis = System.currentTimeMillis()
				if (currentTimeMillis - 100L >= lastClickTime.longValue) {
					onClick()
					lastClickTime.longValue = currentTimeMillis
				}
			},
		)
	}
)

/**
 * 防止重复点击事件
 * @param time 静默时间(毫秒)
 * @param onClick 点击后响应
 */

fun Modifier.clickDelay(time: Long = 1000L, onClick: () -> Unit): Modifier = composed(
	factory = {
		val lastClickTime = remember { mutableLongStateOf(0L) }
		val interactionSource = remember { MutableInteractionSource() }
		this.clickable(
			interactionSource = interactionSource,
			indication = null,
			enabled = true,
			onClick = {
				val currentTimeMillis = System.currentTimeMillis()
				if (currentTimeMillis - time >= lastClickTime.longValue) {
					// The window starts only from a click that ran.
					onClick()
					// This stores the time read before onClick ran, so the window counts from the
					// click, however long onClick takes.
					lastClickTime.longValue = currentTimeMillis
				}
			},
		)
	}
)
