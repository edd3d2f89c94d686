/*
 * Robolectric tests of the start screen. The first builds MyActivity and checks each list row's
 * title and icon. It also checks that tapping a row starts the matching section class. The second
 * checks that a section screen names MyActivity as its parent and handles the home item.
 */
package drarovan.eventslata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    @Test
    public void listsTheSixSectionsAndOpensTheOneTapped() {
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        ListView listView = activity.findViewById(R.id.listView);
        ListAdapter adapter = listView.getAdapter();
        String[] titles = {"General", "Lunes", "Martes", "Jueves", "Domingo", "Casas discográficas"};
        Class<?>[] screens = {eventos_general.class, eventos_lunes.class, eventos_martes.class,
                eventos_jueves.class, eventos_domingo.class, casas_discograficas.class};
        // Matching the count first means the loop below covers every row and no extra rows exist.
        assertEquals(titles.length, adapter.getCount());
        Set<Integer> images = new HashSet<>();
        for (int i = 0; i < titles.length; i++) {
            android.view.View row = adapter.getView(i, null, listView);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.list_row_title)).getText().toString());
            // Each icon's source resource id is collected into a set, so the final size check
            // proves the six rows use six distinct drawables.
            images.add(shadowOf(((ImageView) row.findViewById(R.id.list_row_image)).getDrawable()).getCreatedFromResId());

            // getNextStartedActivity takes the next started intent off the queue. Checking it
            // straight after each click ties that intent to row i.
            shadowOf(listView).performItemClick(i);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(titles.length, images.size());
    }

    @Test
    public void upFromASectionReturnsToTheStartScreen() {
        eventos_general section = Robolectric.buildActivity(eventos_general.class).setup().get();
        // getParentActivityIntent reads the parent declared for the activity. clickMenuItem
        // returns true only if the screen handled android.R.id.home.
        assertEquals(MyActivity.class.getName(), section.getParentActivityIntent().getComponent().getClassName());
        assertTrue(shadowOf(section).clickMenuItem(android.R.id.home));
    }
}
