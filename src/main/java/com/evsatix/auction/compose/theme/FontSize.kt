/*
 * Defines shared text sizes in scale-independent pixels, one top-level value per size. The sizes
 * run from 5sp to 50sp with gaps above 25, and Typography takes fontSize16 for body text.
 */
package com.evsatix.auction.compose.theme

import androidx.compose.ui.unit.sp

// 字体大小
val fontSize50 = 50.sp
val fontSize44 = 44.sp
val fontSize30 = 30.sp
val fontSize25 = 25.sp
val fontSize24 = 24.sp
val fontSize23 = 23.sp
val fontSize22 = 22.sp
val fontSize20 = 20.sp
val fontSize19 = 19.sp
val fontSize18 = 18.sp
val fontSize17 = 17.sp
val fontSize16 = 16.sp
val fontSize15 = 15.sp
val fontSize14 = 14.sp
val fontSize13 = 13.sp
val fontSize12 = 12.sp
val fontSize11 = 11.sp
val fontSize10 = 10.sp
val fontSize9 = 9.sp
val fontSize8 = 8.sp
val fontSize7 = 7.sp
val fontSize6 = 6.sp
val fontSize5 = 5.sp
