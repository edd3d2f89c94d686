/*
 * Screen that only inflates activity_info, so everything it shows comes from that layout.
 */
package drarovan.eventslata;

import android.os.Bundle;
import android.support.v7.app.c;

public class info extends c {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }
}
