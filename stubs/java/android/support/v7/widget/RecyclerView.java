// Stand-in for the Support Library's RecyclerView: a GridView whose Adapter is itself the list adapter.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends GridView {
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();
    private final State state = new State();
    private OnItemTouchListener activeListener;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public Adapter getAdapter() {
        return (Adapter) super.getAdapter();
    }

    public void setLayoutManager(LayoutManager layout) {
        // Only the column count is taken from the layout manager in this stub; the Support
        // Library's RecyclerView hands it all layout and scrolling.
        setNumColumns(layout.spanCount);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * The animator is ignored in this stub, so rows never animate; the Support Library's
     * RecyclerView runs it when items change.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void addItemDecoration(ItemDecoration decor) {
        decorations.add(decor);
        invalidateViews();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /** Listeners see each event first; one that intercepts gets the rest of that gesture. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) activeListener = null;
        boolean taken = activeListener != null;
        if (taken) {
            activeListener.onTouchEvent(this, e);
        } else {
            for (OnItemTouchListener l : touchListeners) {
                if (l.onInterceptTouchEvent(this, e)) {
                    activeListener = l;
                    taken = true;
                    if (action != MotionEvent.ACTION_DOWN) {
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    break;
                }
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) activeListener = null;
        return taken || super.dispatchTouchEvent(e);
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX(), ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx
                    && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    public int getChildPosition(View child) {
        return getChildAdapterPosition(child);
    }

    public int getChildAdapterPosition(View child) {
        Object tag = child.getTag();
        return tag instanceof ViewHolder ? ((ViewHolder) tag).position : getPositionForView(child);
    }

    /** Applies the decorations' offsets as padding over the row's own padding. */
    private void decorate(ViewHolder holder) {
        if (decorations.isEmpty()) return;
        Rect sum = new Rect(holder.padding), offsets = new Rect();
        for (ItemDecoration d : decorations) {
            offsets.setEmpty();
            d.getItemOffsets(offsets, holder.itemView, this, state);
            sum.left += offsets.left;
            sum.top += offsets.top;
            sum.right += offsets.right;
            sum.bottom += offsets.bottom;
        }
        // Offsets become the row's padding in this stub, whereas the Support Library's
        // RecyclerView lays them out as space outside the item view.
        holder.itemView.setPadding(sum.left, sum.top, sum.right, sum.bottom);
    }

    public abstract static class Adapter<VH extends ViewHolder> extends BaseAdapter {

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        @Override
        public int getCount() {
            return getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Each row's id is its position in this stub; the Support Library's Adapter gives
            // NO_ID unless overridden.
            return position;
        }

        /** Creates the row's holder once (kept as its tag), then binds it on every call. */
        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            Object tag = convertView == null ? null : convertView.getTag();
            VH holder = tag instanceof ViewHolder && ((ViewHolder) tag).viewType == type ? (VH) tag : null;
            if (holder == null) {
                holder = onCreateViewHolder(parent, type);
                holder.viewType = type;
                View v = holder.itemView;
                holder.padding = new Rect(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
                v.setTag(holder);
            }
            holder.position = position;
            onBindViewHolder(holder, position);
            if (parent instanceof RecyclerView) ((RecyclerView) parent).decorate(holder);
            return holder.itemView;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;
        Rect padding;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

    }

    public abstract static class LayoutManager {
        int spanCount = 1;
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }

    public abstract static class ItemAnimator {
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}
