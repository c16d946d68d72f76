/*
 * Carries no data at all, so it is distinguished from other displayable items only by its type.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import com.renmetor.base.delegate.DisplayableItem

class AccessoriesConsultationMessageLoadingBean : DisplayableItem
