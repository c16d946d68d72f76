package com.github.lorbelix.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds a StateListDrawable: the pressed drawable while pressed, the normal one otherwise.
 */
public class SelectorBuilder {

    private Drawable normal;
    private Drawable pressed;

    public Drawable getNormal() {
        return normal;
    }

    public void setNormal(Drawable normal) {
        this.normal = normal;
    }

    public Drawable getPressed() {
        return pressed;
    }

    public void setPressed(Drawable pressed) {
        this.pressed = pressed;
    }

    public Drawable build() {
        StateListDrawable drawable = new StateListDrawable();
        if (pressed != null) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        }
        if (normal != null) {
            drawable.addState(new int[]{}, normal);
        }
        return drawable;
    }
}
