/*
 * Robolectric tests of shared helpers: GLUtils' unit, date and relative-time conversions,
 * CenterCropVideoView's measuring and layout, the CommonVMDao callback to its owner,
 * AlingBannerRepository's fetch against stub servers, and a fragment's lifecycle. Screen is a bare
 * CommonActivity that records the DAO handed to onSuccess, so a test can poll for it. The banner
 * tests bind port 18089, through either BannerServer or a one-off HttpServer, and stop the server
 * in finally so the next fetch can bind it again.
 */
package co.kr.sydatro.dokdokkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import co.kr.sydatro.dokdokkids.common.CommonActivity;
import co.kr.sydatro.dokdokkids.common.CommonFragment;
import co.kr.sydatro.dokdokkids.common.CommonVMDao;
import co.kr.sydatro.dokdokkids.common.CommonViewModel;
import co.kr.sydatro.dokdokkids.repository.AlingBannerRepository;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLUtils;
import co.kr.sydatro.dokdokkids.widget.CenterCropVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubs.banner.BannerServer;

/** What GLUtils, the video view and the DAO offer their callers. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /** A screen that keeps what its DAO hands back. */
    public static class Screen extends CommonActivity {
        /**
         * Stays null until the DAO calls back, and waitFor polls for exactly that change.
         */
        CommonVMDao handed;

        @Override
        public void onSuccess(CommonVMDao dao) {
            handed = dao;
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void unitsConvertByTheScreenDensity() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals(20, GLUtils.getDP(screen, 10));
        assertEquals(5, GLUtils.getDP(screen, 2.4f));
        assertEquals(50f, GLUtils.convertPixelsToDp(100, screen), 0.01f);
        assertEquals(22, GLUtils.convertDpToPixels(11));
        assertEquals("1,234,567", GLUtils.addComma(1234567));
    }

    @Test
    public void datesRollOverYearsAndBadDatesGiveNothing() {
        // Dates are day-month-year joined by dashes; text in any other shape yields an empty
        // string rather than an exception.
        assertEquals("01-01-2027", GLUtils.getNextDate("31-12-2026"));
        assertEquals("31-12-2026", GLUtils.getYesterdayDate("01-01-2027"));
        assertEquals("", GLUtils.getNextDate("2026.12.31"));
        assertEquals("", GLUtils.getYesterdayDate("2026.12.31"));
        // A single space is not empty, so isEmpty does no trimming.
        assertTrue(GLUtils.isEmpty("") && GLUtils.isEmpty(null) && !GLUtils.isEmpty(" "));
    }

    @Test
    public void refinedTimeTellsHowLongAgo() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA);
        long now = System.currentTimeMillis();
        // 90 seconds ago shows as 1 minute, so minutes are truncated. 7,530,000 ms is 2 h 5 min 30
        // s and shows as 2 hours.
        assertEquals("1분 전", GLUtils.getRefinedTime(format.format(new Date(now - 90_000))));
        assertEquals("2시간 전", GLUtils.getRefinedTime(format.format(new Date(now - 7_530_000))));
        Date old = new Date(now - 26 * 3_600_000L);
        // After a day the text switches to month.day; times in the future and unparseable text
        // both give null.
        assertEquals(new SimpleDateFormat("MM.dd").format(old), GLUtils.getRefinedTime(format.format(old)));
        assertNull(GLUtils.getRefinedTime(format.format(new Date(now + 30_000))));
        assertNull(GLUtils.getRefinedTime("yesterday"));
    }

    @Test
    public void centerCropVideoViewFillsItsSpace() {
        CenterCropVideoView video = new CenterCropVideoView(Robolectric.buildActivity(Screen.class).setup().get());
        video.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        assertEquals(300, video.getMeasuredWidth());
        assertEquals(500, video.getMeasuredHeight());
        video.layout(10, 20, 310, 520);
        assertEquals(10, video.getLeft());
        assertEquals(20, video.getTop());
    }

    @Test
    public void daoHandsItselfToTheViewModelTheFragmentOrTheScreen() throws Exception {
        // Two slots record what each owner's onSuccess received, so identity with the DAO can be
        // checked after finishDao.
        CommonVMDao[] handed = new CommonVMDao[2];
        CommonVMDao forModel = new CommonVMDao(new CommonViewModel() {
            @Override
            public void onSuccess(CommonVMDao dao) {
                handed[0] = dao;
            }
        });
        forModel.finishDao();
        assertSame(forModel, handed[0]);
        CommonVMDao forFragment = new CommonVMDao(new CommonFragment() {
            @Override
            public void onSuccess(CommonVMDao dao) {
                handed[1] = dao;
            }
        });
        forFragment.finishDao();
        assertSame(forFragment, handed[1]);

        // The repository is then checked against the stub BannerServer, which is started before
        // the fetch and stopped in finally.
        BannerServer server = new BannerServer(18089, Paths.get("stubs", "banner"));
        try {
            fetchBanner(new Host());
        } finally {
            server.stop();
        }
    }

    /** Fetches the banners for a screen, which the repository then hands itself back to. */
    private static void fetchBanner(Host host) {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        AlingBannerRepository repository = new AlingBannerRepository(screen);
        repository.getBannerList();
        // The callback comes later, so the test polls for it before comparing identity.
        host.waitFor(() -> screen.handed != null);
        assertSame(repository, screen.handed);
    }

    /** Fetches the banners from a server that answers with this status and body. */
    private static void fetchBanner(Host host, int status, String body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 18089), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // HttpServer takes -1 as the length meaning no body, so an empty body gives a reply
            // with no content.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            fetchBanner(host);
        } finally {
            // Stopping with no delay frees port 18089 at once for the next call.
            server.stop(0);
        }
    }

    @Test
    public void bannerFetchEndsOnFailuresAndAListOfOneGivesItsBanner() throws Exception {
        Host host = new Host();
        // No server is listening here, yet the repository still calls back. The same holds for a
        // 500 reply and for an empty banner list.
        fetchBanner(host);
        fetchBanner(host, 500, "");
        fetchBanner(host, 200, "{\"alringBanner\":[]}");
        // An empty list leaves the banner image URL empty.
        assertEquals("", GLEnvironments.배너이미지유알엘);
        for (int i = 0; i < 4; i++) {
            // With a single banner in the list, each of four fetches must give that banner.
            fetchBanner(host, 200, "{\"alringBanner\":[{\"picUrl\":\"only.png\",\"linkUrl\":\"only\"}]}");
            assertEquals("only.png", GLEnvironments.배너이미지유알엘);
        }
    }

    @Test
    public void fragmentLifecycleFollowsItsScreen() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        CommonFragment fragment = new CommonFragment();
        // commitNow attaches the fragment at once, so its lifecycle already matches the resumed
        // screen.
        screen.getSupportFragmentManager().beginTransaction().add(fragment, "common").commitNow();
        assertEquals(Lifecycle.State.RESUMED, fragment.getLifecycle().getCurrentState());
    }
}
