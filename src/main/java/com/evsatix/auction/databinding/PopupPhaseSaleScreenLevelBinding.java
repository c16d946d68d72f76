/*
 * Binds the inflated popup_phase_sale_screen_level layout to typed references: a LinearLayout
 * root, one plain View, one ConstraintLayout and twenty-one AppCompatTextView children named by
 * the number words zero through twenty. A caller either uses inflate, which inflates the layout
 * and hands its root to bind, or calls bind directly on a root it already holds. bind finds every
 * child before the private constructor runs, so an instance exists only when all twenty-three
 * children were found, and each public field is final and set once. If a child is missing, binding
 * stops with a NullPointerException that names the resource of the first child not found.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class PopupPhaseSaleScreenLevelBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and bind accepts
   * any view class at this ID.
   */
  @NonNull
  public final View popupScreenLevelEmptyView;

  @NonNull
  public final ConstraintLayout popupScreenLevelLayout;

  /**
   * The text view fields are declared in alphabetical order of their names, not numeric order, and
   * the constructor parameters and the bind call follow that same order.
   */
  @NonNull
  public final AppCompatTextView popupScreenLevelTypeEight;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeEighteen;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeEleven;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeFifteen;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeFive;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeFour;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeFourteen;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeNine;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeNineteen;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeOne;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeSeven;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeSeventeen;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeSix;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeSixteen;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeTen;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeThirteen;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeThree;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeTwelve;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeTwenty;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeTwo;

  @NonNull
  public final AppCompatTextView popupScreenLevelTypeZero;

  /**
   * Only bind calls this, and only after every argument has been checked for null. Twenty-one
   * parameters share the type AppCompatTextView, so swapping two of them still compiles but points
   * a field at the wrong view; keep this list aligned with the argument list in bind.
   */
  private PopupPhaseSaleScreenLevelBinding(@NonNull LinearLayout rootView,
      @NonNull View popupScreenLevelEmptyView, @NonNull ConstraintLayout popupScreenLevelLayout,
      @NonNull AppCompatTextView popupScreenLevelTypeEight,
      @NonNull AppCompatTextView popupScreenLevelTypeEighteen,
      @NonNull AppCompatTextView popupScreenLevelTypeEleven,
      @NonNull AppCompatTextView popupScreenLevelTypeFifteen,
      @NonNull AppCompatTextView popupScreenLevelTypeFive,
      @NonNull AppCompatTextView popupScreenLevelTypeFour,
      @NonNull AppCompatTextView popupScreenLevelTypeFourteen,
      @NonNull AppCompatTextView popupScreenLevelTypeNine,
      @NonNull AppCompatTextView popupScreenLevelTypeNineteen,
      @NonNull AppCompatTextView popupScreenLevelTypeOne,
      @NonNull AppCompatTextView popupScreenLevelTypeSeven,
      @NonNull AppCompatTextView popupScreenLevelTypeSeventeen,
      @NonNull AppCompatTextView popupScreenLevelTypeSix,
      @NonNull AppCompatTextView popupScreenLevelTypeSixteen,
      @NonNull AppCompatTextView popupScreenLevelTypeTen,
      @NonNull AppCompatTextView popupScreenLevelTypeThirteen,
      @NonNull AppCompatTextView popupScreenLevelTypeThree,
      @NonNull AppCompatTextView popupScreenLevelTypeTwelve,
      @NonNull AppCompatTextView popupScreenLevelTypeTwenty,
      @NonNull AppCompatTextView popupScreenLevelTypeTwo,
      @NonNull AppCompatTextView popupScreenLevelTypeZero) {
    this.rootView = rootView;
    this.popupScreenLevelEmptyView = popupScreenLevelEmptyView;
    this.popupScreenLevelLayout = popupScreenLevelLayout;
    this.popupScreenLevelTypeEight = popupScreenLevelTypeEight;
    this.popupScreenLevelTypeEighteen = popupScreenLevelTypeEighteen;
    this.popupScreenLevelTypeEleven = popupScreenLevelTypeEleven;
    this.popupScreenLevelTypeFifteen = popupScreenLevelTypeFifteen;
    this.popupScreenLevelTypeFive = popupScreenLevelTypeFive;
    this.popupScreenLevelTypeFour = popupScreenLevelTypeFour;
    this.popupScreenLevelTypeFourteen = popupScreenLevelTypeFourteen;
    this.popupScreenLevelTypeNine = popupScreenLevelTypeNine;
    this.popupScreenLevelTypeNineteen = popupScreenLevelTypeNineteen;
    this.popupScreenLevelTypeOne = popupScreenLevelTypeOne;
    this.popupScreenLevelTypeSeven = popupScreenLevelTypeSeven;
    this.popupScreenLevelTypeSeventeen = popupScreenLevelTypeSeventeen;
    this.popupScreenLevelTypeSix = popupScreenLevelTypeSix;
    this.popupScreenLevelTypeSixteen = popupScreenLevelTypeSixteen;
    this.popupScreenLevelTypeTen = popupScreenLevelTypeTen;
    this.popupScreenLevelTypeThirteen = popupScreenLevelTypeThirteen;
    this.popupScreenLevelTypeThree = popupScreenLevelTypeThree;
    this.popupScreenLevelTypeTwelve = popupScreenLevelTypeTwelve;
    this.popupScreenLevelTypeTwenty = popupScreenLevelTypeTwenty;
    this.popupScreenLevelTypeTwo = popupScreenLevelTypeTwo;
    this.popupScreenLevelTypeZero = popupScreenLevelTypeZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static PopupPhaseSaleScreenLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no parent from which to build layout params, and nothing
    // is attached; the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhaseSaleScreenLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent's type
    // without attaching; the attach is done separately below.
    View root = inflater.inflate(R.layout.popup_phase_sale_screen_level, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; addView also places the root after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child is missing, the exception is thrown while the
    // root already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static PopupPhaseSaleScreenLevelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block and skips the return, so control reaches the throw with id still
    // holding the ID of the lookup that failed.
    missingId: {
      id = R.id.popupScreenLevelEmptyView;
      // findChildViewById returns null when no view has this ID, which is why each lookup is
      // followed by a null check rather than a try block.
      View popupScreenLevelEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelEmptyView == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelLayout;
      // The result is cast to the declared variable type, so if the layout puts a different view
      // class at this ID, binding fails with ClassCastException instead of the missing-view
      // message.
      ConstraintLayout popupScreenLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelLayout == null) {
        break missingId;
      }

      // Checks run in this fixed order, and only the first failure is reported; if both
      // popupScreenLevelLayout and popupScreenLevelTypeZero were absent, the message would name
      // popupScreenLevelLayout, since it is checked earlier.
      id = R.id.popupScreenLevelTypeEight;
      AppCompatTextView popupScreenLevelTypeEight = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeEight == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeEighteen;
      AppCompatTextView popupScreenLevelTypeEighteen = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeEighteen == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeEleven;
      AppCompatTextView popupScreenLevelTypeEleven = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeEleven == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeFifteen;
      AppCompatTextView popupScreenLevelTypeFifteen = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeFifteen == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeFive;
      AppCompatTextView popupScreenLevelTypeFive = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeFive == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeFour;
      AppCompatTextView popupScreenLevelTypeFour = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeFour == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeFourteen;
      AppCompatTextView popupScreenLevelTypeFourteen = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeFourteen == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeNine;
      AppCompatTextView popupScreenLevelTypeNine = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeNine == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeNineteen;
      AppCompatTextView popupScreenLevelTypeNineteen = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeNineteen == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeOne;
      AppCompatTextView popupScreenLevelTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeOne == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeSeven;
      AppCompatTextView popupScreenLevelTypeSeven = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeSeven == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeSeventeen;
      AppCompatTextView popupScreenLevelTypeSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeSeventeen == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeSix;
      AppCompatTextView popupScreenLevelTypeSix = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeSix == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeSixteen;
      AppCompatTextView popupScreenLevelTypeSixteen = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeSixteen == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeTen;
      AppCompatTextView popupScreenLevelTypeTen = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeTen == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeThirteen;
      AppCompatTextView popupScreenLevelTypeThirteen = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeThirteen == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeThree;
      AppCompatTextView popupScreenLevelTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeThree == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeTwelve;
      AppCompatTextView popupScreenLevelTypeTwelve = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeTwelve == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeTwenty;
      AppCompatTextView popupScreenLevelTypeTwenty = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeTwenty == null) {
        break missingId;
      }

      id = R.id.popupScreenLevelTypeTwo;
      AppCompatTextView popupScreenLevelTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeTwo == null) {
        break missingId;
      }

      // Last check; once it passes, all twenty-three children are non-null, which is what lets the
      // fields carry @NonNull.
      id = R.id.popupScreenLevelTypeZero;
      AppCompatTextView popupScreenLevelTypeZero = ViewBindings.findChildViewById(rootView, id);
      if (popupScreenLevelTypeZero == null) {
        break missingId;
      }

      // The argument order here must match the constructor parameters one for one; the root cast
      // is the only unchecked step left.
      return new PopupPhaseSaleScreenLevelBinding((LinearLayout) rootView,
          popupScreenLevelEmptyView, popupScreenLevelLayout, popupScreenLevelTypeEight,
          popupScreenLevelTypeEighteen, popupScreenLevelTypeEleven, popupScreenLevelTypeFifteen,
          popupScreenLevelTypeFive, popupScreenLevelTypeFour, popupScreenLevelTypeFourteen,
          popupScreenLevelTypeNine, popupScreenLevelTypeNineteen, popupScreenLevelTypeOne,
          popupScreenLevelTypeSeven, popupScreenLevelTypeSeventeen, popupScreenLevelTypeSix,
          popupScreenLevelTypeSixteen, popupScreenLevelTypeTen, popupScreenLevelTypeThirteen,
          popupScreenLevelTypeThree, popupScreenLevelTypeTwelve, popupScreenLevelTypeTwenty,
          popupScreenLevelTypeTwo, popupScreenLevelTypeZero);
    }
    // getResourceName returns the full package:type/entry form, for example
    // "com.evsatix.auction:id/popupScreenLevelTypeZero", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate passes it to its caller without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
