/*
 * Shows a modal dialog with one row per condition grade, each a coloured letter in a ring beside
 * its description. A fixed list of triples drives the rows, so adding, removing or reordering a
 * grade only means editing that list. The caller controls visibility: the dialog stays on screen
 * until the caller reacts to onDismiss, which is passed straight to Dialog.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14

/**
 * Explains the vehicle condition grades A to E, as the view dialog
 * (mvvm/auction/phaseSale/dialog/CarVehicleConditionGradeDialog) does: each grade badge with its
 * colour and its range of the highest single damage payout. Tapping outside closes it.
 */
@Composable
fun CarVehicleConditionGradeDialog(onDismiss: () -> Unit) {
    // Each entry is (letter, colour, description), and rows appear top to bottom in list order.
    // The colour is used twice in a row, for the ring and for the letter inside it.
    val grades = listOf(
        Triple("A", Color(0xFF56CC91), "单次最高车损赔付比例<5%;"),
        Triple("B", Color(0xFF4493FF), "5%≤单次最高车损赔付比例,<15%~22%（根据 车辆品牌、车龄不同，该比例会有浮动）;"),
        Triple("C", Color(0xFFFBBD43), "15%~22%（根据车辆品牌、车龄不同，该比例会有浮动）≤单次最高车损賠付比例<45% ;"),
        Triple("D", Color(0xFFEE6B6B), "45%≤单次最高车损赔付比例<80％;"),
        Triple("E", Color(0xFFCB5757), "单次最高车损赔付比例 ≥80%"),
    )
    // Dialog's default properties also call onDismissRequest on a back press. The content has no
    // close button of its own, so onDismiss is the only way the dialog is hidden.
    Dialog(onDismissRequest = onDismiss) {
        // The dialog has a fixed width of 320dp on a white card with 8dp corners. spacedBy puts
        // 12dp only between rows, not above the first or below the last.
        Column(
            modifier = Modifier
                .width(320.dp)
                .background(colorFFFFFFFF, RoundedCornerShape(8.dp))
                .padding(15.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Destructuring takes each Triple apart in declaration order, so the first part is the
            // badge letter and the third is the row text.
            grades.forEach { (level, color, text) ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The corner radius of 10dp is half of the 20dp size, so the border draws a
                    // full circle around the letter rather than a rounded square.
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .border(1.5.dp, color, RoundedCornerShape(10.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        CommonText(text = level, color = color, fontSize = fontSize12)
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    // The description always uses the dark body colour, so only the badge shows
                    // the grade's colour.
                    CommonText(text = text, color = colorFF12151A, fontSize = fontSize14)
                }
            }
        }
    }
}
