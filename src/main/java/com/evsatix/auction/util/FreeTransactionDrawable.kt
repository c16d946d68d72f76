/*
 * Supplies the backgrounds for the free-transaction screens: buttons, search and drawer panels,
 * status tags, filter chips, reason chips and a pressed-state selector. Each function builds its
 * Drawable through ShapeBuilder or SelectorBuilder when called, from color resource IDs and corner
 * radii. Callers therefore get a background by calling the function rather than by reading a
 * shared field.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.SelectorBuilder
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object FreeTransactionDrawable {

    fun chatSendBg(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_E33342)
            corner(2f)
        }
    }

    fun screenSureBg(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_E33342)
            corner(10f)
        }
    }

    fun screenResetBg(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFDEC8)
            corner(10f)
        }
    }

    fun searchLayoutBg(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            corner(15f)
        }
    }

    /**
     * Unlike its neighbours, this omits shape(), so the result uses whatever shape ShapeBuilder
     * applies when none is set.
     */
    fun drawerLayoutBg(): Drawable {
        return ShapeBuilder {
            solid(R.color.color_FFFFFF)
            corner(10f, 0f, 10f, 0f)
        }
    }

    fun freeStatusDeal(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FDF0F1)
            corner(2f)
        }
    }

    fun freeStatusClosedDeal(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_F1F1F1)
            corner(2f)
        }
    }

    fun freeStatusSearchHistory(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_E9E9E9)
            corner(5f)
        }
    }

    /**
     * Uses the same fill and radius as searchLayoutBg, so a change to one has to be copied to the
     * other to keep them matching.
     */
    fun freeStatusSearchLayout(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            corner(15f)
        }
    }

    /**
     * This is the unselected chip. screenContentSelected is the selected state with the same 5f
     * radius, so swapping between them changes only the color.
     */
    fun screenContentDefault(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_F3F3F3)
            corner(5f)
        }
    }

    fun screenContentSelected(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_E33342)
            corner(5f)
        }
    }

    /**
     * Returns a state selector that is white normally and grey while pressed, for rows that need
     * touch feedback.
     */
    fun brandClickBg(): Drawable {
        return SelectorBuilder {
            setNormal(ShapeBuilder {
                solid(R.color.color_FFFFFF)
            })
            setPressed(ShapeBuilder {
                solid(R.color.color_D1D1D1)
            })
        }
    }

    fun brandBg(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            stroke(R.color.color_F1F1F1, 1f, 0f)
        }
    }

    /**
     * The stroke color defaults to the fill color, so no outline shows by default. Passing another
     * color resource ID, for a highlighted reason for example, draws a visible 1f border.
     */
    fun defaultReasonBg(strokeResId : Int = R.color.color_F8F8F8): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_F8F8F8)
            stroke(strokeResId, 1f, 0f)
            corner(20f)
        }
    }

    fun freeReportReasonSureBg(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_E33342)
            corner(4f)
        }
    }

    fun blackListRemoveBg(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_E33342)
            corner(16f)
        }
    }

}
