/*
 * Wraps HeaderModel as an Epoxy model with chainable setters for the title, station image URL,
 * share flag and share callback, plus optional bound, unbound and visibility listeners. Every
 * setter and listener registration calls onMutation before it writes a field, then returns this so
 * calls can be chained. While the model is bound, handlePreBind and handlePostBind check that its
 * state has not changed since it was added to the controller, and the bound listener runs between
 * those two checks. equals and hashCode decide whether two header models hold the same content.
 * Strings and the share flag are compared by value, while each callback and listener is compared
 * only by whether it is set.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The type parameter ties every listener and the holder to HeaderCardHolder, which createNewHolder
 * creates.
 */
public class HeaderModel_ extends HeaderModel
    implements GeneratedModel<HeaderModel.HeaderCardHolder>, HeaderModelBuilder {
  /**
   * Each of these four listener fields stays null until its registration method is called, and
   * reset sets it back to null; the callbacks below skip a null listener.
   */
  private OnModelBoundListener<HeaderModel_, HeaderModel.HeaderCardHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeaderModel_, HeaderModel.HeaderCardHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeaderModel_, HeaderModel.HeaderCardHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeaderModel_, HeaderModel.HeaderCardHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first, and then the debug validation records its state so
    // that the bind-time checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeaderModel.HeaderCardHolder object, final int position) {
    // The check runs before any view work, so a change made after addTo fails here rather than
    // showing stale content.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HeaderModel.HeaderCardHolder object, final int position) {
    // The user listener runs before the second check, so a listener that mutates this model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeaderModel_ onBind(
      OnModelBoundListener<HeaderModel_, HeaderModel.HeaderCardHolder> listener) {
    // onMutation comes before the field write so that Epoxy can flag a change made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HeaderModel.HeaderCardHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HeaderModel_ onUnbind(
      OnModelUnboundListener<HeaderModel_, HeaderModel.HeaderCardHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeaderModel.HeaderCardHolder object) {
    // Here the listener runs before the base class, which is the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderModel_, HeaderModel.HeaderCardHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeaderModel.HeaderCardHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderModel_, HeaderModel.HeaderCardHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each property setter follows one pattern: call onMutation, write through the base setter, and
   * return this as HeaderModel_ so that the chain keeps the concrete type.
   */
  @Override
  public HeaderModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public HeaderModel_ stationImageUrl(String stationImageUrl) {
    onMutation();
    super.setStationImageUrl(stationImageUrl);
    return this;
  }

  public String stationImageUrl() {
    return super.getStationImageUrl();
  }

  @Override
  public HeaderModel_ isActiveShare(boolean isActiveShare) {
    onMutation();
    super.setActiveShare(isActiveShare);
    return this;
  }

  /**
   * Plain delegation to the getter of the same name in the base class.
   */
  @Override
  public boolean isActiveShare() {
    return super.isActiveShare();
  }

  @Override
  public HeaderModel_ shareOnClickListener(Function0<Unit> shareOnClickListener) {
    onMutation();
    super.setShareOnClickListener(shareOnClickListener);
    return this;
  }

  public Function0<Unit> shareOnClickListener() {
    return super.getShareOnClickListener();
  }

  /**
   * The id, layout, show and hide overloads only forward to the base class and narrow the return
   * type, so they add no onMutation call of their own.
   */
  @Override
  public HeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public HeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HeaderModel.HeaderCardHolder createNewHolder(ViewParent parent) {
    // The parent is not used, because the holder is built without arguments and gets its views
    // later, when Epoxy binds it.
    return new HeaderModel.HeaderCardHolder();
  }

  /**
   * Returns the model to its defaults: no listeners, a no-op share callback, null strings, share
   * off. The base reset runs last so its own fields are cleared too.
   */
  @Override
  public HeaderModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setStationImageUrl(null);
    super.setActiveShare(false);
    // A no-op lambda is used instead of null, so code that reads the callback after a reset always
    // finds a non-null function.
    super.setShareOnClickListener(() -> Unit.INSTANCE);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HeaderModel_)) {
      return false;
    }
    // The base equality runs first, so two models that fail the checks in EpoxyModel are never
    // compared field by field.
    if (!super.equals(o)) {
      return false;
    }
    HeaderModel_ that = (HeaderModel_) o;
    // Listeners are compared only by whether they are set. Two models whose bound listeners are
    // different lambdas, both non-null, still count as equal at this point.
    if ((onModelBoundListener_epoxyGeneratedModel == null) 
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) 
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) 
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) 
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getStationImageUrl() != null ? !getStationImageUrl().equals(that.getStationImageUrl()) : that.getStationImageUrl() != null) {
      return false;
    }
    if (isActiveShare() != that.isActiveShare()) {
      return false;
    }
    // The share callback is also compared only by nullness, so replacing one non-null lambda with
    // another does not make two models unequal, even when the title, URL and flag all match.
    if ((getShareOnClickListener() == null) != (that.getShareOnClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term follows equals: a listener or callback adds 1 if set and 0 if not, and a null
    // string adds 0. For example, with only a title set, each of the other terms adds
    // 31*previous+0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getStationImageUrl() != null ? getStationImageUrl().hashCode() : 0);
    result = 31 * result + (isActiveShare() ? 1 : 0);
    result = 31 * result + (getShareOnClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the share callback are left out of the text; only the values that equals
    // compares by value are printed.
    return "HeaderModel_{" +
        "title=" + getTitle() +
        ", stationImageUrl=" + getStationImageUrl() +
        ", isActiveShare=" + isActiveShare() +
        "}" + super.toString();
  }
}
