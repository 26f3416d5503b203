/*
 * Defines the concrete Epoxy model for a service list item. It stores its inputs in the
 * ServiceModel properties through chainable setters, keeps four optional lifecycle callbacks of
 * its own, and defines equality and hashing over all of them. Every property and callback setter
 * calls onMutation first, so Epoxy can flag changes made after the model joined a controller.
 * addTo records the model's state, and the bind hooks check that it has not changed since. Bind,
 * unbind and visibility events pass through here to the stored callbacks and to ServiceModel, and
 * reset returns every property to null or false.
 */
package com.pellavan.app.search.presentation.extra.epoxyModels;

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
import com.pellavan.app.basket.domain.entity.TravelCharges;
import com.pellavan.app.contentful.domain.entity.ContentfulService;
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service;
import com.pellavan.app.shared.booking.domain.entity.availableServices.TransportService;
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger;

import java.util.List;

/**
 * GeneratedModel makes Epoxy call handlePreBind and handlePostBind around each bind of this
 * model's holder.
 */
public class ServiceModel_ extends ServiceModel implements GeneratedModel<ServiceModel.ServiceHolder>, ServiceModelBuilder {
  /**
   * These are optional callbacks set by onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged, where null means none. They count in equals and hashCode only by whether
   * they are set.
   */
  private OnModelBoundListener<ServiceModel_, ServiceModel.ServiceHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ServiceModel_, ServiceModel.ServiceHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ServiceModel_, ServiceModel.ServiceHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ServiceModel_, ServiceModel.ServiceHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller, then hands it to Epoxy's debug validation, which notes its
   * hash code at this point as the baseline for the later bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound. It fails with this message and the position if the model's
   * hash code no longer matches the one noted in addTo, meaning a compared property was changed in
   * between.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ServiceModel.ServiceHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs after the holder is bound. It first invokes the onBind callback with this model, the
   * holder and the adapter position, then re-checks the hash code, so a change made during binding
   * or inside the callback is reported.
   */
  @Override
  public void handlePostBind(final ServiceModel.ServiceHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ServiceModel_ onBind(
      OnModelBoundListener<ServiceModel_, ServiceModel.ServiceHolder> listener) {
    // onMutation lets Epoxy's validation reject a change once the model has been added to a
    // controller; the same call opens every property setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * ServiceModel releases the holder first, and only then is the onUnbind callback notified.
   */
  @Override
  public void unbind(ServiceModel.ServiceHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ServiceModel_ onUnbind(
      OnModelUnboundListener<ServiceModel_, ServiceModel.ServiceHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the callback runs before ServiceModel handles the new state; visibilityState
   * carries one of Epoxy's visibility state constants.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ServiceModel.ServiceHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ServiceModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceModel_, ServiceModel.ServiceHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible fraction and visible pixel size of the item to the callback first, then
   * to ServiceModel.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ServiceModel.ServiceHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ServiceModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceModel_, ServiceModel.ServiceHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each property setter follows the same pattern: validate the mutation, store the value through
   * ServiceModel's setter, and return this for chaining. The matching no-argument method reads the
   * stored value back.
   */
  @Override
  public ServiceModel_ contentfulServices(List<ContentfulService> contentfulServices) {
    onMutation();
    super.setContentfulServices(contentfulServices);
    return this;
  }

  public List<ContentfulService> contentfulServices() {
    return super.getContentfulServices();
  }

  @Override
  public ServiceModel_ service(Service service) {
    onMutation();
    super.setService(service);
    return this;
  }

  public Service service() {
    return super.getService();
  }

  @Override
  public ServiceModel_ bookingPassenger(BookingPassenger bookingPassenger) {
    onMutation();
    super.setBookingPassenger(bookingPassenger);
    return this;
  }

  public BookingPassenger bookingPassenger() {
    return super.getBookingPassenger();
  }

  @Override
  public ServiceModel_ travelCharges(TravelCharges travelCharges) {
    onMutation();
    super.setTravelCharges(travelCharges);
    return this;
  }

  public TravelCharges travelCharges() {
    return super.getTravelCharges();
  }

  @Override
  public ServiceModel_ transportService(TransportService transportService) {
    onMutation();
    super.setTransportService(transportService);
    return this;
  }

  public TransportService transportService() {
    return super.getTransportService();
  }

  @Override
  public ServiceModel_ includedCopy(String includedCopy) {
    onMutation();
    super.setIncludedCopy(includedCopy);
    return this;
  }

  public String includedCopy() {
    return super.getIncludedCopy();
  }

  @Override
  public ServiceModel_ smartIncludedCopy(String smartIncludedCopy) {
    onMutation();
    super.setSmartIncludedCopy(smartIncludedCopy);
    return this;
  }

  public String smartIncludedCopy() {
    return super.getSmartIncludedCopy();
  }

  @Override
  public ServiceModel_ vivaFanExtraCopy(String vivaFanExtraCopy) {
    onMutation();
    super.setVivaFanExtraCopy(vivaFanExtraCopy);
    return this;
  }

  public String vivaFanExtraCopy() {
    return super.getVivaFanExtraCopy();
  }

  @Override
  public ServiceModel_ dotersIncludeGreenCopy(String dotersIncludeGreenCopy) {
    onMutation();
    super.setDotersIncludeGreenCopy(dotersIncludeGreenCopy);
    return this;
  }

  public String dotersIncludeGreenCopy() {
    return super.getDotersIncludeGreenCopy();
  }

  @Override
  public ServiceModel_ dotersIncludeSilverCopy(String dotersIncludeSilverCopy) {
    onMutation();
    super.setDotersIncludeSilverCopy(dotersIncludeSilverCopy);
    return this;
  }

  public String dotersIncludeSilverCopy() {
    return super.getDotersIncludeSilverCopy();
  }

  @Override
  public ServiceModel_ dotersIncludeGoldCopy(String dotersIncludeGoldCopy) {
    onMutation();
    super.setDotersIncludeGoldCopy(dotersIncludeGoldCopy);
    return this;
  }

  public String dotersIncludeGoldCopy() {
    return super.getDotersIncludeGoldCopy();
  }

  @Override
  public ServiceModel_ hsbcCoBrandCopy(String hsbcCoBrandCopy) {
    onMutation();
    super.setHsbcCoBrandCopy(hsbcCoBrandCopy);
    return this;
  }

  public String hsbcCoBrandCopy() {
    return super.getHsbcCoBrandCopy();
  }

  /**
   * A null listener clears the click handler. Otherwise the listener is wrapped in Epoxy's
   * WrappedEpoxyModelClickListener, a View.OnClickListener that passes this model, its holder, the
   * clicked view and the adapter position to the callback.
   */
  @Override
  public ServiceModel_ serviceClickListener(
      OnModelClickListener<ServiceModel_, ServiceModel.ServiceHolder> serviceClickListener) {
    onMutation();
    if (serviceClickListener == null) {
      super.setServiceClickListener(null);
    } else {
      super.setServiceClickListener(new WrappedEpoxyModelClickListener<>(serviceClickListener));
    }
    return this;
  }

  /**
   * This writes the same field as the model-aware overload, so whichever of the two is called last
   * wins.
   */
  @Override
  public ServiceModel_ serviceClickListener(View.OnClickListener serviceClickListener) {
    onMutation();
    super.setServiceClickListener(serviceClickListener);
    return this;
  }

  /**
   * Returns the stored view listener, which is the wrapper when the model-aware overload was used.
   */
  public View.OnClickListener serviceClickListener() {
    return super.getServiceClickListener();
  }

  @Override
  public ServiceModel_ autoAddCbx(boolean autoAddCbx) {
    onMutation();
    super.setAutoAddCbx(autoAddCbx);
    return this;
  }

  public boolean autoAddCbx() {
    return super.getAutoAddCbx();
  }

  @Override
  public ServiceModel_ showCoBrandBanner(boolean showCoBrandBanner) {
    onMutation();
    super.setShowCoBrandBanner(showCoBrandBanner);
    return this;
  }

  public boolean showCoBrandBanner() {
    return super.getShowCoBrandBanner();
  }

  /**
   * The id, layout, span and show/hide methods delegate to EpoxyModel unchanged and only narrow
   * the return type to ServiceModel_, so a chain can continue with the property setters.
   */
  @Override
  public ServiceModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ServiceModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ServiceModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ServiceModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ServiceModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ServiceModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ServiceModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The callback lets Epoxy ask the model for its span count when laid out in a grid.
   */
  @Override
  public ServiceModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ServiceModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ServiceModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ServiceModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Creates an empty ServiceHolder for a new item view; the parent is not used.
   */
  @Override
  protected ServiceModel.ServiceHolder createNewHolder(ViewParent parent) {
    return new ServiceModel.ServiceHolder();
  }

  /**
   * Clears the four callbacks and every ServiceModel property to null or false, then lets
   * EpoxyModel reset its own state, returning this for chaining.
   */
  @Override
  public ServiceModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setContentfulServices(null);
    super.setService(null);
    super.setBookingPassenger(null);
    super.setTravelCharges(null);
    super.setTransportService(null);
    super.setIncludedCopy(null);
    super.setSmartIncludedCopy(null);
    super.setVivaFanExtraCopy(null);
    super.setDotersIncludeGreenCopy(null);
    super.setDotersIncludeSilverCopy(null);
    super.setDotersIncludeGoldCopy(null);
    super.setHsbcCoBrandCopy(null);
    super.setServiceClickListener(null);
    super.setAutoAddCbx(false);
    super.setShowCoBrandBanner(false);
    super.reset();
    return this;
  }

  /**
   * Epoxy compares models to decide which items to rebind, so EpoxyModel's fields are checked
   * first via super.equals, then every property here. Listeners count only by presence: replacing
   * one non-null listener with another leaves two models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ServiceModel_)) return false;
    if (!super.equals(o)) return false;
    ServiceModel_ that = (ServiceModel_) o;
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
    // Each object property is equal when both values are null, or when the stored value's equals
    // accepts the other. For example, null against "Free" is unequal, while "Free" against "Free"
    // is equal.
    if (getContentfulServices() != null ? !getContentfulServices().equals(that.getContentfulServices()) : that.getContentfulServices() != null) {
      return false;
    }
    if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
      return false;
    }
    if (getBookingPassenger() != null ? !getBookingPassenger().equals(that.getBookingPassenger()) : that.getBookingPassenger() != null) {
      return false;
    }
    if (getTravelCharges() != null ? !getTravelCharges().equals(that.getTravelCharges()) : that.getTravelCharges() != null) {
      return false;
    }
    if (getTransportService() != null ? !getTransportService().equals(that.getTransportService()) : that.getTransportService() != null) {
      return false;
    }
    if (getIncludedCopy() != null ? !getIncludedCopy().equals(that.getIncludedCopy()) : that.getIncludedCopy() != null) {
      return false;
    }
    if (getSmartIncludedCopy() != null ? !getSmartIncludedCopy().equals(that.getSmartIncludedCopy()) : that.getSmartIncludedCopy() != null) {
      return false;
    }
    if (getVivaFanExtraCopy() != null ? !getVivaFanExtraCopy().equals(that.getVivaFanExtraCopy()) : that.getVivaFanExtraCopy() != null) {
      return false;
    }
    if (getDotersIncludeGreenCopy() != null ? !getDotersIncludeGreenCopy().equals(that.getDotersIncludeGreenCopy()) : that.getDotersIncludeGreenCopy() != null) {
      return false;
    }
    if (getDotersIncludeSilverCopy() != null ? !getDotersIncludeSilverCopy().equals(that.getDotersIncludeSilverCopy()) : that.getDotersIncludeSilverCopy() != null) {
      return false;
    }
    if (getDotersIncludeGoldCopy() != null ? !getDotersIncludeGoldCopy().equals(that.getDotersIncludeGoldCopy()) : that.getDotersIncludeGoldCopy() != null) {
      return false;
    }
    if (getHsbcCoBrandCopy() != null ? !getHsbcCoBrandCopy().equals(that.getHsbcCoBrandCopy()) : that.getHsbcCoBrandCopy() != null) {
      return false;
    }
    // The click listener, like the callbacks, is compared only by whether it is set.
    if ((getServiceClickListener() == null) != (that.getServiceClickListener() == null)) {
      return false;
    }
    // The two flags are compared by value.
    if (getAutoAddCbx() != that.getAutoAddCbx()) {
      return false;
    }
    if (getShowCoBrandBanner() != that.getShowCoBrandBanner()) {
      return false;
    }
    return true;
  }

  /**
   * Folds EpoxyModel's hash and each property, in the same order as equals, into result = 31 *
   * result + part. A set listener adds 1, an unset one 0, a null object 0, and a true flag 1; with
   * a super hash of 7 and only the bound listener set, the first step gives 31*7+1 = 218. The bind
   * checks compare this value against the one noted in addTo.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getContentfulServices() != null ? getContentfulServices().hashCode() : 0);
    result = 31 * result + (getService() != null ? getService().hashCode() : 0);
    result = 31 * result + (getBookingPassenger() != null ? getBookingPassenger().hashCode() : 0);
    result = 31 * result + (getTravelCharges() != null ? getTravelCharges().hashCode() : 0);
    result = 31 * result + (getTransportService() != null ? getTransportService().hashCode() : 0);
    result = 31 * result + (getIncludedCopy() != null ? getIncludedCopy().hashCode() : 0);
    result = 31 * result + (getSmartIncludedCopy() != null ? getSmartIncludedCopy().hashCode() : 0);
    result = 31 * result + (getVivaFanExtraCopy() != null ? getVivaFanExtraCopy().hashCode() : 0);
    result = 31 * result + (getDotersIncludeGreenCopy() != null ? getDotersIncludeGreenCopy().hashCode() : 0);
    result = 31 * result + (getDotersIncludeSilverCopy() != null ? getDotersIncludeSilverCopy().hashCode() : 0);
    result = 31 * result + (getDotersIncludeGoldCopy() != null ? getDotersIncludeGoldCopy().hashCode() : 0);
    result = 31 * result + (getHsbcCoBrandCopy() != null ? getHsbcCoBrandCopy().hashCode() : 0);
    result = 31 * result + (getServiceClickListener() != null ? 1 : 0);
    result = 31 * result + (getAutoAddCbx() ? 1 : 0);
    result = 31 * result + (getShowCoBrandBanner() ? 1 : 0);
    return result;
  }

  /**
   * Lists all fifteen properties, then appends EpoxyModel's own text; the four lifecycle callbacks
   * are left out.
   */
  @Override
  public String toString() {
    return "ServiceModel_{"
        + "contentfulServices=" + getContentfulServices()
        + ", service=" + getService()
        + ", bookingPassenger=" + getBookingPassenger()
        + ", travelCharges=" + getTravelCharges()
        + ", transportService=" + getTransportService()
        + ", includedCopy=" + getIncludedCopy()
        + ", smartIncludedCopy=" + getSmartIncludedCopy()
        + ", vivaFanExtraCopy=" + getVivaFanExtraCopy()
        + ", dotersIncludeGreenCopy=" + getDotersIncludeGreenCopy()
        + ", dotersIncludeSilverCopy=" + getDotersIncludeSilverCopy()
        + ", dotersIncludeGoldCopy=" + getDotersIncludeGoldCopy()
        + ", hsbcCoBrandCopy=" + getHsbcCoBrandCopy()
        + ", serviceClickListener=" + getServiceClickListener()
        + ", autoAddCbx=" + getAutoAddCbx()
        + ", showCoBrandBanner=" + getShowCoBrandBanner()
        + "}"
        + super.toString();
  }
}
