/*
 * Epoxy model subclass that adds three things to DotersPointsModel: builder setters, optional
 * lifecycle listeners, and value-based equality that Epoxy uses to diff models. Each setter calls
 * onMutation before writing through to the superclass, so Epoxy's validation can catch changes
 * made after the model was added to a controller. handlePreBind and handlePostBind run around
 * binding and compare the model's state with what it was when addTo registered it. equals and
 * hashCode cover every displayed value but only whether each listener is present.
 */
package com.pellavan.app.search.presentation.epoxyModelsCommon;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DotersPointsModel_ extends DotersPointsModel
    implements GeneratedModel<DotersPointsModel.DotersPointsHolder>, DotersPointsModelBuilder {
  /**
   * The four listener fields are null until set. A null field means the matching callback is
   * skipped, and reset clears all four back to null.
   */
  private OnModelBoundListener<DotersPointsModel_, DotersPointsModel.DotersPointsHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DotersPointsModel_, DotersPointsModel.DotersPointsHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DotersPointsModel_, DotersPointsModel.DotersPointsHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DotersPointsModel_, DotersPointsModel.DotersPointsHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DotersPointsModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation after super.addTo, so later mutations and binds can
    // be checked against the state it had when added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DotersPointsModel.DotersPointsHolder object, final int position) {
    // Runs before binding. If a setter changed the model after addTo, validation reports it with
    // this message instead of silently binding the changed state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DotersPointsModel.DotersPointsHolder object, int position) {
    // The bound listener runs first and the check follows, so a listener that mutates the model is
    // caught by this second validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DotersPointsModel_ onBind(
      OnModelBoundListener<DotersPointsModel_, DotersPointsModel.DotersPointsHolder> listener) {
    // onMutation comes before the assignment, so a change to a model already added to a controller
    // is flagged before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DotersPointsModel.DotersPointsHolder object) {
    // Unlike the visibility callbacks, the superclass unbind runs before the listener, so the
    // listener is called only after the superclass has finished unbinding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DotersPointsModel_ onUnbind(
      OnModelUnboundListener<DotersPointsModel_, DotersPointsModel.DotersPointsHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DotersPointsModel.DotersPointsHolder object) {
    // The listener hears about the new state before the superclass handles it, and visibilityState
    // is passed through unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DotersPointsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DotersPointsModel_, DotersPointsModel.DotersPointsHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DotersPointsModel.DotersPointsHolder object) {
    // Uses the same order as the state callback: the listener runs first with all four
    // measurements, then the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DotersPointsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DotersPointsModel_, DotersPointsModel.DotersPointsHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DotersPointsModel_ dotersPoints(double dotersPoints) {
    // Each value setter follows one pattern: call onMutation, write through the superclass setter,
    // and return this for chaining. The matching no-argument method reads the value back through
    // the superclass getter.
    onMutation();
    super.setDotersPoints(dotersPoints);
    return this;
  }


  public double dotersPoints() {
    return super.getDotersPoints();
  }

  @Override
  public DotersPointsModel_ dotersLevel(String dotersLevel) {
    onMutation();
    super.setDotersLevel(dotersLevel);
    return this;
  }


  public String dotersLevel() {
    return super.getDotersLevel();
  }

  @Override
  public DotersPointsModel_ labelCopy(String labelCopy) {
    onMutation();
    super.setLabelCopy(labelCopy);
    return this;
  }


  public String labelCopy() {
    return super.getLabelCopy();
  }

  @Override
  public DotersPointsModel_ dotersCopy(String dotersCopy) {
    onMutation();
    super.setDotersCopy(dotersCopy);
    return this;
  }


  public String dotersCopy() {
    return super.getDotersCopy();
  }

  @Override
  public DotersPointsModel_ currencyCode(String currencyCode) {
    onMutation();
    super.setCurrencyCode(currencyCode);
    return this;
  }


  public String currencyCode() {
    return super.getCurrencyCode();
  }

  @Override
  public DotersPointsModel_ sharedPreferencesCurrency(String sharedPreferencesCurrency) {
    onMutation();
    super.setSharedPreferencesCurrency(sharedPreferencesCurrency);
    return this;
  }


  public String sharedPreferencesCurrency() {
    return super.getSharedPreferencesCurrency();
  }

  @Override
  public DotersPointsModel_ id(long id) {
    // The id, layout, span and show/hide overrides only narrow the return type to
    // DotersPointsModel_, so chains keep access to the value setters. All other work is done by
    // the superclass.
    super.id(id);
    return this;
  }

  @Override
  public DotersPointsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DotersPointsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DotersPointsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DotersPointsModel_ id(CharSequence key1, CharSequence... key2Others) {
    super.id(key1, key2Others);
    return this;
  }

  @Override
  public DotersPointsModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DotersPointsModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DotersPointsModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DotersPointsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DotersPointsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DotersPointsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DotersPointsModel.DotersPointsHolder createNewHolder(ViewParent parent) {
    // Holders are created without using parent, through DotersPointsHolder's no-argument
    // constructor.
    return new DotersPointsModel.DotersPointsHolder();
  }

  @Override
  public DotersPointsModel_ reset() {
    // Returns every field this class manages to its default, with listeners and strings set to
    // null and points set to 0.0, before super.reset clears the base model's state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setDotersPoints(0.0);
    super.setDotersLevel(null);
    super.setLabelCopy(null);
    super.setDotersCopy(null);
    super.setCurrencyCode(null);
    super.setSharedPreferencesCurrency(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DotersPointsModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DotersPointsModel_ that = (DotersPointsModel_) o;
    // Listeners count only by whether they are set. Replacing one non-null listener with a
    // different one therefore leaves the two models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel
        == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel
        == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel
        == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel
        == null)) {
      return false;
    }
    // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
    // matches the bit-based hash below.
    if (Double.compare(that.getDotersPoints(), getDotersPoints()) != 0) {
      return false;
    }
    // Each string matches when both sides are null or when equals holds; a null on one side only
    // makes the models differ.
    if (getDotersLevel() != null ? !getDotersLevel().equals(that.getDotersLevel()) : that.getDotersLevel() != null) {
      return false;
    }
    if (getLabelCopy() != null ? !getLabelCopy().equals(that.getLabelCopy()) : that.getLabelCopy() != null) {
      return false;
    }
    if (getDotersCopy() != null ? !getDotersCopy().equals(that.getDotersCopy()) : that.getDotersCopy() != null) {
      return false;
    }
    if (getCurrencyCode() != null ? !getCurrencyCode().equals(that.getCurrencyCode()) : that.getCurrencyCode() != null) {
      return false;
    }
    if (getSharedPreferencesCurrency() != null ? !getSharedPreferencesCurrency().equals(that.getSharedPreferencesCurrency()) : that.getSharedPreferencesCurrency() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to the hash, mirroring equals, which looks only at whether the
    // listener is set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    long temp;
    temp = Double.doubleToLongBits(getDotersPoints());
    // Folds the 64 bits of the double into an int by XOR-ing its two halves. For 1.0 the bits are
    // 0x3FF0000000000000, which gives 0x3FF00000.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (getDotersLevel() != null ? getDotersLevel().hashCode() : 0);
    result = 31 * result + (getLabelCopy() != null ? getLabelCopy().hashCode() : 0);
    result = 31 * result + (getDotersCopy() != null ? getDotersCopy().hashCode() : 0);
    result = 31 * result + (getCurrencyCode() != null ? getCurrencyCode().hashCode() : 0);
    result = 31 * result + (getSharedPreferencesCurrency() != null ? getSharedPreferencesCurrency().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the displayed values and then appends the superclass text; the listeners are left
    // out.
    return "DotersPointsModel_{" +
        "dotersPoints=" + getDotersPoints() +
        ", dotersLevel=" + getDotersLevel() +
        ", labelCopy=" + getLabelCopy() +
        ", dotersCopy=" + getDotersCopy() +
        ", currencyCode=" + getCurrencyCode() +
        ", sharedPreferencesCurrency=" + getSharedPreferencesCurrency() +
        "}" + super.toString();
  }
}
