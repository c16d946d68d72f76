// Stands in for PermissionsDispatcher's @NeedsPermission (permissions.dispatcher, not served here): marks the method the
// generated *PermissionsDispatcher class calls for these permissions.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface NeedsPermission {
    String[] value();
}
