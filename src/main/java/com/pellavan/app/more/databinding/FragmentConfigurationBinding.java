/*
 * Binds the configuration screen layout to typed fields: the included toolbar, the language,
 * currency and notification rows with their title and detail texts, and the app version text.
 * There is no bind method: the private constructor does every lookup, so inflate is the only way
 * to get an instance.
 */
package com.pellavan.app.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pellavan.app.more.R;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;

/** View binding of fragment_configuration: the toolbar, the language, currency and notifications rows, the app version. */
public final class FragmentConfigurationBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final EndIconMaterialToolbarBinding fragmentConfigurationMtbInclude;
  @NonNull public final ConstraintLayout fragmentConfigurationClLanguageCountry;
  @NonNull public final TextView fragmentConfigurationTvLanguageCountry;
  @NonNull public final TextView fragmentConfigurationTvLanguageCountryDetail;
  @NonNull public final ConstraintLayout fragmentConfigurationClCurrency;
  @NonNull public final TextView fragmentConfigurationTvCurrency;
  @NonNull public final TextView fragmentConfigurationTvCurrencyDetail;
  @NonNull public final ConstraintLayout fragmentConfigurationClNotifications;
  @NonNull public final TextView fragmentConfigurationTvNotifications;
  @NonNull public final TextView fragmentConfigurationTvNotificationsDetail;
  @NonNull public final TextView fragmentConfigurationTvAppVersion;

  private FragmentConfigurationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The toolbar include is found by its id and wrapped in EndIconMaterialToolbarBinding, so its
    // inner views are reached through that object rather than through this class.
    fragmentConfigurationMtbInclude = EndIconMaterialToolbarBinding.bind(rootView.findViewById(R.id.fragment_configuration_mtb_include));
    // Each row is exposed three times, as its ConstraintLayout and as its title and detail texts,
    // for the language, currency and notifications rows.
    fragmentConfigurationClLanguageCountry = rootView.findViewById(R.id.fragment_configuration_cl_language_country);
    fragmentConfigurationTvLanguageCountry = rootView.findViewById(R.id.fragment_configuration_tv_language_country);
    fragmentConfigurationTvLanguageCountryDetail = rootView.findViewById(R.id.fragment_configuration_tv_language_country_detail);
    fragmentConfigurationClCurrency = rootView.findViewById(R.id.fragment_configuration_cl_currency);
    fragmentConfigurationTvCurrency = rootView.findViewById(R.id.fragment_configuration_tv_currency);
    fragmentConfigurationTvCurrencyDetail = rootView.findViewById(R.id.fragment_configuration_tv_currency_detail);
    fragmentConfigurationClNotifications = rootView.findViewById(R.id.fragment_configuration_cl_notifications);
    fragmentConfigurationTvNotifications = rootView.findViewById(R.id.fragment_configuration_tv_notifications);
    fragmentConfigurationTvNotificationsDetail = rootView.findViewById(R.id.fragment_configuration_tv_notifications_detail);
    fragmentConfigurationTvAppVersion = rootView.findViewById(R.id.fragment_configuration_tv_app_version);
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, not the parent. That root is then cast
    // to LinearLayout, so the layout's top element must be a LinearLayout or the cast throws
    // ClassCastException.
    View root = inflater.inflate(R.layout.fragment_configuration, parent, false);
    // When attachToParent is true, parent is dereferenced here and must not be null.
    if (attachToParent) parent.addView(root);
    return new FragmentConfigurationBinding((LinearLayout) root);
  }
}
