// Stand-in for the component framework's YailRuntimeError: an error raised while running blocks,
// with the message to report and its kind (the error alert's title).
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
