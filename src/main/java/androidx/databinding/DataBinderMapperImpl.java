/*
 * Builds the app-wide data-binding mapper by registering module mappers with the merged mapper it
 * extends. All registration happens in the constructor, so the set of modules is fixed once an
 * instance exists.
 */
package androidx.databinding;

/**
 * Joins the data-binding mappers of the app's modules. Each is added by its package name, so a
 * module's mapper is loaded when its bindings are asked for.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create it.
   */
  DataBinderMapperImpl() {
    // The base-adapters mapper is the only one passed as a built object. Each line after it names
    // a module package as a plain string, so the compiler cannot catch a renamed or removed
    // package.
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.pellavan.app.authentication");
    addMapper("com.pellavan.app.baggage");
    addMapper("com.pellavan.app.booking");
    addMapper("com.pellavan.app.bookingPayment");
    addMapper("com.pellavan.app.cart");
    addMapper("com.pellavan.app.checkIn");
    addMapper("com.pellavan.app.components.components");
    addMapper("com.pellavan.app.doters");
    addMapper("com.pellavan.app.featurePool.components.alert");
    addMapper("com.pellavan.app.featurePool.components.seats_segment");
    addMapper("com.pellavan.app.flightStatus");
    addMapper("com.pellavan.app.home");
    addMapper("com.pellavan.app.more");
    addMapper("com.pellavan.app.myTrips");
    addMapper("com.pellavan.app.navigation");
    addMapper("com.pellavan.app.onboarding");
    addMapper("com.pellavan.app.otp");
    addMapper("com.pellavan.app.payment");
    addMapper("com.pellavan.app.paymentReference");
    addMapper("com.pellavan.app.profile");
    addMapper("com.pellavan.app.resources");
    addMapper("com.pellavan.app.search");
    addMapper("com.pellavan.app.selectSeats");
    addMapper("com.pellavan.app.selfReaccom");
    addMapper("com.pellavan.app.tripDetails");
    addMapper("com.pellavan.app.upliftUtils");
  }
}
