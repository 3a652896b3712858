// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging), the
// members the app calls. Firebase is not served here. As with FCM, the app's subclass is an Android
// Service declared with the MESSAGING_EVENT intent filter; a push is handed to it the way the system
// does: startService with that action and the message's extras, which arrive in onMessageReceived on
// a worker thread. A NEW_TOKEN intent (extra "token") arrives in onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private int pending;

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelfIfIdle(startId);
            return START_NOT_STICKY;
        }
        synchronized (this) {
            pending++;
        }
        executor.execute(() -> {
            try {
                if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                    onNewToken(intent.getStringExtra(EXTRA_TOKEN));
                } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                    onMessageReceived(new RemoteMessage(intent.getExtras()));
                }
            } finally {
                synchronized (this) {
                    pending--;
                }
                stopSelfIfIdle(startId);
            }
        });
        return START_NOT_STICKY;
    }

    private void stopSelfIfIdle(int startId) {
        synchronized (this) {
            if (pending == 0) {
                stopSelf(startId);
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
