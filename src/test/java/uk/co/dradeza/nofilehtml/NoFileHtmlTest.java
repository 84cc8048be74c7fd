/*
 * Calls NoFileHtml1's NoFileHtml method through the Kawa runtime with an HTML string and a new
 * WebViewer, then inspects the viewer's WebView through Robolectric's ShadowWebView. It expects
 * JavaScript turned on, a plain WebViewClient, and a loadDataWithBaseURL call with null base and
 * history URLs, the HTML unchanged, and UTF-8 text/html. Screen1 is built first so that the
 * WebViewer has a form to be created on.
 */
package uk.co.dradeza.nofilehtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynetro.bodymindpower.wildstylez_Doze.Screen1;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.youngandroid.runtime;

import gnu.lists.LList;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

/** Job 24: Screen1's NoFileHtml1 renders HTML into a WebViewer, called through the runtime. */
@RunWith(RobolectricTestRunner.class)
public class NoFileHtmlTest {
  static final String STREAM = "https://streaming.live365.com/YOUR_STATION_ID";

  @Test
  public void noFileHtml_loadsTheHtmlIntoTheViewersWebView() throws Throwable {
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM), new ShadowMediaPlayer.MediaInfo(600000, 0));
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    WebViewer viewer = new WebViewer(screen);
    String html = "<html><body><h1>Merch</h1><script>document.title = 'Merch';</script></body></html>";

    runtime.setThisForm();
    runtime.callComponentMethod(misc.string$To$Symbol("NoFileHtml1"), misc.string$To$Symbol("NoFileHtml"),
        LList.list2(html, viewer), LList.list2(misc.string$To$Symbol("text"), misc.string$To$Symbol("component")));

    WebView webView = (WebView) viewer.getView();
    assertTrue(webView.getSettings().getJavaScriptEnabled());
    // The classes are compared exactly, so a subclass of WebViewClient would fail.
    assertEquals(WebViewClient.class, shadowOf(webView).getWebViewClient().getClass());
    ShadowWebView.LoadDataWithBaseURL load = shadowOf(webView).getLastLoadDataWithBaseURL();
    assertNull(load.baseUrl);
    assertEquals(html, load.data);
    assertEquals("text/html; charset=UTF-8", load.mimeType);
    assertEquals("UTF-8", load.encoding);
    assertNull(load.historyUrl);
    // Null here means loadData was never used alongside loadDataWithBaseURL.
    assertNull(shadowOf(webView).getLastLoadData());
  }
}
