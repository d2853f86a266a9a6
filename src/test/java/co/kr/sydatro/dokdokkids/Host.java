package co.kr.sydatro.dokdokkids;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import co.kr.sydatro.dokdokkids.utils.GLActivityStackManager;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The device around the app under Robolectric: it launches the activities the app starts and
 * resumes the one below when the top one finishes (Android's activity manager), runs started
 * services, fires scheduled alarms, has clips of one second, and has launcher apps installed.
 */
public class Host {

    public final Application app = RuntimeEnvironment.getApplication();
    /** Started intents that open no activity of this app, such as links or other apps. */
    public final List<Intent> outside = new ArrayList<>();
    /** The clips the app has loaded, in order: compare with {@link #clips}. */
    public final List<DataSource> played = new ArrayList<>();
    /** The app's screens opened so far, in order. */
    public final List<Class<? extends Activity>> opened = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** True while the user is away from the app (home key): nothing of it comes back by itself. */
    private boolean away = false;

    /** A fresh process of the app: its static state starts over. */
    public Host() {
        GLEnvironments.mainActivityContext = null;
        GLEnvironments.alarmActivityContext = null;
        GLEnvironments.timerActivityContext = null;
        GLEnvironments.shortCutAppListList.clear();
        GLEnvironments.isClickCloseYn = false;
        GLEnvironments.isGoAlarmYn = false;
        GLEnvironments.isMeetAlingYn = false;
        GLEnvironments.배너링크유알엘 = "";
        GLEnvironments.배너이미지유알엘 = "";
        GLActivityStackManager.finishApp();
        GLUtils.mAlarmManager = null;
        GLUtils.mPendingIntent = null;
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    /** Installs a launcher app. */
    public Host install(String packageName, String label) {
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        packageManager.addActivityIfNotPresent(component).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(component, filter);
        return this;
    }

    /** The apps a child's phone might hold; the first two are among the app's hot apps. */
    public Host installSomeApps() {
        return install("com.google.android.youtube", "YouTube")
                .install("com.google.android.apps.youtube.kids", "YouTube Kids")
                .install("org.example.drawing", "그림판")
                .install("org.example.piano", "피아노")
                .install("org.example.puzzle", "퍼즐");
    }

    /** Starts the app as the launcher does and runs it until the splash has handed on. */
    public Activity launchApp() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        waitFor(() -> !(top() instanceof co.kr.sydatro.dokdokkids.activity.SplashActivity));
        return top();
    }

    /** Opens an activity of the app with the given intent, then runs what it starts. */
    public Activity start(Intent intent) {
        launch(intent);
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The app's open screens, the one in front last. */
    public List<Activity> screens() {
        List<Activity> screens = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            screens.add(controller.get());
        }
        return screens;
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top(Class<T> type) {
        return (T) top();
    }

    /** Runs the main looper and the host's part of what the app asked for, until nothing is left. */
    public void settle() {
        boolean changed = true;
        while (changed) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            Intent started;
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                if (started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
                    launch(started);
                } else {
                    outside.add(started);
                }
                changed = true;
            }
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                runService(service);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    controller.pause().stop().destroy();
                    if (wasTop && !away && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().start().resume();
                    }
                    changed = true;
                }
            }
        }
    }

    /** Lets time pass on the main looper, with the host working in between. */
    public void pass(Duration duration) {
        long steps = duration.toMillis() / 100;
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    /** Waits for work on other threads (the app's loaders, Glide, the network) to reach the main looper. */
    public void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            settle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        settle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the app did not get there; top is " + top());
        }
    }

    /** The user leaves the app with the home key: the screen in front stops. */
    public void home() {
        stack.get(stack.size() - 1).pause().stop();
        away = true;
        settle();
    }

    /** Fires the next alarm the app has scheduled, as the device's alarm service does. */
    public boolean fireAlarm() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        if (alarms.getScheduledAlarms().isEmpty()) {
            return false;
        }
        alarms.fireAlarm(Collections.min(alarms.getScheduledAlarms()));
        settle();
        return true;
    }

    /** A tap on the view with this id on the screen in front, then what follows it. */
    public Host tap(int id) {
        top().findViewById(id).performClick();
        settle();
        return this;
    }

    public String text(int id) {
        return ((TextView) top().findViewById(id)).getText().toString();
    }

    /** The drawable resource an image view of the screen in front shows. */
    public int drawn(int id) {
        return shadowOf(((ImageView) top().findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The user turns a number picker of the screen in front to a value. */
    public Host turn(int id, int value) {
        try {
            Method setValue = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            setValue.setAccessible(true);
            setValue.invoke(top().findViewById(id), value, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return this;
    }

    /** The notifications the app shows now. */
    public List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The app's one notification as it is drawn. */
    public View notificationView() {
        List<Notification> shown = notifications();
        if (shown.size() != 1) {
            throw new AssertionError("expected one notification, not " + shown.size());
        }
        return shown.get(0).contentView.apply(app, new FrameLayout(app));
    }

    public String notificationText() {
        return ((TextView) notificationView().findViewById(R.id.content_text)).getText().toString();
    }

    /** The text of the last toast shown. */
    public static String toast() {
        return texts(ShadowToast.getLatestToast().getView()).trim();
    }

    /** The visible texts under a view, one a line. */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts.toString();
    }

    /** The clips with these names, as the app loads them from its raw resources. */
    public List<DataSource> clips(String... names) {
        List<DataSource> clips = new ArrayList<>();
        for (String name : names) {
            clips.add(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/raw/" + name)));
        }
        return clips;
    }

    /** The user shakes the phone: the accelerometer reads strong moves for a quarter of a second. */
    public void shake() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        long start = SystemClock.elapsedRealtimeNanos();
        for (int i = 0; i < 10; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                    .setTimestamp(start + i * 30_000_000L)
                    .setValues(new float[] {20f, 20f, 20f})
                    .build());
        }
        settle();
    }

    /** The parent solves the multiplication shown, digit by digit, and confirms. */
    public Host solveParentCheck() {
        int answer = Integer.parseInt(text(R.id.radom_number1_textview)) * Integer.parseInt(text(R.id.radom_number2_textview));
        return typeAnswer(answer).tap(R.id.alarm_time_next_imageview);
    }

    public Host typeAnswer(int answer) {
        for (char digit : String.valueOf(answer).toCharArray()) {
            tap(KEYS[digit - '0']);
        }
        return this;
    }

    private static final int[] KEYS = {R.id.password_number0_imageview, R.id.password_number1_imageview,
            R.id.password_number2_imageview, R.id.password_number3_imageview, R.id.password_number4_imageview,
            R.id.password_number5_imageview, R.id.password_number6_imageview, R.id.password_number7_imageview,
            R.id.password_number8_imageview, R.id.password_number9_imageview};

    /** A saved usage entry as the app writes it: "dd-MM-yyyy/ms/day of week", daysAgo days back. */
    public static String usage(int daysAgo, long minutes) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -daysAgo);
        return new SimpleDateFormat("dd-MM-yyyy").format(day.getTime()) + "/" + minutes * 60000 + "/"
                + day.get(Calendar.DAY_OF_WEEK);
    }

    @SuppressWarnings("unchecked")
    private void runService(Intent intent) {
        try {
            Class<? extends IntentService> type =
                    (Class<? extends IntentService>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildIntentService(type, intent).create().handleIntent().destroy();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> below = stack.isEmpty() || away ? null : stack.get(stack.size() - 1);
        away = false;
        if (below != null && !below.get().isFinishing()) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        opened.add(type);
        stack.add(controller);
        controller.setup();
        if (below != null && !below.get().isFinishing()) {
            below.stop();
        }
    }
}
