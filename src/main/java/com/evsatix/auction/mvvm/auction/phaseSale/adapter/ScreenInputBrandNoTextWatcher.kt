/*
 * Keeps the bound PhaseSaleScreenInputBrandNoBean's inputText in step with the watched text: each
 * onTextChanged call writes the whole current text into the bean, and the other two callbacks do
 * nothing.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import android.text.Editable
import android.text.TextWatcher

import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenInputBrandNoBean

//输入框文字同步到item
class ScreenInputBrandNoTextWatcher(val item: PhaseSaleScreenInputBrandNoBean) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val str = s.toString()
        if (str.isEmpty()) {
            item.inputText = ""
        } else {
            item.inputText = str
        }
    }

    override fun afterTextChanged(s: Editable?) {}

}
