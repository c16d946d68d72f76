// Stands in for richeditor-compose's RichTextState (com.mohamedrejeb.richeditor:richeditor-compose, not served here):
// the styled text that setHtml makes from HTML (Compose's own HTML reading: bold, italic, underline, colour, links).
package com.mohamedrejeb.richeditor.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

class RichTextState {

    var annotatedString by mutableStateOf(AnnotatedString(""))
        private set

    fun setHtml(html: String): RichTextState {
        annotatedString = AnnotatedString.fromHtml(html)
        return this
    }
}

@Composable
fun rememberRichTextState(): RichTextState = remember { RichTextState() }
