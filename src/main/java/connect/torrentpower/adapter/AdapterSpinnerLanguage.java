/*
 * Supplies a spinner with ModelLanguage items and shows each language name. getView and
 * getDropDownView both go through getCustomView, which inflates a new row_city row on every call
 * and writes the name into rowTxtCityName.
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
import connect.torrentpower.model.ModelLanguage;

import java.util.List;

public class AdapterSpinnerLanguage extends ArrayAdapter<ModelLanguage> {
    private Activity activity;
    private List<ModelLanguage> mLanguageList;
    LayoutInflater inflater;
    public AdapterSpinnerLanguage(Activity activity, int textViewResourceId, List<ModelLanguage> mLanguageList) {
        super(activity, textViewResourceId,mLanguageList);
        this.activity=activity;
        this.mLanguageList=mLanguageList;
        inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getCustomView(int i ,View v,ViewGroup parent){

            // A new row is inflated every time, so the convertView passed in is never reused.
            v=inflater.inflate(R.layout.row_city, parent, false);

        TextView txtLanguage=(TextView)v.findViewById(R.id.rowTxtCityName);
        LinearLayout row=(LinearLayout)v.findViewById(R.id.rowLnrCityName);

        if(mLanguageList!=null && mLanguageList.size()>0){
            // An index above the list size is reset to 0; for example, with 3 languages, position
            // 5 shows the first language.
            if(i>mLanguageList.size())
                i=0;
            if(mLanguageList.size()>=i){
                ModelLanguage objLanguage=mLanguageList.get(i);
                // A null entry leaves the row with no text.
                if(objLanguage!=null){
                    txtLanguage.setText(mLanguageList.get(i).getLanguageName());
                }
            }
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
