// Stands in for the HMS push agent's ConnectHandler (com.huawei.android.hms.agent, Huawei's push SDK, not served
// here): told the result of the connection to HMS.
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
