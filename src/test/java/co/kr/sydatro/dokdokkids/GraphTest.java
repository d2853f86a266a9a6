/*
 * Robolectric tests of the usage graph screen. With the tutorial flag already off, each test
 * stores a list of daily usage records under PREF_ALARM_SAVE_TIME, launches the app and taps the
 * home screen's graph entry. The assertions then read texts and the bars' layout heights. One test
 * runs the stub banner server on port 18089 and stops it in a finally block, so the port is free
 * again for later tests.
 */
package co.kr.sydatro.dokdokkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import co.kr.sydatro.dokdokkids.activity.CreateAlarmActivity;
import co.kr.sydatro.dokdokkids.activity.GraphActyivity;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.Arrays;

import stubs.banner.BannerServer;

/** The usage graph, opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class GraphTest {

    private Host host;

    @Before
    public void setUp() {
        host = new Host();
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_TUTORUAL_FIRST_KEY, false);
    }

    private void openGraph(String... usage) {
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_ALARM_SAVE_TIME, Arrays.asList(usage));
        host.launchApp();
        host.tap(R.id.graph_imageview2);
        assertTrue(host.top() instanceof GraphActyivity);
    }

    /**
     * Reads the height set in the view's layout params, not a measured size.
     */
    private int height(int id) {
        return host.top().findViewById(id).getLayoutParams().height;
    }

    @Test
    public void recordedDaysFillEightBarsAndCompareWithLastWeek() {
        // The assertions read Host.usage's arguments as days before today and minutes. 60 minutes
        // seven days ago fills bar 1, the days with no record leave their bars at 0, and 90
        // minutes today fills bar 8, which shows the same day label as bar 1.
        openGraph(Host.usage(7, 60), Host.usage(2, 30), Host.usage(0, 90));
        assertEquals(View.GONE, host.top().findViewById(R.id.cover_graph_layout).getVisibility());
        assertEquals("1시간", host.text(R.id.used_time_textview1));
        assertEquals("0분", host.text(R.id.used_time_textview2));
        assertEquals("30분", host.text(R.id.used_time_textview6));
        assertEquals("1시간\n30분", host.text(R.id.used_time_textview8));
        assertEquals("1시간30분", host.text(R.id.today_time_textview));
        assertEquals(host.text(R.id.used_day_textview1), host.text(R.id.used_day_textview8));
        // Bars scale to the largest day: 90 minutes gets the full 110, so 60 minutes gets 110 × 60
        // / 90 = 73 in integer division.
        assertEquals(110 * 60 / 90, height(R.id.used_time_bar_view1));
        assertEquals(0, height(R.id.used_time_bar_view2));
        assertEquals(110, height(R.id.used_time_bar_view8));

        assertEquals("지난 " + host.text(R.id.used_day_textview8) + "요일 보다", host.text(R.id.compare_last_week_yoil_textview));
        // Today's 90 minutes against 60 on the same weekday last week gives +30. The last-week bar
        // scales to 80, so 60 minutes there gives 80 × 60 / 90 = 53.
        assertEquals("오늘은 +30분", host.text(R.id.compare_last_week_day_textview));
        assertEquals(80 * 60 / 90, height(R.id.before_used_time_bar_view1));
        assertEquals("8분", host.text(R.id.avg_used_time_textview1));
    }

    @Test
    public void sampleDataUnderACoverWhenNothingIsRecordedAndStartLeadsToAlarmSetup() {
        // With no records, the screen shows fixed sample numbers under a visible cover rather than
        // zeros.
        openGraph();
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.cover_graph_layout).getVisibility());
        assertEquals("1시간\n32분", host.text(R.id.used_time_textview1));
        assertEquals("3", host.text(R.id.used_day_textview1));
        assertEquals("13분", host.text(R.id.today_time_textview));
        assertEquals("지난 금요일 보다", host.text(R.id.compare_last_week_yoil_textview));
        assertEquals("오늘은 -32분", host.text(R.id.compare_last_week_day_textview));
        assertNotEquals("0분", host.text(R.id.avg_used_time_textview2));
        assertTrue(host.text(R.id.compare_last_week_avg_textview).startsWith("오늘은 +"));

        host.tap(R.id.start_alarm_imageview);
        assertTrue(host.top() instanceof CreateAlarmActivity);
    }

    @Test
    public void bannerFromTheServerShowsAndOpensItsLink() throws Exception {
        BannerServer server = new BannerServer(18089, Paths.get("stubs", "banner"));
        try {
            GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_ALARM_SAVE_TIME, Arrays.asList(Host.usage(0, 5)));
            host.launchApp();
            // Waits until the banner link has been fetched after launch, and only then opens the
            // graph screen.
            host.waitFor(() -> !GLEnvironments.배너링크유알엘.isEmpty());
            host.tap(R.id.graph_imageview2);
            host.waitFor(() -> ((ImageView) host.top().findViewById(R.id.banner_imageview)).getDrawable() != null);
            assertNotNull(((ImageView) host.top().findViewById(R.id.banner_imageview)).getDrawable());

            host.tap(R.id.banner_imageview);
            Intent link = host.outside.get(host.outside.size() - 1);
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            // The stub offers two banners, so the link may end in 1 or 2, and it must equal the
            // link kept in GLEnvironments.
            assertTrue(link.getDataString().matches("https://banner.example/event/[12]"));
            assertEquals(GLEnvironments.배너링크유알엘, link.getDataString());
        } finally {
            server.stop();
        }
    }
}
