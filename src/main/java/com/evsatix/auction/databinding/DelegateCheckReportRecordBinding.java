/*
 * Binds a detailed record layout of fourteen text views to immutable typed fields. inflate creates
 * the tree and hands it to bind, which resolves each ID in a fixed order, stops at the first
 * absent one and reports it by resource name. A returned instance therefore has all fourteen
 * references set, so callers can write to any of them without null checks.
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

public final class DelegateCheckReportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView recordAction;

  @NonNull
  public final AppCompatTextView recordMoney;

  @NonNull
  public final AppCompatTextView recordMoneyNote;

  @NonNull
  public final AppCompatTextView recordNumber;

  @NonNull
  public final AppCompatTextView recordPayType;

  @NonNull
  public final AppCompatTextView recordPayTypeNote;

  @NonNull
  public final AppCompatTextView recordStatus;

  @NonNull
  public final AppCompatTextView recordStatusNote;

  @NonNull
  public final AppCompatTextView recordTime;

  @NonNull
  public final AppCompatTextView recordTimeNote;

  @NonNull
  public final AppCompatTextView recordType;

  @NonNull
  public final AppCompatTextView recordTypeNote;

  @NonNull
  public final AppCompatTextView recordVin;

  @NonNull
  public final AppCompatTextView recordVinNote;

  /**
   * Fourteen parameters of the same type mean position alone decides which field each view lands
   * in, so this list, the assignments below and the call in bind must stay in one order.
   */
  private DelegateCheckReportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView recordAction, @NonNull AppCompatTextView recordMoney,
      @NonNull AppCompatTextView recordMoneyNote, @NonNull AppCompatTextView recordNumber,
      @NonNull AppCompatTextView recordPayType, @NonNull AppCompatTextView recordPayTypeNote,
      @NonNull AppCompatTextView recordStatus, @NonNull AppCompatTextView recordStatusNote,
      @NonNull AppCompatTextView recordTime, @NonNull AppCompatTextView recordTimeNote,
      @NonNull AppCompatTextView recordType, @NonNull AppCompatTextView recordTypeNote,
      @NonNull AppCompatTextView recordVin, @NonNull AppCompatTextView recordVinNote) {
    // Fields are final and assigned once, so a binding cannot later be repointed to other views.
    this.rootView = rootView;
    this.recordAction = recordAction;
    this.recordMoney = recordMoney;
    this.recordMoneyNote = recordMoneyNote;
    this.recordNumber = recordNumber;
    this.recordPayType = recordPayType;
    this.recordPayTypeNote = recordPayTypeNote;
    this.recordStatus = recordStatus;
    this.recordStatusNote = recordStatusNote;
    this.recordTime = recordTime;
    this.recordTimeNote = recordTimeNote;
    this.recordType = recordType;
    this.recordTypeNote = recordTypeNote;
    this.recordVin = recordVin;
    this.recordVinNote = recordVinNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCheckReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCheckReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually below, so root is always the record layout's top view and
    // never the parent.
    View root = inflater.inflate(R.layout.delegate_check_report_record, parent, false);
    if (attachToParent) {
      // This dereferences parent, so passing true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCheckReportRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first null result ends the block, so later IDs
      // are never searched.
      id = R.id.recordAction;
      AppCompatTextView recordAction = ViewBindings.findChildViewById(rootView, id);
      if (recordAction == null) {
        break missingId;
      }

      id = R.id.recordMoney;
      AppCompatTextView recordMoney = ViewBindings.findChildViewById(rootView, id);
      if (recordMoney == null) {
        break missingId;
      }

      id = R.id.recordMoneyNote;
      AppCompatTextView recordMoneyNote = ViewBindings.findChildViewById(rootView, id);
      if (recordMoneyNote == null) {
        break missingId;
      }

      id = R.id.recordNumber;
      AppCompatTextView recordNumber = ViewBindings.findChildViewById(rootView, id);
      if (recordNumber == null) {
        break missingId;
      }

      // Example: if only recordPayType is absent, the four earlier views are found and then
      // dropped, id becomes R.id.recordPayType, and the exception names that ID.
      id = R.id.recordPayType;
      AppCompatTextView recordPayType = ViewBindings.findChildViewById(rootView, id);
      if (recordPayType == null) {
        break missingId;
      }

      id = R.id.recordPayTypeNote;
      AppCompatTextView recordPayTypeNote = ViewBindings.findChildViewById(rootView, id);
      if (recordPayTypeNote == null) {
        break missingId;
      }

      id = R.id.recordStatus;
      AppCompatTextView recordStatus = ViewBindings.findChildViewById(rootView, id);
      if (recordStatus == null) {
        break missingId;
      }

      id = R.id.recordStatusNote;
      AppCompatTextView recordStatusNote = ViewBindings.findChildViewById(rootView, id);
      if (recordStatusNote == null) {
        break missingId;
      }

      id = R.id.recordTime;
      AppCompatTextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.recordTimeNote;
      AppCompatTextView recordTimeNote = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeNote == null) {
        break missingId;
      }

      // Setting id before every search lets the single throw after the block name the exact view
      // that failed.
      id = R.id.recordType;
      AppCompatTextView recordType = ViewBindings.findChildViewById(rootView, id);
      if (recordType == null) {
        break missingId;
      }

      id = R.id.recordTypeNote;
      AppCompatTextView recordTypeNote = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeNote == null) {
        break missingId;
      }

      id = R.id.recordVin;
      AppCompatTextView recordVin = ViewBindings.findChildViewById(rootView, id);
      if (recordVin == null) {
        break missingId;
      }

      // Last lookup: a missing recordVinNote still throws even though the thirteen views before it
      // were all found.
      id = R.id.recordVinNote;
      AppCompatTextView recordVinNote = ViewBindings.findChildViewById(rootView, id);
      if (recordVinNote == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new DelegateCheckReportRecordBinding((ConstraintLayout) rootView, recordAction,
          recordMoney, recordMoneyNote, recordNumber, recordPayType, recordPayTypeNote,
          recordStatus, recordStatusNote, recordTime, recordTimeNote, recordType, recordTypeNote,
          recordVin, recordVinNote);
    }
    // The labelled block ends in a return, so the only path here is a break, and this message
    // always reflects a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
