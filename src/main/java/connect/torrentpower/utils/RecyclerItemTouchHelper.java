/*
 * Hooks ItemTouchHelper for notification rows. Dragging never reorders anything. A finished swipe
 * is handed to a listener along with the row's adapter position. The default swipe drawing moves
 * only the row's foreground view, so whatever lies beneath it shows through. Every callback casts
 * the holder to AdapterNotification.ViewHolder, so this helper only works on a RecyclerView backed
 * by that adapter.
 */
package connect.torrentpower.utils;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import connect.torrentpower.adapter.AdapterNotification;

// swipe a notification row: the foreground slides off over the delete background
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {
    /**
     * Called without a null check in onSwiped, so a listener must be passed in.
     */
    private RecyclerItemTouchHelperListener listener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false tells ItemTouchHelper that no move happened, so drag attempts leave the
        // list order unchanged.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the adapter changed after the
        // last layout, and it is passed on unchanged.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The default util translates only the foreground view by dX, and super.onChildDraw is not
        // called, so the itemView and its background stay in place.
        getDefaultUIUtil().onDraw(c, recyclerView, ((AdapterNotification.ViewHolder) viewHolder).viewDataBinding.notiRelForeground,
                dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Resets the foreground's translation when a swipe ends or is cancelled. Without this, a
        // recycled row would keep its sideways offset.
        getDefaultUIUtil().clearView(((AdapterNotification.ViewHolder) viewHolder).viewDataBinding.notiRelForeground);
    }

    /**
     * Receives the holder, the direction flag from ItemTouchHelper (such as ItemTouchHelper.LEFT)
     * and the adapter position.
     */
    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
