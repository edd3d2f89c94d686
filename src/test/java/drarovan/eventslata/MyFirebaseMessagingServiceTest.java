/*
 * Checks that a pushed message reaches MyFirebaseMessagingService. The test starts the service
 * with an intent carrying a "body" extra. It expects exactly one error-level log under tag
 * FIREBASE whose text is that body.
 */
package drarovan.eventslata;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void pushedMessageIsLoggedWithItsBody() {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("body", "Concierto esta noche");
        // startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand, which hands the
        // intent's extras on as the received message.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FIREBASE");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("Concierto esta noche", logs.get(0).msg);
    }
}
