/*
 * Epoxy model, bound to a PackageModel.HeaderCardHolder, that exposes PackageModel's properties
 * through chainable setters and no-argument getters and routes its bind, unbind and visibility
 * callbacks to optional listeners. Each setter calls onMutation before storing the value through
 * the superclass, so Epoxy can catch edits made after the model was added to a controller. The
 * four listener fields live only here, are null-checked before every callback, and are cleared by
 * reset along with every property. equals and hashCode cover every property, count listeners only
 * by whether they are set, and feed Epoxy's diffing and its before-bind and after-bind state
 * checks.
 */
package com.pellavan.app.search.presentation.flightSummary.models;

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
import com.pellavan.app.contentful.domain.entity.FaresInformation;
import com.pellavan.app.shared.search.domain.model.Notification;
import com.pellavan.app.shared.search.domain.model.Segment;

import java.util.List;

public class PackageModel_ extends PackageModel implements GeneratedModel<PackageModel.HeaderCardHolder>, PackageModelBuilder {
  /**
   * Each of these four listeners is null until set through its chainable setter below, and reset
   * puts it back to null.
   */
  private OnModelBoundListener<PackageModel_, PackageModel.HeaderCardHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PackageModel_, PackageModel.HeaderCardHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PackageModel_, PackageModel.HeaderCardHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PackageModel_, PackageModel.HeaderCardHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The superclass adds the model to the controller first, and then the debug validation runs on
   * the model as it stands at that moment.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound and only validates: it fails if any property changed after
   * addTo, which is why setters must not be called on a model already handed to a controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PackageModel.HeaderCardHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first, and the check runs after it, so a listener that mutates the
   * model during binding is caught with the second message.
   */
  @Override
  public void handlePostBind(final PackageModel.HeaderCardHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting a listener counts as a mutation like any property setter, so it must also happen
   * before the model is added to a controller.
   */
  @Override
  public PackageModel_ onBind(
      OnModelBoundListener<PackageModel_, PackageModel.HeaderCardHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbinds the holder before the listener is told, so the listener sees a holder
   * that has already been released by PackageModel.
   */
  @Override
  public void unbind(PackageModel.HeaderCardHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PackageModel_ onUnbind(
      OnModelUnboundListener<PackageModel_, PackageModel.HeaderCardHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the superclass handles the visibility change, the reverse of the
   * order used in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, PackageModel.HeaderCardHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PackageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PackageModel_, PackageModel.HeaderCardHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards all four measurements unchanged to the listener first and then to the superclass, so
   * both see the same values.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PackageModel.HeaderCardHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PackageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PackageModel_, PackageModel.HeaderCardHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each property setter follows the same pattern: flag the mutation, store through the superclass
   * setter, return this so calls can be chained on PackageModel_.
   */
  @Override
  public PackageModel_ packageName(String packageName) {
    onMutation();
    super.setPackageName(packageName);
    return this;
  }

  /**
   * Getters take no arguments and only read back the superclass value; they do not call
   * onMutation.
   */
  public String packageName() {
    return super.getPackageName();
  }

  @Override
  public PackageModel_ fareTypeImage(int fareTypeImage) {
    onMutation();
    super.setFareTypeImage(fareTypeImage);
    return this;
  }

  public int fareTypeImage() {
    return super.getFareTypeImage();
  }

  @Override
  public PackageModel_ enableDoters(boolean enableDoters) {
    onMutation();
    super.setEnableDoters(enableDoters);
    return this;
  }

  public boolean enableDoters() {
    return super.getEnableDoters();
  }

  @Override
  public PackageModel_ changeCopy(String changeCopy) {
    onMutation();
    super.setChangeCopy(changeCopy);
    return this;
  }

  public String changeCopy() {
    return super.getChangeCopy();
  }

  @Override
  public PackageModel_ zeroTuaFareLabel(String zeroTuaFareLabel) {
    onMutation();
    super.setZeroTuaFareLabel(zeroTuaFareLabel);
    return this;
  }

  public String zeroTuaFareLabel() {
    return super.getZeroTuaFareLabel();
  }

  /**
   * A model-aware click listener is adapted into a View.OnClickListener so it can be stored in the
   * same slot as the plain overload below; passing null clears that slot instead of wrapping null.
   */
  @Override
  public PackageModel_ packageClickListener(
      OnModelClickListener<PackageModel_, PackageModel.HeaderCardHolder> listener) {
    onMutation();
    if (listener == null) {
      super.setPackageClickListener(null);
    } else {
    super.setPackageClickListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  /**
   * Both packageClickListener overloads write the same superclass field, so whichever is called
   * last wins.
   */
  @Override
  public PackageModel_ packageClickListener(View.OnClickListener packageClickListener) {
    onMutation();
    super.setPackageClickListener(packageClickListener);
    return this;
  }

  public View.OnClickListener packageClickListener() {
    return super.getPackageClickListener();
  }

  @Override
  public PackageModel_ notifications(List<Notification> notifications) {
    onMutation();
    super.setNotifications(notifications);
    return this;
  }

  public List<Notification> notifications() {
    return super.getNotifications();
  }

  @Override
  public PackageModel_ segments(List<Segment> segments) {
    onMutation();
    super.setSegments(segments);
    return this;
  }

  public List<Segment> segments() {
    return super.getSegments();
  }

  @Override
  public PackageModel_ listPackageFare(List<FaresInformation> listPackageFare) {
    onMutation();
    super.setListPackageFare(listPackageFare);
    return this;
  }

  public List<FaresInformation> listPackageFare() {
    return super.getListPackageFare();
  }

  @Override
  public PackageModel_ userVivaFan(boolean userVivaFan) {
    onMutation();
    super.setUserVivaFan(userVivaFan);
    return this;
  }

  public boolean userVivaFan() {
    return super.getUserVivaFan();
  }

  /**
   * The id, layout, span and show overloads only delegate and narrow the return type to
   * PackageModel_, so chaining keeps access to the setters above; unlike the property setters they
   * add no onMutation call here.
   */
  @Override
  public PackageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PackageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PackageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PackageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PackageModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PackageModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PackageModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PackageModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PackageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PackageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PackageModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call builds a fresh, empty holder; the parent view is not used.
   */
  @Override
  protected PackageModel.HeaderCardHolder createNewHolder(ViewParent parent) {
    return new PackageModel.HeaderCardHolder();
  }

  /**
   * Returns the model to defaults: listeners and object properties to null, fareTypeImage to 0 and
   * both boolean flags to false, then the superclass clears its own state. Every field touched by
   * equals and hashCode is covered, so two reset models compare equal.
   */
  @Override
  public PackageModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPackageName(null);
    super.setFareTypeImage(0);
    super.setEnableDoters(false);
    super.setChangeCopy(null);
    super.setZeroTuaFareLabel(null);
    super.setPackageClickListener(null);
    super.setNotifications(null);
    super.setSegments(null);
    super.setListPackageFare(null);
    super.setUserVivaFan(false);
    super.reset();
    return this;
  }

  /**
   * Compares the superclass state first, then each property in turn, returning false at the first
   * difference.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PackageModel_)) return false;
    if (!super.equals(o)) return false;
    PackageModel_ that = (PackageModel_) o;
    // Listeners are compared only by presence, not identity: replacing one non-null listener with
    // another leaves the models equal, so Epoxy will not rebind just because a new lambda was
    // supplied.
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
    // Text and list properties use null-safe equals, so two nulls match while null and an empty
    // list do not.
    if (getPackageName() != null ? !getPackageName().equals(that.getPackageName()) : that.getPackageName() != null) {
      return false;
    }
    if (getFareTypeImage() != that.getFareTypeImage()) {
      return false;
    }
    if (getEnableDoters() != that.getEnableDoters()) {
      return false;
    }
    if (getChangeCopy() != null ? !getChangeCopy().equals(that.getChangeCopy()) : that.getChangeCopy() != null) {
      return false;
    }
    if (getZeroTuaFareLabel() != null ? !getZeroTuaFareLabel().equals(that.getZeroTuaFareLabel()) : that.getZeroTuaFareLabel() != null) {
      return false;
    }
    // The click listener is also compared only by presence, for the same reason as the listener
    // fields above.
    if ((getPackageClickListener() == null) != (that.getPackageClickListener() == null)) {
      return false;
    }
    if (getNotifications() != null ? !getNotifications().equals(that.getNotifications()) : that.getNotifications() != null) {
      return false;
    }
    if (getSegments() != null ? !getSegments().equals(that.getSegments()) : that.getSegments() != null) {
      return false;
    }
    if (getListPackageFare() != null ? !getListPackageFare().equals(that.getListPackageFare()) : that.getListPackageFare() != null) {
      return false;
    }
    if (getUserVivaFan() != that.getUserVivaFan()) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field so that equal models hash equally. For example, if only the
   * bound listener is set and the superclass hash is h, the first flag step gives 31 * h + 1 and
   * the other three flags each multiply by 31 and add 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPackageName() != null ? getPackageName().hashCode() : 0);
    // The image value is mixed in directly, so with all earlier terms equal, two models whose
    // fareTypeImage differs by 1 differ by 1 at this step.
    result = 31 * result + getFareTypeImage();
    result = 31 * result + (getEnableDoters() ? 1 : 0);
    result = 31 * result + (getChangeCopy() != null ? getChangeCopy().hashCode() : 0);
    result = 31 * result + (getZeroTuaFareLabel() != null ? getZeroTuaFareLabel().hashCode() : 0);
    result = 31 * result + (getPackageClickListener() != null ? 1 : 0);
    result = 31 * result + (getNotifications() != null ? getNotifications().hashCode() : 0);
    result = 31 * result + (getSegments() != null ? getSegments().hashCode() : 0);
    result = 31 * result + (getListPackageFare() != null ? getListPackageFare().hashCode() : 0);
    result = 31 * result + (getUserVivaFan() ? 1 : 0);
    return result;
  }

  /**
   * Listener fields are left out of the text, and the superclass description is appended after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "PackageModel_{"
        + "packageName=" + getPackageName()
        + ", fareTypeImage=" + getFareTypeImage()
        + ", enableDoters=" + getEnableDoters()
        + ", changeCopy=" + getChangeCopy()
        + ", zeroTuaFareLabel=" + getZeroTuaFareLabel()
        + ", packageClickListener=" + getPackageClickListener()
        + ", notifications=" + getNotifications()
        + ", segments=" + getSegments()
        + ", listPackageFare=" + getListPackageFare()
        + ", userVivaFan=" + getUserVivaFan()
        + "}"
        + super.toString();
  }
}
