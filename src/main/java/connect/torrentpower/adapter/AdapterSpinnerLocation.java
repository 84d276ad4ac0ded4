/*
 * Supplies a spinner with contact-detail entries and shows each entry's area. getView and
 * getDropDownView both go through getCustomView, which inflates a new row_city row on every call
 * and writes the area into rowTxtCityName.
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
import connect.torrentpower.model.ModelContactDetails;

import java.util.List;

public class AdapterSpinnerLocation extends ArrayAdapter<ModelContactDetails.Contactdetail> {
    private Activity activity;
    private List<ModelContactDetails.Contactdetail> mAreaList;
    private List<ModelContactDetails.Contactdetail> tempItems;
    private List<ModelContactDetails.Contactdetail> suggestions;
    LayoutInflater inflater;

    public AdapterSpinnerLocation(Activity activity, int textViewResourceId, List<ModelContactDetails.Contactdetail> mAreaList) {
        super(activity, textViewResourceId, mAreaList);
        this.activity = activity;
        this.mAreaList = mAreaList;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getCustomView(int i, View v, ViewGroup parent) {
        // A new row is inflated on each call; the convertView passed in is never reused.
        v = inflater.inflate(R.layout.row_city, parent, false);
        TextView txtArea = (TextView) v.findViewById(R.id.rowTxtCityName);
        LinearLayout row = (LinearLayout) v.findViewById(R.id.rowLnrCityName);


        // There is no null-list or range check here, so the list must be non-null and the position
        // must be inside it.
        ModelContactDetails.Contactdetail objArea = mAreaList.get(i);
        // A null entry leaves the row with no text.
        if (objArea != null) {
            txtArea.setText(mAreaList.get(i).getArea());
        }


        return v;
    }

    @Override

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }
}
