/*
 * Tells Gson to skip any field that carries GsonIgnore, and never skips a whole class.
 */
package com.evsatix.auction.util

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * 不处理 GsonIgnore 注解的变量
 */
class GsonIgnoreStrategy : ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes?): Boolean {
        val annotations = f?.annotations
        // A null field gives null annotations, so the loop is skipped and false is returned.
        annotations?.forEach {
            if (it.annotationClass == GsonIgnore::class) {
                return true
            }
        }
        return false
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
        return false
    }

}
