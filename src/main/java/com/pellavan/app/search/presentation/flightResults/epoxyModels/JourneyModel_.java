/*
 * Wraps JourneyModel as a chained builder for Epoxy item models that display one flight journey.
 * Every property and listener setter calls onMutation() before writing, so changes are checked
 * against the state the model had when it was added to a controller. addTo records that state, and
 * handlePreBind and handlePostBind check it around the bind step. The four optional listeners are
 * invoked from the bind, unbind and visibility callbacks. equals and hashCode compare the
 * displayed values so Epoxy diffing can tell whether a row must rebind, and reset returns every
 * field to its default.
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
import com.pellavan.app.enumerations.presentation.TravelType;
import com.pellavan.app.shared.search.domain.model.Currency;
import com.pellavan.app.shared.search.domain.model.Journey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class JourneyModel_ extends JourneyModel implements GeneratedModel<JourneyModel.JourneysHolder>, JourneyModelBuilder {
  /**
   * Optional lifecycle callbacks set through the builder methods; equals and hashCode look only at
   * whether each one is set, never at which listener it is.
   */
  private OnModelBoundListener<JourneyModel_, JourneysHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<JourneyModel_, JourneysHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<JourneyModel_, JourneysHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<JourneyModel_, JourneysHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding happens first so that addWithDebugValidation can record the model's state as it stood
    // when added; later validateStateHasNotChangedSinceAdded calls compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JourneysHolder object,
      final int position) {
    // Catches a setter called after addTo but before Epoxy binds the view, which would otherwise
    // show data the diff never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JourneysHolder object, int position) {
    // The bound listener runs before the second validation, so a listener that mutates this model
    // during bind is caught here with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public JourneyModel_ onBind(
      OnModelBoundListener<JourneyModel_, JourneysHolder> listener) {
    // onMutation must come before the assignment so that a change to a model already added to a
    // controller is flagged before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JourneysHolder holder) {
    // Base unbind runs before the listener, so the listener sees the holder after the superclass
    // has finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public JourneyModel_ onUnbind(
      OnModelUnboundListener<JourneyModel_, JourneysHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      JourneysHolder object) {
    // Unlike unbind, the listener is notified before the superclass handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public JourneyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JourneyModel_, JourneysHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, JourneysHolder object) {
    // Same order as onVisibilityStateChanged: listener first, then the superclass, with the
    // percentages and pixel sizes passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public JourneyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<JourneyModel_, JourneysHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public JourneyModel_ journey(Journey journey) {
    // Property setters follow one pattern: onMutation, write through the superclass setter, then
    // return this so calls can be chained; the matching no-argument method reads the same
    // superclass getter.
    onMutation();
    super.setJourney(journey);
    return this;
  }

  public Journey journey() {
    return super.getJourney();
  }

  @Override
  public JourneyModel_ routeIndex(int routeIndex) {
    onMutation();
    super.setRouteIndex(routeIndex);
    return this;
  }

  public int routeIndex() {
    return super.getRouteIndex();
  }

  @Override
  public JourneyModel_ travelType(TravelType travelType) {
    onMutation();
    super.setTravelType(travelType);
    return this;
  }

  public TravelType travelType() {
    return super.getTravelType();
  }

  @Override
  public JourneyModel_ isNextDayArrival(boolean isNextDayArrival) {
    onMutation();
    super.setNextDayArrival(isNextDayArrival);
    return this;
  }

  @Override
  public boolean isNextDayArrival() {
    return super.isNextDayArrival();
  }

  @Override
  public JourneyModel_ currency(Currency currency) {
    onMutation();
    super.setCurrency(currency);
    return this;
  }

  public Currency currency() {
    return super.getCurrency();
  }

  @Override
  public JourneyModel_ sharedPreferencesCurrency(String sharedPreferencesCurrency) {
    onMutation();
    super.setSharedPreferencesCurrency(sharedPreferencesCurrency);
    return this;
  }

  public String sharedPreferencesCurrency() {
    return super.getSharedPreferencesCurrency();
  }

  @Override
  public JourneyModel_ copies(List<Copy> copies) {
    onMutation();
    super.setCopies(copies);
    return this;
  }

  public List<Copy> copies() {
    return super.getCopies();
  }

  @Override
  public JourneyModel_ didSelectFareSection(
      Function2<? super Journey, ? super Integer, Unit> didSelectFareSection) {
    onMutation();
    // Unlike the other properties, this callback is assigned straight to the inherited field
    // instead of through a setter, and equality checks only whether it is present.
    this.didSelectFareSection = didSelectFareSection;
    return this;
  }

  public Function2<? super Journey, ? super Integer, Unit> didSelectFareSection() {
    return this.didSelectFareSection;
  }

  @Override
  public JourneyModel_ arrowAction(Function1<? super Boolean, Unit> arrowAction) {
    onMutation();
    // The arrow callback goes through equals() in the equality check, so two models count as equal
    // here only if their function objects are equal, not merely both set.
    super.setArrowAction(arrowAction);
    return this;
  }

  public Function1<? super Boolean, Unit> arrowAction() {
    return super.getArrowAction();
  }

  @Override
  public JourneyModel_ itemSelected(boolean itemSelected) {
    onMutation();
    super.setItemSelected(itemSelected);
    return this;
  }

  public boolean itemSelected() {
    return super.getItemSelected();
  }

  @Override
  public JourneyModel_ isOriginMultiAirport(boolean isOriginMultiAirport) {
    onMutation();
    super.setOriginMultiAirport(isOriginMultiAirport);
    return this;
  }

  @Override
  public boolean isOriginMultiAirport() {
    return super.isOriginMultiAirport();
  }

  @Override
  public JourneyModel_ isDestinationMultiAirport(boolean isDestinationMultiAirport) {
    onMutation();
    super.setDestinationMultiAirport(isDestinationMultiAirport);
    return this;
  }

  @Override
  public boolean isDestinationMultiAirport() {
    return super.isDestinationMultiAirport();
  }

  @Override
  public JourneyModel_ maacStationsAreaCodes(List<String> maacStationsAreaCodes) {
    onMutation();
    super.setMaacStationsAreaCodes(maacStationsAreaCodes);
    return this;
  }

  public List<String> maacStationsAreaCodes() {
    return super.getMaacStationsAreaCodes();
  }

  @Override
  public JourneyModel_ id(long id) {
    // The id and layout overloads delegate to EpoxyModel and return this typed as JourneyModel_ so
    // the chain keeps exposing the journey setters.
    super.id(id);
    return this;
  }

  @Override
  public JourneyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JourneyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public JourneyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JourneyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public JourneyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public JourneyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public JourneyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public JourneyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public JourneyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public JourneyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected JourneysHolder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh, empty JourneysHolder; the parent is not used to build it.
    return new JourneysHolder();
  }

  @Override
  public JourneyModel_ reset() {
    // Clearing listeners first, then each property to null, false or 0, leaves the model as a
    // freshly created one would be; for example routeIndex returns to 0 and itemSelected to false
    // before super.reset() clears the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setJourney(null);
    super.setRouteIndex(0);
    super.setTravelType(null);
    super.setNextDayArrival(false);
    super.setCurrency(null);
    super.setSharedPreferencesCurrency(null);
    super.setCopies(null);
    didSelectFareSection = null;
    super.setArrowAction(null);
    super.setItemSelected(false);
    super.setOriginMultiAirport(false);
    super.setDestinationMultiAirport(false);
    super.setMaacStationsAreaCodes(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type checks come first, then super.equals compares the base model's own state
    // before any journey field is looked at.
    if (o == this) return true;
    if (!(o instanceof JourneyModel_)) return false;
    if (!super.equals(o)) return false;
    JourneyModel_ that = (JourneyModel_) o;
    // Listeners are compared only by presence: a model with a bound listener and one without
    // differ, but two different bound listeners count as equal.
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
    // Null-safe object comparison: two null journeys are equal, null against non-null is not,
    // otherwise Journey.equals decides; the same form is used for the other object fields below.
    if (getJourney() != null ? !getJourney().equals(that.getJourney()) : that.getJourney() != null) {
      return false;
    }
    // Primitive fields such as the route index and the boolean flags are compared directly with
    // !=.
    if (getRouteIndex() != that.getRouteIndex()) {
      return false;
    }
    if (getTravelType() != null ? !getTravelType().equals(that.getTravelType()) : that.getTravelType() != null) {
      return false;
    }
    if (isNextDayArrival() != that.isNextDayArrival()) {
      return false;
    }
    if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
      return false;
    }
    if (getSharedPreferencesCurrency() != null ? !getSharedPreferencesCurrency().equals(that.getSharedPreferencesCurrency()) : that.getSharedPreferencesCurrency() != null) {
      return false;
    }
    if (getCopies() != null ? !getCopies().equals(that.getCopies()) : that.getCopies() != null) {
      return false;
    }
    if ((didSelectFareSection == null) != (that.didSelectFareSection == null)) {
      return false;
    }
    if (getArrowAction() != null ? !getArrowAction().equals(that.getArrowAction()) : that.getArrowAction() != null) {
      return false;
    }
    if (getItemSelected() != that.getItemSelected()) {
      return false;
    }
    if (isOriginMultiAirport() != that.isOriginMultiAirport()) {
      return false;
    }
    if (isDestinationMultiAirport() != that.isDestinationMultiAirport()) {
      return false;
    }
    if (getMaacStationsAreaCodes() != null ? !getMaacStationsAreaCodes().equals(that.getMaacStationsAreaCodes()) : that.getMaacStationsAreaCodes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the base hash with the usual multiply-by-31 step, mirroring equals so
    // equal models hash alike; listeners and didSelectFareSection add 1 when set and 0 when not,
    // so with base hash h, a set bound listener gives 31*h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getJourney() != null ? getJourney().hashCode() : 0);
    // The int route index is added as it is, so route indexes 0 and 1 give hashes that differ by
    // one at this step before later multiplications spread them.
    result = 31 * result + getRouteIndex();
    result = 31 * result + (getTravelType() != null ? getTravelType().hashCode() : 0);
    result = 31 * result + (isNextDayArrival() ? 1 : 0);
    result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
    result = 31 * result + (getSharedPreferencesCurrency() != null ? getSharedPreferencesCurrency().hashCode() : 0);
    result = 31 * result + (getCopies() != null ? getCopies().hashCode() : 0);
    result = 31 * result + (didSelectFareSection != null ? 1 : 0);
    result = 31 * result + (getArrowAction() != null ? getArrowAction().hashCode() : 0);
    result = 31 * result + (getItemSelected() ? 1 : 0);
    result = 31 * result + (isOriginMultiAirport() ? 1 : 0);
    result = 31 * result + (isDestinationMultiAirport() ? 1 : 0);
    result = 31 * result + (getMaacStationsAreaCodes() != null ? getMaacStationsAreaCodes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the data properties; listeners, didSelectFareSection and arrowAction are left
    // out, and the base model's own toString is appended after the closing brace.
    return "JourneyModel_{"
        + "journey=" + getJourney()
        + ", routeIndex=" + getRouteIndex()
        + ", travelType=" + getTravelType()
        + ", isNextDayArrival=" + isNextDayArrival()
        + ", currency=" + getCurrency()
        + ", sharedPreferencesCurrency=" + getSharedPreferencesCurrency()
        + ", copies=" + getCopies()
        + ", itemSelected=" + getItemSelected()
        + ", isOriginMultiAirport=" + isOriginMultiAirport()
        + ", isDestinationMultiAirport=" + isDestinationMultiAirport()
        + ", maacStationsAreaCodes=" + getMaacStationsAreaCodes()
        + "}"
        + super.toString();
  }
}
