/*
 * Adds chainable setters and listener hooks to the journeys header model so that an
 * EpoxyController can add it, bind it and compare it. Each setter and listener registration calls
 * onMutation first, then stores the value through the superclass and returns this. Bind, unbind
 * and visibility callbacks are passed on to optional listeners kept in four fields. handlePreBind
 * and handlePostBind check that the model has not changed since addTo. equals and hashCode cover
 * the three header values and whether each listener is set, so that Epoxy's diffing can tell when
 * a header must be rebound.
 */
package com.pellavan.app.search.presentation.flightResults.epoxyModels;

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
import com.pellavan.app.enumerations.presentation.FareType;

import java.util.List;

public class JourneysHeaderModel_ extends JourneysHeaderModel
    implements GeneratedModel<JourneysHeaderModel.JourneysHeaderHolder>, JourneysHeaderModelBuilder {
  /**
   * The four listener fields are null by default and after reset, and each is called only when it
   * is set. Only whether a listener is set, not which listener it is, enters equals and hashCode.
   */
  private OnModelBoundListener<JourneysHeaderModel_, JourneysHeaderModel.JourneysHeaderHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<JourneysHeaderModel_, JourneysHeaderModel.JourneysHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<JourneysHeaderModel_, JourneysHeaderModel.JourneysHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<JourneysHeaderModel_, JourneysHeaderModel.JourneysHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, and in Epoxy it records the state that
    // validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final JourneysHeaderModel.JourneysHeaderHolder object, final int position) {
    // Throws if any setter ran after addTo, and the message blames a change made between adding
    // and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JourneysHeaderModel.JourneysHeaderHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model makes
    // the bind fail with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public JourneysHeaderModel_ onBind(
      OnModelBoundListener<JourneysHeaderModel_, JourneysHeaderModel.JourneysHeaderHolder> listener) {
    // onMutation comes before the assignment so that Epoxy can reject changes to a model that is
    // already added, and every setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JourneysHeaderModel.JourneysHeaderHolder holder) {
    // The superclass cleans up first, and the unbound listener is told afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public JourneysHeaderModel_ onUnbind(
      OnModelUnboundListener<JourneysHeaderModel_, JourneysHeaderModel.JourneysHeaderHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int state, JourneysHeaderModel.JourneysHeaderHolder object) {
    // Here the listener is told before the superclass handler, which is the reverse of the order
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  @Override
  public JourneysHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JourneysHeaderModel_, JourneysHeaderModel.JourneysHeaderHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, JourneysHeaderModel.JourneysHeaderHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,object);
  }

  @Override
  public JourneysHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<JourneysHeaderModel_, JourneysHeaderModel.JourneysHeaderHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public JourneysHeaderModel_ currencyAdviceCopy(String currencyAdviceCopy) {
    onMutation();
    super.setCurrencyAdviceCopy(currencyAdviceCopy);
    return this;
  }

  public String currencyAdviceCopy() {
    return super.getCurrencyAdviceCopy();
  }

  @Override
  public JourneysHeaderModel_ copies(List<Copy> copies) {
    onMutation();
    super.setCopies(copies);
    return this;
  }

  public List<Copy> copies() {
    return super.getCopies();
  }

  @Override
  public JourneysHeaderModel_ lowestFare(FareType lowestFare) {
    onMutation();
    super.setLowestFare(lowestFare);
    return this;
  }

  public FareType lowestFare() {
    return super.getLowestFare();
  }

  /**
   * The id, layout, span and show or hide overrides only delegate to EpoxyModel and narrow the
   * return type to JourneysHeaderModel_, so calls stay chainable.
   */
  @Override
  public JourneysHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JourneysHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JourneysHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JourneysHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JourneysHeaderModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public JourneysHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public JourneysHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public JourneysHeaderModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback sizeOverride) {
    super.spanSizeOverride(sizeOverride);
    return this;
  }

  @Override
  public JourneysHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public JourneysHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public JourneysHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected JourneysHeaderHolder createNewHolder(ViewParent parent) {
    return new JourneysHeaderHolder();
  }

  @Override
  public JourneysHeaderModel_ reset() {
    // Every listener and header value is cleared before super.reset, so a reused model holds no
    // callbacks or header data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCurrencyAdviceCopy(null);
    super.setCopies(null);
    super.setLowestFare(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // An instanceof check lets subclasses of JourneysHeaderModel_ pass this test.
    if (!(o instanceof JourneysHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    JourneysHeaderModel_ that = (JourneysHeaderModel_) o;
    // Listeners compare by presence only, so two models that each have a different non-null bound
    // listener are still equal, and replacing one listener does not on its own cause a rebind.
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
    // The comparison is null-safe: two nulls count as equal, but one null against a value does
    // not.
    if (getCurrencyAdviceCopy() != null ? !getCurrencyAdviceCopy().equals(that.getCurrencyAdviceCopy()) : that.getCurrencyAdviceCopy() != null) {
      return false;
    }
    // Lists compare with List.equals, element by element in order, so two distinct lists with
    // equal Copy entries match.
    if (getCopies() != null ? !getCopies().equals(that.getCopies()) : that.getCopies() != null) {
      return false;
    }
    if (getLowestFare() != null ? !getLowestFare().equals(that.getLowestFare()) : that.getLowestFare() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals, with each listener adding 1 or 0. Example: with h from super and only
    // the bound listener set, the four lines give 31h+1, then 961h+31, then 29791h+961, then
    // 923521h+29791, and int overflow wraps silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null value adds 0, which matches the null handling in equals.
    result = 31 * result + (getCurrencyAdviceCopy() != null ? getCurrencyAdviceCopy().hashCode() : 0);
    result = 31 * result + (getCopies() != null ? getCopies().hashCode() : 0);
    result = 31 * result + (getLowestFare() != null ? getLowestFare().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // super.toString() is appended after the closing brace, so the base model's description
    // follows the three header values.
    return "JourneysHeaderModel_{" +
        "currencyAdviceCopy=" + getCurrencyAdviceCopy() +
        ", copies=" + getCopies() +
        ", lowestFare=" + getLowestFare() +
        "}" + super.toString();
  }
}
