/*
 * Mirrors a multiline edit field into a DesignTitleEditMultiLineBean and refreshes its length
 * counter on every text change.
 */
package com.evsatix.auction.mvvm.common.adapter

import android.text.Editable
import android.text.TextWatcher

import com.evsatix.auction.databinding.DelegateDesignTitleEditMultiLineBinding
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditMultiLineBean

class DesignTitleEditMultilineTextWatcher(private val item: DesignTitleEditMultiLineBean,private val binding: DelegateDesignTitleEditMultiLineBinding): TextWatcher{
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s. let {
            val text = it.toString()
            with(item){
                // Blank text, including whitespace-only input, is stored as null, so the counter
                // then shows 0.
                if(text.isBlank()){
                    value = null
                }else{
                    value = text
                }
            }
        }
        // The counter reads the stored value, not the raw text: "ab" with inputMaxLength 200 shows
        // "2/200", while "   " shows "0/200".
        binding.commonEditRemarkLength.text = "${item.value?.length?:0}/${item.inputMaxLength}"
    }
}
