// Stand-in for the component framework's UsesPermissions annotation, which lists the Android
// permissions a component needs in the manifest.
package com.google.appinventor.components.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UsesPermissions {
  /** Full permission names, e.g. "android.permission.WAKE_LOCK". */
  String[] value() default {};
}
