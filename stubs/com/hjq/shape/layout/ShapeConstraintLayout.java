// Stands in for ShapeView's ShapeConstraintLayout (com.github.getActivity:ShapeView, not served here): a ConstraintLayout whose
// background getShapeDrawableBuilder() sets.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.hjq.shape.builder.ShapeDrawableBuilder;

/**
 * Unlike the library class, this reads no shape attributes from XML, and only
 * getShapeDrawableBuilder().intoBackground() sets its background.
 */
public class ShapeConstraintLayout extends ConstraintLayout {

    private ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (mShapeDrawableBuilder == null) {
            mShapeDrawableBuilder = new ShapeDrawableBuilder(this);
        }
        return mShapeDrawableBuilder;
    }
}
