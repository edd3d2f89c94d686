/*
 * Loads the Monday events web page into a WebView, shows a banner ad, and inflates the shared
 * share/contact/info menu. onCreate requests the page only when an active network is found,
 * otherwise it shows a toast. The activity and PageLoadClient share progressDialog, so each page
 * start shows a fresh dialog that the finish callback dismisses.
 */
package drarovan.eventslata;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.c;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class eventos_lunes extends c {

    private WebView webView;

    /**
     * Null until the first page load starts. It is then replaced on every later start.
     */
    ProgressDialog progressDialog;

    /**
     * False only when the system has no active network to report.
     */
    private boolean hasNetworkConnection(Context context) {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        boolean disp = true;
        if(networkInfo == null) {
            disp = false;
        }
        return disp;
    }

    /**
     * Goes back through the WebView's visited pages before letting the activity close.
     */
    public void onBackPressed() {
        if (webView.canGoBack()){
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        android.support.v7.app.a actionBar = f();
        actionBar.a(R.drawable.ic_launcher);
        actionBar.a(true);
        actionBar.b(true);
        this.webView = findViewById(R.id.webView1);
        // Attached before loadUrl, so the first load already triggers the progress dialog.
        this.webView.setWebViewClient(new PageLoadClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        // With no cache, the page is downloaded fresh each time the screen opens.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if(hasNetworkConnection(getApplicationContext())) {
            this.webView.loadUrl("https://eventos-app.example/eventos_lunes.php");
        } else {
            // Offline, nothing is loaded and no retry follows. Reopening the screen is the only
            // way to try again.
            Toast.makeText(getApplicationContext(), "Compruebe su conexión de internet", Toast.LENGTH_LONG).show();
        }

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.mShare: {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=drarovan.eventslata");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Comparte esta App"));
                // The share case returns false after starting the chooser, while contact and info
                // return true.
                return false;
            }
            case R.id.contacto: {
                Intent contactIntent = new Intent(eventos_lunes.this, contacto.class);
                startActivity(contactIntent);
                return true;
            }
            case R.id.info: {
                Intent infoIntent = new Intent(eventos_lunes.this, info.class);
                startActivity(infoIntent);
                return true;
            }

        }
        // False for unmatched IDs hands them to the framework's default behaviour.
        return false;
    }

    private class PageLoadClient extends WebViewClient {

        /**
         * Only dismisses; the stale reference is dismissed again at the next page start.
         */
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        /**
         * A redirect or new link first closes the previous dialog, so only one dialog shows at a
         * time.
         */
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(eventos_lunes.this);
            progressDialog.setMessage("Cargando ...");
            progressDialog.show();
        }

        /**
         * Keeps every navigation inside this WebView; true tells it the load was handled here.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
