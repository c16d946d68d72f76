package com.jalsalio.wheelpicker.data;

/**
 * An item that a wheel shows by its own text rather than by toString().
 */
public interface IWheelPickerData {
    String getWheelPickerText();
}
