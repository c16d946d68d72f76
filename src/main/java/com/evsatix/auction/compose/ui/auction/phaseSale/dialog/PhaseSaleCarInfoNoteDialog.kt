/*
 * Shows a modal note with a title, a thin divider and a scrollable body on a white rounded card
 * centred on screen. Local builder functions return ConstraintLayout constraint lambdas. The
 * divider and body are both anchored to the title's reference, so changing the title constraints
 * moves them as well.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.compose.theme.ColorFFFFFFFF

/**
 * Dismissal is delegated to the caller through onDismiss; the dialog keeps no visibility state of
 * its own.
 */
@Composable
fun PhaseSaleCarInfoNoteDialog(title:String,content:String,onDismiss: () -> Unit){

    // The title has a fixed height of 40dp and spans the card width, pinned to the top-left
    // corner.
    fun PhaseSaleCarInfoNoteDialogTitleConstraints(): ConstrainScope.() -> Unit {
            return {
                height = Dimension.value(40.dp)
                width = Dimension.matchParent
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            }
    }

    // The divider is 0.5dp tall and starts directly under the title.
    fun PhaseSaleCarInfoNoteDialogDividerConstraints(titleLayoutRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit {
        return {
            width = Dimension.matchParent
            height = Dimension.value(0.5.dp)
            start.linkTo(parent.start)
            top.linkTo(titleLayoutRef.bottom)
        }
    }

    // With fillToConstraints, the body's width is the title width minus 20dp on each side, for
    // example 300dp becomes 260dp. The 0.5dp top margin matches the divider height, so the text
    // starts just below it.
    fun PhaseSaleCarInfoNoteDialogContentConstraints(titleLayoutRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit {
        return {
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            top.linkTo(titleLayoutRef.bottom,0.5.dp)
            start.linkTo(titleLayoutRef.start,20.dp)
            end.linkTo(titleLayoutRef.end,20.dp)
            bottom.linkTo(parent.bottom)
        }
    }

    // The first two positional flags let a back press dismiss the dialog while a tap outside it
    // does not.
    Dialog(onDismissRequest = { onDismiss() },properties = DialogProperties(true,false,false)) {
        // The scroll state is remembered, so the scroll position survives recomposition.
        val state= rememberScrollState()
        Box(modifier = Modifier.fillMaxSize(),contentAlignment = Alignment.Center) {

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)
                    .background(ColorFFFFFFFF,shape= RoundedCornerShape(10.dp))) {
                // Each of the three references is bound to exactly one child through constrainAs.
                val (titleLayout,divider,contentLayout)= createRefs()
                Text(
                    modifier = Modifier
                        .constrainAs(titleLayout,PhaseSaleCarInfoNoteDialogTitleConstraints()),
                    text = title)
                Box(modifier = Modifier
                    .constrainAs(divider, PhaseSaleCarInfoNoteDialogDividerConstraints(titleLayout)))
                Text(
                    modifier = Modifier
                        .constrainAs(contentLayout,PhaseSaleCarInfoNoteDialogContentConstraints(titleLayout))
                        .verticalScroll(state),
                    text = content)
            }
        }

    }
}
