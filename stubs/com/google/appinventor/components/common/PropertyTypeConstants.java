// Stand-in for the component framework's designer property editor types used by this project.
package com.google.appinventor.components.common;

public class PropertyTypeConstants {
  public static final String PROPERTY_TYPE_TEXT = "text";
  public static final String PROPERTY_TYPE_ASSET = "asset";
  public static final String PROPERTY_TYPE_BOOLEAN = "boolean";
}
