/*
 * Wraps ExternalFlightModel as a chainable Epoxy model. Each property setter calls onMutation,
 * writes the value through the superclass setter and returns this, so configuration reads as one
 * chain. Four optional listeners are stored here and invoked from the bind, unbind and visibility
 * callbacks, either before or after the superclass work. equals and hashCode cover the six text
 * properties, the activeCBX flag and only the presence of each listener, so Epoxy's diffing can
 * tell when a model's content changed. reset returns every listener and property to null or false
 * before the superclass resets its own state.
 */
package com.pellavan.app.search.presentation.flightSummary.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ExternalFlightModel_ extends ExternalFlightModel
    implements GeneratedModel<ExternalFlightModel.HeaderCardHolder>, ExternalFlightModelBuilder {
  /**
   * Each listener field is null when no callback was set. Only its null-ness takes part in equals
   * and hashCode, so replacing one non-null listener with another does not make two models
   * unequal.
   */
  private OnModelBoundListener<ExternalFlightModel_, ExternalFlightModel.HeaderCardHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ExternalFlightModel_, ExternalFlightModel.HeaderCardHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ExternalFlightModel_, ExternalFlightModel.HeaderCardHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ExternalFlightModel_, ExternalFlightModel.HeaderCardHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ExternalFlightModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so the debug validation records the model's
    // state as it stands when added to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ExternalFlightModel.HeaderCardHolder object, final int position) {
    // Called just before the holder is bound. It fails with this message if the model's state
    // differs from what was recorded by addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ExternalFlightModel.HeaderCardHolder object, int position) {
    // The bound listener runs only after binding has finished. The state check comes after it, so
    // a listener that mutates the model is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ExternalFlightModel_ onBind(
      OnModelBoundListener<ExternalFlightModel_, ExternalFlightModel.HeaderCardHolder> listener) {
    // onMutation runs before the field is written, so Epoxy's mutation check sees the change
    // before it happens; the same order is used in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ExternalFlightModel.HeaderCardHolder object) {
    // The superclass unbinds first, and the listener is notified afterwards with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ExternalFlightModel_ onUnbind(
      OnModelUnboundListener<ExternalFlightModel_, ExternalFlightModel.HeaderCardHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ExternalFlightModel.HeaderCardHolder object) {
    // The order is the reverse of unbind: the listener hears about the new state before the
    // superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this,
          object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ExternalFlightModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExternalFlightModel_, ExternalFlightModel.HeaderCardHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ExternalFlightModel.HeaderCardHolder object) {
    // All four visibility measurements are passed to the listener unchanged, then to the
    // superclass, in the same argument order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,
          percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ExternalFlightModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExternalFlightModel_, ExternalFlightModel.HeaderCardHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExternalFlightModel_ packageName(String packageName) {
    // The value is stored in the superclass, and the no-argument packageName() reads it back from
    // there; the other five text properties and activeCBX follow the same pair pattern.
    onMutation();
    super.setPackageName(packageName);
    return this;
  }

  public String packageName() {
    return super.getPackageName();
  }

  @Override
  public ExternalFlightModel_ packageDescription(String packageDescription) {
    onMutation();
    super.setPackageDescription(packageDescription);
    return this;
  }

  public String packageDescription() {
    return super.getPackageDescription();
  }

  @Override
  public ExternalFlightModel_ showMoreCopy(String showMoreCopy) {
    onMutation();
    super.setShowMoreCopy(showMoreCopy);
    return this;
  }

  public String showMoreCopy() {
    return super.getShowMoreCopy();
  }

  @Override
  public ExternalFlightModel_ showLessCopy(String showLessCopy) {
    onMutation();
    super.setShowLessCopy(showLessCopy);
    return this;
  }

  public String showLessCopy() {
    return super.getShowLessCopy();
  }

  @Override
  public ExternalFlightModel_ knowMoreCopy(String knowMoreCopy) {
    onMutation();
    super.setKnowMoreCopy(knowMoreCopy);
    return this;
  }

  public String knowMoreCopy() {
    return super.getKnowMoreCopy();
  }

  @Override
  public ExternalFlightModel_ allegiantCopy(String allegiantCopy) {
    onMutation();
    super.setAllegiantCopy(allegiantCopy);
    return this;
  }

  public String allegiantCopy() {
    return super.getAllegiantCopy();
  }

  @Override
  public ExternalFlightModel_ activeCBX(boolean activeCBX) {
    onMutation();
    super.setActiveCBX(activeCBX);
    return this;
  }

  public boolean activeCBX() {
    return super.getActiveCBX();
  }

  @Override
  public ExternalFlightModel_ id(long id) {
    // The id, layout, span and visibility overloads only delegate to the superclass. They narrow
    // the return type to ExternalFlightModel_ so a chain can go on to this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public ExternalFlightModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExternalFlightModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ExternalFlightModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExternalFlightModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ExternalFlightModel_ id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public ExternalFlightModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ExternalFlightModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ExternalFlightModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExternalFlightModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExternalFlightModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ExternalFlightModel.HeaderCardHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new, empty holder.
    return new ExternalFlightModel.HeaderCardHolder();
  }

  @Override
  public ExternalFlightModel_ reset() {
    // Listeners and this model's properties are cleared before super.reset(), leaving the strings
    // null and activeCBX false. This is the same state a freshly constructed model compares equal
    // to.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPackageName(null);
    super.setPackageDescription(null);
    super.setShowMoreCopy(null);
    super.setShowLessCopy(null);
    super.setKnowMoreCopy(null);
    super.setAllegiantCopy(null);
    super.setActiveCBX(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The type check comes before super.equals and the cast, so objects of any other class are
    // unequal without being cast.
    if (!(o instanceof ExternalFlightModel_)) return false;
    if (!super.equals(o)) return false;
    ExternalFlightModel_ that = (ExternalFlightModel_) o;
    // Each listener pair matches only when both are null or both are set; the listener objects
    // themselves are never compared.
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
    // The strings are compared null-safely: two nulls are equal, and null against any string is
    // unequal.
    if (getPackageName() != null ? !getPackageName().equals(that.getPackageName()) : that.getPackageName() != null) {
      return false;
    }
    if (getPackageDescription() != null ? !getPackageDescription().equals(that.getPackageDescription()) : that.getPackageDescription() != null) {
      return false;
    }
    if (getShowMoreCopy() != null ? !getShowMoreCopy().equals(that.getShowMoreCopy()) : that.getShowMoreCopy() != null) {
      return false;
    }
    if (getShowLessCopy() != null ? !getShowLessCopy().equals(that.getShowLessCopy()) : that.getShowLessCopy() != null) {
      return false;
    }
    if (getKnowMoreCopy() != null ? !getKnowMoreCopy().equals(that.getKnowMoreCopy()) : that.getKnowMoreCopy() != null) {
      return false;
    }
    if (getAllegiantCopy() != null ? !getAllegiantCopy().equals(that.getAllegiantCopy()) : that.getAllegiantCopy() != null) {
      return false;
    }
    return getActiveCBX() == that.getActiveCBX();
  }

  @Override
  public int hashCode() {
    // The hash starts from the superclass hash and folds in each field with a factor of 31, in the
    // same order as equals. For example, a starting value of 7 with a bound listener set becomes
    // 31*7+1 = 218 at the next step.
    int result = super.hashCode();
    // A listener adds only 0 or 1, matching equals, which checks only whether it is set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPackageName() != null ? getPackageName().hashCode() : 0);
    result = 31 * result + (getPackageDescription() != null ? getPackageDescription().hashCode() : 0);
    result = 31 * result + (getShowMoreCopy() != null ? getShowMoreCopy().hashCode() : 0);
    result = 31 * result + (getShowLessCopy() != null ? getShowLessCopy().hashCode() : 0);
    result = 31 * result + (getKnowMoreCopy() != null ? getKnowMoreCopy().hashCode() : 0);
    result = 31 * result + (getAllegiantCopy() != null ? getAllegiantCopy().hashCode() : 0);
    // The boolean adds 1 for true and 0 for false.
    result = 31 * result + (getActiveCBX() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text; the superclass description is appended after the
    // closing brace.
    return "ExternalFlightModel_{"
        + "packageName=" + getPackageName()
        + ", packageDescription=" + getPackageDescription()
        + ", showMoreCopy=" + getShowMoreCopy()
        + ", showLessCopy=" + getShowLessCopy()
        + ", knowMoreCopy=" + getKnowMoreCopy()
        + ", allegiantCopy=" + getAllegiantCopy()
        + ", activeCBX=" + getActiveCBX()
        + "}"
        + super.toString();
  }
}
