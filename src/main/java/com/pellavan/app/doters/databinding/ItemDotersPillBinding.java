/*
 * The abstract half of the pill's binding holds the four views the layout exposes and the bindable
 * inputs; ItemDotersPillBindingImpl implements the setters and draws the views. bind wraps an
 * already inflated root through the module's DataBinderMapperImpl.
 */
package com.pellavan.app.doters.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.account.domain.entity.fetchAccountInfo.Affiliation;
import com.pellavan.app.account.domain.entity.fetchAccountInfo.Fund;
import com.pellavan.app.contentful.domain.entity.Copy;
import com.pellavan.app.doters.R;

import java.util.List;

/** The Doters pill of the profile: level icon, points and, once the terms are accepted, the member number. */
public abstract class ItemDotersPillBinding extends ViewDataBinding {
  /**
   * The layout's root, received as binding slot 0.
   */
  @NonNull
  public final LinearLayout dotersContainer;
  @NonNull
  public final ImageView itemDotersPillIvDescription;
  @NonNull
  public final TextView itemDotersPillTvPoints;
  @NonNull
  public final TextView itemDotersPillTvMemberNumber;

  /**
   * The Impl setters store these inputs; each setter replaces its value and redraws at once.
   */
  @Bindable protected Boolean mAcceptedTerms;
  @Bindable protected Affiliation mAffiliation;
  @Bindable protected Fund mFund;
  @Bindable protected String mMemberNumber;
  @Bindable protected Boolean mShowMemberNumber;
  @Bindable protected List<Copy> mCopies;

  /**
   * Takes views the subclass has already found; the Impl passes 0 as the local field count, so no
   * observable field is watched.
   */
  protected ItemDotersPillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotersContainer, ImageView itemDotersPillIvDescription, TextView itemDotersPillTvPoints,
      TextView itemDotersPillTvMemberNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotersContainer = dotersContainer;
    this.itemDotersPillIvDescription = itemDotersPillIvDescription;
    this.itemDotersPillTvPoints = itemDotersPillTvPoints;
    this.itemDotersPillTvMemberNumber = itemDotersPillTvMemberNumber;
  }

  public abstract void setAcceptedTerms(@Nullable Boolean acceptedTerms);
  public abstract void setAffiliation(@Nullable Affiliation affiliation);
  public abstract void setFund(@Nullable Fund fund);
  public abstract void setMemberNumber(@Nullable String memberNumber);
  public abstract void setShowMemberNumber(@Nullable Boolean showMemberNumber);
  public abstract void setCopies(@Nullable List<Copy> copies);

  /**
   * A root that has no binding yet must still carry its layout tag; otherwise DataBinderMapperImpl
   * returns null, and so does this cast.
   */
  public static ItemDotersPillBinding bind(@NonNull View view) {
    return (ItemDotersPillBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_doters_pill);
  }
}
