// Stands in for richeditor-compose's material3 RichText (com.mohamedrejeb.richeditor:richeditor-compose, not served
// here): shows a RichTextState's text; the HTML's images are not drawn.
package com.mohamedrejeb.richeditor.ui.material3

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import com.mohamedrejeb.richeditor.model.ImageLoader
import com.mohamedrejeb.richeditor.model.RichTextState

@Composable
fun RichText(
    state: RichTextState,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    imageLoader: ImageLoader? = null
) {
    Text(text = state.annotatedString, modifier = modifier, style = textStyle, onTextLayout = onTextLayout)
}
