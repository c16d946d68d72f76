package com.jalsalio.wheelpicker.data;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

/**
 * Formats an {@link IWheelPickerData} item as its wheel text; other objects as toString().
 */
public class WheelPickerDataFormat extends Format {

    @Override
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        if (obj instanceof IWheelPickerData) {
            String text = ((IWheelPickerData) obj).getWheelPickerText();
            return toAppendTo.append(text == null ? "" : text);
        }
        return toAppendTo.append(obj);
    }

    /** Wheel texts are display only: nothing is parsed back. */
    @Override
    public Object parseObject(String source, ParsePosition pos) {
        return null;
    }
}
