/*
 * Draws a small rounded tag showing the given text, whose default text, border and background
 * colors are looked up from that same text by three private functions. Each lookup matches the
 * exact label, labels that differ only by a trailing 车 get the same colors, and unknown labels get
 * the same values as the 碰撞 entry. Passing explicit colors skips the lookups, since they only
 * serve as parameter defaults.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.theme.*

/** 车辆事故类型标签 */
@Composable
fun VehicleAccidentModelTag(
    tag: String,
    modifier: Modifier = Modifier,
    fontColor:Color=getPhaseSaleAccidentTextColor(tag),
    fontSize: TextUnit = fontSize12,
    strokeColor:Color=getPhaseSaleAccidentStrokeColor(tag),
    backgroundColor:Color=getPhaseSaleAccidentBgColor(tag),
    horPadding: Dp = 4.dp,
    verPadding: Dp = 0.dp,
) {
    // Background comes before border and padding, so the fill and the 0.5dp outline both cover the
    // full box while padding only insets the text; both use the same 2dp corner shape.
    Box(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(2.dp))
            .border(0.5.dp, strokeColor, RoundedCornerShape(2.dp))
            .padding(horizontal = horPadding, vertical = verPadding),
        contentAlignment = Alignment.Center
    ) {
        // A line height equal to the font size keeps the text box tight, so with the default 0dp
        // vertical padding the tag is about as tall as the font.
        Text(text = tag, color = fontColor, fontSize = fontSize, lineHeight = fontSize)
    }
}

/**
 * Exact string match: a label with extra spaces or any unlisted wording takes the else branch.
 */
private fun getPhaseSaleAccidentTextColor(modelNo: String?) =
    when (modelNo) {
        "明标" -> colorFF272727
        "暗标" -> colorFF272727
        "水淹" -> colorFF4067D5
        "火烧" -> colorFFE4A14D
        "盗抢" -> colorFFA035FF
        "碰撞" -> colorFFE33342
        "新能源" -> colorFF21AD38
        "水淹车" -> colorFF4067D5
        "火烧车" -> colorFFE4A14D
        "盗抢车" -> colorFFA035FF
        "碰撞车" -> colorFFE33342
        "水淹碰撞车" -> colorFF54AFAF
        "水淹碰撞" -> colorFF54AFAF
        else -> colorFFE33342
    }

/**
 * Same keys as the text lookup; for 碰撞 and the fallback the border color equals the text color.
 */
private fun getPhaseSaleAccidentStrokeColor(modelNo: String?) =
    when (modelNo) {
        "明标" -> colorFFDCDCDC
        "暗标" -> colorFFDCDCDC
        "水淹" -> colorFFACBECC
        "火烧" -> colorFFEBE6D2
        "盗抢" -> colorFFE6DAEF
        "碰撞" -> colorFFE33342
        "新能源" -> colorFFA3E6AF
        "水淹车" -> colorFFACBECC
        "火烧车" -> colorFFEBE6D2
        "盗抢车" -> colorFFE6DAEF
        "碰撞车" -> colorFFE33342
        "水淹碰撞车" -> colorFFA3DBD4
        "水淹碰撞" -> colorFFA3DBD4
        else -> colorFFE33342
    }

/**
 * The fallback fill equals the 碰撞 fill, and 明标 and 暗标 share one fill.
 */
private fun getPhaseSaleAccidentBgColor(modelNo: String?) =
    when (modelNo) {
        "明标" -> colorFFF6F6F6
        "暗标" -> colorFFF6F6F6
        "水淹" -> colorFFF2F5FC
        "火烧" -> colorFFFFF8EA
        "盗抢" -> colorFFF9F1FF
        "碰撞" -> colorFFFFF7F8
        "新能源" -> colorFFF2FFF5
        "水淹车" -> colorFFF2F5FC
        "火烧车" -> colorFFFFF8EA
        "盗抢车" -> colorFFF9F1FF
        "碰撞车" -> colorFFFFF7F8
        "水淹碰撞车" -> colorFFECFAFB
        "水淹碰撞" -> colorFFECFAFB
        else -> colorFFFFF7F8
    }
