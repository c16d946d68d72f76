/*
 * Gates SecondCarActivity's doACacheNeedsPermission behind the READ_EXTERNAL_STORAGE runtime
 * permission. Callers use doACacheNeedsPermissionWithCheck, which runs the method at once when the
 * permission is held, otherwise shows the activity's rationale or asks the system directly. The
 * activity must forward its permission results to onRequestPermissionsResult, which routes them to
 * the granted, denied or never-ask-again callbacks. The rationale path hands the activity a
 * request object whose proceed and cancel rejoin this same flow.
 */
package com.evsatix.auction.community.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SecondCarActivityPermissionsDispatcher {
    /**
     * Request code 2 ties the system's answer back to this permission; onRequestPermissionsResult
     * ignores every other code.
     */
    private static final int REQUEST_DOACACHENEEDSPERMISSION = 2;
    private static final String[] PERMISSION_DOACACHENEEDSPERMISSION = new String[] { "android.permission.READ_EXTERNAL_STORAGE" };

    static void doACacheNeedsPermissionWithCheck(SecondCarActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_DOACACHENEEDSPERMISSION)) {
            target.doACacheNeedsPermission();
        } else if(PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOACACHENEEDSPERMISSION)) {
            target.ACacheShowRationale(new SecondCarActivityPermissionsDispatcher.DoACacheNeedsPermissionPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_DOACACHENEEDSPERMISSION, REQUEST_DOACACHENEEDSPERMISSION);
        }
    }

    static void onRequestPermissionsResult(SecondCarActivity target, int requestCode, int[] grantResults) {
        if(requestCode == REQUEST_DOACACHENEEDSPERMISSION) {
            // When the app targets below API 23, grantResults is not relied on: the permission is
            // checked directly, and a missing one is reported as denied.
            if(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_DOACACHENEEDSPERMISSION)) {
                target.ACacheOnPermissionDenied();
                return;
            }

            if(PermissionUtils.verifyPermissions(grantResults)) {
                target.doACacheNeedsPermission();
            } else {
                // A denial with no rationale to show is treated as the user having chosen never to
                // be asked again.
                if(!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOACACHENEEDSPERMISSION)) {
                    target.ACacheOnNeverAskAgain();
                } else {
                    target.ACacheOnPermissionDenied();
                }
            }
        }

    }

    private SecondCarActivityPermissionsDispatcher() {
    }

    private static final class DoACacheNeedsPermissionPermissionRequest implements PermissionRequest {
        /**
         * A weak reference lets a request held by a rationale dialog outlive the activity without
         * keeping it alive; proceed and cancel do nothing once it is gone.
         */
        private final WeakReference<SecondCarActivity> weakTarget;

        private DoACacheNeedsPermissionPermissionRequest(SecondCarActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            SecondCarActivity target = this.weakTarget.get();
            if(target == null) {
                return;
            }

            ActivityCompat.requestPermissions(target, PERMISSION_DOACACHENEEDSPERMISSION, REQUEST_DOACACHENEEDSPERMISSION);
        }

        public void cancel() {
            SecondCarActivity target = this.weakTarget.get();
            if(target == null) {
                return;
            }

            target.ACacheOnPermissionDenied();
        }
    }
}
