/*
 * Carries no data, so it is a displayable item identified only by its type.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import com.renmetor.base.delegate.DisplayableItem

class AccessoriesZoneHomeTopBean : DisplayableItem
