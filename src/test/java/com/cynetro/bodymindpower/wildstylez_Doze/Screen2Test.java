/*
 * A single Robolectric test of Screen2's web viewer and its Home button. It builds the activity,
 * checks that the shop URL was loaded, then calls the WebViewClient's onPageFinished by hand,
 * because Robolectric's WebView fetches nothing, and finally checks the size set in response.
 */
package com.cynetro.bodymindpower.wildstylez_Doze;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
  static final String SHOP = "https://shop.example/merch.html";

  /** Job 9: the web viewer loads the shop, is resized after a page load, and Home opens Screen1. */
  @Test
  public void webViewerLoadsShopResizesAfterLoadAndHomeOpensScreen1() {
    Screen2 screen2 = Robolectric.buildActivity(Screen2.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    WebView w = (WebView) screen2.WebViewer1.getView();
    assertEquals(SHOP, shadowOf(w).getLastLoadedUrl());
    // The looper is run afterwards, so any work posted by the page-finished handler completes
    // before the size is read.
    shadowOf(w).getWebViewClient().onPageFinished(w, SHOP);
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup.LayoutParams size = w.getLayoutParams();
    // 300 by 500 is the width and height the screen gives the viewer once a page has finished
    // loading.
    assertEquals(300, size.width);
    assertEquals(500, size.height);
    assertEquals("Home", ((TextView) screen2.Switch_Screens.getView()).getText().toString());
    // The button's label is checked before the click, so the click is known to be on the one
    // labelled Home.
    screen2.Switch_Screens.getView().performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Screen1.class.getName(),
        shadowOf(screen2).getNextStartedActivity().getComponent().getClassName());
  }
}
