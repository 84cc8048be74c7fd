// Stand-in for the component framework's Form, the Activity behind every screen: it builds the root
// layout, runs the screen's $define(), fires Initialize after the first layout pass and the
// lifecycle events, reports errors, and holds the screen properties this project sets.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Form extends AppInventorCompatActivity
    implements Component, ComponentContainer, HandlesEventDispatching {
  private static final String LOG_TAG = "Form";

  /**
   * The form the runtime works on: the newest created or resumed form, and while an event is
   * dispatched, the form handling it.
   */
  private static Form activeForm;

  private LinearLayout root;
  private final List<OnResumeListener> onResumeListeners = new ArrayList<>();
  private final List<OnDestroyListener> onDestroyListeners = new ArrayList<>();

  private boolean titleVisible = true;

  /** The form the runtime works on (see activeForm), or null before any form exists. */
  public static Form getActiveForm() {
    return activeForm;
  }

  static void setActiveForm(Form form) {
    activeForm = form;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    activeForm = this;
    $define();
    // Posted on the root so that it runs after the first layout pass, when the views have sizes.
    root.post(() -> EventDispatcher.dispatchEvent(this, "Initialize"));
  }

  /** Overridden by each screen to build its components; a plain screen has none. */
  public void $define() {
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
    EventDispatcher.dispatchEvent(this, "OnResume");
    for (OnResumeListener listener : new ArrayList<>(onResumeListeners)) {
      listener.onResume();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    EventDispatcher.dispatchEvent(this, "OnStop");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    for (OnDestroyListener listener : new ArrayList<>(onDestroyListeners)) {
      listener.onDestroy();
    }
    if (activeForm == this) {
      activeForm = null;
    }
  }

  public void registerForOnResume(OnResumeListener listener) {
    onResumeListeners.add(listener);
  }

  public void registerForOnDestroy(OnDestroyListener listener) {
    onDestroyListeners.add(listener);
  }

  /** Runs a component's post-creation hook; none of this project's components has one. */
  public void callInitialize(Object component) {
  }

  // Component, ComponentContainer and HandlesEventDispatching.

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    root.addView(component.getView(), component.makeLayoutParams(root));
  }

  /** Overridden by screens with event handlers; a plain screen handles nothing. */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
      Object[] args) {
  }

  // Errors.

  /**
   * Raises ErrorOccurred(component, functionName, errorNumber, message). Unless a handler takes
   * it, the error is logged and shown as a Toast "Error <number>: <message>". Never throws.
   */
  public void ErrorOccurred(Component component, String functionName, int errorNumber, String message) {
    runOnUiThread(() -> {
      try {
        boolean handled = EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName,
            errorNumber, message);
        if (!handled) {
          Log.e(LOG_TAG, "Error " + errorNumber + " in " + functionName + ": " + message);
          Toast.makeText(this, "Error " + errorNumber + ": " + message, Toast.LENGTH_LONG).show();
        }
      } catch (RuntimeException e) {
        Log.e(LOG_TAG, "Reporting error " + errorNumber + " failed", e);
      }
    });
  }

  /**
   * Raises PermissionDenied(component, functionName, permissionNeeded). Unless a handler takes it,
   * it is logged and shown as a Toast.
   */
  public void PermissionDenied(Component component, String functionName, String permissionNeeded) {
    runOnUiThread(() -> {
      try {
        boolean handled = EventDispatcher.dispatchEvent(this, "PermissionDenied", component,
            functionName, permissionNeeded);
        if (!handled) {
          Log.e(LOG_TAG, "Permission " + permissionNeeded + " denied in " + functionName);
          Toast.makeText(this, "Permission denied: " + permissionNeeded, Toast.LENGTH_LONG).show();
        }
      } catch (RuntimeException e) {
        Log.e(LOG_TAG, "Reporting the denied permission " + permissionNeeded + " failed", e);
      }
    });
  }

  // Screen properties. AppName, Icon, OpenScreenAnimation, ShowListsAsJson, Sizing, Theme,
  // VersionCode and VersionName are packaging settings with nothing to do at run time.

  /** 1 left, 2 right, 3 center. */
  public void AlignHorizontal(int alignment) {
    root.setGravity(AndroidViewComponent.horizontalGravity(alignment));
  }

  public void AppName(String name) {
  }

  /** ARGB colour of the screen. */
  public void BackgroundColor(int argb) {
    root.setBackgroundColor(argb);
  }

  public void Icon(String name) {
  }

  public void OpenScreenAnimation(String animation) {
  }

  /** "portrait", "landscape", or anything else for unspecified. */
  public void ScreenOrientation(String orientation) {
    int requested;
    if ("portrait".equals(orientation)) {
      requested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    } else if ("landscape".equals(orientation)) {
      requested = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    } else {
      // Every other value, such as "sensor" or "reversePortrait", ends here as unspecified, while
      // the framework's Form maps each of those to its own orientation.
      requested = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }
    setRequestedOrientation(requested);
  }

  public void ShowListsAsJson(boolean json) {
  }

  public void Sizing(String sizing) {
  }

  public void Theme(String theme) {
  }

  public void Title(String title) {
    setTitle(title);
  }

  public boolean TitleVisible() {
    return titleVisible;
  }

  /** Shows or hides the title bar. */
  public void TitleVisible(boolean visible) {
    titleVisible = visible;
    ActionBar actionBar = getActionBar();
    if (actionBar != null) {
      if (visible) {
        actionBar.show();
      } else {
        actionBar.hide();
      }
    }
  }

  public void VersionCode(int code) {
  }

  public void VersionName(String name) {
  }

  /**
   * This always gives "" here, while the framework's Form returns the text last set for the
   * screen.
   */
  public String AboutScreen() {
    return "";
  }
}
