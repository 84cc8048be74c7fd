/*
 * App Inventor non-visible component whose one block renders an HTML string inside an existing
 * WebViewer, loading it from memory, not from a file.
 */
package uk.co.dradeza.nofilehtml;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.WebViewer;

public class NoFileHtml extends AndroidNonvisibleComponent {

    public NoFileHtml(ComponentContainer container) {
        super(container.$form());
    }	

    @SimpleFunction(description = "Renders HTML content directly in a WebViewer without using temporary files")
	public void NoFileHtml(String html, WebViewer webviewer) {
        try {
            WebView webView = (WebView) webviewer.getView();
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps link navigation inside this WebView instead of opening
            // an external browser.
            webView.setWebViewClient(new WebViewClient());
			webView.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8", "UTF-8", null);

        } catch (Exception e) {
            Log.e("NoFileHtml", "Error rendering HTML content", e);
        }
    }
}
