// Stand-in for the component framework's StopBlocksExecution: thrown to end an event handler on
// purpose, without an error report.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
  public StopBlocksExecution() {
    super();
  }
}
