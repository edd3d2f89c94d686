/*
 * Receives each Firebase push message delivered to this service and writes a value read from it to
 * the error log.
 */
package drarovan.eventslata;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e("FIREBASE", remoteMessage.a().a());
    }
}
