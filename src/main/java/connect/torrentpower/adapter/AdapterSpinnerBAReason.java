/*
 * Supplies a spinner with reason strings. Both the selected view and each dropdown row are drawn
 * from the row_city layout through getCustomView, which writes the reason into rowTxtCityName.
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

import java.util.List;

public class AdapterSpinnerBAReason extends ArrayAdapter<String> {
    private Activity activity;
    private List<String> mReason;
    LayoutInflater inflater;
    public AdapterSpinnerBAReason(Activity activity, int textViewResourceId, List<String> mReason) {
        super(activity, textViewResourceId,mReason);
        this.activity=activity;
        this.mReason=mReason;
        inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getCustomView(int i ,View v,ViewGroup parent){
        // A new row is inflated on every call; the convertView passed in is never reused.
        v=inflater.inflate(R.layout.row_city, parent, false);
        TextView txtReason=(TextView)v.findViewById(R.id.rowTxtCityName);
        LinearLayout row=(LinearLayout)v.findViewById(R.id.rowLnrCityName);

        // If the list is null, the row is returned with no text set.
        if(mReason!=null){
            txtReason.setText(mReason.get(i));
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
