/*
 * Supplies the rows of a spinner of reason entries. The closed spinner and every drop-down row
 * both come from getCustomView, which inflates a fresh row layout and writes the entry's reason
 * text into it.
 */
package connect.torrentpower.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelMeterDetail;

import java.util.List;

public class AdapterSpinnerReason extends ArrayAdapter<ModelMeterDetail.Reasondetail> {
    private Activity activity;
    private List<ModelMeterDetail.Reasondetail> mReasonList;
    private List<ModelMeterDetail.Reasondetail> tempItems;
    private List<ModelMeterDetail.Reasondetail> suggestions;
    LayoutInflater inflater;

    public AdapterSpinnerReason(Activity activity, int textViewResourceId, List<ModelMeterDetail.Reasondetail> objects) {
        super(activity, textViewResourceId, objects);
        this.activity = activity;
        // getCustomView reads entries by position from this same list reference that was passed to
        // the superclass.
        this.mReasonList = objects;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Inflates a new row on every call rather than reusing convertView; a null entry at the
     * position leaves the row's text as the layout defines it.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        View row = inflater.inflate(R.layout.row_city, parent, false);
        TextView name = (TextView) row.findViewById(R.id.rowTxtCityName);

        LinearLayout rowLnrCityName = (LinearLayout) row.findViewById(R.id.rowLnrCityName);
        ModelMeterDetail.Reasondetail data = mReasonList.get(position);
        if (data != null) {
            name.setText(mReasonList.get(position).getReason());

        }

        return row;
    }
}
