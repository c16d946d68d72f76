/*
 * Wraps the view tree of the activity_setting layout and keeps a final, typed reference to each
 * view code needs, including three Switch widgets and the toolbar. Instances come only from
 * inflate or bind. Inflate builds the view tree, attaches it to a parent if asked, and passes the
 * root to bind, which resolves every id in declaration order. Bind either returns a binding with
 * every field non-null or throws, naming the first id it could not find, so callers need no null
 * checks on the fields.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * Implements ViewBinding so that code which only knows the interface can still obtain the root
 * view.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's top view stays private and is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuctionToolBar auctionToolBar;

  @NonNull
  public final AppCompatImageView settingCancellationImage;

  @NonNull
  public final AppCompatTextView settingCancellationNote;

  @NonNull
  public final AppCompatTextView settingCancellationText;

  @NonNull
  public final AppCompatImageView settingCleanCacheImage;

  @NonNull
  public final AppCompatTextView settingCleanCacheNote;

  @NonNull
  public final AppCompatTextView settingCleanCacheText;

  @NonNull
  public final AppCompatTextView settingLikeNote;

  /**
   * A framework android.widget.Switch rather than an AppCompat widget, unlike the text and image
   * fields around it; settingMsgSwitch and settingVoiceSwitch are the same type.
   */
  @NonNull
  public final Switch settingLikeSwitch;

  @NonNull
  public final AppCompatTextView settingMsgNote;

  @NonNull
  public final Switch settingMsgSwitch;

  @NonNull
  public final AppCompatTextView settingPwdNote;

  @NonNull
  public final AppCompatTextView settingQuit;

  @NonNull
  public final AppCompatImageView settingVersionUpdateImage;

  @NonNull
  public final AppCompatTextView settingVersionUpdateNote;

  @NonNull
  public final AppCompatTextView settingVersionUpdateText;

  @NonNull
  public final AppCompatTextView settingVoiceNote;

  @NonNull
  public final Switch settingVoiceSwitch;

  /**
   * Private, so the only path to an instance runs through bind after every lookup has succeeded.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuctionToolBar auctionToolBar, @NonNull AppCompatImageView settingCancellationImage,
      @NonNull AppCompatTextView settingCancellationNote,
      @NonNull AppCompatTextView settingCancellationText,
      @NonNull AppCompatImageView settingCleanCacheImage,
      @NonNull AppCompatTextView settingCleanCacheNote,
      @NonNull AppCompatTextView settingCleanCacheText,
      @NonNull AppCompatTextView settingLikeNote, @NonNull Switch settingLikeSwitch,
      @NonNull AppCompatTextView settingMsgNote, @NonNull Switch settingMsgSwitch,
      @NonNull AppCompatTextView settingPwdNote, @NonNull AppCompatTextView settingQuit,
      @NonNull AppCompatImageView settingVersionUpdateImage,
      @NonNull AppCompatTextView settingVersionUpdateNote,
      @NonNull AppCompatTextView settingVersionUpdateText,
      @NonNull AppCompatTextView settingVoiceNote, @NonNull Switch settingVoiceSwitch) {
    // The constructor only assigns; no value is checked or copied here.
    this.rootView = rootView;
    this.auctionToolBar = auctionToolBar;
    this.settingCancellationImage = settingCancellationImage;
    this.settingCancellationNote = settingCancellationNote;
    this.settingCancellationText = settingCancellationText;
    this.settingCleanCacheImage = settingCleanCacheImage;
    this.settingCleanCacheNote = settingCleanCacheNote;
    this.settingCleanCacheText = settingCleanCacheText;
    this.settingLikeNote = settingLikeNote;
    this.settingLikeSwitch = settingLikeSwitch;
    this.settingMsgNote = settingMsgNote;
    this.settingMsgSwitch = settingMsgSwitch;
    this.settingPwdNote = settingPwdNote;
    this.settingQuit = settingQuit;
    this.settingVersionUpdateImage = settingVersionUpdateImage;
    this.settingVersionUpdateNote = settingVersionUpdateNote;
    this.settingVersionUpdateText = settingVersionUpdateText;
    this.settingVoiceNote = settingVoiceNote;
    this.settingVoiceSwitch = settingVoiceSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top ConstraintLayout, which is the view to pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root's XML layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the result is this layout's own top view and not parent,
    // while parent can still supply layout params. Attaching, when asked, is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws even though the view is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any lookup below returns null, break leaves this block with id still set to the failed
    // lookup and skips the return. Execution then falls through to build the error message.
    missingId: {
      id = R.id.auctionToolBar;
      // Ids are checked one at a time in this order, starting with the toolbar and ending with
      // settingVoiceSwitch, so when several are absent the message names only the first.
      AuctionToolBar auctionToolBar = ViewBindings.findChildViewById(rootView, id);
      if (auctionToolBar == null) {
        break missingId;
      }

      id = R.id.settingCancellationImage;
      AppCompatImageView settingCancellationImage = ViewBindings.findChildViewById(rootView, id);
      if (settingCancellationImage == null) {
        break missingId;
      }

      id = R.id.settingCancellationNote;
      AppCompatTextView settingCancellationNote = ViewBindings.findChildViewById(rootView, id);
      if (settingCancellationNote == null) {
        break missingId;
      }

      id = R.id.settingCancellationText;
      AppCompatTextView settingCancellationText = ViewBindings.findChildViewById(rootView, id);
      if (settingCancellationText == null) {
        break missingId;
      }

      id = R.id.settingCleanCacheImage;
      AppCompatImageView settingCleanCacheImage = ViewBindings.findChildViewById(rootView, id);
      if (settingCleanCacheImage == null) {
        break missingId;
      }

      id = R.id.settingCleanCacheNote;
      AppCompatTextView settingCleanCacheNote = ViewBindings.findChildViewById(rootView, id);
      if (settingCleanCacheNote == null) {
        break missingId;
      }

      id = R.id.settingCleanCacheText;
      AppCompatTextView settingCleanCacheText = ViewBindings.findChildViewById(rootView, id);
      if (settingCleanCacheText == null) {
        break missingId;
      }

      id = R.id.settingLikeNote;
      AppCompatTextView settingLikeNote = ViewBindings.findChildViewById(rootView, id);
      if (settingLikeNote == null) {
        break missingId;
      }

      id = R.id.settingLikeSwitch;
      Switch settingLikeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingLikeSwitch == null) {
        break missingId;
      }

      id = R.id.settingMsgNote;
      AppCompatTextView settingMsgNote = ViewBindings.findChildViewById(rootView, id);
      if (settingMsgNote == null) {
        break missingId;
      }

      id = R.id.settingMsgSwitch;
      Switch settingMsgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingMsgSwitch == null) {
        break missingId;
      }

      id = R.id.settingPwdNote;
      AppCompatTextView settingPwdNote = ViewBindings.findChildViewById(rootView, id);
      if (settingPwdNote == null) {
        break missingId;
      }

      id = R.id.settingQuit;
      AppCompatTextView settingQuit = ViewBindings.findChildViewById(rootView, id);
      if (settingQuit == null) {
        break missingId;
      }

      id = R.id.settingVersionUpdateImage;
      AppCompatImageView settingVersionUpdateImage = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionUpdateImage == null) {
        break missingId;
      }

      id = R.id.settingVersionUpdateNote;
      AppCompatTextView settingVersionUpdateNote = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionUpdateNote == null) {
        break missingId;
      }

      id = R.id.settingVersionUpdateText;
      AppCompatTextView settingVersionUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionUpdateText == null) {
        break missingId;
      }

      id = R.id.settingVoiceNote;
      AppCompatTextView settingVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (settingVoiceNote == null) {
        break missingId;
      }

      id = R.id.settingVoiceSwitch;
      Switch settingVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingVoiceSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; a different root type
      // would fail here with ClassCastException instead of the missing-view message.
      return new ActivitySettingBinding((ConstraintLayout) rootView, auctionToolBar,
          settingCancellationImage, settingCancellationNote, settingCancellationText,
          settingCleanCacheImage, settingCleanCacheNote, settingCleanCacheText, settingLikeNote,
          settingLikeSwitch, settingMsgNote, settingMsgSwitch, settingPwdNote, settingQuit,
          settingVersionUpdateImage, settingVersionUpdateNote, settingVersionUpdateText,
          settingVoiceNote, settingVoiceSwitch);
    }
    // Only a break reaches this line, so id holds the first missing id, and getResourceName turns
    // it into its package-qualified resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's NonNull result, so callers receive a complete binding or an exception,
    // never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
