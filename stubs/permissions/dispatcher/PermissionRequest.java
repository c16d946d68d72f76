// Stands in for PermissionsDispatcher's PermissionRequest (permissions.dispatcher, not served here): handed to the
// rationale method, which goes on to the system request or gives it up.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
