/*
 * Holds the three views of fragment_viva_play_more_info: the LinearLayout root, the close
 * ImageView and the message TextView. Both inflate overloads end in bind. bind looks up the two
 * children and throws NullPointerException if either id is absent, so no partly filled binding is
 * returned.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pellavan.app.search.R;

/** View binding of layout/fragment_viva_play_more_info: the Viva Play detail sheet, its close icon and message. */
public final class FragmentVivaPlayMoreInfoBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView fragmentVivaPlayMoreInfoIvClose;
  @NonNull public final TextView fragmentVivaPlayMoreInfoTvMessage;

  private FragmentVivaPlayMoreInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView fragmentVivaPlayMoreInfoIvClose, @NonNull TextView fragmentVivaPlayMoreInfoTvMessage) {
    this.rootView = rootView;
    this.fragmentVivaPlayMoreInfoIvClose = fragmentVivaPlayMoreInfoIvClose;
    this.fragmentVivaPlayMoreInfoTvMessage = fragmentVivaPlayMoreInfoTvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVivaPlayMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVivaPlayMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always receives the layout's own root, and adds it to the
    // parent only when asked. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_viva_play_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVivaPlayMoreInfoBinding bind(@NonNull View rootView) {
    // findChildViewById looks only among the root's children. A null for either view leads to the
    // throw below.
    ImageView close = ViewBindings.findChildViewById(rootView, R.id.fragment_viva_play_more_info_iv_close);
    TextView message = ViewBindings.findChildViewById(rootView, R.id.fragment_viva_play_more_info_tv_message);
    if (close == null || message == null) {
      throw new NullPointerException("Missing required view in fragment_viva_play_more_info");
    }
    // The root must be a LinearLayout, and any other view type fails this cast with
    // ClassCastException.
    return new FragmentVivaPlayMoreInfoBinding((LinearLayout) rootView, close, message);
  }
}
