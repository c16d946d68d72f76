// Stands in for the HMS push agent (com.huawei.android.hms.agent, Huawei's push SDK, not served here), a push
// service that can't run here: connect() answers at once that HMS is not available, and no push arrives.
package com.huawei.android.hms.agent;

import android.app.Activity;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;

public final class HMSAgent {
    /** The connection result when no HMS service is on the device. */
    public static final int HMS_NOT_AVAILABLE = -1;

    private HMSAgent() {
    }

    public static void connect(Activity activity, ConnectHandler handler) {
        if (handler != null) handler.onConnect(HMS_NOT_AVAILABLE);
    }
}
