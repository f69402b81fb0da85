/*
 * A started service that does no work of its own. onStartCommand only returns START_NOT_STICKY, so
 * the system does not recreate the service after killing its process. onTaskRemoved, which runs
 * when the user removes the app's task, stops it.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the splash; it learns when the app is swiped away from the recent tasks and then
 * stops itself.
 */
public class OnClearFromRecentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the service can only be started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }
}
