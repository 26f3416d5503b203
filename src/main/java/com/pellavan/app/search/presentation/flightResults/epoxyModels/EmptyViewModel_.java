/*
 * Wraps EmptyViewModel as an Epoxy model with a fluent builder. Each setter calls onMutation,
 * writes to the base class's title, subtitle, next-date or next-day click field, and returns this
 * so calls can chain. Four optional listener fields receive bind, unbind and visibility callbacks,
 * each invoked before or after the matching base behaviour. equals and hashCode combine the three
 * copy strings by value with whether each listener is set; the state checks run at bind time
 * compare against that. reset clears all of it so an instance can be reused.
 */
package com.pellavan.app.search.presentation.flightResults.epoxyModels;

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

public class EmptyViewModel_ extends EmptyViewModel
    implements GeneratedModel<EmptyViewModel.EmptyViewHolder>, EmptyViewModelBuilder {
  /**
   * Invoked from handlePostBind once binding is done; null means no listener. Set through onBind.
   */
  private OnModelBoundListener<EmptyViewModel_, EmptyViewModel.EmptyViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EmptyViewModel_, EmptyViewModel.EmptyViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EmptyViewModel_, EmptyViewModel.EmptyViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EmptyViewModel_, EmptyViewModel.EmptyViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo has registered the model, and enables the check that handlePreBind
    // and handlePostBind use to detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EmptyViewModel.EmptyViewHolder object, final int position) {
    // Fails with this message if the model's state, as seen through equals and hashCode, differs
    // from when it was added. For example, titleCopy called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EmptyViewModel.EmptyViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check on the next line, so any state it changes falls within
      // what that check covers.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmptyViewModel_ onBind(
      OnModelBoundListener<EmptyViewModel_, EmptyViewModel.EmptyViewHolder> listener) {
    // onMutation comes before the assignment, so Epoxy can reject the change on a model already
    // added to a controller. Every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EmptyViewModel.EmptyViewHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class's unbind
    // work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EmptyViewModel_ onUnbind(
      OnModelUnboundListener<EmptyViewModel_, EmptyViewModel.EmptyViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final EmptyViewModel.EmptyViewHolder object) {
    // The listener is told before the base class handles the new state, the reverse of the order
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EmptyViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyViewModel_, EmptyViewModel.EmptyViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EmptyViewModel.EmptyViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order as onVisibilityStateChanged; the percentages and pixel sizes reach the listener
      // unchanged.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EmptyViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyViewModel_, EmptyViewModel.EmptyViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The value is stored through the base setter. It counts in equals and hashCode by content, so a
   * change after the model is added trips the state check.
   */
  @Override
  public EmptyViewModel_ titleCopy(String titleCopy) {
    onMutation();
    super.setTitleCopy(titleCopy);
    return this;
  }

  /**
   * No-argument getter; it differs from the setter above only in its parameter list.
   */
  public String titleCopy() {
    return super.getTitleCopy();
  }

  @Override
  public EmptyViewModel_ subtitleCopy(String subtitleCopy) {
    onMutation();
    super.setSubtitleCopy(subtitleCopy);
    return this;
  }

  public String subtitleCopy() {
    return super.getSubtitleCopy();
  }

  @Override
  public EmptyViewModel_ nextDateCopy(String nextDateCopy) {
    onMutation();
    super.setNextDateCopy(nextDateCopy);
    return this;
  }

  public String nextDateCopy() {
    return super.getNextDateCopy();
  }

  @Override
  public EmptyViewModel_ nextDayOnClickListener(OnModelClickListener<EmptyViewModel_, EmptyViewModel.EmptyViewHolder> nextDayOnClickListener) {
    onMutation();
    // A null argument clears the base field instead of wrapping null.
    if (nextDayOnClickListener == null) {
      super.setNextDayOnClickListener(null);
    } else {
      // The wrapper adapts the model-aware listener to View.OnClickListener, which is the only
      // type the base field holds.
      super.setNextDayOnClickListener(new WrappedEpoxyModelClickListener<>(nextDayOnClickListener));
    }
    return this;
  }

  @Override
  public EmptyViewModel_ nextDayOnClickListener(View.OnClickListener nextDayOnClickListener) {
    onMutation();
    // A plain View listener is stored as is, with no wrapper.
    super.setNextDayOnClickListener(nextDayOnClickListener);
    return this;
  }

  public View.OnClickListener nextDayOnClickListener() {
    return super.getNextDayOnClickListener();
  }

  @Override
  public EmptyViewModel_ id(long id) {
    // These id, layout, span and show overloads only delegate to EpoxyModel and narrow the return
    // type, so a chain keeps access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public EmptyViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EmptyViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EmptyViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptyViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public EmptyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected EmptyViewModel.EmptyViewHolder createNewHolder(ViewParent parent) {
    // Each holder is created with no arguments; the parent view is not used.
    return new EmptyViewModel.EmptyViewHolder();
  }

  @Override
  public EmptyViewModel_ reset() {
    // All listeners go back to null and copy fields to empty strings before the base reset, so a
    // reused model carries nothing from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // These are empty strings, not null, so the getters return non-null after a reset. A reset
    // model then equals one whose three copies were all set to "".
    super.setTitleCopy("");
    super.setSubtitleCopy("");
    super.setNextDateCopy("");
    super.setNextDayOnClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because of this instanceof test, a plain EmptyViewModel is never equal to an instance of
    // this class.
    if (!(o instanceof EmptyViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyViewModel_ that = (EmptyViewModel_) o;
    // Listeners are compared only by whether they are set. Replacing one listener with another,
    // such as a new lambda on each build, leaves the model equal and its hash unchanged.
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
    // Null-safe comparison: two nulls are equal, but null and "" are not.
    if (getTitleCopy() != null ? !getTitleCopy().equals(that.getTitleCopy()) : that.getTitleCopy() != null) {
      return false;
    }
    if (getSubtitleCopy() != null ? !getSubtitleCopy().equals(that.getSubtitleCopy()) : that.getSubtitleCopy() != null) {
      return false;
    }
    if (getNextDateCopy() != null ? !getNextDateCopy().equals(that.getNextDateCopy()) : that.getNextDateCopy() != null) {
      return false;
    }
    // The click listener follows the same presence-only rule as the other listeners.
    if ((getNextDayOnClickListener() == null) != (that.getNextDayOnClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in the same order as equals, using the usual 31 multiplier. Each listener
    // adds 1 if set, so with base hash h and only the bound listener set, the first step gives
    // 31h+1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleCopy() != null ? getTitleCopy().hashCode() : 0);
    result = 31 * result + (getSubtitleCopy() != null ? getSubtitleCopy().hashCode() : 0);
    result = 31 * result + (getNextDateCopy() != null ? getNextDateCopy().hashCode() : 0);
    result = 31 * result + (getNextDayOnClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listener prints through its own toString, and the base class text is appended
    // after the closing brace.
    return "EmptyViewModel_{"
        + "titleCopy=" + getTitleCopy()
        + ", subtitleCopy=" + getSubtitleCopy()
        + ", nextDateCopy=" + getNextDateCopy()
        + ", nextDayOnClickListener=" + getNextDayOnClickListener()
        + "}"
        + super.toString();
  }
}
