// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): the listener of a
// confirmed date. Written from the callers in this tree.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The chosen date; v is the view given to TimePickerView.show(View). */
    void onTimeSelect(Date date, View v);
}
