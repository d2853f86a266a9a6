/*
 * Runs the notification's button actions on the IntentService worker thread, one intent at a time,
 * with the intent's action choosing the branch. Each branch posts to the main looper, where a
 * Toast must be shown; "left" shows a toast, "right" only logs, and unknown actions fall through.
 */
package co.kr.sydatro.dokdokkids.utils;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class NotificationIntentService extends IntentService {

	public NotificationIntentService() {
		super("notificationIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		String action = intent.getAction();

		switch (action) {
			case "left":
				// Deal with left button click
				new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(getBaseContext(), "You clicked the left button", Toast.LENGTH_LONG).show();
							}
						}
				);
				break;

			// Sent by the right button that showNotificationAlarm builds.
			case "right":
				// Deal with right button click
				new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							/* handler run 시 내부적으로 runnable을 이용해 처리해야함 */
							public void run() {
								GLLog.i("click noti pause button");
							}
						}
				);
				break;
		}
	}
}
