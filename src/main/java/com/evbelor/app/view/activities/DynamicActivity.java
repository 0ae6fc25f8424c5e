/*
 * Shows a server-hosted portal page in a WebView, with the title and page key read from the intent
 * extras "title_key" and "id". The key is URL-encoded into the query of a page under the
 * NetworkApi base URL, and the content view is revealed only when the WebView reports the page
 * finished.
 */
package com.evbelor.app.view.activities;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityDynamicBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.network.NetworkApi;

import ir.gallelia.mtplibrary.utils.PersistUtil;

public class DynamicActivity extends MyActivity<Void,ActivityDynamicBinding> {
  private String mTitle;
  private String mKey;

  @Override protected void initialize() {
    super.initialize(true, R.layout.activity_dynamic);
    mTitle = PersistUtil.getIntentExtra(this, "title_key", String.class, null);
    mKey = PersistUtil.getIntentExtra(this, "id", String.class, null);
  }

  @Override protected void setupView() {
    super.setupView();
    customizeToolbar(getToolbarSetting().setHomeIcon(R.drawable.ic_close));
    setTitle(mTitle);
    binding.webview.getSettings().setJavaScriptEnabled(true);
    binding.webview.setWebViewClient(new WebViewClient() {
      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Content stays hidden until the page finishes loading, so the user never sees a
        // half-rendered page.
        showContent();
      }
    });
    // Uri.encode escapes reserved characters in the key, so characters such as & or spaces cannot
    // break the query string.
    String url = NetworkApi.getBaseUrl() + "Pages/App/Portal.aspx?urlkey=" + Uri.encode(mKey);
    binding.webview.loadUrl(url);
  }

  @Override public void finish() {
    super.finish();
    slideDownActivity();
  }
}
