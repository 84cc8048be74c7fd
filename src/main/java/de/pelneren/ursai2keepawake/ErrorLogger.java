/*
 * Writes an exception to the debug log under the KEEPAWAKE tag in three entries: the message with
 * the exception text, its direct cause if any, and the full stack trace.
 */
package de.pelneren.ursai2keepawake;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

class ErrorLogger {


  public static void logError(String message, Exception e) {
    StringBuilder esb = new StringBuilder();
    esb.append(message);
    esb.append(": ");
    esb.append(e.toString());
    esb.append("\n");
    Log.d("KEEPAWAKE", esb.toString());
    Throwable c = e.getCause();
    if (c != null){
      Log.d("KEEPAWAKE", "cause: " + c.toString() + "\n");
    }

    // The stack trace is printed into an in-memory writer so it can go out as a single log entry
    // instead of to standard error.
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    e.printStackTrace(pw);
    String sStackTrace = sw.toString(); // stack trace as a string
    Log.d("KEEPAWAKE", sStackTrace);

  }
}
