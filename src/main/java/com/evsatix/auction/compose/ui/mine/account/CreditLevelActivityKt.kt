package com.evsatix.auction.compose.ui.mine.account

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFFF7F7F7
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.ui.mine.account.viewmodel.CreditLevelViewModel

@Composable
private fun ContentComponent(context: Context, model: CreditLevelViewModel) {
    // Box stacks its children in order, so the card is painted first, then the shadow strip over
    // it, then the chart over both.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The strip's 156.5dp offset is measured from the same Box top, so change both values
            // together to keep the strip on the card.
            Spacer(modifier = Modifier.height(140.5f.dp))
            // White card with the title, level choices and violations
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp)
                    .background(ColorFFFFFFFF, RoundedCornerShape(10.dp))
            ) {
                // Leaves the top 70dp of the card empty, where the strip and the chart are painted
                // over it.
                Spacer(modifier = Modifier.height(70.dp))
                CreditLevelTitleComponent(context, model)
                Spacer(modifier = Modifier.height(7.5f.dp))
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 0.5f.dp,
                    color = ColorFFF7F7F7
                )
                Spacer(modifier = Modifier.height(14.dp))
                CreditLevelChoiceComponent(model)
                Spacer(modifier = Modifier.height(24.dp))
                CreditViolationComponent(model)
                Spacer(modifier = Modifier.height(36.dp))
            }
        }
        // Fading shadow strip below the chart
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 13.dp)
        ) {
            // Puts the strip 16dp below the card's top edge (156.5 − 140.5).
            Spacer(modifier = Modifier.height(156.5f.dp))
            // An infinite end y resolves to the Box height, so the gradient fades top to bottom
            // across the full 18dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(18.dp)
                    .background(
                        Brush.linearGradient(
                            colors = listOf(Color(0xFF8D8D8D).copy(alpha = 0.28f), Color00FFFFFF),
                            start = Offset(0f, 0f),
                            end = Offset(0f, Float.POSITIVE_INFINITY)
                        )
                    )
            )
        }
        // Drawn last so it overlaps the top of the card
        CreditLevelChartComponent(context, model)
    }
}
