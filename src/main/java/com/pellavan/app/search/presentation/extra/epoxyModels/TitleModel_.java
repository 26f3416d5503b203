/*
 * Fluent configuration and lifecycle hooks for a title row in an Epoxy list, built as a subclass
 * of TitleModel that stores two strings, two flags and up to four optional listeners. Each setter
 * calls onMutation before changing state and returns the same instance, so calls can be chained
 * while Epoxy checks for changes made after the model was added. addTo records the model with
 * debug validation, and the pre-bind and post-bind hooks compare the current state against that
 * record. The bind, unbind and visibility callbacks call the stored listener, if any, and also
 * defer to the superclass. equals and hashCode read the field values but only whether each
 * listener is set, so diffing ignores a listener being swapped for another instance.
 */
package com.pellavan.app.search.presentation.extra.epoxyModels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TitleModel_ extends TitleModel
    implements GeneratedModel<TitleModel.TitleHolder>, TitleModelBuilder {
  /**
   * Each listener slot stays null until its registration method is called; a null slot means the
   * matching callback is skipped.
   */
  private OnModelBoundListener<TitleModel_, TitleHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TitleModel_, TitleHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TitleModel_, TitleHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TitleModel_, TitleHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state recorded for later validation is the state the model was
    // added with.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleHolder object,
      final int position) {
    // Compares the model's current state with the state recorded in addTo, so a setter called
    // between adding and binding is reported with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below, so a listener that mutates the model
      // during bind is caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleModel_ onBind(
      OnModelBoundListener<TitleModel_, TitleHolder> listener) {
    // onMutation runs before the field changes, so a registration made after the model was added
    // is checked before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleHolder object) {
    // The superclass unbinds first and the listener is told afterwards, the reverse of the
    // visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleModel_ onUnbind(
      OnModelUnboundListener<TitleModel_, TitleHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the superclass handles the new visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleModel_, TitleHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TitleHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards all four measurements unchanged to the listener and then to the superclass.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleModel_, TitleHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleModel_ titleCopy(String titleCopy) {
    onMutation();
    // Stores through the superclass setter; a null title is accepted here and handled by the null
    // checks in equals and hashCode.
    super.setTitleCopy(titleCopy);
    return this;
  }

  public String titleCopy() {
    // Read-only accessor, so it does not call onMutation.
    return super.getTitleCopy();
  }

  @Override
  public TitleModel_ recommendedCopy(String recommendedCopy) {
    onMutation();
    super.setRecommendedCopy(recommendedCopy);
    return this;
  }

  public String recommendedCopy() {
    return super.getRecommendedCopy();
  }

  @Override
  public TitleModel_ isOtherServiceTitle(boolean isOtherServiceTitle) {
    onMutation();
    // The builder method name isOtherServiceTitle maps onto the superclass setter
    // setOtherServiceTitle.
    super.setOtherServiceTitle(isOtherServiceTitle);
    return this;
  }

  @Override
  public boolean isOtherServiceTitle() {
    return super.isOtherServiceTitle();
  }

  @Override
  public TitleModel_ isRecommended(boolean isRecommended) {
    onMutation();
    super.setRecommended(isRecommended);
    return this;
  }

  @Override
  public boolean isRecommended() {
    return super.isRecommended();
  }

  @Override
  public TitleModel_ id(long id) {
    // Each id overload delegates unchanged and only narrows the return type to TitleModel_, so
    // chained calls keep access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public TitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TitleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TitleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; every call builds an empty holder.
    return new TitleHolder();
  }

  @Override
  public TitleModel_ reset() {
    // Listeners and fields go back to their defaults (null or empty strings, false flags) before
    // super.reset, so a reused model keeps nothing from its last configuration.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleCopy("");
    super.setRecommendedCopy(null);
    super.setOtherServiceTitle(false);
    super.setRecommended(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TitleModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleModel_ that = (TitleModel_) o;
    // Only presence is compared: two models that each hold a different bound listener instance are
    // equal here, while one with a listener and one without are not.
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
    // Null-safe string comparison: two null titles match, but a null title never matches a
    // non-null one, such as the empty string that reset assigns.
    if (getTitleCopy() != null ? !getTitleCopy().equals(that.getTitleCopy()) : that.getTitleCopy() != null) {
      return false;
    }
    if (getRecommendedCopy() != null ? !getRecommendedCopy().equals(that.getRecommendedCopy()) : that.getRecommendedCopy() != null) {
      return false;
    }
    if (isOtherServiceTitle() != that.isOtherServiceTitle()) {
      return false;
    }
    if (isRecommended() != that.isRecommended()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by hashing only whether each listener is set, so equal models get equal
    // hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleCopy() != null ? getTitleCopy().hashCode() : 0);
    result = 31 * result + (getRecommendedCopy() != null ? getRecommendedCopy().hashCode() : 0);
    // The two flags enter last: with everything else the same, isRecommended true adds 1 to the
    // final result and isOtherServiceTitle true adds 31, wrapping on int overflow as the earlier
    // terms may have.
    result = 31 * result + (isOtherServiceTitle() ? 1 : 0);
    result = 31 * result + (isRecommended() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four data fields and leaves out the listeners, then appends the superclass
    // description.
    return "TitleModel_{"
        + "titleCopy=" + getTitleCopy()
        + ", recommendedCopy=" + getRecommendedCopy()
        + ", isOtherServiceTitle=" + isOtherServiceTitle()
        + ", isRecommended=" + isRecommended()
        + "}"
        + super.toString();
  }
}
