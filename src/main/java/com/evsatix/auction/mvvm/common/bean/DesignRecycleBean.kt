/*
 * Holds a group of selectable items and builds the form value from the ones marked selected.
 */
package com.evsatix.auction.mvvm.common.bean

/**
 * The base is given an empty value, since the real value is built on read.
 */
class DesignRecycleBean(override var title: CharSequence?,
                        override var key: String?,
                        val valueItems: ArrayList<DesignRecycleSingleBean>,
                        override var marginTop: Float = 1f,
                        override var isRequired: Boolean = true,
                        val isEdit: Boolean = true) : DesignBaseBean(title, key, "", marginTop, isRequired) {

    /**
     * Joins the values of the selected items with commas, e.g. selected "a" and "c" around an
     * unselected "b" give "a,c"; with none selected the result is empty.
     */
    override val valueContent: String get() {
        val builder = StringBuilder()
        valueItems.forEach {
            if (it.isSelect) {
                builder.append(it.value)
                builder.append(",")
            }
        }
        if (builder.isNotEmpty()) {

            // Drops the trailing comma left by the last append; the guard keeps an empty builder
            // from being cut.
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }
}
