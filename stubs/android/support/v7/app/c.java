// Stand-in for the support library's AppCompatActivity, under the short name the app calls:
// a plain Activity whose f() hands out the framework's action bar.
package android.support.v7.app;

import android.app.Activity;

public class c extends Activity {

    public a f() {
        return new a(getActionBar());
    }
}
