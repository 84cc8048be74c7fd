// Stand-in for the UrsAI2Notification extension's UrsNotification component, which holds a
// notification's content. Only the properties the keep-awake extension reads.
package de.pelneren.ursai2notification;

import android.content.Context;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class UrsNotification extends AndroidNonvisibleComponent {
  // Never null: a null argument is stored as "".
  private String title = "";
  private String text = "";
  private String smallIconImage = "";
  private String smallSystemIcon = "";

  public UrsNotification(ComponentContainer container) {
    super(container.$form());
  }

  public String Title() {
    return title;
  }

  public void Title(String title) {
    this.title = orEmpty(title);
  }

  public String Text() {
    return text;
  }

  public void Text(String text) {
    this.text = orEmpty(text);
  }

  /** The small icon as the path of an asset image. */
  public String SmallIconImage() {
    return smallIconImage;
  }

  public void SmallIconImage(String smallIconImage) {
    this.smallIconImage = orEmpty(smallIconImage);
  }

  /** The small icon as the name of an android.R.drawable, e.g. "ic_media_play". */
  public String SmallSystemIcon() {
    return smallSystemIcon;
  }

  public void SmallSystemIcon(String smallSystemIcon) {
    this.smallSystemIcon = orEmpty(smallSystemIcon);
  }

  /** The form this component lives on, for the notification builder. */
  Context context() {
    return form;
  }

  private static String orEmpty(String s) {
    return s == null ? "" : s;
  }
}
