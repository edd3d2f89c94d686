/*
 * Shows a list of section rows, each built by EventListAdapter from the string array
 * R.array.secciones and the drawable at the same index in images. Tapping a row opens the screen
 * class at that index in screens. The titles, images and screens are matched only by position, so
 * their orders must agree.
 */
package drarovan.eventslata;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.c;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class MyActivity extends c {

    /**
     * Index i here, in screens and in R.array.secciones must all name the same section; each array
     * has six entries.
     */
    private final int[] images = {R.drawable.ic_eventos_general, R.drawable.ic_eventos_lunes,
            R.drawable.ic_eventos_martes, R.drawable.ic_eventos_jueves, R.drawable.ic_eventos_domingo,
            R.drawable.ic_casas_discograficas};

    private final Class<?>[] screens = {eventos_general.class, eventos_lunes.class, eventos_martes.class,
            eventos_jueves.class, eventos_domingo.class, casas_discograficas.class};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new EventListAdapter(this, getResources().getStringArray(R.array.secciones), images));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the tapped row's index, used directly as an index into screens, so
                // row 0 opens eventos_general and row 5 opens casas_discograficas.
                startActivity(new Intent(MyActivity.this, screens[position]));
            }
        });
    }
}
