/*
 * Lists installed apps under one header row so the user can pick up to four as shortcuts. The
 * chosen package names are kept in a shared-preference list under PREF_SHORT_CUT_APP_KEY.
 * onCreateViewHolder takes the host context and marks each app whose package is already stored,
 * and onBindViewHolder draws the rows. Clicking a row's check image adds or removes that package
 * in the stored list. The header toggle reads and writes the host activity's mIsSelectSwitch, and
 * check marks show only while that switch is on, so toggle and selection changes call
 * notifyDataSetChanged to redraw all rows.
 */
package co.kr.sydatro.dokdokkids.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.activity.SettingShortCutActivity;
import co.kr.sydatro.dokdokkids.item.InstalledAppInfo;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLLog;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;
import co.kr.sydatro.dokdokkids.utils.GLToast;

import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.List;

public class InstalledAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the parent view in onCreateViewHolder and cast to SettingShortCutActivity in many
     * places, so the list must be hosted in that activity. It is null until the first holder is
     * created.
     */
    private Context mContext;
    /**
     * Installed apps in display order; adapter row p shows element p - 1.
     */
    private ArrayList<InstalledAppInfo> mData = null;

    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;

    /**
     * Toggle of the most recently created header holder; only while it is non-null does a new
     * selection set mIsAddAppYn.
     */
    private ToggleButton mToggleButton;
    private boolean mIsToggleYn= false;
    /**
     * Set when an app is added while a header exists. The next header bind turns the switch on and
     * clears it.
     */
    private boolean mIsAddAppYn = false;


    private SettingShortCutActivity parentActivity;

    class HeaderViewHolder extends RecyclerView.ViewHolder{
        ToggleButton toggleButton;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            toggleButton = itemView.findViewById(R.id.select_app_togglebutton);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView checkImageView;
        ImageView iconImageView;
        TextView appNameTextView;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            checkImageView = itemView.findViewById(R.id.check_app_imageview);
            iconImageView = itemView.findViewById(R.id.app_icon_imageview);
            appNameTextView = itemView.findViewById(R.id.app_name_textview);

        }
    }

    public InstalledAppAdapter() {

    }
    public InstalledAppAdapter(ArrayList<InstalledAppInfo> data) {
        mData = data;

        parentActivity = (SettingShortCutActivity) mContext;
        
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        mContext = parent.getContext();
        // Runs on every holder creation, so stored selections are applied to mData again each
        // time. It only sets flags to true and never clears one.
        List<String> packageList = GLSharedPreferencesUtil.getListSharedPreference(mContext, GLEnvironments.PREF_SHORT_CUT_APP_KEY);

        for(int j = 0; j <packageList.size(); j++) {
            for(int i =0; i < mData.size(); i++) {
                if(mData.get(i).getPkgName().equals((packageList.get(j)))) {
                    mData.get(i).setIsChecked(true);
                }
            }
        }

        RecyclerView.ViewHolder viewHolder;
        if(viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_installed_app_header ,parent, false);
            viewHolder = new HeaderViewHolder(view);
            mToggleButton = ((HeaderViewHolder) viewHolder).toggleButton;

            // The header starts switched on when the activity's switch is already on.
            if(((SettingShortCutActivity) mContext).mIsSelectSwitch) {
                 mToggleButton.setToggleOn(true);
            }

        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_installed_app_item, parent, false);
            viewHolder = new ItemViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof ItemViewHolder) {
            // position 0 is the header row, so items are offset by one
            ((ItemViewHolder)holder).appNameTextView.setText(mData.get(position - 1).getAppName());
            ((ItemViewHolder)holder).iconImageView.setImageDrawable(mData.get(position - 1).getAppIcon());

            ((ItemViewHolder) holder).checkImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click flips the app's state: a checked app is unchecked and its package
                    // name removed from the stored list, otherwise the name is added.
                    if (mData.get(position - 1).getIsChecked()) {
                        mData.get(position - 1).setIsChecked(false);

                        GLLog.e("앱 패키지명 삭제 : " + mData.get(position - 1).getPkgName());
                        List<String> packageList = GLSharedPreferencesUtil.getListSharedPreference(mContext, GLEnvironments.PREF_SHORT_CUT_APP_KEY);

                        // Breaking right after remove(i) avoids walking the shifted list, so only
                        // the first matching entry is removed.
                        for (int i = 0; i < packageList.size(); i++) {
                            if (packageList.get(i).equals(mData.get(position - 1).getPkgName())) {
                                packageList.remove(i);
                                GLLog.e("멍미?");
                                break;
                            }
                        }
                        GLSharedPreferencesUtil.putSharedPreference(mContext, GLEnvironments.PREF_SHORT_CUT_APP_KEY, packageList);

                    } else {
                        GLLog.e("앱 패키지명 추가 : " + mData.get(position - 1).getPkgName());
                        List<String> packageList = GLSharedPreferencesUtil.getListSharedPreference(mContext, GLEnvironments.PREF_SHORT_CUT_APP_KEY);

                        // More than three stored means four are already chosen, so a fifth is
                        // refused with a toast. With 3 stored the add goes through and leaves 4;
                        // with 4 stored nothing changes.
                        if(packageList.size()>3) {
                            GLToast.show("4개 이하로 선택해주세요!");
                        }else {
                            mData.get(position - 1).setIsChecked(true);

                            packageList.add(mData.get(position - 1).getPkgName());
                            GLSharedPreferencesUtil.putSharedPreference(mContext, GLEnvironments.PREF_SHORT_CUT_APP_KEY, packageList);

                            // Marks that the selection switch should turn on at the next header
                            // bind, so the new check mark becomes visible.
                            if (mToggleButton != null) {
                                mIsAddAppYn = true;
                            }
                        }
                    }

                    // Redraws every row, including the header, so the check images and the header
                    // toggle show the new state.
                    notifyDataSetChanged();
                }
            });

            parentActivity = (SettingShortCutActivity) mContext;

            // A check is drawn only when the app is selected and the activity's switch is on. With
            // the switch off every row shows unchecked, though the stored list is unchanged.
            if(mData.get(position - 1).getIsChecked() && parentActivity.mIsSelectSwitch) {
                ((ItemViewHolder) holder).checkImageView.setImageResource(R.drawable.button_radio_checked);

            }else {
                ((ItemViewHolder) holder).checkImageView.setImageResource(R.drawable.button_radio_unchecked);
            }

        }else if(holder instanceof HeaderViewHolder) {

            GLLog.e("recreateswitch");

            // The header mirrors the activity's switch on each bind.
            if(((SettingShortCutActivity) mContext).mIsSelectSwitch) {
                ((HeaderViewHolder)holder).toggleButton.setToggleOn();

            }else {
                ((HeaderViewHolder)holder).toggleButton.setToggleOff();

                ((SettingShortCutActivity) mContext).mIsSelectSwitch = false;
            }

            // A pending add overrides the switch and turns it on, then the flag is reset so it
            // takes effect once.
            if(mIsAddAppYn) {
                ((HeaderViewHolder)holder).toggleButton.setToggleOn();

                ((SettingShortCutActivity) mContext).mIsSelectSwitch = true;
                mIsAddAppYn = false;
            }


            ((HeaderViewHolder)holder).toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean on) {

                    // Flipping the toggle writes the new state to the activity and redraws all
                    // rows, so check marks appear or disappear together.
                    parentActivity = (SettingShortCutActivity) mContext;
                    parentActivity.mIsSelectSwitch = on;

                    notifyDataSetChanged();
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: 5 apps give 6 rows, and an empty list gives only the
        // header.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header; every other row is an app row.
        if(position == 0) {
            return TYPE_HEADER;
        }

        return TYPE_ITEM;
    }
}
