/*
 * Keeps a DesignTitleEditBean in step with its edit field as the user types, and shows the bean's
 * error note below the field. On each text change it first writes the text into the bean and only
 * then reads inputErrorNoteString, so the note is read after the new value is in place. It
 * notifies the optional callback with the row position given at construction.
 */
package com.evsatix.auction.mvvm.common.adapter

import android.text.Editable
import android.text.TextWatcher

import com.renmetor.base.extend.setVisible
import com.evsatix.auction.databinding.DelegateDesignTitleEditBinding
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean

class DesignTitleEditIntervalTextWatcher(private val item: DesignTitleEditBean, private val binding: DelegateDesignTitleEditBinding, private val onClick: ((Int) -> Unit)?, private val position: Int): TextWatcher{
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s. let {
            val text = it.toString()
            with(item){
                // Empty text is stored as null, while whitespace such as " " is kept as typed.
                if(text.isEmpty()){
                    value = null
                }else{
                    value = text
                }
            }
            val errorStr = item.inputErrorNoteString
            // The error view is shown only when the note is non-null and non-empty.
            binding.commonEditErrorText.setVisible(!errorStr.isNullOrEmpty())
            binding.commonEditErrorText.text = errorStr
            // With isMonitorInput false, typing updates the bean and error view but never calls
            // onClick.
            if(item.isMonitorInput){
                onClick?.invoke(position)
            }
        }
    }
}
