/*
 * Lists the device's launcher apps as shortcut choices and saves one on/off shortcut preference.
 * The app list lives in the shared static GLEnvironments.shortCutAppListList. If that list already
 * has entries, onCreate binds it at once and scrolls to the first checked app. Otherwise it shows
 * a loading label, runs GLUtils.getPackageList on a worker thread, and a main-thread Handler
 * rebinds the adapter when the work ends. The save button writes mIsSelectSwitch to preferences
 * before finishing, and the back button finishes without writing.
 */
package co.kr.sydatro.dokdokkids.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.adapter.InstalledAppAdapter;
import co.kr.sydatro.dokdokkids.common.CommonActivity;
import co.kr.sydatro.dokdokkids.databinding.ActivitySettingShortcutBinding;
import co.kr.sydatro.dokdokkids.item.InstalledAppInfo;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;
import co.kr.sydatro.dokdokkids.utils.GLToast;
import co.kr.sydatro.dokdokkids.utils.GLUtils;
import co.kr.sydatro.dokdokkids.widget.CustomActionBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SettingShortCutActivity extends CommonActivity {
    private ActivitySettingShortcutBinding mBinding;
    /**
     * After onCreate this points at the same list object as GLEnvironments.shortCutAppListList, so
     * anything added through it also changes the shared list.
     */
    public ArrayList<InstalledAppInfo> mAppList = new ArrayList<>();
    /**
     * Loaded from PREF_ONOFF_SHORTCUT_KEY in onCreate, defaulting to false when the key is absent,
     * and written back only by the save button.
     */
    public boolean mIsSelectSwitch = false;
    public List<String> mSelectPackageNameList = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_shortcut);

        mIsSelectSwitch = GLSharedPreferencesUtil.getBooleanSharedPreference(this,GLEnvironments.PREF_ONOFF_SHORTCUT_KEY,false);

        setCustomActionBarActivity(this);
        getCustomActionBar().setLeftImage(R.drawable.button_back);
        getCustomActionBar().setRightText("저장");
        getCustomActionBar().setTitleHeader("앱 바로가기 설정");

        getCustomActionBar().setOnLeftButtonEvent(new CustomActionBarView.LeftEventListener() {
            @Override
            public void onLeftButtonEvent() {
                finish();
            }
        });

        getCustomActionBar().setOnRightButtonEvent(new CustomActionBarView.RightEventListener() {
            @Override
            public void onRightButtonEvent() {
                GLSharedPreferencesUtil.putSharedPreference(SettingShortCutActivity.this, GLEnvironments.PREF_ONOFF_SHORTCUT_KEY, mIsSelectSwitch);

                finish();
            }
        });

        mBinding.instailledAppRecyclerview.setNestedScrollingEnabled(false);
        mBinding.instailledAppRecyclerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.instailledAppRecyclerview.setLayoutManager(linearLayoutManager);

        // Plain reference assignment, not a copy: both names refer to one list.
        mAppList = GLEnvironments.shortCutAppListList;

        // Built on the main thread with the no-argument constructor, so handleMessage runs on the
        // main looper, where views may be touched. It rereads the static field so that it binds
        // whichever list object is stored there after loading.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mAppList = GLEnvironments.shortCutAppListList;
                mBinding.instailledAppRecyclerview.setAdapter(new InstalledAppAdapter(mAppList));
                mBinding.loadTextview.setVisibility(View.GONE);
            }
        };

        if(mAppList.size() > 0) {
            mBinding.loadTextview.setVisibility(View.GONE);
            mBinding.instailledAppRecyclerview.setAdapter(new InstalledAppAdapter(mAppList));

            // scroll to the first checked app, or the top if none is checked
            int isChecPosition = 0;
            // For example, checked flags false, false, true, true give position 2, because the
            // loop stops at the first match.
            for(int i = 0; i < mAppList.size(); i++) {
                if(mAppList.get(i).getIsChecked() == true) {
                    isChecPosition = i;
                    break;
                }
            }
            mBinding.instailledAppRecyclerview.scrollToPosition(isChecPosition);

        } else {
            mBinding.loadTextview.setVisibility(View.VISIBLE);
            // Loading runs off the main thread. The message carries no data; it only signals that
            // getPackageList has returned.
            Thread loadInstalledDataThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    GLUtils.getPackageList(SettingShortCutActivity.this);

                    Message msg = handler.obtainMessage();
                    handler.sendMessage(msg);
                }
            });
            loadInstalledDataThread.start();
        }

        // Calling equals on the literal means a missing "parentView" extra (null) simply skips the
        // toast. The toast appears only when the extra equals the timer label.
        if("타이머".equals(getIntent().getStringExtra("parentView"))) {
            GLToast.show("[메뉴 > 앱 바로가기 설정]에서도 변경 가능해요!");
        }
    }

    /**
     * Asks the PackageManager for every activity in the MAIN/LAUNCHER category and sorts them by
     * display label. It then appends one InstalledAppInfo per entry to mAppList and rebinds the
     * adapter. The list is never cleared, so each call appends a full second copy. The method
     * touches views, so it must run on the main thread.
     */
    public void getPackageList(Activity a) {
        PackageManager pm = a.getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);


        List<ResolveInfo> PkgAppsList = pm.queryIntentActivities(mainIntent, 0);

        // These three arrays run in parallel with PkgAppsList: index i in each describes the same
        // activity.
        String[] packagenames = new String[PkgAppsList.size()];
        Drawable[] imgs = new Drawable[PkgAppsList.size()];

        String[] labelnames = new String[PkgAppsList.size()];

        // Sorting happens before the loop, so the arrays and mAppList come out in label order.
        Collections.sort(PkgAppsList, new ResolveInfo.DisplayNameComparator(pm));

        for (int i = 0; i < PkgAppsList.size(); i++){
            packagenames[i] = PkgAppsList.get(i).activityInfo.packageName;
            labelnames[i] = PkgAppsList.get(i).activityInfo.loadLabel(pm).toString();
            imgs[i] = PkgAppsList.get(i).activityInfo.loadIcon(pm);

            InstalledAppInfo appInfo = new InstalledAppInfo();
            appInfo.setPkgName(packagenames[i]);
            appInfo.setAppIcon(imgs[i]);
            appInfo.setAppName(labelnames[i]);
            mAppList.add(appInfo);
            Log.e("install list : ", labelnames[i]);
        }

        mBinding.instailledAppRecyclerview.setAdapter(new InstalledAppAdapter(mAppList));

    }

}
