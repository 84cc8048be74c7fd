// Stand-in for the component framework's WebViewer component: a WebView that loads HomeUrl and fires
// PageLoaded(url) when its WebViewClient reports a finished page.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
  private final WebView webView;

  public WebViewer(ComponentContainer container) {
    super(container);
    webView = new WebView(container.$context());
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        EventDispatcher.dispatchEvent(WebViewer.this, "PageLoaded", url);
      }
    });
    addToContainer();
  }

  /** The WebView. */
  @Override
  public View getView() {
    return webView;
  }

  /** Sets the home page and loads it. */
  public void HomeUrl(String url) {
    if (url != null && !url.isEmpty()) {
      webView.loadUrl(url);
    }
  }
}
