// Stand-in for the component framework's DesignerProperty annotation, which puts a property
// setter into the designer's property panel.
package com.google.appinventor.components.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DesignerProperty {
  /** The designer's initial value, as text. */
  String defaultValue() default "";

  /** The editor kind: a PropertyTypeConstants value or a literal such as "choices". */
  String editorType() default "";

  /** Arguments for the editor, e.g. the choices of a "choices" editor. */
  String[] editorArgs() default {};

  /** True if the designer value is sent even when it equals the default. */
  boolean alwaysSend() default false;
}
