/*
 * Lets page script post a JSON message, and opens the certification home screen when the message's
 * method field equals a fixed marker.
 */
package com.evsatix.auction.mvvm.webview.bridge

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.mvvm.mine.certification.activity.CertificationHomeActivity
import org.json.JSONException
import org.json.JSONObject

class JumpJsBridge (val activity: FragmentActivity) {

    @JavascriptInterface
    @Throws(JSONException::class)
    fun postMessage(json: String){
        // Malformed JSON or a missing method key throws JSONException out of the bridge call.
        if("--" == JSONObject(json).getString("method")){
            activity.startActivity(CertificationHomeActivity.newInstance(activity))
        }
    }
}
