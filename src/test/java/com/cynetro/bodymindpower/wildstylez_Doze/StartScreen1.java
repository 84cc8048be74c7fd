/*
 * Native graphics mode lets the view tree really be drawn into a bitmap. After setup and a looper
 * idle, the test reflects over Screen1's fields and keeps only those that hold an
 * AndroidViewComponent, printing one aligned row for each with its class, field name, visibility
 * and any image or text. The decor view is then drawn at its laid-out size into an ARGB_8888
 * bitmap and written out as a PNG.
 */
package com.cynetro.bodymindpower.wildstylez_Doze;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app: launches Screen1 under Robolectric, prints the components it shows and saves a
 * screenshot to target/Screen1.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen1 {
  static final String STREAM = "https://streaming.live365.com/YOUR_STATION_ID";

  @Test
  public void start() throws Exception {
    // The stream is playable media here, as it is on a device with a network.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM), new ShadowMediaPlayer.MediaInfo(600000, 0));
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    // Runs the work posted during setup before anything is read, so the printed texts and images
    // are the settled ones.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("Screen1 \"" + screen.getTitle() + "\"");
    // getFields lists only public fields, inherited ones included, in no fixed order, so the
    // printed rows may come out in a different order from one run to the next.
    for (Field field : Screen1.class.getFields()) {
      Object value = field.get(screen);
      if (!(value instanceof AndroidViewComponent)) {
        continue;
      }
      View view = ((AndroidViewComponent) value).getView();
      // Only Button components have an Image value; other components get an empty suffix unless
      // their view shows text.
      String shows = value instanceof Button ? " image=" + ((Button) value).Image() : "";
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
        shows += " text=\"" + ((TextView) view).getText() + "\"";
      }
      // Pads the class name to 28 columns, the field name to 22 and the state to 6, so the rows
      // line up.
      System.out.println(String.format("  %-28s %-22s %-6s%s", value.getClass().getSimpleName(), field.getName(),
          view.isShown() ? "shown" : "hidden", shows));
    }
    View root = screen.getWindow().getDecorView();
    // createBitmap throws if the width or height is 0, so the decor view must already have been
    // laid out by setup.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // FileOutputStream does not create directories, so target must already exist; quality 100 has
    // no effect on lossless PNG.
    try (FileOutputStream out = new FileOutputStream("target/Screen1.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: target/Screen1.png (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
  }
}
