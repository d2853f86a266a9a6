/*
 * On each broadcast, briefly takes a wake lock and then launches AlarmActivity through a
 * PendingIntent. No extras or action from the incoming intent are read.
 */
package co.kr.sydatro.dokdokkids.utils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import co.kr.sydatro.dokdokkids.activity.AlarmActivity;

public class AlarmReciver extends BroadcastReceiver {
    Context mContext;
    PowerManager powerManager;
    PowerManager.WakeLock wakeLock;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;

        powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock((PowerManager.PARTIAL_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP |
                PowerManager.ON_AFTER_RELEASE) , "AppName:tag");

        // 앱 깨우기
        wakeLock.acquire();
        // Released right after acquiring, so the lock is held only for the moment between the two
        // calls.
        wakeLock.release();

        try {
            // Request code 0 with FLAG_UPDATE_CURRENT means every alarm reuses the same
            // PendingIntent. send then starts the activity from the receiver's context.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, AlarmActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntent.send();

        } catch (PendingIntent.CanceledException e) {
            // If the PendingIntent was cancelled, only the stack trace is printed and no activity
            // opens.
            e.printStackTrace();
        }
    }
}
