// Stand-in for a push message, under the short names the app calls: a() gives its notification,
// whose a() gives the body, read from the extras key "body".
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    public a a() {
        return new a(extras.getString("body"));
    }

    public static class a {

        private final String body;

        a(String body) {
            this.body = body;
        }

        public String a() {
            return body;
        }
    }
}
