// Stand-in for the component framework's SimpleProperty annotation, which marks a property getter
// or setter the blocks can use.
package com.google.appinventor.components.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SimpleProperty {
  String description() default "";

  PropertyCategory category() default PropertyCategory.BEHAVIOR;

  /** False hides the property from the blocks. */
  boolean userVisible() default true;
}
