/*
 * Gives Gson the full ArrayList<AccessoriesClassBean> type for deserializing the asset.
 */
package com.evsatix.auction.mode.service

import com.google.gson.reflect.TypeToken
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesClassBean

class AccessoriesClassTypeToken: TypeToken<ArrayList<AccessoriesClassBean>>(){
}
