// Stand-in for the component framework's VerticalAlignment option list, with only the constant
// this project uses. The number is the AlignVertical value an arrangement takes.
package com.google.appinventor.components.common;

public enum VerticalAlignment {
  Center(2);

  private final int value;

  VerticalAlignment(int value) {
    this.value = value;
  }

  public Integer toUnderlyingValue() {
    return value;
  }
}
