package com.renmetor.base.delegate

/** Marks a bean that an adapter delegate can display. */
interface DisplayableItem
