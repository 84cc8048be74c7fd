/*
 * Static helpers that set a Form to show over the lock screen and to turn the screen on.
 */
package de.pelneren.ursai2keepawake;

import com.google.appinventor.components.runtime.Form;

public abstract class WindowFlags {

  public static void showWhenLocked(Form activity) {
    activity.setShowWhenLocked(true);
  }

  public static void turnScreenOn(Form activity) {
    activity.setTurnScreenOn(true);
  }

}
