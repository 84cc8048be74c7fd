// Stand-in for the component framework's palette categories, with only the one this project uses.
package com.google.appinventor.components.common;

public enum ComponentCategory {
  EXTENSION
}
