/*
 * Fluent Epoxy model over PersonalizeModel: each chained setter calls onMutation and then writes
 * through to the parent's setter, and each no-argument accessor reads the parent's getter back.
 * Optional bound, unbound and visibility listeners are stored here and invoked around the parent's
 * own lifecycle calls. During binding, Epoxy calls handlePreBind, then the parent's bind, then
 * handlePostBind, and both hooks check that the model has not changed since addTo. equals and
 * hashCode cover every property, so Epoxy's diffing rebinds a row only when its content differs;
 * listeners count only by whether they are present. reset returns every field to null or false
 * before the base reset.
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
import com.pellavan.app.basket.domain.entity.Currency;
import com.pellavan.app.basket.domain.entity.TravelCharges;
import com.pellavan.app.contentful.domain.entity.ContentfulService;
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType;
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service;
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger;

import java.util.List;

/**
 * Implementing GeneratedModel makes Epoxy call handlePreBind and handlePostBind around the
 * parent's bind, and the PersonalizeModelBuilder methods are satisfied by the fluent setters
 * below, each returning this so calls can be chained.
 */
public class PersonalizeModel_ extends PersonalizeModel implements GeneratedModel<PersonalizeModel.PersonalizeHolder>, PersonalizeModelBuilder {
    /**
     * Lifecycle listeners are held per model instance, start as null, and are cleared again by
     * reset; equals and hashCode look only at whether each one is set.
     */
    private OnModelBoundListener<PersonalizeModel_, PersonalizeModel.PersonalizeHolder> onModelBoundListener;
    private OnModelUnboundListener<PersonalizeModel_, PersonalizeModel.PersonalizeHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<PersonalizeModel_, PersonalizeModel.PersonalizeHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PersonalizeModel_, PersonalizeModel.PersonalizeHolder> onModelVisibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, PersonalizeModel.PersonalizeHolder object, final int position) {
        // Runs before the parent binds the holder and fails with this message if any property
        // changed after addTo. The holder and adapter position are not otherwise used here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(PersonalizeModel.PersonalizeHolder object, int position) {
        // The bound listener runs only after the parent has finished binding, so it sees a fully
        // populated holder.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        // Validating after the listener also catches a bound listener or bind code that mutated
        // the model while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public PersonalizeModel_ onBind(OnModelBoundListener<PersonalizeModel_, PersonalizeModel.PersonalizeHolder> listener) {
        // onMutation gives Epoxy the chance to reject the change if the model is already added to
        // a controller, because a model must stay unchanged from then on; it runs before the field
        // is written so a rejected call leaves the model untouched.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(PersonalizeModel.PersonalizeHolder object) {
        // The parent unbinds first and the listener runs afterwards, so it is notified only once
        // the holder has been released by the parent.
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public PersonalizeModel_ onUnbind(OnModelUnboundListener<PersonalizeModel_, PersonalizeModel.PersonalizeHolder> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PersonalizeModel.PersonalizeHolder object) {
        // Here the listener runs before the parent's handler, which is the reverse of the order
        // used in unbind.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PersonalizeModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PersonalizeModel_, PersonalizeModel.PersonalizeHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PersonalizeModel.PersonalizeHolder object) {
        // As with the state callback, the optional listener is notified first and then the same
        // four measurements are forwarded unchanged to the parent.
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public PersonalizeModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PersonalizeModel_, PersonalizeModel.PersonalizeHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public PersonalizeModel_ contentfulServices(List<ContentfulService> contentfulServices) {
        onMutation();
        this.setContentfulServices(contentfulServices);
        return this;
    }

    /**
     * Accessors only read the parent's state, so they skip onMutation and may be called at any
     * time, including after the model has been added.
     */
    public List<ContentfulService> contentfulServices() {
        return this.getContentfulServices();
    }

    @Override
    public PersonalizeModel_ service(Service service) {
        onMutation();
        this.setService(service);
        return this;
    }

    public Service service() {
        return this.getService();
    }

    @Override
    public PersonalizeModel_ bookingPassenger(BookingPassenger bookingPassenger) {
        onMutation();
        this.setBookingPassenger(bookingPassenger);
        return this;
    }

    public BookingPassenger bookingPassenger() {
        return this.getBookingPassenger();
    }

    @Override
    public PersonalizeModel_ travelCharges(List<TravelCharges> travelCharges) {
        onMutation();
        this.setTravelCharges(travelCharges);
        return this;
    }

    public List<TravelCharges> travelCharges() {
        return this.getTravelCharges();
    }

    @Override
    public PersonalizeModel_ currency(Currency currency) {
        onMutation();
        this.setCurrency(currency);
        return this;
    }

    public Currency currency() {
        return this.getCurrency();
    }

    @Override
    public PersonalizeModel_ totalCopy(String totalCopy) {
        onMutation();
        this.setTotalCopy(totalCopy);
        return this;
    }

    public String totalCopy() {
        return this.getTotalCopy();
    }

    @Override
    public PersonalizeModel_ addedCopy(String addedCopy) {
        onMutation();
        this.setAddedCopy(addedCopy);
        return this;
    }

    public String addedCopy() {
        return this.getAddedCopy();
    }

    @Override
    public PersonalizeModel_ includedCopy(String includedCopy) {
        onMutation();
        this.setIncludedCopy(includedCopy);
        return this;
    }

    public String includedCopy() {
        return this.getIncludedCopy();
    }

    @Override
    public PersonalizeModel_ smartIncludedCopy(String smartIncludedCopy) {
        onMutation();
        this.setSmartIncludedCopy(smartIncludedCopy);
        return this;
    }

    public String smartIncludedCopy() {
        return this.getSmartIncludedCopy();
    }

    @Override
    public PersonalizeModel_ vivaFanExtraCopy(String vivaFanExtraCopy) {
        onMutation();
        this.setVivaFanExtraCopy(vivaFanExtraCopy);
        return this;
    }

    public String vivaFanExtraCopy() {
        return this.getVivaFanExtraCopy();
    }

    @Override
    public PersonalizeModel_ dotersIncludeGreenCopy(String dotersIncludeGreenCopy) {
        onMutation();
        this.setDotersIncludeGreenCopy(dotersIncludeGreenCopy);
        return this;
    }

    public String dotersIncludeGreenCopy() {
        return this.getDotersIncludeGreenCopy();
    }

    @Override
    public PersonalizeModel_ dotersIncludeSilverCopy(String dotersIncludeSilverCopy) {
        onMutation();
        this.setDotersIncludeSilverCopy(dotersIncludeSilverCopy);
        return this;
    }

    public String dotersIncludeSilverCopy() {
        return this.getDotersIncludeSilverCopy();
    }

    @Override
    public PersonalizeModel_ dotersIncludeGoldCopy(String dotersIncludeGoldCopy) {
        onMutation();
        this.setDotersIncludeGoldCopy(dotersIncludeGoldCopy);
        return this;
    }

    public String dotersIncludeGoldCopy() {
        return this.getDotersIncludeGoldCopy();
    }

    @Override
    public PersonalizeModel_ sharedPreferencesCurrency(String sharedPreferencesCurrency) {
        onMutation();
        this.setSharedPreferencesCurrency(sharedPreferencesCurrency);
        return this;
    }

    public String sharedPreferencesCurrency() {
        return this.getSharedPreferencesCurrency();
    }

    @Override
    public PersonalizeModel_ personalizeClickListener(OnModelClickListener<PersonalizeModel_, PersonalizeModel.PersonalizeHolder> personalizeClickListener) {
        onMutation();
        if (personalizeClickListener == null) {
            super.setPersonalizeClickListener(null);
        } else {
            super.setPersonalizeClickListener(new WrappedEpoxyModelClickListener<>(personalizeClickListener));
        }
        return this;
    }

    @Override
    public PersonalizeModel_ personalizeClickListener(View.OnClickListener personalizeClickListener) {
        onMutation();
        this.setPersonalizeClickListener(personalizeClickListener);
        return this;
    }

    public View.OnClickListener personalizeClickListener() {
        return this.getPersonalizeClickListener();
    }

    @Override
    public PersonalizeModel_ autoAddCbx(boolean autoAddCbx) {
        onMutation();
        this.setAutoAddCbx(autoAddCbx);
        return this;
    }

    public boolean autoAddCbx() {
        return this.getAutoAddCbx();
    }

    @Override
    public PersonalizeModel_ highestDotersLevel(AccountAffiliationLevelType highestDotersLevel) {
        onMutation();
        this.setHighestDotersLevel(highestDotersLevel);
        return this;
    }

    public AccountAffiliationLevelType highestDotersLevel() {
        return this.getHighestDotersLevel();
    }

    @Override
    public PersonalizeModel_ shouldShowPrice(boolean shouldShowPrice) {
        onMutation();
        this.setShouldShowPrice(shouldShowPrice);
        return this;
    }

    public boolean shouldShowPrice() {
        return this.getShouldShowPrice();
    }

    @Override
    public PersonalizeModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PersonalizeModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PersonalizeModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public PersonalizeModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PersonalizeModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public PersonalizeModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PersonalizeModel_ layout(int layout) {
        super.layout(layout);
        return this;
    }

    @Override
    public PersonalizeModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public PersonalizeModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PersonalizeModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PersonalizeModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected PersonalizeModel.PersonalizeHolder createNewHolder(ViewParent parent) {
        return new PersonalizeModel.PersonalizeHolder();
    }

    @Override
    public PersonalizeModel_ reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.setContentfulServices(null);
        this.setService(null);
        this.setBookingPassenger(null);
        this.setTravelCharges(null);
        this.setCurrency(null);
        this.setTotalCopy(null);
        this.setAddedCopy(null);
        this.setIncludedCopy(null);
        this.setSmartIncludedCopy(null);
        this.setVivaFanExtraCopy(null);
        this.setDotersIncludeGreenCopy(null);
        this.setDotersIncludeSilverCopy(null);
        this.setDotersIncludeGoldCopy(null);
        this.setSharedPreferencesCurrency(null);
        this.setPersonalizeClickListener(null);
        this.setAutoAddCbx(false);
        this.setHighestDotersLevel(null);
        this.setShouldShowPrice(false);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PersonalizeModel_)) return false;
        if (!super.equals(o)) return false;
        PersonalizeModel_ that = (PersonalizeModel_) o;
        // Listeners are compared only by presence: two models whose bound listeners are different
        // non-null lambdas count as equal. A listener recreated on every rebuild therefore does
        // not force a rebind, but adding or removing one does.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // Each property uses the same null-aware pattern: null matches only null, otherwise the
        // values' own equals decides, so a null list and an empty list are different.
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
        if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
            return false;
        }
        if (getTotalCopy() != null ? !getTotalCopy().equals(that.getTotalCopy()) : that.getTotalCopy() != null) {
            return false;
        }
        if (getAddedCopy() != null ? !getAddedCopy().equals(that.getAddedCopy()) : that.getAddedCopy() != null) {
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
        if (getSharedPreferencesCurrency() != null ? !getSharedPreferencesCurrency().equals(that.getSharedPreferencesCurrency()) : that.getSharedPreferencesCurrency() != null) {
            return false;
        }
        // The click listener, like the lifecycle listeners, counts only by presence, so replacing
        // one non-null listener with another leaves the models equal.
        if ((getPersonalizeClickListener() == null) != (that.getPersonalizeClickListener() == null)) {
            return false;
        }
        // Booleans are compared directly since they cannot be null.
        if (getAutoAddCbx() != that.getAutoAddCbx()) {
            return false;
        }
        if (getHighestDotersLevel() != null ? !getHighestDotersLevel().equals(that.getHighestDotersLevel()) : that.getHighestDotersLevel() != null) {
            return false;
        }
        if (getShouldShowPrice() != that.getShouldShowPrice()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        // Null properties contribute 0, matching equals, where null equals only null.
        result = 31 * result + (getContentfulServices() != null ? getContentfulServices().hashCode() : 0);
        result = 31 * result + (getService() != null ? getService().hashCode() : 0);
        result = 31 * result + (getBookingPassenger() != null ? getBookingPassenger().hashCode() : 0);
        result = 31 * result + (getTravelCharges() != null ? getTravelCharges().hashCode() : 0);
        result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
        result = 31 * result + (getTotalCopy() != null ? getTotalCopy().hashCode() : 0);
        result = 31 * result + (getAddedCopy() != null ? getAddedCopy().hashCode() : 0);
        result = 31 * result + (getIncludedCopy() != null ? getIncludedCopy().hashCode() : 0);
        result = 31 * result + (getSmartIncludedCopy() != null ? getSmartIncludedCopy().hashCode() : 0);
        result = 31 * result + (getVivaFanExtraCopy() != null ? getVivaFanExtraCopy().hashCode() : 0);
        result = 31 * result + (getDotersIncludeGreenCopy() != null ? getDotersIncludeGreenCopy().hashCode() : 0);
        result = 31 * result + (getDotersIncludeSilverCopy() != null ? getDotersIncludeSilverCopy().hashCode() : 0);
        result = 31 * result + (getDotersIncludeGoldCopy() != null ? getDotersIncludeGoldCopy().hashCode() : 0);
        result = 31 * result + (getSharedPreferencesCurrency() != null ? getSharedPreferencesCurrency().hashCode() : 0);
        // Only presence counts here too, keeping the hash consistent with the presence-only
        // listener check in equals.
        result = 31 * result + (getPersonalizeClickListener() != null ? 1 : 0);
        result = 31 * result + (getAutoAddCbx() ? 1 : 0);
        result = 31 * result + (getHighestDotersLevel() != null ? getHighestDotersLevel().hashCode() : 0);
        result = 31 * result + (getShouldShowPrice() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PersonalizeModel_{" +
            "contentfulServices=" + getContentfulServices() +
            ", service=" + getService() +
            ", bookingPassenger=" + getBookingPassenger() +
            ", travelCharges=" + getTravelCharges() +
            ", currency=" + getCurrency() +
            ", totalCopy=" + getTotalCopy() +
            ", addedCopy=" + getAddedCopy() +
            ", includedCopy=" + getIncludedCopy() +
            ", smartIncludedCopy=" + getSmartIncludedCopy() +
            ", vivaFanExtraCopy=" + getVivaFanExtraCopy() +
            ", dotersIncludeGreenCopy=" + getDotersIncludeGreenCopy() +
            ", dotersIncludeSilverCopy=" + getDotersIncludeSilverCopy() +
            ", dotersIncludeGoldCopy=" + getDotersIncludeGoldCopy() +
            ", sharedPreferencesCurrency=" + getSharedPreferencesCurrency() +
            ", personalizeClickListener=" + getPersonalizeClickListener() +
            ", autoAddCbx=" + getAutoAddCbx() +
            ", highestDotersLevel=" + getHighestDotersLevel() +
            ", shouldShowPrice=" + getShouldShowPrice() +
            "}" + super.toString();
    }
}
