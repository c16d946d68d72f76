// Stands in for Aliyun number-auth's LoginAuthActivity (com.mobile.auth.gatewayauth): the SDK's sign-in page,
// which the app only names to tell whether it is on top. The stand-in never opens it.
package com.mobile.auth.gatewayauth

import android.app.Activity

class LoginAuthActivity : Activity()
