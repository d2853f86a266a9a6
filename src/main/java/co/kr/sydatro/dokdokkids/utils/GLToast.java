package co.kr.sydatro.dokdokkids.utils;

import android.graphics.Color;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public class GLToast {

    /**
     * Shows on the most recently registered activity, so the stack must not be empty. The returned
     * instance holds no state.
     */
    public static GLToast show(String message) {

        // No icon is shown, and the text is white on a black tint.
        Toasty.custom(GLActivityStackManager.getRecently(), message, null, Color.parseColor("#000000"), Color.parseColor("#ffffff"), Toast.LENGTH_SHORT, false, true).show();
        return new GLToast();
    }


}
