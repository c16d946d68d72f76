/*
 * Holds the app's custom push-message permission name as a constant.
 */
package com.evsatix.auction;

public final class Manifest {
	public static final class permission {
		/**
		 * 极光推送消息权限
		 */
		public static final String JPUSH_MESSAGE = "com.evsatix.auction.permission.JPUSH_MESSAGE";
	}

}
