// Stand-in for the data-binding adapters' TextViewBindingAdapter: puts bound text into a TextView.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
