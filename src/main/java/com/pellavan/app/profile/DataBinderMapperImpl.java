/*
 * Gives data binding two lookups for this module's twenty layouts: from an inflated root view and
 * layout id to a new binding object, and from a root tag string back to its layout id. Both
 * lookups expect the tag form "layout/<name>_0", and both list the same twenty layout names, so a
 * layout added to one lookup also needs adding to the other. There is no stored state: each call
 * only compares its arguments against fixed constants. Views with several roots and
 * binding-variable id names are not supported here and come back as null.
 */
package com.pellavan.app.profile;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.databinding.ItemAvatarBindingImpl;
import com.pellavan.app.profile.databinding.DocumentNumberFragmentBindingImpl;
import com.pellavan.app.profile.databinding.FragmentVisaBindingImpl;
import com.pellavan.app.profile.databinding.AddManuallyPassportFragmentBindingImpl;
import com.pellavan.app.profile.databinding.DocumentOptionBindingImpl;
import com.pellavan.app.profile.databinding.DocumentOptionsFragmentBindingImpl;
import com.pellavan.app.profile.databinding.CoBrandCardDotersBindingImpl;
import com.pellavan.app.profile.databinding.DotersProfileOfferBindingImpl;
import com.pellavan.app.profile.databinding.DotersProfileHeaderBindingImpl;
import com.pellavan.app.profile.databinding.FragmentDotersProfileBindingImpl;
import com.pellavan.app.profile.databinding.DocumentsSummaryBindingImpl;
import com.pellavan.app.profile.databinding.ProfileOptionBindingImpl;
import com.pellavan.app.profile.databinding.CompanionsFragmentBindingImpl;
import com.pellavan.app.profile.databinding.FragmentChangePasswordBindingImpl;
import com.pellavan.app.profile.databinding.ItemTravelDocumentBindingImpl;
import com.pellavan.app.profile.databinding.LayoutInformationNotFoundBindingImpl;
import com.pellavan.app.profile.databinding.PaymentMethodFragmentBindingImpl;
import com.pellavan.app.profile.databinding.PersonalInformationFragmentBindingImpl;
import com.pellavan.app.profile.databinding.ProfileFragmentBindingImpl;
import com.pellavan.app.profile.databinding.TravelDocumentsHeaderBindingImpl;

/** Resolves this module's layouts (by their root tag) to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The layout id alone is not enough. The view's tag must also equal that layout's "_0" tag, so
    // a view inflated from a different layout under a reused id yields null instead of a wrongly
    // cast binding. For example, fragment_visa with tag "layout/fragment_visa_0" gives a
    // FragmentVisaBindingImpl.
    Object tag = view.getTag();
    // A root without a tag cannot be matched by any branch, so null is returned before the
    // comparisons run.
    if (tag == null) return null;
    if (layoutId == R.layout.profile_fragment && "layout/profile_fragment_0".equals(tag)) {
      return new ProfileFragmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.layout_information_not_found && "layout/layout_information_not_found_0".equals(tag)) {
      return new LayoutInformationNotFoundBindingImpl(component, view);
    }
    if (layoutId == R.layout.item_travel_document && "layout/item_travel_document_0".equals(tag)) {
      return new ItemTravelDocumentBindingImpl(component, view);
    }
    if (layoutId == R.layout.personal_information_fragment && "layout/personal_information_fragment_0".equals(tag)) {
      return new PersonalInformationFragmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.item_avatar && "layout/item_avatar_0".equals(tag)) {
      return new ItemAvatarBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_change_password && "layout/fragment_change_password_0".equals(tag)) {
      return new FragmentChangePasswordBindingImpl(component, view);
    }
    if (layoutId == R.layout.travel_documents_header && "layout/travel_documents_header_0".equals(tag)) {
      return new TravelDocumentsHeaderBindingImpl(component, view);
    }
    if (layoutId == R.layout.payment_method_fragment && "layout/payment_method_fragment_0".equals(tag)) {
      return new PaymentMethodFragmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.companions_fragment && "layout/companions_fragment_0".equals(tag)) {
      return new CompanionsFragmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.profile_option && "layout/profile_option_0".equals(tag)) {
      return new ProfileOptionBindingImpl(component, view);
    }
    if (layoutId == R.layout.documents_summary && "layout/documents_summary_0".equals(tag)) {
      return new DocumentsSummaryBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_doters_profile && "layout/fragment_doters_profile_0".equals(tag)) {
      return new FragmentDotersProfileBindingImpl(component, view);
    }
    if (layoutId == R.layout.doters_profile_header && "layout/doters_profile_header_0".equals(tag)) {
      return new DotersProfileHeaderBindingImpl(component, view);
    }
    if (layoutId == R.layout.doters_profile_offer && "layout/doters_profile_offer_0".equals(tag)) {
      return new DotersProfileOfferBindingImpl(component, view);
    }
    if (layoutId == R.layout.co_brand_card_doters && "layout/co_brand_card_doters_0".equals(tag)) {
      return new CoBrandCardDotersBindingImpl(component, view);
    }
    if (layoutId == R.layout.document_options_fragment && "layout/document_options_fragment_0".equals(tag)) {
      return new DocumentOptionsFragmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.document_option && "layout/document_option_0".equals(tag)) {
      return new DocumentOptionBindingImpl(component, view);
    }
    if (layoutId == R.layout.add_manually_passport_fragment && "layout/add_manually_passport_fragment_0".equals(tag)) {
      return new AddManuallyPassportFragmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_visa && "layout/fragment_visa_0".equals(tag)) {
      return new FragmentVisaBindingImpl(component, view);
    }
    if (layoutId == R.layout.document_number_fragment && "layout/document_number_fragment_0".equals(tag)) {
      return new DocumentNumberFragmentBindingImpl(component, view);
    }
    // Reached when the id is not one of the twenty listed or the tag does not match it; callers
    // get null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Bindings spanning several root views are never produced for any layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags lacking the prefix or the "_0" suffix map to 0, which callers treat as no
    // layout.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
    // Skips the 7 characters of "layout/" and drops the trailing "_0". For example,
    // "layout/item_avatar_0" leaves "item_avatar", which the switch maps to R.layout.item_avatar.
    String name = tag.substring(7, tag.length() - 2);
    switch (name) {
      case "profile_fragment": return R.layout.profile_fragment;
      case "layout_information_not_found": return R.layout.layout_information_not_found;
      case "travel_documents_header": return R.layout.travel_documents_header;
      case "fragment_change_password": return R.layout.fragment_change_password;
      case "item_avatar": return R.layout.item_avatar;
      case "item_travel_document": return R.layout.item_travel_document;
      case "personal_information_fragment": return R.layout.personal_information_fragment;
      case "payment_method_fragment": return R.layout.payment_method_fragment;
      case "companions_fragment": return R.layout.companions_fragment;
      case "profile_option": return R.layout.profile_option;
      case "documents_summary": return R.layout.documents_summary;
      case "fragment_doters_profile": return R.layout.fragment_doters_profile;
      case "doters_profile_header": return R.layout.doters_profile_header;
      case "doters_profile_offer": return R.layout.doters_profile_offer;
      case "co_brand_card_doters": return R.layout.co_brand_card_doters;
      case "document_options_fragment": return R.layout.document_options_fragment;
      case "document_option": return R.layout.document_option;
      case "add_manually_passport_fragment": return R.layout.add_manually_passport_fragment;
      case "fragment_visa": return R.layout.fragment_visa;
      case "document_number_fragment": return R.layout.document_number_fragment;
      // A well-formed tag whose name is not one of this module's layouts also gives 0.
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding-variable id is turned into a name; every id yields null.
    return null;
  }
}
