// Stands in for MultiImageSelector (me.nereo.multi_image_selector, not served here): the album picker's builder.
// No album can be browsed here, so start() opens nothing and no photo comes back (as with a picker the user
// leaves without choosing).
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

public class MultiImageSelector {
    private boolean showCamera = true;
    private int count = 9;
    private boolean multi = true;
    private ArrayList<String> origin;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector multi() {
        multi = true;
        return this;
    }

    public MultiImageSelector origin(ArrayList<String> images) {
        origin = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
    }
}
