// Stand-in for the Support Library's DefaultItemAnimator (rows are not animated).
package android.support.v7.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
