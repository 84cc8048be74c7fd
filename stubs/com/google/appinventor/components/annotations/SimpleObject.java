// Stand-in for the component framework's SimpleObject annotation, which marks a class the blocks
// language can see.
package com.google.appinventor.components.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SimpleObject {
  /** True for a component that ships as an extension rather than with the framework. */
  boolean external() default false;
}
