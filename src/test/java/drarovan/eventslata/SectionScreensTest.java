/*
 * Robolectric tests of the six section screens, each expected to host a WebView with id webView1.
 * They check the URL each screen loads, with JavaScript on, cache off and an action bar showing
 * home and up. They also cover the toast and empty load when there is no active network, and the
 * progress dialog around a page load. Link handling inside the WebView, back navigation through
 * page history, and the options menu's share, contacto and info items are tested too.
 */
package drarovan.eventslata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SectionScreensTest {

    /**
     * Pairs each screen class with the exact URL it must load first, compared with equals, so any
     * difference in scheme or path fails.
     */
    private static final Object[][] SCREENS = {
            {eventos_general.class, "https://eventos-web.example/eventos_general.php"},
            {eventos_lunes.class, "https://eventos-app.example/eventos_lunes.php"},
            {eventos_martes.class, "https://eventos-app.example/eventos_martes.php"},
            {eventos_jueves.class, "https://eventos-app.example/eventos_jueves.php"},
            {eventos_domingo.class, "https://eventos-app.example/eventos_domingo.php"},
            {casas_discograficas.class, "https://eventos-web.example/discograficas.php"},
    };

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView1);
    }

    @Test
    public void eachScreenLoadsItsOwnPageWithJavaScriptAndNoCache() {
        for (Object[] screen : SCREENS) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen[0]).setup().get();
            WebView webView = webView(activity);
            assertEquals(screen[1], shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertEquals(WebSettings.LOAD_NO_CACHE, webView.getSettings().getCacheMode());
            ActionBar actionBar = activity.getActionBar();
            // getDisplayOptions packs every display flag into one int, so each flag is tested with
            // a mask. For example, with DISPLAY_SHOW_HOME | DISPLAY_HOME_AS_UP (2 | 4 = 6), 6 & 4
            // is 4, which is nonzero.
            assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME) != 0);
        }
    }

    @Test
    public void offlineScreenShowsToastAndLoadsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        // setup() already runs onCreate, onStart and onResume, so the active network must be
        // cleared before the screen is built for its startup to see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        eventos_lunes activity = Robolectric.buildActivity(eventos_lunes.class).setup().get();
        assertEquals("Compruebe su conexión de internet", ShadowToast.getTextOfLatestToast());
        // A null last URL means loadUrl was never called on this WebView.
        assertNull(shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void pageLoadShowsProgressAndLinksStayInWebView() {
        eventos_martes activity = Robolectric.buildActivity(eventos_martes.class).setup().get();
        WebView webView = webView(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        client.onPageStarted(webView, "https://eventos-app.example/eventos_martes.php", null);
        ProgressDialog redirected = (ProgressDialog) ShadowDialog.getLatestDialog();
        // A second start for the same page is expected to hide the first dialog and show a new
        // one, so at most one progress dialog is visible at a time.
        client.onPageStarted(webView, "https://eventos-app.example/eventos_martes.php", null);
        assertFalse(redirected.isShowing());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Cargando ...", shadowOf(dialog).getMessage().toString());
        client.onPageFinished(webView, "https://eventos-app.example/eventos_martes.php");
        assertFalse(dialog.isShowing());

        // Returning true means the client loads the link itself, so the same URL must then be the
        // WebView's last loaded one.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://eventos-app.example/evento.php?id=7"));
        assertEquals("http://eventos-app.example/evento.php?id=7", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backGoesBackAPageThenClosesTheScreen() {
        eventos_jueves activity = Robolectric.buildActivity(eventos_jueves.class).setup().get();
        ShadowWebView webView = shadowOf(webView(activity));
        // setCanGoBack fixes what canGoBack reports. With history, back must call goBack once and
        // keep the screen open. Without history, back must finish the screen.
        webView.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        webView.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuSharesTheAppAndOpensContactoAndInfo() {
        eventos_domingo activity = Robolectric.buildActivity(eventos_domingo.class).setup().get();

        pick(activity, R.id.mShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Comparte esta App", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The share request travels wrapped in the chooser intent, with the ACTION_SEND intent
        // carried in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=drarovan.eventslata",
                send.getStringExtra(Intent.EXTRA_TEXT));

        assertShowsText(activity, R.id.contacto, contacto.class, R.string.contacto_texto);
        assertShowsText(activity, R.id.info, info.class, R.string.info_texto);
    }

    /**
     * Selects the options-menu item with id item through the window's options panel, so the
     * activity's own menu handling runs. It returns whether the item was performed.
     */
    private static boolean pick(Activity activity, int item) {
        return activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, item, 0);
    }

    /**
     * Picks a menu item and checks that it starts screen. It then builds that screen from the same
     * intent and compares the first view it shows with the string resource text.
     */
    private static void assertShowsText(Activity from, int item, Class<? extends Activity> screen, int text) {
        assertTrue(pick(from, item));
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(screen, opened).setup().get();
        // android.R.id.content holds the inflated layout, so child 0 is the layout's root view,
        // expected here to be a TextView.
        TextView content = (TextView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(shown.getString(text), content.getText().toString());
    }
}
