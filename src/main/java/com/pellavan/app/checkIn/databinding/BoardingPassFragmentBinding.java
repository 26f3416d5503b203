/*
 * Holds typed references to the children of the boarding_pass_fragment layout, so the fragment can
 * drive buttons, lists, the progress animation, the page indicator and three included sub-layouts
 * directly. inflate builds the view tree and passes its root to bind. bind looks up each id in a
 * fixed order and wraps each include in its own binding. It constructs the holder only when all
 * fourteen children are found, and a single absent id ends the lookup with a NullPointerException
 * naming that id, so bind never returns a partly filled instance.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.checkIn.R;
import com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding;
import com.pellavan.app.resources.databinding.ToolbarTitleCloseBinding;

import me.relex.circleindicator.CircleIndicator2;

public final class BoardingPassFragmentBinding implements ViewBinding {
  /**
   * This is the LinearLayout returned by getRoot(). It is the same object passed to bind, only
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button boardingPassFragmentBtnDownload;

  @NonNull
  public final MaterialCardView boardingPassFragmentBtnEmail;

  @NonNull
  public final MaterialCardView boardingPassFragmentBtnShare;

  @NonNull
  public final ConstraintLayout boardingPassFragmentClOptions;

  @NonNull
  public final ConstraintLayout boardingPassFragmentClProgress;

  /**
   * This field holds a nested binding rather than a view, built by RecyclerDividerBinding.bind on
   * the included root, so the divider's children are reached through it.
   */
  @NonNull
  public final RecyclerDividerBinding boardingPassFragmentIncludeDivider;

  @NonNull
  public final ImageView boardingPassFragmentIvAddToWallet;

  @NonNull
  public final ImageView boardingPassFragmentIvEmail;

  @NonNull
  public final LottieAnimationView boardingPassFragmentLottieFlightProgress;

  @NonNull
  public final RecyclerView boardingPassFragmentRvContainer;

  @NonNull
  public final RecyclerView boardingPassFragmentRvPassengerNames;

  /**
   * Like the divider, the toolbar field and the offline-mode field below hold nested bindings
   * rather than raw views.
   */
  @NonNull
  public final ToolbarTitleCloseBinding boardingPassFragmentToolbar;

  @NonNull
  public final ItemOfflineModeBinding boardingPassIOfflineMode;

  @NonNull
  public final CircleIndicator2 passesBoardingIndicator;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. bind calls it only
   * after every lookup has returned non-null.
   */
  private BoardingPassFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button boardingPassFragmentBtnDownload,
      @NonNull MaterialCardView boardingPassFragmentBtnEmail,
      @NonNull MaterialCardView boardingPassFragmentBtnShare,
      @NonNull ConstraintLayout boardingPassFragmentClOptions,
      @NonNull ConstraintLayout boardingPassFragmentClProgress,
      @NonNull RecyclerDividerBinding boardingPassFragmentIncludeDivider,
      @NonNull ImageView boardingPassFragmentIvAddToWallet,
      @NonNull ImageView boardingPassFragmentIvEmail,
      @NonNull LottieAnimationView boardingPassFragmentLottieFlightProgress,
      @NonNull RecyclerView boardingPassFragmentRvContainer,
      @NonNull RecyclerView boardingPassFragmentRvPassengerNames,
      @NonNull ToolbarTitleCloseBinding boardingPassFragmentToolbar,
      @NonNull ItemOfflineModeBinding boardingPassIOfflineMode,
      @NonNull CircleIndicator2 passesBoardingIndicator) {
    this.rootView = rootView;
    this.boardingPassFragmentBtnDownload = boardingPassFragmentBtnDownload;
    this.boardingPassFragmentBtnEmail = boardingPassFragmentBtnEmail;
    this.boardingPassFragmentBtnShare = boardingPassFragmentBtnShare;
    this.boardingPassFragmentClOptions = boardingPassFragmentClOptions;
    this.boardingPassFragmentClProgress = boardingPassFragmentClProgress;
    this.boardingPassFragmentIncludeDivider = boardingPassFragmentIncludeDivider;
    this.boardingPassFragmentIvAddToWallet = boardingPassFragmentIvAddToWallet;
    this.boardingPassFragmentIvEmail = boardingPassFragmentIvEmail;
    this.boardingPassFragmentLottieFlightProgress = boardingPassFragmentLottieFlightProgress;
    this.boardingPassFragmentRvContainer = boardingPassFragmentRvContainer;
    this.boardingPassFragmentRvPassengerNames = boardingPassFragmentRvPassengerNames;
    this.boardingPassFragmentToolbar = boardingPassFragmentToolbar;
    this.boardingPassIOfflineMode = boardingPassIOfflineMode;
    this.passesBoardingIndicator = passesBoardingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingPassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container, and the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardingPassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout params but attached separately, and
    // bind runs only after attaching. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.boarding_pass_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardingPassFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order below, and id is overwritten before each one, so at a break it
    // holds the first missing id. For example, if every view exists except
    // passes_boarding_indicator, the first thirteen lookups succeed, id ends as
    // R.id.passes_boarding_indicator, and the exception names that view.
    missingId: {
      id = R.id.boarding_pass_fragment_btn_download;
      // The declared type comes from the assignment target of the generic result. A view of a
      // different class with this id throws ClassCastException here instead of producing null.
      Button boardingPassFragmentBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFragmentBtnDownload == null) {
        break missingId;
      }

      id = R.id.boarding_pass_fragment_btn_email;
      MaterialCardView boardingPassFragmentBtnEmail = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFragmentBtnEmail == null) {
        break missingId;
      }

      id = R.id.boarding_pass_fragment_btn_share;
      MaterialCardView boardingPassFragmentBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFragmentBtnShare == null) {
        break missingId;
      }

      id = R.id.boarding_pass_fragment_cl_options;
      ConstraintLayout boardingPassFragmentClOptions = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFragmentClOptions == null) {
        break missingId;
      }

      id = R.id.boarding_pass_fragment_cl_progress;
      ConstraintLayout boardingPassFragmentClProgress = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFragmentClProgress == null) {
        break missingId;
      }

      id = R.id.boarding_pass_fragment_include_divider;
      // Include roots are found as plain View because the field type is a binding, not a View.
      // RecyclerDividerBinding.bind then builds that nested binding from the found root.
      View boardingPassFragmentIncludeDivider = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFragmentIncludeDivider == null) {
        break missingId;
      }
      RecyclerDividerBinding binding_boardingPassFragmentIncludeDivider = RecyclerDividerBinding.bind(boardingPassFragmentIncludeDivider);

      id = R.id.boarding_pass_fragment_iv_add_to_wallet;
      ImageView boardingPassFragmentIvAddToWallet = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFragmentIvAddToWallet == null) {
        break missingId;
      }

      id = R.id.boarding_pass_fragment_iv_email;
      ImageView boardingPassFragmentIvEmail = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFragmentIvEmail == null) {
        break missingId;
      }

      id = R.id.boarding_pass_fragment_lottie_flight_progress;
      LottieAnimationView boardingPassFragmentLottieFlightProgress = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFragmentLottieFlightProgress == null) {
        break missingId;
      }

      id = R.id.boarding_pass_fragment_rv_container;
      RecyclerView boardingPassFragmentRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFragmentRvContainer == null) {
        break missingId;
      }

      id = R.id.boarding_pass_fragment_rv_passenger_names;
      RecyclerView boardingPassFragmentRvPassengerNames = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFragmentRvPassengerNames == null) {
        break missingId;
      }

      id = R.id.boarding_pass_fragment_toolbar;
      View boardingPassFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFragmentToolbar == null) {
        break missingId;
      }
      ToolbarTitleCloseBinding binding_boardingPassFragmentToolbar = ToolbarTitleCloseBinding.bind(boardingPassFragmentToolbar);

      id = R.id.boarding_pass_i_offline_mode;
      View boardingPassIOfflineMode = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassIOfflineMode == null) {
        break missingId;
      }
      ItemOfflineModeBinding binding_boardingPassIOfflineMode = ItemOfflineModeBinding.bind(boardingPassIOfflineMode);

      id = R.id.passes_boarding_indicator;
      CircleIndicator2 passesBoardingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (passesBoardingIndicator == null) {
        break missingId;
      }

      // This is reached only when no lookup broke out. The root must be a LinearLayout or this
      // cast throws ClassCastException, and the nested bindings are passed in place of the raw
      // include views.
      return new BoardingPassFragmentBinding((LinearLayout) rootView,
          boardingPassFragmentBtnDownload, boardingPassFragmentBtnEmail,
          boardingPassFragmentBtnShare, boardingPassFragmentClOptions,
          boardingPassFragmentClProgress, binding_boardingPassFragmentIncludeDivider,
          boardingPassFragmentIvAddToWallet, boardingPassFragmentIvEmail,
          boardingPassFragmentLottieFlightProgress, boardingPassFragmentRvContainer,
          boardingPassFragmentRvPassengerNames, binding_boardingPassFragmentToolbar,
          binding_boardingPassIOfflineMode, passesBoardingIndicator);
    }
    // This is reached only by break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
