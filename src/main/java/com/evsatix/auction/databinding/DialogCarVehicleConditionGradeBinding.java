/*
 * Binds the dialog_car_vehicle_condition_grade layout, which holds twelve AppCompatTextView
 * children under a ConstraintLayout root: gradeLevelA to gradeLevelE, gradeLevelContentA to
 * gradeLevelContentE, gradeNote and gradeTitle. inflate creates the tree and passes it to bind.
 * bind finds each child by id and stores all twelve, with the root, in final fields of one
 * instance. Lookup order is alphabetical by id name, not grouped by letter, and that order decides
 * which id an error reports when several are missing.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DialogCarVehicleConditionGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView gradeLevelA;

  @NonNull
  public final AppCompatTextView gradeLevelB;

  @NonNull
  public final AppCompatTextView gradeLevelC;

  @NonNull
  public final AppCompatTextView gradeLevelContentA;

  @NonNull
  public final AppCompatTextView gradeLevelContentB;

  @NonNull
  public final AppCompatTextView gradeLevelContentC;

  @NonNull
  public final AppCompatTextView gradeLevelContentD;

  @NonNull
  public final AppCompatTextView gradeLevelContentE;

  @NonNull
  public final AppCompatTextView gradeLevelD;

  @NonNull
  public final AppCompatTextView gradeLevelE;

  /**
   * gradeNote and gradeTitle are found last, so a missing note is reported only when all ten level
   * views are present.
   */
  @NonNull
  public final AppCompatTextView gradeNote;

  @NonNull
  public final AppCompatTextView gradeTitle;

  /**
   * All twelve parameters are AppCompatTextView, so the compiler cannot catch two passed in the
   * wrong position; the call in bind must keep this exact order.
   */
  private DialogCarVehicleConditionGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView gradeLevelA, @NonNull AppCompatTextView gradeLevelB,
      @NonNull AppCompatTextView gradeLevelC, @NonNull AppCompatTextView gradeLevelContentA,
      @NonNull AppCompatTextView gradeLevelContentB,
      @NonNull AppCompatTextView gradeLevelContentC,
      @NonNull AppCompatTextView gradeLevelContentD,
      @NonNull AppCompatTextView gradeLevelContentE, @NonNull AppCompatTextView gradeLevelD,
      @NonNull AppCompatTextView gradeLevelE, @NonNull AppCompatTextView gradeNote,
      @NonNull AppCompatTextView gradeTitle) {
    this.rootView = rootView;
    this.gradeLevelA = gradeLevelA;
    this.gradeLevelB = gradeLevelB;
    this.gradeLevelC = gradeLevelC;
    this.gradeLevelContentA = gradeLevelContentA;
    this.gradeLevelContentB = gradeLevelContentB;
    this.gradeLevelContentC = gradeLevelContentC;
    this.gradeLevelContentD = gradeLevelContentD;
    this.gradeLevelContentE = gradeLevelContentE;
    this.gradeLevelD = gradeLevelD;
    this.gradeLevelE = gradeLevelE;
    this.gradeNote = gradeNote;
    this.gradeTitle = gradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarVehicleConditionGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarVehicleConditionGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_car_vehicle_condition_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarVehicleConditionGradeBinding bind(@NonNull View rootView) {
    int id;
    // There are twelve guarded lookups; id is reassigned before each, so on a break it names the
    // view that was not found.
    missingId: {
      id = R.id.gradeLevelA;
      AppCompatTextView gradeLevelA = ViewBindings.findChildViewById(rootView, id);
      if (gradeLevelA == null) {
        break missingId;
      }

      id = R.id.gradeLevelB;
      AppCompatTextView gradeLevelB = ViewBindings.findChildViewById(rootView, id);
      if (gradeLevelB == null) {
        break missingId;
      }

      id = R.id.gradeLevelC;
      AppCompatTextView gradeLevelC = ViewBindings.findChildViewById(rootView, id);
      if (gradeLevelC == null) {
        break missingId;
      }

      id = R.id.gradeLevelContentA;
      AppCompatTextView gradeLevelContentA = ViewBindings.findChildViewById(rootView, id);
      if (gradeLevelContentA == null) {
        break missingId;
      }

      id = R.id.gradeLevelContentB;
      AppCompatTextView gradeLevelContentB = ViewBindings.findChildViewById(rootView, id);
      if (gradeLevelContentB == null) {
        break missingId;
      }

      id = R.id.gradeLevelContentC;
      AppCompatTextView gradeLevelContentC = ViewBindings.findChildViewById(rootView, id);
      if (gradeLevelContentC == null) {
        break missingId;
      }

      id = R.id.gradeLevelContentD;
      AppCompatTextView gradeLevelContentD = ViewBindings.findChildViewById(rootView, id);
      if (gradeLevelContentD == null) {
        break missingId;
      }

      id = R.id.gradeLevelContentE;
      AppCompatTextView gradeLevelContentE = ViewBindings.findChildViewById(rootView, id);
      if (gradeLevelContentE == null) {
        break missingId;
      }

      // D and E come after all five content views, so they are searched only once every content
      // view was found.
      id = R.id.gradeLevelD;
      AppCompatTextView gradeLevelD = ViewBindings.findChildViewById(rootView, id);
      if (gradeLevelD == null) {
        break missingId;
      }

      id = R.id.gradeLevelE;
      AppCompatTextView gradeLevelE = ViewBindings.findChildViewById(rootView, id);
      if (gradeLevelE == null) {
        break missingId;
      }

      id = R.id.gradeNote;
      AppCompatTextView gradeNote = ViewBindings.findChildViewById(rootView, id);
      if (gradeNote == null) {
        break missingId;
      }

      id = R.id.gradeTitle;
      AppCompatTextView gradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (gradeTitle == null) {
        break missingId;
      }

      // Reached only when all twelve exist; the cast requires the root to be a ConstraintLayout.
      return new DialogCarVehicleConditionGradeBinding((ConstraintLayout) rootView, gradeLevelA,
          gradeLevelB, gradeLevelC, gradeLevelContentA, gradeLevelContentB, gradeLevelContentC,
          gradeLevelContentD, gradeLevelContentE, gradeLevelD, gradeLevelE, gradeNote, gradeTitle);
    }
    // If gradeLevelContentE and gradeLevelD are both absent, the break happens at
    // gradeLevelContentE, which is looked up first, so the message names that id alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
