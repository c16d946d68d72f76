/*
 * Holds a drop-down row whose stored value is kept apart from the text shown for it.
 */
package com.evsatix.auction.mvvm.common.bean

class DesignSpinnerBean(override var title: CharSequence?,
                        override var key: String?,
                        override var value: CharSequence? = null,
                        var valueText: CharSequence? = null,
                        override var marginTop: Float = 1f,
                        override var isRequired: Boolean = true,
                        var tag: Any? = null) : DesignBaseBean(title, key, value, marginTop, isRequired) {
    companion object {
        const val CONTENT_TEXT_EMPTY = "@100000@"
    }

    /**
     * Returns null for both a null and an empty valueText, so callers deal with a single no-text
     * case.
     */
    fun getValueTextContent(): String? {
        return if (valueText.isNullOrEmpty()) null else valueText.toString()
    }

    /**
     * Only the shown text is reset, to an empty string; value stays as it was set.
     */
    override fun clean() {
        valueText = ""
    }
}
