/*
 * Scroller that forces one duration on every scroll it starts, whatever duration the caller asks
 * for.
 */
package connect.torrentpower.utils;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller  extends Scroller {

    public FixedSpeedScroller(Context context) {
        super(context);
    }
    public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }


    /**
     * Duration in milliseconds for every scroll; 500 until setFixedDuration changes it, and a
     * change applies only to scrolls started afterwards.
     */
    private int mDuration = 500;

    public void setFixedDuration(int duration){
        mDuration = duration;
    }

    /**
     * A request for 250 ms still runs for mDuration, for example 500 ms.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
