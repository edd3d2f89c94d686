/*
 * Screen that only inflates activity_contacto and keeps no state or behaviour of its own.
 */
package drarovan.eventslata;

import android.os.Bundle;
import android.support.v7.app.c;

public class contacto extends c {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacto);
    }
}
