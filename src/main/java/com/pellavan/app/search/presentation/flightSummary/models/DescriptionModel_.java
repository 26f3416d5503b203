/*
 * An Epoxy model for a description card that adds chainable setters for station codes, country
 * codes, a tua price, a list of copies and four lifecycle listeners, each returning the same
 * instance. Every data and listener setter calls onMutation before writing, so a change made after
 * the model joins a controller can be caught. handlePreBind and handlePostBind then check that the
 * state was not changed after adding or during binding. equals and hashCode cover the four data
 * values and only whether each listener is set, and the controller relies on them to decide
 * whether the card must be rebound.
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
import com.pellavan.app.contentful.domain.entity.Copy;

import java.util.List;

import kotlin.Pair;

//@formatter:off
/**
 * Generated file. Do not modify! */
public class DescriptionModel_ extends DescriptionModel
    implements GeneratedModel<DescriptionModel.DescriptionCardHolder>,
                DescriptionModelBuilder {
  /**
   * Each of the four listeners stays null until its setter is called, and only then is it invoked;
   * reset clears all of them.
   */
  private OnModelBoundListener<DescriptionModel_, DescriptionModel.DescriptionCardHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DescriptionModel_, DescriptionModel.DescriptionCardHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DescriptionModel_, DescriptionModel.DescriptionCardHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DescriptionModel_, DescriptionModel.DescriptionCardHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The superclass adds the model first, and then the debug check records its state so that later
   * changes can be detected against it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and fails if any setter ran after addTo, using the position to
   * point at the model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DescriptionModel.DescriptionCardHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that changes the model during
   * bind is also reported.
   */
  @Override
  public void handlePostBind(final DescriptionModel.DescriptionCardHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The listener is stored only after onMutation, so setting it on a model that was already added
   * is checked like any other change.
   */
  @Override
  public DescriptionModel_ onBind(
      OnModelBoundListener<DescriptionModel_, DescriptionModel.DescriptionCardHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbinds the holder before the unbound listener is told, so the listener sees a
   * holder that is already released.
   */
  @Override
  public void unbind(DescriptionModel.DescriptionCardHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DescriptionModel_ onUnbind(
      OnModelUnboundListener<DescriptionModel_, DescriptionModel.DescriptionCardHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified before the superclass handles the state change, and it receives the
   * raw visibility state constant.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DescriptionModel.DescriptionCardHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DescriptionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DescriptionModel_, DescriptionModel.DescriptionCardHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Both percentages and pixel sizes are passed to the listener unchanged before the superclass
   * handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DescriptionModel.DescriptionCardHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DescriptionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DescriptionModel_, DescriptionModel.DescriptionCardHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each call creates an empty holder, and the superclass fills it from the parent view.
   */
  @Override
  protected DescriptionModel.DescriptionCardHolder createNewHolder(ViewParent parent) {
    return new DescriptionModel.DescriptionCardHolder();
  }

  /**
   * Pair of station codes, with null allowed; equals compares the pair by value, so setting an
   * equal pair keeps the model equal to its old copy.
   */
  @Override
  public DescriptionModel_ stationCodes(Pair<String, String> stationCodes) {
    onMutation();
    super.setStationCodes(stationCodes);
    return this;
  }

  /**
   * Getters read through the superclass and never call onMutation, so reading is always allowed
   * after the model is added.
   */
  public Pair<String, String> stationCodes() {
    return super.getStationCodes();
  }

  @Override
  public DescriptionModel_ countryCodes(Pair<String, String> countryCodes) {
    onMutation();
    super.setCountryCodes(countryCodes);
    return this;
  }

  public Pair<String, String> countryCodes() {
    return super.getCountryCodes();
  }

  /**
   * A primitive double, so there is no null case, and reset sets it back to 0.0.
   */
  @Override
  public DescriptionModel_ tuaPrice(double tuaPrice) {
    onMutation();
    super.setTuaPrice(tuaPrice);
    return this;
  }

  public double tuaPrice() {
    return super.getTuaPrice();
  }

  /**
   * The list reference is passed straight to the superclass, and equals compares the lists by
   * their elements.
   */
  @Override
  public DescriptionModel_ copies(List<Copy> copies) {
    onMutation();
    super.setCopies(copies);
    return this;
  }

  public List<Copy> copies() {
    return super.getCopies();
  }

  /**
   * The id overloads, layout, span size and show or hide calls all forward to EpoxyModel and only
   * narrow the return type so that chaining keeps the subclass type.
   */
  @Override
  public DescriptionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DescriptionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DescriptionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DescriptionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DescriptionModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DescriptionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DescriptionModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DescriptionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DescriptionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DescriptionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DescriptionModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears the listeners and returns every field to null or 0.0 before the superclass reset, so a
   * reused instance keeps none of its earlier values.
   */
  @Override
  public DescriptionModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setStationCodes(null);
    super.setCountryCodes(null);
    super.setTuaPrice(0.0);
    super.setCopies(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DescriptionModel_)) return false;
    if (!super.equals(o)) return false;
    DescriptionModel_ that = (DescriptionModel_) o;
    // Only whether a listener is set is compared, so two models with different non-null listeners
    // still count as equal.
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
    // A null value on both sides counts as a match, and a null value on only one side makes the
    // models differ.
    if (getStationCodes() != null ? !getStationCodes().equals(that.getStationCodes()) : that.getStationCodes() != null) {
      return false;
    }
    if (getCountryCodes() != null ? !getCountryCodes().equals(that.getCountryCodes()) : that.getCountryCodes() != null) {
      return false;
    }
    // Double.compare sets 0.0 apart from -0.0 and treats NaN as equal to NaN, unlike ==, which
    // keeps equals consistent with the bit-based hash below.
    if (Double.compare(that.getTuaPrice(), getTuaPrice()) != 0) {
      return false;
    }
    if (getCopies() != null ? !getCopies().equals(that.getCopies()) : that.getCopies() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as 31 * result plus its hash, in the same order as equals, and
    // listeners add only 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getStationCodes() != null ? getStationCodes().hashCode() : 0);
    result = 31 * result + (getCountryCodes() != null ? getCountryCodes().hashCode() : 0);
    long temp;
    // The double is hashed through its bits by XOR-ing the high and low halves: 0.0 has all bits
    // zero and adds 0, while -0.0 sets only the sign bit and adds a different value.
    temp = Double.doubleToLongBits(getTuaPrice());
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (getCopies() != null ? getCopies().hashCode() : 0);
    return result;
  }

  /**
   * Listeners are left out, and the superclass text follows the closing brace.
   */
  @Override
  public String toString() {
    return "DescriptionModel_{" +
        "stationCodes=" + getStationCodes() +
        ", countryCodes=" + getCountryCodes() +
        ", tuaPrice=" + getTuaPrice() +
        ", copies=" + getCopies() +
        "}" + super.toString();
  }
}
