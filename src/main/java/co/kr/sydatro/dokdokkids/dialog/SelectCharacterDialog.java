package co.kr.sydatro.dokdokkids.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;

import co.kr.sydatro.dokdokkids.R;

/**
 * Asks whether the child meets the character for the first time or again. The caller sets what
 * each choice does.
 */
public class SelectCharacterDialog extends Dialog {

    private ImageView mAlreadyMeetImageView;
    private ImageView mFirstMeetImageView;

    public SelectCharacterDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_character);
        mAlreadyMeetImageView = findViewById(R.id.already_meet_imageview);
        mFirstMeetImageView = findViewById(R.id.first_meet_imageview);
    }

    public ImageView getAlreadyMeetImageView() {
        return mAlreadyMeetImageView;
    }

    public ImageView getFirstMeetImageView() {
        return mFirstMeetImageView;
    }
}
