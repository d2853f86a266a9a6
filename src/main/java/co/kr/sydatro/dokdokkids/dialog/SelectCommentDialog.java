package co.kr.sydatro.dokdokkids.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;

import co.kr.sydatro.dokdokkids.R;

/**
 * Asks the parent whether the child kept the promise. The caller sets what yes and no do.
 */
public class SelectCommentDialog extends Dialog {

    private ImageView mNoImageView;
    private ImageView mYesImageView;

    public SelectCommentDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_comment);
        mNoImageView = findViewById(R.id.no_imageview);
        mYesImageView = findViewById(R.id.yes_imageview);
    }

    public ImageView getNoImageView() {
        return mNoImageView;
    }

    public ImageView getYesImageView() {
        return mYesImageView;
    }
}
