/*
 * Runs the app the way a launcher would. It asks the package manager for the launch intent, loads
 * the activity class that intent names and builds it from that intent. It then prints the
 * activity's title followed by each list row's title, indented by two spaces.
 */
package drarovan.eventslata;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does and prints what its start screen shows: mvn -q test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // getLaunchIntentForPackage returns null when no activity is declared for the launcher,
        // and launch.getComponent() would then throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException at once if the named class is not an Activity,
        // before any build is attempted.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        System.out.println(activity.getTitle());
        ListView listView = activity.findViewById(R.id.listView);
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            TextView title = listView.getAdapter().getView(i, null, listView).findViewById(R.id.list_row_title);
            System.out.println("  " + title.getText());
        }
    }
}
