/*
 * Marks a field for GsonIgnoreStrategy to skip; runtime retention lets reflection see the
 * annotation.
 */
package com.evsatix.auction.util

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class GsonIgnore
