// Stand-in for the component framework's ServiceElement annotation, one <service> element of the
// manifest, used only inside UsesServices. The attributes are manifest texts ("false", "true",
// "mediaPlayback").
package com.google.appinventor.components.annotations.androidmanifest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ServiceElement {
  /** The service's class name. */
  String name() default "";

  String exported() default "";

  String enabled() default "";

  String foregroundServiceType() default "";
}
