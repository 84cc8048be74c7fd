// Stand-in for the component framework's Notifier component: a non-visible component that shows
// dialogs on its form. Only the members this project calls.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.text.Html;

public class Notifier extends AndroidNonvisibleComponent {

  public Notifier(ComponentContainer container) {
    super(container.$form());
  }

  /**
   * Shows a dialog with the title, the message rendered from HTML (so "<br>" breaks the line) and
   * one button that only closes it.
   */
  public void ShowMessageDialog(String message, String title, String buttonText) {
    new AlertDialog.Builder(form)
        .setTitle(title)
        .setMessage(html(message))
        .setPositiveButton(buttonText, null)
        .setCancelable(false)
        .show();
  }

  /**
   * Shows a dialog with two buttons: button1Text is the positive button, button2Text the negative
   * one. A click closes the dialog and fires AfterChoosing with that button's text. With
   * cancelable, back or a touch outside closes it without an event.
   */
  public void ShowChooseDialog(String message, String title, final String button1Text,
      final String button2Text, boolean cancelable) {
    // Cancelable here only lets back or an outside touch close the dialog, while the framework's
    // Notifier adds a Cancel button that fires ChoosingCanceled.
    new AlertDialog.Builder(form)
        .setTitle(title)
        .setMessage(html(message))
        .setPositiveButton(button1Text, (dialog, which) -> AfterChoosing(button1Text))
        .setNegativeButton(button2Text, (dialog, which) -> AfterChoosing(button2Text))
        .setCancelable(cancelable)
        .show();
  }

  /** Fires the AfterChoosing event with the chosen button's text. */
  public void AfterChoosing(String choice) {
    EventDispatcher.dispatchEvent(this, "AfterChoosing", choice);
  }

  private static CharSequence html(String text) {
    return Html.fromHtml(text == null ? "" : text, Html.FROM_HTML_MODE_LEGACY);
  }
}
