/*
 * Supplies a spinner with meter-detail entries and shows each meter number. getView and
 * getDropDownView both go through getCustomView, which inflates a new row_city row on every call
 * and writes the number into rowTxtCityName.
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

public class AdapterSpinnerMeterNo extends ArrayAdapter<ModelMeterDetail.Metersdetail> {
    private Activity activity;
    private List<ModelMeterDetail.Metersdetail> mMeterList;
    private List<ModelMeterDetail.Metersdetail> tempItems;
    private List<ModelMeterDetail.Metersdetail> suggestions;
    LayoutInflater inflater;
    public AdapterSpinnerMeterNo(Activity activity, int textViewResourceId, List<ModelMeterDetail.Metersdetail> mMeterList) {
        super(activity, textViewResourceId,mMeterList);
        this.activity=activity;
        this.mMeterList=mMeterList;
        inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getCustomView(int i ,View v,ViewGroup parent){
        // A new row is inflated on each call; the convertView passed in is never reused.
        v=inflater.inflate(R.layout.row_city, parent, false);
        TextView txtMeter=(TextView)v.findViewById(R.id.rowTxtCityName);
        LinearLayout row=(LinearLayout)v.findViewById(R.id.rowLnrCityName);


        // There is no null-list or range check here, so the list must be non-null and the position
        // must be inside it.
        ModelMeterDetail.Metersdetail objMeter=mMeterList.get(i);
        // A null entry leaves the row with no text.
        if(objMeter!=null){
            txtMeter.setText(mMeterList.get(i).getMeterno());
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
