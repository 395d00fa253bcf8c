/*
 * Unbound service (onBind returns null) whose only work is to cancel the radio notification when
 * the user removes the app's task from the recent-apps list.
 */
package com.telneria.nepalirashifal.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class NotificationService extends Service {
    public NotificationService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        NotificationPanel.notificationCancel();
    }
}
