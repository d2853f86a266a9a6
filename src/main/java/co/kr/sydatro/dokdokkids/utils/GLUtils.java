/*
 * Static helpers shared across the app's screens: unit conversion and display measurement,
 * keyboard and status bar control, relative-time and date text, alarm scheduling with a matching
 * ongoing notification, per-day usage totals kept in shared preferences, and a scan of launcher
 * apps that saves each icon to app storage. makeAlarm keeps its AlarmManager and PendingIntent in
 * static fields so a later call can cancel the earlier alarm. It then clears the notification
 * through cancleNotification, which sets the alarm-on preference to false, and reposts it through
 * showNotificationAlarm, which sets that preference to true for some texts. getPackageList fills
 * GLEnvironments.shortCutAppListList and, on first run only, preselects some apps and records them
 * in preferences.
 */
package co.kr.sydatro.dokdokkids.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.activity.AlarmActivity;
import co.kr.sydatro.dokdokkids.activity.TimerActivity;
import co.kr.sydatro.dokdokkids.common.CommonActivity;
import co.kr.sydatro.dokdokkids.item.InstalledAppInfo;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GLUtils {
    /**
     * True for null or a zero-length string; a string of spaces counts as non-empty.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Applies the four margins in pixels only when the view's layout params support margins; for
     * any other params type, or none, the call does nothing. requestLayout makes the parent
     * measure again so the new margins take effect.
     */
    public static void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)  {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Convert pixel to DP
     * @param px float: 픽셀
     * @param context Context: 컨텍스트
     * @return DP 값
     */
    public static float convertPixelsToDp(float px, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the dp-to-px scale, so dividing by it undoes the scaling: at 480 dpi
        // the scale is 3, and 90 px gives 30 dp. The result stays a float, with no rounding.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * 标准分辨率下，尺寸转成像素。
     */
    public static int convertDpToPixels(float standardDp) {
        // Reads display metrics from the application context reached through
        // GLActivityStackManager.getRecently(), so that call must give a non-null object; the
        // float result is cut toward zero, not rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, standardDp,
                GLActivityStackManager.getRecently().getApplicationContext().getResources().getDisplayMetrics());
    }

    /**
     * Status bar 높이 가져옴
     * @param context 콘텍스트 정보
     * @return context가 화면의 Status bar가 차지하는 높이
     */
    public static int getStatusBarHeight(Context context) {

        int result = 0;
        // Looks up the platform's own dimension by name; getIdentifier returns 0 when no such
        // resource exists, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }
	
	/**
     * 키보드 보여줌
     * @param mActivity 액티비티
     */
    public static void showKeyboard(CommonActivity mActivity){
        InputMethodManager mgr = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so calling this while the keyboard is already
        // showing can hide it.
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * 키보드 감춤
     * @param mActivity 액티비티
     */
    public static void closeKeyboard(CommonActivity mActivity){
        InputMethodManager mgr = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_IMPLICIT_ONLY hides the keyboard only if it was not shown by an explicit request,
        // and a keyboard shown with SHOW_FORCED counts as explicit.
        mgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

	/**
     * Add Comma to Integer
     * @param number The number to be converted
     * @return A converted string
     */
    public static String addComma(int number) {
        // Groups digits in threes with the default locale's separator; in a comma locale 1234567
        // gives "1,234,567", -1234 gives "-1,234" and 0 gives "0".
        return new DecimalFormat("###,###").format(number);
    }
	
    /**
     * 시간 문자열을 경과 시간(시, 분, 초 전) 문자열로 변환
     * @param time 변환할 시간
     * @return 변환된 시, 분, 초 정보
     */
    public static String getRefinedTime(String time) {
        try {
            // Formatting now and parsing it back with the same pattern drops its milliseconds, so
            // both instants are compared at whole-second precision; the input must match this
            // pattern, or the method returns null.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA);
            Date today = new Date();
            String todayString = format.format(today);
            Date endDay = format.parse(todayString);
            Date startDay = format.parse(time);

            long diff = endDay.getTime() - startDay.getTime();

            // Seconds and minutes are taken modulo 60 but hours are not, so a gap of 3 h 5 m 10 s
            // gives 3, 5 and 10.
            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000);

            // Hours are checked first, so minutes and seconds only matter under an hour: 90 s
            // gives "1분 전" and 45 s gives "45초 전". Integer hours must exceed 24, so 24 h 59 m
            // still gives "24시간 전" and only 25 hours or more returns the start day as MM.dd.
            if (diffHours > 24) {
                format = new SimpleDateFormat("MM.dd");
                return format.format(startDay);
            } else if (diffHours > 0) {
                return diffHours + "시간 전";
            } else if (diffMinutes > 0) {
                return diffMinutes + "분 전";
            } else if (diffSeconds >= 0) {
                return diffSeconds + "초 전";
            } else {
                // Reached when the start time is in the future: -5000 ms gives diffSeconds of -5
                // and diffMinutes of 0, so no branch above matches.
                return null;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
	
	/**
     * StatusBar 색상 변경
     * @param mActivity Activity 객체
     * @param colorString 색상 문자열 (예: #FFFFFF)
     */
    public static void setStatusBarColor(CommonActivity mActivity, String colorString){
        // setStatusBarColor exists from Lollipop, and the light-status-bar flag, which asks for
        // dark icons, takes effect from Marshmallow. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = mActivity.getWindow();
            window.setStatusBarColor(Color.parseColor(colorString));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
	
    /**
     * DP to Pixel
     * @param context context
     * @param value value
     * @return int pixel
     */
    public static int getDP(Context context, int value){
        float dp = value * context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value for non-negative input: 10 dp
        // at density 2.75 is 27.5, which gives 28.
        return (int) (dp + 0.5f);
    }

    /**
     * DP to Pixel
     * @param context context
     * @param value value
     * @return int pixel
     */
    public static int getDP(Context context, float value){
        // Same rounding as the int overload, for fractional dp such as 1.5.
        float dp = value * context.getResources().getDisplayMetrics().density;
        return (int) (dp + 0.5f);
    }
	
	/**
	 * Schedules one broadcast to AlarmReciver at an absolute wall-clock time and reposts the
	 * ongoing notification to match. time is a delay in milliseconds, and 0 means ring almost at
	 * once. context must be an Activity, since both branches cast it.
	 */
	public static void makeAlarm(Context context, long time) {
		long lTime;
		// mAlarmManager and mPendingIntent are assigned together below, so a non-null intent means
		// the manager is set as well.
		if (mPendingIntent != null) {
			// 기존 알람 해제 - 알람이 해제되고 나서 새로운 알람이 울려야함.
			mAlarmManager.cancel(mPendingIntent);
			mPendingIntent.cancel();
		}

		if (time == 0) {
			// 시간 0분 00초
			Calendar cal = Calendar.getInstance();
			// The zero-delay case still waits 15 seconds and passes "알람", so showNotificationAlarm
			// opens AlarmActivity instead of TimerActivity.
			cal.add(Calendar.SECOND, 15);
			lTime = cal.getTimeInMillis();

			GLToast.show("폰을 쓰려면 알람을 해제해주세요.");
			// 알람 해제 여부 저장
			GLSharedPreferencesUtil.putSharedPreference(context, GLEnvironments.PREF_ANT_HOLE_ON_KEY, true);

			Activity mActivity = (Activity) context;

			// 알림 창 초기화
			cancleNotification(mActivity);
			showNotificationAlarm(mActivity, "알람");
		} else {
			/** 선택된 시간 셋팅 */
			Calendar cal = Calendar.getInstance();
			// time is in milliseconds and is cut to whole seconds: 1,800,000 ms adds 1800 s, which
			// is 30 minutes.
			cal.add(Calendar.SECOND, (int) (time / 1000));
			GLLog.d("dd 현재 calendar : " + cal.toString());
			lTime = cal.getTimeInMillis();

			// Only this branch stores a target time, in epoch milliseconds; the zero-delay branch
			// stores the PREF_ANT_HOLE_ON_KEY flag instead.
			GLSharedPreferencesUtil.putSharedPreference(context, GLEnvironments.PREF_PURPOSE_TIME_KEY, lTime);

			// hour
			int hour = cal.get(Calendar.HOUR);
			// minute
			int minute = cal.get(Calendar.MINUTE);
			// am pm
			int ampm = cal.get(Calendar.AM_PM);

			String ampmString;
			// Calendar.HOUR runs from 0 to 11, so noon and midnight come back as 0 and are shown
			// as 12.
			if (hour == 0) {
				// hour
				hour = 12;
			}
			if (ampm == Calendar.PM) {
				ampmString = "오후";
			} else {
				ampmString = "오전";
			}

			// 숫자가 한자리수 일 경우
			String alarmTime = hour + ":" + minute;
			GLLog.e("((nowMinute + (mTimerCount/1000/60))+\"\").length() : " + ((minute + (time / 1000 / 60)) + "").length());
			// Pads minutes 0–9 with a leading zero, so 5 past noon becomes "오후 12:05", while a
			// minute of 30 is already two digits.
			if (((minute) + "").length() < 2) {
				// 10보다 작거나 1자리 숫자일경우
				alarmTime = ampmString + " " + hour + ":0" + minute;
			} else {
				alarmTime = ampmString + " " + hour + ":" + minute;
			}

			Activity mActivity = (Activity) context;

			// 알림 창 초기화
			cancleNotification(mActivity);

			// cancleNotification runs first and sets the alarm-on flag to false, and
			// showNotificationAlarm then sets it back to true for a time string like this one.
			showNotificationAlarm(mActivity, alarmTime);
		}

		Intent alarmintent = new Intent(context, AlarmReciver.class);

		mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// cancleAlarm rebuilds this PendingIntent with request code 0 and an intent for the same
		// receiver class, so either method can cancel the alarm set here. FLAG_UPDATE_CURRENT
		// reuses a matching PendingIntent.
		mPendingIntent = PendingIntent.getBroadcast(context, 0, alarmintent, PendingIntent.FLAG_UPDATE_CURRENT);

		mAlarmManager.set(AlarmManager.RTC_WAKEUP, lTime, mPendingIntent);

		//Marshmallow 호환성
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// setExactAndAllowWhileIdle can fire during Doze; from KitKat, setExact keeps the
			// exact time, which plain set may batch and delay.
			mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, lTime, mPendingIntent);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, lTime, mPendingIntent);
		} else {
			mAlarmManager.set(AlarmManager.RTC_WAKEUP, lTime, mPendingIntent);
		}
	}
	
	/**
	 * Cancels without makeAlarm's static fields by building an equal PendingIntent: same receiver
	 * class and request code 0. Cancelling the PendingIntent itself also stops it from being sent
	 * later.
	 */
	public static void cancleAlarm(Activity activity) {
		AlarmManager mAlarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

		Intent alarmintent = new Intent(activity, AlarmReciver.class);
		PendingIntent mPendingIntent = PendingIntent.getBroadcast(activity, 0, alarmintent, PendingIntent.FLAG_UPDATE_CURRENT);

		if (mPendingIntent != null) {
			mAlarmManager.cancel(mPendingIntent);
			mPendingIntent.cancel();
		}
	}
	
	/**
	 * Adds mTimerTime milliseconds to today's running total in the PREF_ALARM_SAVE_TIME list. Each
	 * entry reads "dd-MM-yyyy/total/dayOfWeek", where dayOfWeek is Calendar's 1 (Sunday) to 7
	 * (Saturday). Every stored entry must have three '/'-separated parts, or split()[2] throws.
	 */
	public static void addUsedPhoneTime(Context mContext, long mTimerTime) {
        List<String> mListForData = GLSharedPreferencesUtil.getListSharedPreference(mContext, GLEnvironments.PREF_ALARM_SAVE_TIME);
        List<String> mListForSaveData = new ArrayList<>();
        GLLog.e("스케쥴 데이터  1 : " + mListForData.toString());

        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String strTime = dateFormat.format(date);

        if (mListForData.size() != 0) {

            for (int i = 0; i < mListForData.size(); i++) {
                String strData = mListForData.get(i);
                String strCurrentTime = strData.split("/")[0];
                String strDay = strData.split("/")[2];

                // When an entry carries today's date, its total is summed and the loop stops: a
                // stored total of 3600000 plus 600000 is saved as 4200000.
                if (strCurrentTime.equals(strTime)) {
                    GLLog.d("같은 날짜 추가 : " + i);
                    String strTotalTime = (Long.parseLong(strData.split("/")[1]) + mTimerTime) + "";
                    mListForSaveData.add(strCurrentTime + "/" + strTotalTime + "/" + strDay);
                    break;
                } else {
                    GLLog.d("다른 날짜 추가 : " + i);

                    // 다른 날짜 추가 필요
                    if (i == mListForData.size() - 1) {
                        // No entry so far matched today, so once the last old entry is copied, a
                        // new entry for today is appended after it.
                        mListForSaveData.add(strData);
                        mListForSaveData.add(strTime + "/" + mTimerTime + "/" + Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
                    } else {
                        mListForSaveData.add(strData);
                    }

                }

            }


        } else {
            // An empty list gets a first entry that holds only this session's time.
            mListForSaveData.add(strTime + "/" + mTimerTime + "/" + Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        }

        // The whole list is rebuilt and written back in one call.
        GLSharedPreferencesUtil.putSharedPreference(mContext, GLEnvironments.PREF_ALARM_SAVE_TIME, mListForSaveData);
        GLLog.e("스케쥴 데이터  2 : " + mListForSaveData.toString());
    }

    //다음날 날짜 구하기
    public static String getNextDate(String day) {
        String nextDay = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            // A parse failure, including a null day, is caught and yields an empty string.
            Date dt = dateFormat.parse(day);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt);
            // Calendar.add normalises across month and year ends, so the last day of a month rolls
            // to the first of the next.
            cal.add(Calendar.DAY_OF_YEAR, 1);
            dt = cal.getTime();
            nextDay = dateFormat.format(dt);
        } catch (Exception e) {
            nextDay = "";
        }
        return nextDay;
    }

    //어제 날짜 구하기
    public static String getYesterdayDate(String day) {
        String nextDay = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date dt = dateFormat.parse(day);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt);
            // Same roll-over in reverse: the first day of a month steps back to the last day of
            // the previous one.
            cal.add(Calendar.DAY_OF_YEAR, -1);
            dt = cal.getTime();
            nextDay = dateFormat.format(dt);
        } catch (Exception e) {
            nextDay = "";
        }
        return nextDay;
    }


    //단말기 사이즈 가져오기 Display
    public static int getScreenWidthInDPs(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Divides pixels by the density scale and rounds: 1080 px at density 2.625 is about 411.4,
        // returned as 411.
        float screenWidth = dm.widthPixels / dm.density;
        return Math.round(screenWidth);

    }

    public static int getScreenHeightInDPs(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Same conversion for the height of the default display.
        float screenhHeight = dm.heightPixels / dm.density;
        return Math.round(screenhHeight);

    }

    //디바이스 화면 방향 체크
    public static int getScreenOrientation(Activity context) {
        Display getOrient = context.getWindowManager().getDefaultDisplay();
        int orientation = Configuration.ORIENTATION_UNDEFINED;
        // Compares the display's current pixel size, so the result follows rotation; equal sides
        // give ORIENTATION_SQUARE.
        if (getOrient.getWidth() == getOrient.getHeight()) {
            orientation = Configuration.ORIENTATION_SQUARE;
        } else {
            if (getOrient.getWidth() < getOrient.getHeight()) {
                orientation = Configuration.ORIENTATION_PORTRAIT;
            } else {
                orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
        }
        return orientation;
    }

    /**
     * The builder and the channel created in showNotificationAlarm both use this id, and on Oreo
     * and later the notification only shows if they match.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    /**
     * Static so that a later makeAlarm call can cancel the alarm scheduled by an earlier one.
     */
    public static AlarmManager mAlarmManager;
    public static PendingIntent mPendingIntent;
	
	 /**
	  * Posts one ongoing notification with a custom view; alarmTime picks its text and tap target:
	  * null or empty, "정지", "알람", or a time formatted by makeAlarm. PREF_ALARM_ON_KEY is set to
	  * true only in the empty and time cases. context must be an Activity.
	  */
	 public static void showNotificationAlarm(Activity context, String alarmTime) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // A fixed id means each call replaces the earlier notification instead of stacking a new
        // one.
        int notifyID = 1234;

        Intent detailIntent = new Intent(context, NotificationIntentService.class);
        detailIntent.setAction("right");

        RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.view_collapsed_notification);
        // The right button starts NotificationIntentService with the action "right", which that
        // service handles.
        expandedView.setOnClickPendingIntent(R.id.right_button, PendingIntent.getService(context, 0, detailIntent, 0));
        expandedView.setTextViewText(R.id.timestamp, DateUtils.formatDateTime(context,
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME));

        Intent openIntent = new Intent(context, TimerActivity.class);
        openIntent.putExtra("isNotiYn", true);
        if (isEmpty(alarmTime)) {
            expandedView.setTextViewText(R.id.content_text, "폰을 쓰려면 알람을 해제해주세요");
            GLSharedPreferencesUtil.putSharedPreference(context, GLEnvironments.PREF_ALARM_ON_KEY, true);


        } else if ("정지".equals(alarmTime)) {
            expandedView.setTextViewText(R.id.content_text, "타이머를 재시작해 알링이에게 알람 시간을 알려주세요. ");

        } else if ("알람".equals(alarmTime)) {
            expandedView.setTextViewText(R.id.content_text, "잠시 후 알링이가 알람을 울릴게요");
            // Only the "알람" case opens AlarmActivity; every other case keeps the TimerActivity
            // intent with isNotiYn set.
            openIntent = new Intent(context, AlarmActivity.class);
            openIntent.putExtra("isNotiYn", true);
        } else {
            expandedView.setTextViewText(R.id.content_text, alarmTime + " 에 알링이가 올게요");
            GLSharedPreferencesUtil.putSharedPreference(context, GLEnvironments.PREF_ALARM_ON_KEY, true);
        }
        PendingIntent openPendingIntent = PendingIntent.getActivity(context, 0, openIntent, 0);

        // setOngoing keeps the notification from being swiped away, and setAutoCancel removes it
        // when its body is tapped.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_ddkids)
                .setContentTitle("똑똑키즈 알림")
                .setAutoCancel(true)
                .setContentIntent(openPendingIntent)
                .setOngoing(true)
                .setCustomContentView(expandedView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Oreo and later need a registered channel, and creating one with an existing id does
            // not add a second one. The small icon is chosen per version here, replacing the one
            // set in the builder chain.
            mBuilder.setSmallIcon(R.drawable.ic_ddkids_status);

            CharSequence name = "노티페케이션 채널";
            String description = "오레오 이상을 위한 것임";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
            mChannel.setDescription(description);
            notificationManager.createNotificationChannel(mChannel);
        } else {
            mBuilder.setSmallIcon(R.mipmap.ic_ddkids);
        }

        notificationManager.notify(notifyID, mBuilder.build());
    }

    /**
     * Removes every notification this app has posted, not only the alarm one, and records the
     * alarm as off.
     */
    public static void cancleNotification(Activity context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // 알림창 모두 삭제
        notificationManager.cancelAll();
        // 알람 삭제 여부 저장
        GLSharedPreferencesUtil.putSharedPreference(context, GLEnvironments.PREF_ALARM_ON_KEY, false);
    }

    //drawable to file
    public static String getDrawableSaveUri(Activity mActivity, Drawable image, String name) {
        // Renders the drawable to a bitmap and saves it; the returned path is the directory, so
        // callers keep the file name apart.
        Bitmap bmap = getBitmapFromDrawable(image);
        return saveToInternalStorage(mActivity, bmap, name);
    }

    private static Bitmap getBitmapFromDrawable(Drawable drawable) {
        // Uses the drawable's intrinsic size; a drawable without one reports -1, and
        // Bitmap.createBitmap throws for a size of zero or less.
        Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // The bounds must cover the whole canvas, or the drawable draws at whatever bounds it had
        // before, which may be empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bmp;
    }

    public static String saveToInternalStorage(Activity mActivity, Bitmap bitmapImage, String name) {
        ContextWrapper cw = new ContextWrapper(mActivity);
        // getDir creates the app-private directory if it is missing; the file is named from name,
        // so saving the same name again overwrites it.
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        File mypath = new File(directory, name + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // PNG is lossless, so the quality value 50 has no effect.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 50, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        GLLog.e("save image file path : " + directory.getAbsolutePath());

        // Returns the directory path, not the file path; loadImageFromStorage takes the directory
        // and the file name as two arguments.
        return directory.getAbsolutePath();
    }

    // save image 불러오기
    public static Bitmap loadImageFromStorage(String path, String name) {

        // Returns null when the file cannot be opened, and BitmapFactory can also return null for
        // data it cannot decode.
        try {
            File f = new File(path, name);
            FileInputStream in = new FileInputStream(f);
            Bitmap b = BitmapFactory.decodeStream(in);
            in.close();
            return b;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Rebuilds GLEnvironments.shortCutAppListList from every launcher activity, sorted by label,
     * skipping two package names, and saves each icon to app storage. On first run it also
     * preselects installed apps whose package is in hot_arr, saves them under
     * PREF_SHORT_CUT_APP_KEY and clears the first-run flag. Any exception, such as an icon with no
     * intrinsic size, stops the scan and is only logged, and entries added so far stay in the
     * list.
     */
    public static void getPackageList(Activity mActivity) {
        try {
            // Defaults to true, so a fresh install counts as the first run.
            boolean firstRun = GLSharedPreferencesUtil.getBooleanSharedPreference(mActivity, GLEnvironments.PREF_FIRST_APP_SHORTCUT_ADD_KEY, true);

            List<String> addShortCutList = new ArrayList<>();

            // Package names to preselect as shortcuts on first run, matched exactly against each
            // launcher entry's package.
            String[] hot_arr = {"com.google.android.youtube",//Youtube
                    "com.google.android.apps.youtube.kids",//YoutuBe Kids
                    "air.com.nhncorp.jrapp",
                    "kr.co.smartstudy.pinkfongtv.ko_android_googlemarket",//Pink Fong TV
                    "com.bluepin.kidsworldforgoogleplay"};

            // 만일을 위해 초기화. 중복저장 방지
            GLEnvironments.shortCutAppListList.clear();

            PackageManager pm = mActivity.getPackageManager();
            List<String> packageNames = new ArrayList<>();
            List<String> appName = new ArrayList<>();
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
            // Indexes stay aligned because packageNames, appName and appIcon each get one entry
            // per i before the skip check. A package with several launcher activities appears more
            // than once.
            Drawable[] appIcon = new Drawable[resolveInfos.size()];
            // sort the resolveInfos:
            Collections.sort(resolveInfos,
                    new ResolveInfo.DisplayNameComparator(pm));
            for (int i = 0; i < resolveInfos.size(); i++) {
                packageNames.add(resolveInfos.get(i).activityInfo.packageName);
                appName.add(resolveInfos.get(i).activityInfo.loadLabel(pm).toString());
                appIcon[i] = resolveInfos.get(i).activityInfo.loadIcon(pm);

                InstalledAppInfo installedAppInfo = new InstalledAppInfo();

                // 자기 자신 등 예외처리
                if ("kr.co.sydatro.www".equals(packageNames.get(i)) ||
                        "co.kr.sydatro.dokdokkids".equals(packageNames.get(i))) {
                    // 제외
                    GLLog.e("install package Name 제외 : " + packageNames.get(i));

                    // 다음으로 넘어감
                    continue;

                }

                installedAppInfo.setPkgName(packageNames.get(i));
                installedAppInfo.setAppIcon(appIcon[i]);
                installedAppInfo.setAppName(appName.get(i));
                // Each kept app writes its icon file here, so the loop does file I/O once per
                // launcher entry.
                installedAppInfo.setFilePath(getDrawableSaveUri(mActivity, appIcon[i], packageNames.get(i)));
                installedAppInfo.setFileName(packageNames.get(i) + ".jpg");

                GLLog.d("install package Name : " + packageNames.get(i));

                /*
                 * 1. 최초실행 여부 파악
                 * 2. HOT APP 여부 파악
                 * 3. Hot APP list에 추가, shared에 저장
                 * 4. 최초실행일 경우 setChecked(true)
                 * 5. 최초실행 여부 값 false로 변경
                 */

                if(firstRun) {
                    // Preselection stops at three: once three packages are in addShortCutList,
                    // later hot apps in label order stay unchecked, so with four installed, the
                    // one whose label sorts last is not checked.
                    if (addShortCutList.size() > 2) {
                        GLLog.d("시작 hot shortcut APP 3개 초과");

                    } else if (hot_arr[0].equals(packageNames.get(i))) {
                        // YouTube
                        GLLog.e("equal!!!!!!!!!!");
                        // 숏컷에 추가될 앱들 저장
                        addShortCutList.add(packageNames.get(i));
                        // 현재 선택되어 있음을 표시
                        installedAppInfo.setIsChecked(true);
                        // Written once per matching app, always with the same value true.
                        GLSharedPreferencesUtil.putSharedPreference(mActivity, GLEnvironments.PREF_ONOFF_SHORTCUT_KEY, true);

                    } else if (hot_arr[1].equals(packageNames.get(i))) {
                        // YouTube Kid
                        // 숏컷에 추가될 앱들 저장
                        addShortCutList.add(packageNames.get(i));
                        // 현재 선택되어 있음을 표시
                        installedAppInfo.setIsChecked(true);
                        GLSharedPreferencesUtil.putSharedPreference(mActivity, GLEnvironments.PREF_ONOFF_SHORTCUT_KEY, true);

                    } else if (hot_arr[2].equals(packageNames.get(i))) {
                        // jrapp
                        // 숏컷에 추가될 앱들 저장
                        addShortCutList.add(packageNames.get(i));
                        // 현재 선택되어 있음을 표시
                        installedAppInfo.setIsChecked(true);
                        GLSharedPreferencesUtil.putSharedPreference(mActivity, GLEnvironments.PREF_ONOFF_SHORTCUT_KEY, true);

                    } else if (hot_arr[3].equals(packageNames.get(i))) {
                        // PINKFONG TV
                        // 숏컷에 추가될 앱들 저장
                        addShortCutList.add(packageNames.get(i));
                        // 현재 선택되어 있음을 표시
                        installedAppInfo.setIsChecked(true);
                        GLSharedPreferencesUtil.putSharedPreference(mActivity, GLEnvironments.PREF_ONOFF_SHORTCUT_KEY, true);

                    } else if (hot_arr[4].equals(packageNames.get(i))) {
                        // Bluepin
                        // 숏컷에 추가될 앱들 저장
                        addShortCutList.add(packageNames.get(i));
                        // 현재 선택되어 있음을 표시
                        installedAppInfo.setIsChecked(true);
                        GLSharedPreferencesUtil.putSharedPreference(mActivity, GLEnvironments.PREF_ONOFF_SHORTCUT_KEY, true);

                    }
                }

                // Every app not skipped above is added, whether checked or not.
                GLEnvironments.shortCutAppListList.add(installedAppInfo);

            }


            //최초실행 여부 값 false로 변경 (그다음에도 true이면 APP 추가를 계속함⋯)
            if(firstRun){

                // Clearing the flag after the loop means later calls rebuild the list without
                // preselecting anything.
                GLSharedPreferencesUtil.putSharedPreference(mActivity, GLEnvironments.PREF_FIRST_APP_SHORTCUT_ADD_KEY, false);
                //숏컷에 추가할 앱들 만들었으니 sp에 저장
                GLSharedPreferencesUtil.putSharedPreference(mActivity, GLEnvironments.PREF_SHORT_CUT_APP_KEY, addShortCutList);

            }

        } catch (Exception e) {
            GLLog.e("파일 아이콘 저장 에러 : " + e.getMessage());
        }
    }

    public static void sharedLine(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        // With text/plain, any app that accepts shared text is offered in the chooser; the subject
        // and store-page link are the payload.
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "우리 아이 스마트폰 습관 만들기 - 똑똑키즈");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=co.kr.sydatro.dokdokkids");
        activity.startActivity(Intent.createChooser(share, "소문내기"));
    }
	
    public static void addAlingCount(Activity activity) {
        // Read, add one, write back, with a default of 0, so the first call stores 1.
        int alingCount = GLSharedPreferencesUtil.getIntSharedPreference(activity, GLEnvironments.PREF_ALARM_COUNT_KEY, 0) + 1;
        GLSharedPreferencesUtil.putSharedPreference(activity, GLEnvironments.PREF_ALARM_COUNT_KEY, alingCount);
    }

    public static void pauseSystemMusic(Activity activity) {
        //Music playing detect
        AudioManager aManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

        // Sends the pause command only while something is playing; the broadcast goes to any
        // receiver of the music-service command action, and nothing confirms that one handled it.
        if (aManager.isMusicActive()) {
            Intent i = new Intent("com.android.music.musicservicecommand");
            i.putExtra("command", "pause");
            activity.sendBroadcast(i);
        }

    }

    // Firebase Event
    public static void addFireBaseEvent(Activity activity, String gogo_sydatro){
        Bundle eventBundle = new Bundle();
        // The argument is sent as the single parameter of a "share_image" event.
        eventBundle.putString("gotochildo", gogo_sydatro);

        FirebaseAnalytics.getInstance(activity).logEvent("share_image", eventBundle);
    }
}
