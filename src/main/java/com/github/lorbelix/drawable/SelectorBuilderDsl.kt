package com.github.lorbelix.drawable

import android.graphics.drawable.Drawable

/** SelectorBuilder().apply(block).build() */
fun SelectorBuilder(block: SelectorBuilder.() -> Unit): Drawable = SelectorBuilder().apply(block).build()
