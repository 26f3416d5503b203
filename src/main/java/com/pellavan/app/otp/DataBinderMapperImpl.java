/*
 * Maps this module's four data-binding layouts to their generated binding classes, and translates
 * between layout tags, layout resource ids and property-name ids. getDataBinder first turns the
 * layout resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag string before building the matching binding, and a layout not in the table
 * yields null. getLayoutId and convertBrIdToString read two holder tables filled once in static
 * initializers, and collectDependencies lists the mappers of the other modules.
 */
package com.pellavan.app.otp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.otp.databinding.DotersToRedeemSectionBindingImpl;
import com.pellavan.app.otp.databinding.FragmentOtpConfirmationMethodBindingImpl;
import com.pellavan.app.otp.databinding.FragmentOtpValidationBindingImpl;
import com.pellavan.app.otp.databinding.FragmentSuccessOtpConfirmationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's four.
   */
  private static final int LAYOUT_DOTERSTOREDEEMSECTION = 1;

  private static final int LAYOUT_FRAGMENTOTPCONFIRMATIONMETHOD = 2;

  private static final int LAYOUT_FRAGMENTOTPVALIDATION = 3;

  private static final int LAYOUT_FRAGMENTSUCCESSOTPCONFIRMATION = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doters_to_redeem_section, LAYOUT_DOTERSTOREDEEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_confirmation_method, LAYOUT_FRAGMENTOTPCONFIRMATIONMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_validation, LAYOUT_FRAGMENTOTPVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_otp_confirmation, LAYOUT_FRAGMENTSUCCESSOTPCONFIRMATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId the lookup yields 0, so the branch is skipped and null is returned,
    // signalling that this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each layout's expected tag is its name with a _0 suffix. A view with no tag cannot be
      // matched, so this fails with an exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DOTERSTOREDEEMSECTION: {
          // For example, a view inflated from fragment_otp_validation with tag
          // "layout/fragment_otp_validation_0" reaches case 3 and gets a
          // FragmentOtpValidationBindingImpl. If that same view arrives with the
          // doters_to_redeem_section layout id, it lands in case 1 and throws an exception showing
          // the received tag.
          if ("layout/doters_to_redeem_section_0".equals(tag)) {
            return new DotersToRedeemSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doters_to_redeem_section is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPCONFIRMATIONMETHOD: {
          if ("layout/fragment_otp_confirmation_method_0".equals(tag)) {
            return new FragmentOtpConfirmationMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_confirmation_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPVALIDATION: {
          if ("layout/fragment_otp_validation_0".equals(tag)) {
            return new FragmentOtpValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSOTPCONFIRMATION: {
          if ("layout/fragment_success_otp_confirmation_0".equals(tag)) {
            return new FragmentSuccessOtpConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_otp_confirmation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for a known layout an untagged first view
      // throws. Otherwise this method returns null, since none of the four layouts is built here
      // from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, and the ternary turns it into 0. Unboxing null instead would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any localId outside 0 to 64 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added, and each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pellavan.app.base.DataBinderMapperImpl());
    result.add(new com.pellavan.app.featurePool.components.alert.DataBinderMapperImpl());
    result.add(new com.pellavan.app.navigation.DataBinderMapperImpl());
    result.add(new com.pellavan.app.resources.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * This table sits in a nested class, so Java's lazy class initialization builds the 65 entries
     * only on first read, not when the outer mapper loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // The keys form their own dense run from 0 to 64 in sorted name order, separate from the
      // values in BR; for example, key 1 maps to "addLabel".
      sKeys.put(0, "_all");
      sKeys.put(1, "addLabel");
      sKeys.put(2, "addedLabel");
      sKeys.put(3, "amount");
      sKeys.put(4, "amountWithCurrency");
      sKeys.put(5, "approvedLabel");
      sKeys.put(6, "arrivalAmPmLabel");
      sKeys.put(7, "arrivalStationCode");
      sKeys.put(8, "arrivalStationName");
      sKeys.put(9, "arrivalTime");
      sKeys.put(10, "arrow");
      sKeys.put(11, "arrowText");
      sKeys.put(12, "availableAmount");
      sKeys.put(13, "avatarUrl");
      sKeys.put(14, "backgroundImage");
      sKeys.put(15, "body");
      sKeys.put(16, "buttonText");
      sKeys.put(17, "cancelText");
      sKeys.put(18, "changeOrAdd");
      sKeys.put(19, "confirmText");
      sKeys.put(20, "continueLabel");
      sKeys.put(21, "countdownText");
      sKeys.put(22, "currencyCode");
      sKeys.put(23, "currencySymbol");
      sKeys.put(24, "customBackgroundColor");
      sKeys.put(25, "customDrawableIcon");
      sKeys.put(26, "departureAmPmLabel");
      sKeys.put(27, "departureStationCode");
      sKeys.put(28, "departureStationName");
      sKeys.put(29, "departureTime");
      sKeys.put(30, "destinationCode");
      sKeys.put(31, "dotersLabel");
      sKeys.put(32, "dotersToRedeemAmount");
      sKeys.put(33, "dotersToRedeemLabel");
      sKeys.put(34, "email");
      sKeys.put(35, "enterCodeLabel");
      sKeys.put(36, "error");
      sKeys.put(37, "explanationText");
      sKeys.put(38, "goToPay");
      sKeys.put(39, "icon");
      sKeys.put(40, "imageUrl");
      sKeys.put(41, "loginText");
      sKeys.put(42, "message");
      sKeys.put(43, "newBalance");
      sKeys.put(44, "newBalanceText");
      sKeys.put(45, "originCode");
      sKeys.put(46, "passengerName");
      sKeys.put(47, "phoneNumber");
      sKeys.put(48, "price");
      sKeys.put(49, "receiveConfirmationText");
      sKeys.put(50, "resendCodeText");
      sKeys.put(51, "sentCodeText");
      sKeys.put(52, "startIcon");
      sKeys.put(53, "stationUrlImage");
      sKeys.put(54, "subtitle");
      sKeys.put(55, "successfulTransactionLabel");
      sKeys.put(56, "title");
      sKeys.put(57, "toolbarText");
      sKeys.put(58, "totalLabel");
      sKeys.put(59, "transactionDate");
      sKeys.put(60, "tuaAmount");
      sKeys.put(61, "urlImage");
      sKeys.put(62, "usernameInitials");
      sKeys.put(63, "verifyIdentityLabel");
      sKeys.put(64, "viewCartLabel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Works in the opposite direction to getDataBinder's check: it maps the same four tag strings
     * to layout resource ids, so any tag accepted there can be resolved here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/doters_to_redeem_section_0", R.layout.doters_to_redeem_section);
      sKeys.put("layout/fragment_otp_confirmation_method_0", R.layout.fragment_otp_confirmation_method);
      sKeys.put("layout/fragment_otp_validation_0", R.layout.fragment_otp_validation);
      sKeys.put("layout/fragment_success_otp_confirmation_0", R.layout.fragment_success_otp_confirmation);
    }
  }
}
