/*
 * Routes the storage-read permission check for the upload screen. The WithCheck entry point either
 * calls the picker method directly, hands a PermissionRequest to the rationale method, or asks the
 * system. onRequestPermissionsResult then maps the system's answer to the picker, the
 * never-ask-again handler or the denied handler. Request code 1 links each system request to its
 * result.
 */
package com.evsatix.auction.mine.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ImagUpLoadActivityPermissionsDispatcher {
  private static final int REQUEST_DOACACHENEEDSPERMISSION = 1;

  private static final String[] PERMISSION_DOACACHENEEDSPERMISSION = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

  private ImagUpLoadActivityPermissionsDispatcher() {
  }

  static void doACacheNeedsPermissionWithCheck(@NonNull ImagUpLoadActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOACACHENEEDSPERMISSION)) {
      target.doACacheNeedsPermission();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOACACHENEEDSPERMISSION)) {
        target.ACacheShowRationale(new ImagUpLoadActivityDoACacheNeedsPermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_DOACACHENEEDSPERMISSION, REQUEST_DOACACHENEEDSPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull ImagUpLoadActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DOACACHENEEDSPERMISSION:
        // For apps that target an API level below 23, the current permission state decides the
        // outcome instead of the grant array, and a missing permission counts as denied.
        if ((PermissionUtils.getTargetSdkVersion(target) < 23) && !PermissionUtils.hasSelfPermissions(target, PERMISSION_DOACACHENEEDSPERMISSION)) {
          target.ACacheOnPermissionDenied();
        }
        else if (PermissionUtils.verifyPermissions(grantResults)) {
          target.doACacheNeedsPermission();
        } else {
          // After a refusal, a false rationale flag means the user chose not to be asked again, so
          // that handler runs instead of the plain denial.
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

  private static final class ImagUpLoadActivityDoACacheNeedsPermissionPermissionRequest implements PermissionRequest {
    /**
     * A weak reference, so a pending request does not keep a closed activity alive. Both methods
     * do nothing once the activity has been collected.
     */
    private final WeakReference<ImagUpLoadActivity> weakTarget;

    private ImagUpLoadActivityDoACacheNeedsPermissionPermissionRequest(ImagUpLoadActivity target) {
      this.weakTarget = new WeakReference<ImagUpLoadActivity>(target);
    }

    @Override
    public void proceed() {
      ImagUpLoadActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_DOACACHENEEDSPERMISSION, REQUEST_DOACACHENEEDSPERMISSION);
    }

    @Override
    public void cancel() {
      ImagUpLoadActivity target = weakTarget.get();
      if (target == null) return;
      target.ACacheOnPermissionDenied();
    }
  }
}
