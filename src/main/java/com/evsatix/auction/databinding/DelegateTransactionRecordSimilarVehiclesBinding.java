/*
 * Wraps one similar-vehicle deal row: one image and eight text views, of which four are named as
 * notes beside the first-time, offer-time and total-money values. inflate creates the row layout
 * and hands the root to bind. bind, which also accepts an existing row view, finds each child by
 * id and either builds a binding holding all nine or throws, naming the first id that is absent.
 * Adapters then set text and images through the public fields.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

/**
 * Binds one similar-vehicle deal row of R.layout.delegate_transaction_record_similar_vehicles.
 * Every field is non-null once built, because bind throws rather than returning a partial binding.
 */
public final class DelegateTransactionRecordSimilarVehiclesBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is set from a cast in bind, so the layout's top view
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView similarAccidentType;

  @NonNull
  public final AppCompatTextView similarCheckDetail;

  @NonNull
  public final AppCompatTextView similarFirstTime;

  @NonNull
  public final AppCompatTextView similarFirstTimeNote;

  /**
   * The only image in the row. bind looks it up under the row root like the text views.
   */
  @NonNull
  public final AppCompatImageView similarImage;

  @NonNull
  public final AppCompatTextView similarOfferTime;

  @NonNull
  public final AppCompatTextView similarOfferTimeNote;

  @NonNull
  public final AppCompatTextView similarTotalMoney;

  @NonNull
  public final AppCompatTextView similarTotalMoneyNote;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private DelegateTransactionRecordSimilarVehiclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView similarAccidentType, @NonNull AppCompatTextView similarCheckDetail,
      @NonNull AppCompatTextView similarFirstTime, @NonNull AppCompatTextView similarFirstTimeNote,
      @NonNull AppCompatImageView similarImage, @NonNull AppCompatTextView similarOfferTime,
      @NonNull AppCompatTextView similarOfferTimeNote, @NonNull AppCompatTextView similarTotalMoney,
      @NonNull AppCompatTextView similarTotalMoneyNote) {
    this.rootView = rootView;
    this.similarAccidentType = similarAccidentType;
    this.similarCheckDetail = similarCheckDetail;
    this.similarFirstTime = similarFirstTime;
    this.similarFirstTimeNote = similarFirstTimeNote;
    this.similarImage = similarImage;
    this.similarOfferTime = similarOfferTime;
    this.similarOfferTimeNote = similarOfferTimeNote;
    this.similarTotalMoney = similarTotalMoney;
    this.similarTotalMoneyNote = similarTotalMoneyNote;
  }

  /**
   * Returns the row root typed as ConstraintLayout, narrowing the View type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateTransactionRecordSimilarVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateTransactionRecordSimilarVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row root itself comes back for bind. Passing parent still
    // lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.delegate_transaction_record_similar_vehicles, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A true attachToParent with a null parent fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateTransactionRecordSimilarVehiclesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in alphabetical id order. If similarImage and similarTotalMoney are both
    // missing, the error names similarImage. Any view found with the right id but the wrong type
    // fails its assignment with ClassCastException.
    missingId: {
      id = R.id.similarAccidentType;
      AppCompatTextView similarAccidentType = ViewBindings.findChildViewById(rootView, id);
      if (similarAccidentType == null) {
        break missingId;
      }

      id = R.id.similarCheckDetail;
      AppCompatTextView similarCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (similarCheckDetail == null) {
        break missingId;
      }

      id = R.id.similarFirstTime;
      AppCompatTextView similarFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (similarFirstTime == null) {
        break missingId;
      }

      id = R.id.similarFirstTimeNote;
      AppCompatTextView similarFirstTimeNote = ViewBindings.findChildViewById(rootView, id);
      if (similarFirstTimeNote == null) {
        break missingId;
      }

      id = R.id.similarImage;
      AppCompatImageView similarImage = ViewBindings.findChildViewById(rootView, id);
      if (similarImage == null) {
        break missingId;
      }

      id = R.id.similarOfferTime;
      AppCompatTextView similarOfferTime = ViewBindings.findChildViewById(rootView, id);
      if (similarOfferTime == null) {
        break missingId;
      }

      id = R.id.similarOfferTimeNote;
      AppCompatTextView similarOfferTimeNote = ViewBindings.findChildViewById(rootView, id);
      if (similarOfferTimeNote == null) {
        break missingId;
      }

      id = R.id.similarTotalMoney;
      AppCompatTextView similarTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (similarTotalMoney == null) {
        break missingId;
      }

      id = R.id.similarTotalMoneyNote;
      AppCompatTextView similarTotalMoneyNote = ViewBindings.findChildViewById(rootView, id);
      if (similarTotalMoneyNote == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new DelegateTransactionRecordSimilarVehiclesBinding((ConstraintLayout) rootView,
          similarAccidentType, similarCheckDetail, similarFirstTime, similarFirstTimeNote,
          similarImage, similarOfferTime, similarOfferTimeNote, similarTotalMoney,
          similarTotalMoneyNote);
    }
    // The id left by the failed lookup is turned into its package:type/entry resource name, so the
    // exception text ends with something like id/similarCheckDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
