package com.evsatix.auction.compose.ui.auction.scrap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Starts activity [T] with the extras that [extras] puts into its Bundle. */
internal inline fun <reified T : Activity> Context.startActivity(extras: Bundle.() -> Unit) =
    startActivity(Intent(this, T::class.java).putExtras(Bundle().apply(extras)))
