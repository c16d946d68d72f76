// Stands in for Android-PickerView's OptionsPickerView (com.contrarywind, not served here): a dialog of one to three
// linked wheels (NumberPickers; the second lists the entries under the first's pick, the third under the second's);
// "确定" tells the listener the three positions. An item shows its getPickerViewText() if it has one, else its text.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final NumberPicker[] wheels = new NumberPicker[3];

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    /**
     * Shown here as an AlertDialog of NumberPickers, whereas the library draws its own wheels in a
     * panel at the bottom of the screen.
     */
    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int columns = items3 != null ? 3 : items2 != null ? 2 : 1;
        for (int i = 0; i < columns; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(0, items1);
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                relink();
            }
        };
        wheels[0].setOnValueChangedListener(relink);
        if (wheels[1] != null) wheels[1].setOnValueChangedListener(relink);
        relink();
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null && items1 != null && !items1.isEmpty()) {
                            listener.onOptionsSelect(value(0), value(1), value(2), null);
                        }
                    }
                })
                .show();
    }

    private void relink() {
        int a = value(0), b = value(1);
        if (wheels[1] != null) fill(1, items2 != null && a < items2.size() ? items2.get(a) : null);
        b = Math.min(b, value(1));
        if (wheels[2] != null) {
            List<List<T>> under = items3 != null && a < items3.size() ? items3.get(a) : null;
            fill(2, under != null && b < under.size() ? under.get(b) : null);
        }
    }

    private int value(int column) {
        return wheels[column] == null ? 0 : wheels[column].getValue();
    }

    private void fill(int column, List<?> items) {
        NumberPicker wheel = wheels[column];
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) texts[i] = text(items.get(i));
        int keep = Math.min(wheel.getValue(), texts.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(keep);
    }

    /**
     * Any item with a public getPickerViewText method is shown by it here, whereas the library
     * uses that method only through its IPickerViewData interface.
     */
    private static String text(Object item) {
        if (item == null) return "";
        try {
            Method m = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(m.invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }
}
