/*
 * Subclass of the JPush library's JCommonService that adds no behavior of its own.
 */
package com.evsatix.auction.receiver

import cn.jpush.android.service.JCommonService

class JPushCommonService : JCommonService() {


}
