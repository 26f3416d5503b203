/*
 * Builds on HsbcCoBrandModel by adding four optional listener slots and routing the bind, unbind
 * and visibility callbacks through them. Each setter calls onMutation before it changes state.
 * addTo registers the model, and handlePreBind and handlePostBind then check that nothing changed
 * after that point, so all setup must finish before the model is added. equals and hashCode use
 * the copy text, but for listeners they use only whether each one is set. reset clears the
 * listeners and the copy so the model can be reused.
 */
package com.pellavan.app.search.presentation.extra.epoxyModels;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public class HsbcCoBrandModel_ extends HsbcCoBrandModel
    implements GeneratedModel<HsbcCoBrandModel.HsbcCoBrandHolder>, HsbcCoBrandModelBuilder {
  /**
   * Listener slots stay null until their setters run, and reset sets all four back to null; a null
   * slot means that callback does nothing here.
   */
  private OnModelBoundListener<HsbcCoBrandModel_, HsbcCoBrandModel.HsbcCoBrandHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HsbcCoBrandModel_, HsbcCoBrandModel.HsbcCoBrandHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HsbcCoBrandModel_, HsbcCoBrandModel.HsbcCoBrandHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HsbcCoBrandModel_, HsbcCoBrandModel.HsbcCoBrandHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after registration so that the parent's debug validation covers the state as added,
    // which the bind-time checks later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HsbcCoBrandModel.HsbcCoBrandHolder object,
      final int position) {
    // Runs before binding, so any setter called between addTo and this point fails the check, and
    // the message carries the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HsbcCoBrandModel.HsbcCoBrandHolder object, int position) {
    // The bound listener runs after the view is bound, and the check after it catches any change
    // to this model made by the listener or by bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HsbcCoBrandModel_ onBind(
      OnModelBoundListener<HsbcCoBrandModel_, HsbcCoBrandModel.HsbcCoBrandHolder> listener) {
    // Every listener and copy setter calls onMutation before assigning, which gives the parent
    // EpoxyModel a chance to act on changes to a model that has already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HsbcCoBrandModel.HsbcCoBrandHolder object) {
    // The parent unbind runs before the listener, so the listener sees the holder after the base
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HsbcCoBrandModel_ onUnbind(
      OnModelUnboundListener<HsbcCoBrandModel_, HsbcCoBrandModel.HsbcCoBrandHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HsbcCoBrandModel.HsbcCoBrandHolder object) {
    // Here the listener fires before the parent handler, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HsbcCoBrandModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HsbcCoBrandModel_, HsbcCoBrandModel.HsbcCoBrandHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HsbcCoBrandModel.HsbcCoBrandHolder object) {
    // As with the state callback, the listener comes first, and the same four measurements are
    // passed to the parent afterwards.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HsbcCoBrandModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HsbcCoBrandModel_, HsbcCoBrandModel.HsbcCoBrandHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HsbcCoBrandModel_ hsbcCoBrandCopy(String hsbcCoBrandCopy) {
    onMutation();
    // Stores the value through the parent setter; hsbcCoBrandCopy() below reads the same value
    // back through the parent getter.
    super.setHsbcCoBrandCopy(hsbcCoBrandCopy);
    return this;
  }

  public String hsbcCoBrandCopy() {
    return super.getHsbcCoBrandCopy();
  }

  @Override
  public HsbcCoBrandModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HsbcCoBrandModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HsbcCoBrandModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HsbcCoBrandModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HsbcCoBrandModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HsbcCoBrandModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HsbcCoBrandModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HsbcCoBrandModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HsbcCoBrandModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HsbcCoBrandModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HsbcCoBrandModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HsbcCoBrandModel.HsbcCoBrandHolder createNewHolder(ViewParent parent) {
    // Each call creates a new, empty holder, and the parent view is not used here.
    return new HsbcCoBrandModel.HsbcCoBrandHolder();
  }


  @Override
  public HsbcCoBrandModel_ reset() {
    // Clears the state this class owns before the parent reset runs, so a reused model starts with
    // no listeners and a null copy.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHsbcCoBrandCopy(null);
    super.reset();
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HsbcCoBrandModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HsbcCoBrandModel_ that = (HsbcCoBrandModel_) o;
    // Listeners are compared only by being null or not, so two models that hold different non-null
    // listeners still count as equal; creating a new listener instance on each build does not make
    // the model look changed.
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
    // Null-safe comparison: two null copies are equal, but a null copy and a non-null copy are
    // not.
    if (this.getHsbcCoBrandCopy() != null ? !this.getHsbcCoBrandCopy().equals(that.getHsbcCoBrandCopy()) : that.getHsbcCoBrandCopy() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals; for example, with only the bound listener
    // set and a null copy, a parent hash h becomes 31^5·h + 31^4.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHsbcCoBrandCopy() != null ? getHsbcCoBrandCopy().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the copy text, followed by the parent's own string.
    return "HsbcCoBrandModel_{"
        + "hsbcCoBrandCopy=" + getHsbcCoBrandCopy()
        + "}"
        + super.toString();
  }
}
