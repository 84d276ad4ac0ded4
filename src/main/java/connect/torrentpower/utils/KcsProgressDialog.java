/*
 * Untitled progress dialog with a transparent window background, whose image view plays the loader
 * drawable through Glide; isCancelable sets whether it can be cancelled.
 */
package connect.torrentpower.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import connect.torrentpower.R;

public class KcsProgressDialog extends Dialog {

    public KcsProgressDialog(Activity context, String msg, boolean isCancelable) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.kcs_progress_dialog);
        this.setCancelable(isCancelable);

        // Must come after setContentView, since before that call the dialog has no views and the
        // lookup would return null.
        ImageView imageView = (ImageView) findViewById(R.id.dialogProgressBar);
        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(imageView);
        Glide.with(context).load(R.drawable.loader).into(imageViewTarget);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
