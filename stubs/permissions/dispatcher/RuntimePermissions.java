// Stands in for PermissionsDispatcher's @RuntimePermissions (permissions.dispatcher, not served here): marks a class
// whose *PermissionsDispatcher was generated (the tree holds the generated classes).
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
