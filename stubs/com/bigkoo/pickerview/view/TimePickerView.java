package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView: show() opens a dialog at the bottom with
 * "取消", the title and "确定" above one NumberPicker wheel per shown field (year, month, day,
 * hour, minute, second) with its label. "确定" closes it and reports the picked time, kept inside
 * the builder's range; hidden fields keep the values of the date set.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder mOptions;
    private Calendar mDate = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
    }

    public void setDate(Calendar date) {
        mDate = (Calendar) date.clone();
    }

    public void show() {
        Context context = mOptions.context;
        Calendar date = clamp((Calendar) mDate.clone());
        Dialog dialog = new Dialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text(bar, "取消", mOptions.cancelColor, mOptions.subCalSize, 0);
        text(bar, mOptions.titleText, mOptions.titleColor, mOptions.titleSize, 1);
        TextView submit = text(bar, "确定", mOptions.submitColor, mOptions.subCalSize, 0);
        box.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        box.addView(wheels);
        int startYear = mOptions.startDate != null ? mOptions.startDate.get(Calendar.YEAR) : 1900;
        int endYear = mOptions.endDate != null ? mOptions.endDate.get(Calendar.YEAR) : 2100;
        // Only the year wheel follows the builder's range. Months, days and hours in the first and
        // last year are not narrowed as they are in the library's wheels. A pick outside the range
        // is moved to the nearest end only on confirm, by clamp.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        NumberPicker[] pickers = new NumberPicker[6];
        for (int i = 0; i < 6; i++) {
            pickers[i] = new NumberPicker(context);
            pickers[i].setMinValue(ranges[i][0]);
            pickers[i].setMaxValue(ranges[i][1]);
            pickers[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            pickers[i].setWrapSelectorWheel(mOptions.cyclic);
            wheels.addView(pickers[i]);
            TextView label = text(wheels, mOptions.labels[i], Color.DKGRAY, 14, 0);
            if (!mOptions.type[i]) {
                pickers[i].setVisibility(View.GONE);
                label.setVisibility(View.GONE);
            }
        }
        NumberPicker.OnValueChangeListener monthLength = (p, oldValue, newValue) -> {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
            pickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        pickers[0].setOnValueChangedListener(monthLength);
        pickers[1].setOnValueChangedListener(monthLength);
        monthLength.onValueChange(pickers[1], 0, 0);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = (Calendar) mDate.clone();
            picked.set(pickers[0].getValue(), pickers[1].getValue() - 1, pickers[2].getValue(),
                    pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
            mDate = clamp(picked);
            dialog.dismiss();
            mOptions.listener.onTimeSelect(mDate.getTime(), v);
        });
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(mOptions.outSideCancelable);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private Calendar clamp(Calendar date) {
        if (mOptions.startDate != null && date.before(mOptions.startDate)) {
            return (Calendar) mOptions.startDate.clone();
        }
        if (mOptions.endDate != null && date.after(mOptions.endDate)) {
            return (Calendar) mOptions.endDate.clone();
        }
        return date;
    }

    private static TextView text(LinearLayout parent, String text, int color, int sizeSp, float weight) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        parent.addView(view, new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }
}
