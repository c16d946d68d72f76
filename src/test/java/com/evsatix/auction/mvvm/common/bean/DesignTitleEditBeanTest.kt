/*
 * Checks that inputErrorNoteString is empty for a well-formed value and gives the type's note
 * otherwise, for each of four input types.
 */
package com.evsatix.auction.mvvm.common.bean

import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean.Companion.INPUT_TYPE_EMAIL
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean.Companion.INPUT_TYPE_ID_CARD
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean.Companion.INPUT_TYPE_MOBILE_PHONE
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean.Companion.INPUT_TYPE_PHONE
import org.junit.Assert.assertEquals
import org.junit.Test

class DesignTitleEditBeanTest {

    private fun note(inputType: Int, value: String?) =
        DesignTitleEditBean("title", "key", value, inputType = inputType).inputErrorNoteString

    @Test
    fun inputChecksAcceptWellFormedValuesOnly() {
        assertEquals("", note(INPUT_TYPE_MOBILE_PHONE, "13812345678"))
        // Ten digits, one short of the accepted mobile number.
        assertEquals("请完善手机号码", note(INPUT_TYPE_MOBILE_PHONE, "1381234567"))
        assertEquals("", note(INPUT_TYPE_PHONE, "0571-88886666"))
        assertEquals("请完善电话号码", note(INPUT_TYPE_PHONE, "88886666"))
        assertEquals("", note(INPUT_TYPE_ID_CARD, "11010519491231002X"))
        // Differs from the accepted number only in the month digits, which read 13.
        assertEquals("请完善身份证号码", note(INPUT_TYPE_ID_CARD, "110105194913310021"))
        assertEquals("", note(INPUT_TYPE_EMAIL, "buyer@example.com"))
        // A missing value gets the note, not an empty string.
        assertEquals("请完善邮箱", note(INPUT_TYPE_EMAIL, null))
    }
}
