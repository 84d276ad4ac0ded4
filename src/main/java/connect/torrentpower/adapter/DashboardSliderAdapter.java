/*
 * Supplies the dashboard ViewPager with one page per slide. Each page is an inflated row showing
 * the slide image loaded by Glide, with a default image used while loading and on error.
 */
package connect.torrentpower.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import connect.torrentpower.R;
import connect.torrentpower.fragment.DashboardWithLoginFragment;
import connect.torrentpower.model.ModelDashboardSlider;

import java.util.List;

public class DashboardSliderAdapter extends PagerAdapter {

    List<ModelDashboardSlider> slides;
    LayoutInflater inflater;
    Activity activity;

    public DashboardSliderAdapter(Activity ctx, DashboardWithLoginFragment dashboardWithLoginFragment, List<ModelDashboardSlider> slides) {
        this.activity = ctx;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.slides = slides;
    }

    @Override
    public int getCount() {
        // A null list shows no pages.
        return slides != null ? slides.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so pages are matched by
        // identity.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removes the page view that instantiateItem added to the container.
        container.removeView((ImageView) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.row_info_pager, container, false);

        ImageView img = view.findViewById(R.id.homecoupon_img);
        Glide.with(activity).load(slides.get(position).getImgSrc()).placeholder(R.drawable.sliderback).error(R.drawable.sliderback).into(img);

        // The page must be attached to the container before it is returned as the key.
        container.addView(view);
        return view;
    }
}
