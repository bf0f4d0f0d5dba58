package com.galtatec.lib_common.ui.adpter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of space px between the rows of a list: below each row for orientation 1 (vertical), right
 * of each for 0 (horizontal). With includeLast the last row gets the gap too.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    int orientation;
    int space;
    boolean includeLast;

    public DividerDecoration(int orientation, int space, boolean includeLast) {
        this.orientation = orientation;
        this.space = space;
        this.includeLast = includeLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || (!includeLast && position == state.getItemCount() - 1)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, space, 0);
        }
    }
}
