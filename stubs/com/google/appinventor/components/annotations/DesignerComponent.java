// Stand-in for the component framework's DesignerComponent annotation, which describes a component
// for the blocks designer. Only the elements this project sets.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DesignerComponent {
  int version() default 1;

  String versionName() default "";

  ComponentCategory category() default ComponentCategory.EXTENSION;

  String helpUrl() default "";

  boolean nonVisible() default false;

  String iconName() default "";

  String dateBuilt() default "";

  String description() default "";
}
