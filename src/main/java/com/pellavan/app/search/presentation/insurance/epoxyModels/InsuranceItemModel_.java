/*
 * Wraps InsuranceItemModel as a chainable Epoxy model. Each property setter first calls
 * onMutation(), then writes through to the parent's setter, and returns this so calls can be
 * chained. Four optional listeners (bind, unbind and the two visibility callbacks) are held here
 * and invoked around the parent's own lifecycle methods. equals and hashCode define the model's
 * identity, both for Epoxy's diffing and for the checks in handlePreBind and handlePostBind, which
 * compare the model's state against its state when addTo ran. reset puts every property and
 * listener back to null or false.
 */
package com.pellavan.app.search.presentation.insurance.epoxyModels;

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
import com.pellavan.app.contentful.domain.entity.ContentfulService;
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option;

public class InsuranceItemModel_ extends InsuranceItemModel implements GeneratedModel<InsuranceItemHolder>, InsuranceItemModelBuilder {
  /**
   * Optional callback run from handlePostBind after each bind; null means none. It is set through
   * onBind and cleared by reset.
   */
  private OnModelBoundListener<InsuranceItemModel_, InsuranceItemHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InsuranceItemModel_, InsuranceItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility-state code before the parent's handler does; it is set through
   * onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<InsuranceItemModel_, InsuranceItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InsuranceItemModel_, InsuranceItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first. addWithDebugValidation then adds the model to the controller
    // and records its hash, which becomes the baseline for the later mutation checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InsuranceItemHolder object,
      final int position) {
    // Compares the current hash with the one recorded by addTo. If a setter ran in between, the
    // check fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final InsuranceItemHolder object, int position) {
    // The bound listener gets the holder before the second check, so a listener that changes the
    // model is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InsuranceItemModel_ onBind(
      OnModelBoundListener<InsuranceItemModel_, InsuranceItemHolder> listener) {
    // onMutation guards against changing a model that a controller already holds. Every setter and
    // listener registration in this class calls it before storing anything.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InsuranceItemHolder object) {
    // The parent's unbind runs before the unbound listener, so the listener sees the holder after
    // the parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InsuranceItemModel_ onUnbind(
      OnModelUnboundListener<InsuranceItemModel_, InsuranceItemHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InsuranceItemHolder object) {
    // The listener is told before the parent's handler runs, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InsuranceItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsuranceItemModel_, InsuranceItemHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InsuranceItemHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InsuranceItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InsuranceItemModel_, InsuranceItemHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every data setter follows the same pattern: a mutation check, a write through the parent's
   * setter, then this returned for chaining. Each bare getter, such as option(), reads back
   * through the parent's getter.
   */
  @Override
  public InsuranceItemModel_ option(Option option) {
    onMutation();
    super.setOption(option);
    return this;
  }

  public Option option() {
    return super.getOption();
  }

  @Override
  public InsuranceItemModel_ contentfulService(ContentfulService contentfulService) {
    onMutation();
    super.setContentfulService(contentfulService);
    return this;
  }

  public ContentfulService contentfulService() {
    return super.getContentfulService();
  }

  @Override
  public InsuranceItemModel_ currency(Currency currency) {
    onMutation();
    super.setCurrency(currency);
    return this;
  }

  public Currency currency() {
    return super.getCurrency();
  }

  @Override
  public InsuranceItemModel_ titleWithoutCopy(String titleWithoutCopy) {
    onMutation();
    super.setTitleWithoutCopy(titleWithoutCopy);
    return this;
  }

  public String titleWithoutCopy() {
    return super.getTitleWithoutCopy();
  }

  @Override
  public InsuranceItemModel_ sharedPreferencesCurrency(String sharedPreferencesCurrency) {
    onMutation();
    super.setSharedPreferencesCurrency(sharedPreferencesCurrency);
    return this;
  }

  public String sharedPreferencesCurrency() {
    return super.getSharedPreferencesCurrency();
  }

  @Override
  public InsuranceItemModel_ isSelected(boolean isSelected) {
    onMutation();
    // The flag takes part in equals and hashCode, so toggling it makes Epoxy treat the model as
    // changed.
    super.setSelected(isSelected);
    return this;
  }

  @Override
  public boolean isSelected() {
    return super.isSelected();
  }

  @Override
  public InsuranceItemModel_ insuranceClickListener(
      OnModelClickListener<InsuranceItemModel_, InsuranceItemHolder> insuranceClickListener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the model-aware listener is wrapped as a
    // View.OnClickListener, so it fills the same property as the overload below.
    if (insuranceClickListener == null) {
      super.setInsuranceClickListener(null);
    } else {
      super.setInsuranceClickListener(new WrappedEpoxyModelClickListener<>(insuranceClickListener));
    }
    return this;
  }

  @Override
  public InsuranceItemModel_ insuranceClickListener(
      View.OnClickListener insuranceClickListener) {
    onMutation();
    super.setInsuranceClickListener(insuranceClickListener);
    return this;
  }

  public View.OnClickListener insuranceClickListener() {
    return super.getInsuranceClickListener();
  }

  @Override
  public InsuranceItemModel_ id(long id) {
    // The id overloads pass straight to EpoxyModel and only narrow the return type for chaining.
    // Unlike the setters above, none of them calls onMutation in this class.
    super.id(id);
    return this;
  }

  @Override
  public InsuranceItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InsuranceItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InsuranceItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InsuranceItemModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InsuranceItemModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InsuranceItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InsuranceItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public InsuranceItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InsuranceItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InsuranceItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected InsuranceItemHolder createNewHolder(ViewParent parent) {
    return new InsuranceItemHolder();
  }

  @Override
  public InsuranceItemModel_ reset() {
    // The four listeners are cleared directly, without onMutation. Each data property then goes
    // back through its setter to null or false, and last of all the parent resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOption((Option) null);
    super.setContentfulService((ContentfulService) null);
    super.setCurrency((Currency) null);
    super.setTitleWithoutCopy((String) null);
    super.setSharedPreferencesCurrency((String) null);
    super.setSelected(false);
    super.setInsuranceClickListener((View.OnClickListener) null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InsuranceItemModel_)) return false;
    // The parent's equals is checked first. After that, listeners count only by whether they are
    // set, so swapping one non-null listener for another leaves two models equal and does not
    // trigger a rebind.
    if (!super.equals(o)) return false;
    InsuranceItemModel_ that = (InsuranceItemModel_) o;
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
    // Data properties are compared by value, and null is equal only to null.
    if (getOption() != null ? !getOption().equals(that.getOption()) : that.getOption() != null) {
      return false;
    }
    if (getContentfulService() != null ? !getContentfulService().equals(that.getContentfulService()) : that.getContentfulService() != null) {
      return false;
    }
    if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
      return false;
    }
    if (getTitleWithoutCopy() != null ? !getTitleWithoutCopy().equals(that.getTitleWithoutCopy()) : that.getTitleWithoutCopy() != null) {
      return false;
    }
    if (getSharedPreferencesCurrency() != null ? !getSharedPreferencesCurrency().equals(that.getSharedPreferencesCurrency()) : that.getSharedPreferencesCurrency() != null) {
      return false;
    }
    if (isSelected() != that.isSelected()) {
      return false;
    }
    // The click listener, like the four lifecycle listeners, counts only by whether it is present.
    if ((getInsuranceClickListener() == null) != (that.getInsuranceClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in the same fields, in the same order as equals, multiplying by 31 at each step. A set
    // listener adds 1 and an unset one adds 0. Example: two models that differ only in isSelected
    // give results 31 apart, because one more step (31 * 1) follows the selected flag. Overflow
    // wraps, as int arithmetic does in Java.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOption() != null ? getOption().hashCode() : 0);
    result = 31 * result + (getContentfulService() != null ? getContentfulService().hashCode() : 0);
    result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
    result = 31 * result + (getTitleWithoutCopy() != null ? getTitleWithoutCopy().hashCode() : 0);
    result = 31 * result + (getSharedPreferencesCurrency() != null ? getSharedPreferencesCurrency().hashCode() : 0);
    result = 31 * result + (isSelected() ? 1 : 0);
    result = 31 * result + (getInsuranceClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data properties and the click listener, then appends the parent's string. The
    // four lifecycle listeners are left out.
    return "InsuranceItemModel_{" +
        "option=" + getOption() +
        ", contentfulService=" + getContentfulService() +
        ", currency=" + getCurrency() +
        ", titleWithoutCopy=" + getTitleWithoutCopy() +
        ", sharedPreferencesCurrency=" + getSharedPreferencesCurrency() +
        ", isSelected=" + isSelected() +
        ", insuranceClickListener=" + getInsuranceClickListener() +
        "}" + super.toString();
  }
}
