/*
 * Builds a WebView in code as the whole content, then titles the screen and loads the page from
 * the url_data bundle's title and url.
 */
package chat.hola.com.app.webScreen;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a web page: the extra url_data holds its url and the title shown above it.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle page = getIntent().getBundleExtra("url_data");
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setTitle(page.getString("title"));
        webView.loadUrl(page.getString("url"));
    }
}
