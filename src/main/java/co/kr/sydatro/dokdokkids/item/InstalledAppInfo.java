package co.kr.sydatro.dokdokkids.item;

import android.graphics.drawable.Drawable;

import lombok.Data;

/**
 * One launcher app in the shortcut list. filePath is the folder its saved icon lies in and fileName
 * the icon's file name there.
 */
@Data
public class InstalledAppInfo {
    private String pkgName;
    private String appName;
    private Drawable appIcon;
    private Boolean isChecked = false;
    private String filePath;
    private String fileName;
}
