// Stand-in for the component framework's base Activity of screens, with only the classic-mode switch
// this project uses: in classic mode a screen gets the platform theme with a title bar.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

/**
 * This class extends the platform Activity, whereas the framework's AppInventorCompatActivity
 * extends AppCompatActivity.
 */
public class AppInventorCompatActivity extends Activity {
  private static boolean classicMode;

  /** Called by the screens before super.onCreate. */
  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    if (classicMode) {
      setTheme(android.R.style.Theme_DeviceDefault_Light_DarkActionBar);
    }
    super.onCreate(savedInstanceState);
  }
}
