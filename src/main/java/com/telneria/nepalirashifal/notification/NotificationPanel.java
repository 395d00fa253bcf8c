/*
 * Posts an ongoing notification whose custom RemoteViews layout shows a radio name and carries
 * three tap targets. Pause opens NotificationReturnSlot with DO set to "stop", the radio name
 * reopens RadioDetails_Activity in a fresh task, and the share icon opens a text share chooser.
 * The constructor builds and posts in one go. It keeps the NotificationManager in a static field,
 * so notificationCancel can remove the notification from anywhere without an instance.
 */
package com.telneria.nepalirashifal.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.view.activities.RadioDetails_Activity;

public class NotificationPanel {
    private NotificationCompat.Builder nBuilder;
    /**
     * Every panel posts under this one ID, so a new panel replaces the shown notification rather
     * than adding a second one.
     */
    private static final int ID = 2117;
    private Context parent;
    private static NotificationManager nManager;
    private RemoteViews remoteView;

    public NotificationPanel(Context context,String radioName) {
        parent = context;

        nBuilder = new NotificationCompat.Builder(parent)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentTitle("All Fm Radio")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true)
                .setAutoCancel(true);

        remoteView = new RemoteViews(parent.getPackageName(),R.layout.messageview);
        nBuilder.setContent(remoteView);

        // Listeners and text are set on the RemoteViews before build, because the built
        // notification takes the views as they are at that point.
        setListeners(remoteView);
        remoteView.setTextViewText(R.id.textViewNotificationRadioName, radioName);
        nManager = (NotificationManager) parent.getSystemService(Context.NOTIFICATION_SERVICE);
        nManager.notify(ID,nBuilder.build());

    }

    public void setListeners(RemoteViews view){

        //Stop button
        Intent stopIntent = new Intent(parent, NotificationReturnSlot.class);
        stopIntent.putExtra("DO", "stop");
        // The stop and return intents share request code 0 but target different classes, so they
        // resolve to separate PendingIntents.
        PendingIntent pendingStopIntent = PendingIntent.getActivity(parent, 0, stopIntent, 0);
        view.setOnClickPendingIntent(R.id.imgNotificationPause, pendingStopIntent);

        // return button pending intent
        Intent returnIntent = new Intent(parent,RadioDetails_Activity.class);
        returnIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        returnIntent.putExtra("DO","app");
        PendingIntent backtoApp = PendingIntent.getActivity(parent,0,returnIntent,0);
        view.setOnClickPendingIntent(R.id.relativeLayoutRadioName,backtoApp);


        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, " “★ Nepali Rashifal ★” ");
        shareIntent.putExtra(Intent.EXTRA_TEXT, " “★ Nepali Rashifal ★” "
                + "\nhttps://play.google.com/store/apps/details?id=com.telneria.nepalirashifal");
        PendingIntent pendingShareIntent = PendingIntent.getActivity(parent, 0, Intent.createChooser(shareIntent, "share..."), PendingIntent.FLAG_UPDATE_CURRENT);
        view.setOnClickPendingIntent(R.id.imageView_share, pendingShareIntent);
    }
    /**
     * Catches the NullPointerException thrown while nManager is still null because no panel has
     * been built yet.
     */
    public static void notificationCancel(){
        try{
            nManager.cancel(ID);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
