// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): a date and time picker
// shown as a dialog of number wheels. Written from the callers in this tree.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * One wheel per field the type enables (year, month, day, hours, minutes, seconds). The wheels
 * keep to the range; a field without a wheel keeps the value of the opening date. 确定 gives the
 * chosen date to the listener, 取消 closes the picker.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final boolean centerLabel;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private final boolean outSideCancelable;
    private final boolean dialog;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Calendar opening;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels,
                          boolean centerLabel, Calendar date, Calendar startDate, Calendar endDate,
                          boolean outSideCancelable, boolean dialog) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.labels = labels;
        this.centerLabel = centerLabel;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
        this.outSideCancelable = outSideCancelable;
        this.dialog = dialog;
    }

    private Calendar clamp(Calendar c) {
        if (startDate != null && c.before(startDate)) {
            c.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && c.after(endDate)) {
            c.setTimeInMillis(endDate.getTimeInMillis());
        }
        return c;
    }

    /** The value of a field (months counted from 1): from its wheel, else from the opening date. */
    private int value(int index) {
        if (wheels[index] != null) {
            return wheels[index].getValue();
        }
        return opening.get(FIELDS[index]) + (index == MONTH ? 1 : 0);
    }

    private static void setRange(NumberPicker wheel, int min, int max) {
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
    }

    private static boolean same(Calendar c, int year, int month) {
        return c != null && c.get(Calendar.YEAR) == year && (month < 0 || c.get(Calendar.MONTH) + 1 == month);
    }

    /** Keeps the month and day wheels within the range and the month's length. */
    private void updateLimits() {
        int year = value(YEAR);
        if (wheels[MONTH] != null) {
            setRange(wheels[MONTH], same(startDate, year, -1) ? startDate.get(Calendar.MONTH) + 1 : 1,
                    same(endDate, year, -1) ? endDate.get(Calendar.MONTH) + 1 : 12);
        }
        if (wheels[DAY] != null) {
            int month = value(MONTH);
            int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            setRange(wheels[DAY], same(startDate, year, month) ? startDate.get(Calendar.DAY_OF_MONTH) : 1,
                    same(endDate, year, month) ? endDate.get(Calendar.DAY_OF_MONTH) : days);
        }
    }

    /** Opens the picker; the listener later receives v with the chosen date. */
    public void show(final View v) {
        opening = clamp((Calendar) (date != null ? date : Calendar.getInstance()).clone());
        int firstYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int lastYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        int[][] bounds = {{firstYear, lastYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

        // The picker is always a Dialog window here, and dialog only picks a centred window or one
        // pinned to the bottom; in Android-PickerView a picker that is not a dialog is added as a
        // view to the decor view instead.
        final Dialog picker = new Dialog(context);
        picker.requestWindowFeature(Window.FEATURE_NO_TITLE);
        picker.setCanceledOnTouchOutside(outSideCancelable);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button confirm = new Button(context);
        confirm.setText("确定");
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = null;
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(bounds[i][0]);
            wheel.setMaxValue(bounds[i][1]);
            final String label = labels != null && i < labels.length && labels[i] != null ? labels[i] : "";
            if (!centerLabel && !label.isEmpty()) {
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + label;
                    }
                });
            }
            wheels[i] = wheel;
            row.addView(wheel);
            if (centerLabel && !label.isEmpty()) {
                TextView unit = new TextView(context);
                unit.setText(label);
                row.addView(unit);
            }
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                updateLimits();
                wheels[i].setValue(opening.get(FIELDS[i]) + (i == MONTH ? 1 : 0));
            }
        }
        NumberPicker.OnValueChangeListener relimit = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateLimits();
            }
        };
        for (NumberPicker wheel : wheels) {
            if (wheel != null) {
                wheel.setOnValueChangedListener(relimit);
            }
        }
        root.addView(row);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                picker.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar chosen = (Calendar) opening.clone();
                chosen.set(Calendar.DAY_OF_MONTH, 1);
                chosen.set(Calendar.YEAR, value(YEAR));
                chosen.set(Calendar.MONTH, value(MONTH) - 1);
                int days = chosen.getActualMaximum(Calendar.DAY_OF_MONTH);
                chosen.set(Calendar.DAY_OF_MONTH, Math.min(value(DAY), days));
                for (int i = DAY + 1; i < FIELDS.length; i++) {
                    chosen.set(FIELDS[i], value(i));
                }
                picker.dismiss();
                if (listener != null) {
                    listener.onTimeSelect(clamp(chosen).getTime(), v);
                }
            }
        });

        picker.setContentView(root);
        Window window = picker.getWindow();
        if (window != null && !dialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        picker.show();
    }
}
