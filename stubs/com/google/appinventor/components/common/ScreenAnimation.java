// Stand-in for the component framework's ScreenAnimation option list, with only the constant this
// project uses. The text is the OpenScreenAnimation value a form takes.
package com.google.appinventor.components.common;

public enum ScreenAnimation {
  Default("default");

  private final String value;

  ScreenAnimation(String value) {
    this.value = value;
  }

  public String toUnderlyingValue() {
    return value;
  }
}
