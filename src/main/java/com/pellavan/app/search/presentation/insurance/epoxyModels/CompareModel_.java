/*
 * Builds one compare row for an Epoxy list by extending CompareModel with chainable setters, four
 * optional lifecycle listeners, and value-based equality. Callers set the copy text and click
 * listener, then call addTo, which records the model's state. Each later bind checks that state
 * again, so changing the model after it was added, or while it is being bound, is reported. Bind,
 * unbind and visibility callbacks reach the stored listeners only when those listeners are
 * non-null. equals and hashCode use the copy text's content but only whether each listener is
 * present.
 */
package com.pellavan.app.search.presentation.insurance.epoxyModels;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class CompareModel_ extends CompareModel implements GeneratedModel<CompareModel.CompareHolder>, CompareModelBuilder {
  /**
   * Each listener field stays null until its setter runs, and reset clears it again; the callbacks
   * below skip null listeners.
   */
  private OnModelBoundListener<CompareModel_, CompareModel.CompareHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CompareModel_, CompareModel.CompareHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CompareModel_, CompareModel.CompareHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CompareModel_, CompareModel.CompareHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model in the controller before addWithDebugValidation runs, so the
    // recorded state is the one that was actually added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CompareModel.CompareHolder dataBindingHolder, final int position) {
    // Runs before binding and checks the model against the state recorded in addTo, which catches
    // changes made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CompareModel.CompareHolder object, int position) {
    // The bound listener runs before the validation below, so a listener that mutates this model
    // during bind is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CompareModel_ onBind(
      OnModelBoundListener<CompareModel_, CompareModel.CompareHolder> onModelBoundListener) {
    // onMutation runs before any field changes, so the base model can check the change before the
    // new value is stored; every setter in this class that changes state follows this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(CompareModel.CompareHolder dataBindingHolder) {
    // The parent's unbind runs before the listener, so the listener sees a holder that has already
    // been unbound; the visibility callbacks below use the opposite order.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public CompareModel_ onUnbind(
      OnModelUnboundListener<CompareModel_, CompareModel.CompareHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CompareModel.CompareHolder dataBindingHolder) {
    // The listener is notified first, then the parent's handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public CompareModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompareModel_, CompareModel.CompareHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CompareModel.CompareHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public CompareModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompareModel_, CompareModel.CompareHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public CompareModel_ compareCopy(String compareCopy) {
    onMutation();
    super.setCompareCopy(compareCopy);
    return this;
  }

  /**
   * The no-argument overload reads the value without counting as a mutation, so onMutation is not
   * called.
   */
  public String compareCopy() {
    return super.getCompareCopy();
  }

  @Override
  public CompareModel_ compareClickListener(
      OnModelClickListener<CompareModel_, CompareModel.CompareHolder> compareClickListener) {
    onMutation();
    // A null listener clears the stored listener rather than being wrapped, so the parent always
    // holds either null or a View.OnClickListener.
    if (compareClickListener == null) {
      super.setCompareClickListener(null);
    } else {
      // The wrapper lets a model-aware listener be stored where the parent expects a plain
      // View.OnClickListener.
      super.setCompareClickListener(new WrappedEpoxyModelClickListener<>(compareClickListener));
    }
    return this;
  }

  @Override
  public CompareModel_ compareClickListener(View.OnClickListener compareClickListener) {
    onMutation();
    super.setCompareClickListener(compareClickListener);
    return this;
  }

  public View.OnClickListener compareClickListener() {
    return super.getCompareClickListener();
  }

  @Override
  public CompareModel_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate to the parent and return this
    // typed as CompareModel_, so a call chain keeps access to the setters declared here.
    super.id(id);
    return this;
  }

  @Override
  public CompareModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CompareModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CompareModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompareModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CompareModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CompareModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CompareModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CompareModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CompareModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompareModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CompareModel.CompareHolder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh, empty holder.
    return new CompareModel.CompareHolder();
  }

  @Override
  public CompareModel_ reset() {
    // The listeners and both properties are cleared before super.reset, which returns the model to
    // its unset state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCompareCopy(null);
    super.setCompareClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CompareModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompareModel_ that = (CompareModel_) o;
    // Listeners are compared only by whether they are present. For example, two models with copy
    // "A" and two different non-null click listeners are equal. A model with a null click listener
    // never equals one with a non-null listener.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The copy text is compared by content, and two null copies count as equal.
    if (getCompareCopy() != null ? !getCompareCopy().equals(that.getCompareCopy()) : that.getCompareCopy() != null) {
      return false;
    }
    if ((getCompareClickListener() == null) != (that.getCompareClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals, so equal models hash alike. Starting from the parent's hash h, each present
    // listener adds 1 after multiplying by 31. With all four lifecycle listeners null, the result
    // after them is 31^4·h.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCompareCopy() != null ? getCompareCopy().hashCode() : 0);
    result = 31 * result + (getCompareClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out. The click listener is printed through its own
    // toString, followed by the parent's string.
    return "CompareModel_{"
        + "compareCopy=" + getCompareCopy()
        + ", compareClickListener=" + getCompareClickListener()
        + "}"
        + super.toString();
  }
}
