/*
 * Gives typed access to the views of the details_result_fragment layout and offers static
 * factories that inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, called with R.layout.details_result_fragment, which picks the concrete
 * binding class. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. The constructor receives the
 * resolved views in a fixed order and stores each in a final field. The two included card layouts
 * arrive as their own binding objects, not as raw views.
 */
package com.pellavan.app.flightStatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.flightStatus.R;

public abstract class DetailsResultFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout detailsResultFragmentClProgress;

    @NonNull
    public final MaterialCardView detailsResultFragmentCvHeader;

    @NonNull
    public final Guideline detailsResultFragmentGuideline;

    /**
     * The included flight details card is held as its binding, so its inner views are reached
     * through this object rather than looked up again.
     */
    @NonNull
    public final FlightDetailsCardBinding detailsResultFragmentIncludeAircraftDetails;

    /**
     * The where-is-my-plane card is held as its binding in the same way as the aircraft details
     * include.
     */
    @NonNull
    public final WhereIsMyPlaneCardBinding detailsResultFragmentIncludeWhereIsMyPlane;

    @NonNull
    public final ImageView detailsResultFragmentIvClose;

    @NonNull
    public final ImageView detailsResultFragmentIvPlane;

    @NonNull
    public final ImageView detailsResultFragmentIvShare;

    @NonNull
    public final LottieAnimationView detailsResultFragmentLottieFlightProgress;

    @NonNull
    public final RecyclerView detailsResultFragmentRvButtons;

    @NonNull
    public final RecyclerView detailsResultFragmentRvFlights;

    @NonNull
    public final RecyclerView detailsResultFragmentRvNotifications;

    @NonNull
    public final SwipeRefreshLayout detailsResultFragmentSrl;

    @NonNull
    public final TextView detailsResultFragmentTvFlightNumber;

    @NonNull
    public final TextView detailsResultFragmentTvOriginAndDestinationCode;

    @NonNull
    public final TextView detailsResultFragmentTvRemainingTime;

    @NonNull
    public final TextView detailsResultFragmentTvTime;

    /**
     * These three fields are typed only as View, so callers get nothing beyond the base View API
     * on them.
     */
    @NonNull
    public final View detailsResultFragmentView1;

    @NonNull
    public final View detailsResultFragmentView2;

    @NonNull
    public final View detailsResultFragmentView3;

    /**
     * Arguments after i are stored purely by position. Swapping two of the same type still
     * compiles but wires the wrong views; this applies to the three ImageViews, three
     * RecyclerViews, four TextViews and three Views. i goes to the superclass as the number of
     * locally observed fields.
     */
    protected DetailsResultFragmentBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, MaterialCardView materialCardView, Guideline guideline, FlightDetailsCardBinding flightDetailsCardBinding, WhereIsMyPlaneCardBinding whereIsMyPlaneCardBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view2, View view3, View view4) {
        super(obj, view, i);
        this.detailsResultFragmentClProgress = constraintLayout;
        this.detailsResultFragmentCvHeader = materialCardView;
        this.detailsResultFragmentGuideline = guideline;
        this.detailsResultFragmentIncludeAircraftDetails = flightDetailsCardBinding;
        this.detailsResultFragmentIncludeWhereIsMyPlane = whereIsMyPlaneCardBinding;
        this.detailsResultFragmentIvClose = imageView;
        this.detailsResultFragmentIvPlane = imageView2;
        this.detailsResultFragmentIvShare = imageView3;
        this.detailsResultFragmentLottieFlightProgress = lottieAnimationView;
        this.detailsResultFragmentRvButtons = recyclerView;
        this.detailsResultFragmentRvFlights = recyclerView2;
        this.detailsResultFragmentRvNotifications = recyclerView3;
        this.detailsResultFragmentSrl = swipeRefreshLayout;
        this.detailsResultFragmentTvFlightNumber = textView;
        this.detailsResultFragmentTvOriginAndDestinationCode = textView2;
        this.detailsResultFragmentTvRemainingTime = textView3;
        this.detailsResultFragmentTvTime = textView4;
        this.detailsResultFragmentView1 = view2;
        this.detailsResultFragmentView2 = view3;
        this.detailsResultFragmentView3 = view4;
    }

    /**
     * viewGroup supplies the layout params and z says whether to attach the root to it, as with
     * LayoutInflater.inflate.
     */
    @NonNull
    public static DetailsResultFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailsResultFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds because inflateInternal resolves this layout id to this binding's
        // implementation class.
        return (DetailsResultFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.details_result_fragment, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached; the
     * caller must add it to a container.
     */
    @NonNull
    public static DetailsResultFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailsResultFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passing null and false here is what makes the parent-less overload differ from the
        // three-argument one.
        return (DetailsResultFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.details_result_fragment, null, false, obj);
    }

    /**
     * The view should be the root of an inflated details_result_fragment, since the lookup in
     * ViewDataBinding.bind is keyed on that layout id.
     */
    public static DetailsResultFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailsResultFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DetailsResultFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.details_result_fragment);
    }
}
