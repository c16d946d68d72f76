/*
 * Holds one selectable bank card row for a chooser dialog, with a mutable selection flag.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

class BankChooseDialogBean(
    //银行名称
    var title :String ="",
    // 银行卡户名
    var content :String ="",
    //银行卡号
    var id : String = "",
    //是否选中
    var isSelected :Boolean= false
):DisplayableItem{

    fun getBankNumber() :String{
        // Joins the bank name and card number with "--", so title "A" and id "123" give "A--123";
        // the account name is left out.
        return title.plus("--").plus(id)
    }

}
