package connect.torrentpower.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityDialogHelpBinding;
import connect.torrentpower.utils.CM;

/**
 * Shows the bundled help page named by the DIALOGHELPFILENAME extra.
 */
public class DialogHelpActivity extends ActivityParent implements View.OnClickListener {

    DialogHelpActivity activity;
    ActivityDialogHelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialog_help);
        TorrentApp.addTracker(getString(R.string.dialog_help_title));
        binding.dialogTxtHeader.setText(getString(R.string.dialog_help_title));
        binding.dialogImgClose.setOnClickListener(this);
        binding.dialogWebview.loadUrl("file:///android_asset/" + getIntent().getStringExtra("DIALOGHELPFILENAME"));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.dialogImgClose) {
            CM.finishActivity(activity);
        }
    }

    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }
}
