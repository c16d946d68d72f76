/*
 * Runs CertificationActivity's doACacheNeedsPermission only once the read-external-storage
 * permission is held, and drives the runtime request flow around it.
 * doACacheNeedsPermissionWithCheck either calls straight through, hands a PermissionRequest to
 * ACacheShowRationale, or asks the system. The activity's permission result must then be passed to
 * onRequestPermissionsResult, which maps it to the action, a denial callback or a never-ask-again
 * callback.
 */
package com.evsatix.auction.mine.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CertificationActivityPermissionsDispatcher {
    private static final String[] PERMISSION_DOACACHENEEDSPERMISSION = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Request code 0 ties the system's result back to this flow; onRequestPermissionsResult
     * ignores any other code.
     */
    private static final int REQUEST_DOACACHENEEDSPERMISSION = 0;

    private CertificationActivityPermissionsDispatcher() {
    }

    static void doACacheNeedsPermissionWithCheck(CertificationActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOACACHENEEDSPERMISSION)) {
            target.doACacheNeedsPermission();
        } else {
            // This is true after an earlier denial without never-ask-again, so the activity gets
            // to explain the request before the system dialog appears.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOACACHENEEDSPERMISSION)) {
                target.ACacheShowRationale(new CertificationActivityPermissionsDispatcher.DoACacheNeedsPermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_DOACACHENEEDSPERMISSION, REQUEST_DOACACHENEEDSPERMISSION);
            }
        }
    }

    static void onRequestPermissionsResult(CertificationActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_DOACACHENEEDSPERMISSION:
                // Below target SDK 23 the grant results are not a reliable signal, so the current
                // permission state is checked directly and a missing permission counts as a
                // denial.
                if ((PermissionUtils.getTargetSdkVersion(target) < 23) && !PermissionUtils.hasSelfPermissions(target, PERMISSION_DOACACHENEEDSPERMISSION)) {
                    target.ACacheOnPermissionDenied();
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.doACacheNeedsPermission();
                } else {
                    // A denial with no rationale expected means further prompts are blocked, so
                    // the never-ask-again hook is called instead of the plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOACACHENEEDSPERMISSION)) {
                        target.ACacheOnNeverAskAgain();
                    } else {
                        target.ACacheOnPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class DoACacheNeedsPermissionPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so that a rationale prompt outliving the activity does not keep it alive;
         * proceed and cancel do nothing once it is gone.
         */
        private final WeakReference<CertificationActivity> weakTarget;

        private DoACacheNeedsPermissionPermissionRequest(CertificationActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            CertificationActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            // Uses the same request code, so the result comes back through
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, PERMISSION_DOACACHENEEDSPERMISSION, REQUEST_DOACACHENEEDSPERMISSION);

        }

        @Override
        public void cancel() {
            CertificationActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.ACacheOnPermissionDenied();
        }
    }
}
