/*
 * Holds app-wide mutable static state. This includes flags, banner URLs filled by
 * AlingBannerRepository, SharedPreferences key names, contexts and the shortcut app list.
 * getRetrofit builds a new OkHttp client and Retrofit instance on every call. When a login cookie
 * is stored, it adds that cookie as a Cookie header on every request. Nothing is cached, so each
 * repository gets its own client.
 */
package co.kr.sydatro.dokdokkids.utils;

import android.content.Context;

import co.kr.sydatro.dokdokkids.item.InstalledAppInfo;
import co.kr.sydatro.dokdokkids.repository.GLApiService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GLEnvironments {


    public static class NETWORK {
        /**
         * Passed in seconds by getRetrofit, so a read waits up to 30 seconds; the connection
         * timeout allows up to 60 seconds.
         */
        public final static int READ_TIMEOUT = 30;
        /**
         * Applied in minutes.
         */
        public final static int CONNECTION_TIMEOUT = 1;
    }

    public static Boolean isLogYn = true;   // 로그 on/off

    public static boolean isClickCloseYn = false;
    public static boolean isGoAlarmYn = false; // 해당 버튼 여부
    public static boolean isMeetAlingYn = false;

    /**
     * Written by AlingBannerRepository's callback together with the image URL; stays empty until a
     * banner reply with at least one item arrives.
     */
    public static String 배너링크유알엘 = "";
    public static String 배너이미지유알엘 = "";
    public static String 사용자닉네임 = ""; // 실제 적용을 위해서는 GLSharedPreferencesUtil을 이용할 것을 권고
    public static String 사용자번호 = ""; // 실제 적용을 위해서는 GLSharedPreferencesUtil을 이용할 것을 권고
    /**
     * Key names used with GLSharedPreferencesUtil; the login cookie key is the one getRetrofit
     * reads.
     */
    public static String 페이스북토큰저장키 = "PREF_FB_TOKEN";
    public static String 파이어베이스토큰저장키 = "PREF_FIREBASE_TOKEN";
    public static String 카카오톡토큰저장키 = "PREF_KAKAO_TOKEN";
    public static String 로그인유저쿠키키 = "PREF_LOGIN_COOKIE";
    public static String 사용자번호저장키 = "PREF_USER_NO";


    /**
     * Preference key names; each value equals its own field name.
     */
    public static String PREF_ONOFF_SHORTCUT_KEY = "PREF_ONOFF_SHORTCUT_KEY"; // 앱 바로가기 설정
    public static String PREF_SHORT_CUT_APP_KEY = "PREF_SHORT_CUT_APP_KEY"; // 목록
    public static String PREF_ALLOW_ENTER_TIMER_KEY = "PREF_ALLOW_ENTER_TIMER_KEY"; // 타이머 on/off
    public static String PREF_ANT_HOLE_ON_KEY = "PREF_ANT_HOLE_ON_KEY";
    public static String PREF_MENU_SAVE_TIME_KEY = "PREF_MENU_SAVE_TIME_KEY";
    public static String PREF_PAUSE_TIMER_KEY = "PREF_PAUSE_TIMER_KEY";
    public static String PREF_ALARM_TIME_KEY = "PREF_ALARM_TIME_KEY";
    public static String PREF_PURPOSE_TIME_KEY = "PREF_PURPOSE_TIME_KEY";
    public static String PREF_ALARM_COUNT_KEY = "PREF_ALARM_COUNT_KEY";
    public static String PREF_ALARM_YN_KEY = "PREF_ALARM_YN_KEY";
    public static String PREF_SELECT_ALING_KEY = "PREF_SELECT_ALING_KEY";
    public static String PREF_TUTORUAL_FIRST_KEY = "PREF_TUTORUAL_FIRST_KEY";
    public static String PREF_ALARM_SAVE_TIME = "PREF_ALARM_SAVE_TIME";
    public static String PREF_ALARM_ON_KEY = "PREF_ALARM_ON_KEY";
    public static String PREF_TIMER_ON_KEY = "PREF_TIMER_ON_KEY";
    public static String PREF_FIRST_APP_SHORTCUT_ADD_KEY = "PREF_FIRST_APP_SHORTCUT_ADD_KEY";

    public static String 사용자프로필유알엘 = "https://t1.daumcdn.net/cfile/tistory/99341E3B5B52B89A22";
    public static String 사용자페이스북토큰 = "";
    public static String 사용자카카오토큰 = "";

    /**
     * Null until assigned by other code; readers must handle null.
     */
    public static Context mainActivityContext = null;  // 앱설명 1 백그라운드
    public static Context alarmActivityContext = null; // 앱설명 7 백그라운드
    public static Context timerActivityContext = null; // 앱설명 6 백그라운드

    /**
     * Shared mutable list; any caller's changes are seen by all others.
     */
    public static ArrayList<InstalledAppInfo> shortCutAppListList = new ArrayList<>();


    public static Retrofit getRetrofit() {

        // Reads the cookie through the most recent activity, so at least one activity must be
        // registered or getRecently throws.
        final String 인증키 = GLSharedPreferencesUtil.getSharedPreference(GLActivityStackManager.getRecently(), 로그인유저쿠키키);

        // With no stored cookie the client carries no interceptor, and requests go out without a
        // Cookie header.
        if(GLUtils.isEmpty(인증키)){
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(NETWORK.CONNECTION_TIMEOUT, TimeUnit.MINUTES)
                    .readTimeout(NETWORK.READ_TIMEOUT, TimeUnit.SECONDS)
                    .build();

            // Endpoints resolve against GLApiService.API_URL, and JSON replies are converted by
            // Gson.
            return new Retrofit.Builder()
                    .baseUrl(GLApiService.API_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }else{
            // Same timeouts as the other branch, plus an interceptor for the stored cookie.
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(NETWORK.CONNECTION_TIMEOUT, TimeUnit.MINUTES)
                    .readTimeout(NETWORK.READ_TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Interceptor.Chain chain) throws IOException {
                            // set cookie
                            Request.Builder requestBuilder = chain.request().newBuilder().addHeader("Cookie", 인증키);

                            return chain.proceed(requestBuilder.build());
                        }
                    })
                    .build();

            // Identical to the other branch except for the cookie-adding client.
            return new Retrofit.Builder()
                    .baseUrl(GLApiService.API_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

    }
}
