/*
 * Renders an HTML string as rich text, with embedded images loaded through Coil 3.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import com.mohamedrejeb.richeditor.coil3.Coil3ImageLoader
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.mohamedrejeb.richeditor.ui.material3.RichText

@Composable
fun CommonRicheText(
    htmlText: String,
    modifier: Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    onTextLayout: (TextLayoutResult) -> Unit = {}
){
    // The remembered state keeps the parsed content across recompositions, so the HTML is not
    // parsed again on every frame.
    val state = rememberRichTextState()

    // Keyed on htmlText, so setHtml runs again only when the string changes; the first frame shows
    // the state before it runs.
    LaunchedEffect(htmlText){
        state.setHtml(htmlText)
    }

    RichText(
        state = state,
        modifier = modifier,
        textStyle = textStyle,
        onTextLayout = onTextLayout,
        imageLoader = Coil3ImageLoader
    )
}
