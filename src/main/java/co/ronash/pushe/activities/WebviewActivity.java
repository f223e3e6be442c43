/*
 * Shows a layout holding a WebView and loads the URL carried in an extra of the starting intent,
 * under the key that Constants.getVal returns.
 */
package co.ronash.pushe.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import co.ronash.pushe.Constants;
import co.ronash.pushe.R;

public class WebviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        WebView webView = (WebView) findViewById(R.id.pushe_webview);
        webView.loadUrl(getIntent().getStringExtra(Constants.getVal("")));
    }
}
