/*
 * Binds fragment_me's eight named views to final fields. inflate produces the tree and hands its
 * root to bind. bind checks the ids in alphabetical order, from ll_info_about to tv_register, and
 * constructs the binding only when every lookup succeeds. A failure throws NullPointerException
 * naming the first absent id, so any later gaps go unreported.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

/**
 * Binding for fragment_me: the logged-out panel rl_out, the logged-in panel rl_in and the rows
 * below them.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * The root LinearLayout; getRoot returns it, and no other field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInfoAbout;

  @NonNull
  public final LinearLayout llLotterList;

  @NonNull
  public final RelativeLayout rlIn;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlOut;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private: bind is the only caller, and only after every lookup has succeeded.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInfoAbout,
      @NonNull LinearLayout llLotterList, @NonNull RelativeLayout rlIn,
      @NonNull RelativeLayout rlLogin, @NonNull RelativeLayout rlOut, @NonNull TextView tvLogout,
      @NonNull TextView tvPhone, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.llInfoAbout = llInfoAbout;
    this.llLotterList = llLotterList;
    this.rlIn = rlIn;
    this.rlLogin = rlLogin;
    this.rlOut = rlOut;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // With true, a null parent throws here, before any view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The id of the current lookup; the throw after the block reads it.
    int id;
    missingId: {
      id = R.id.ll_info_about;
      LinearLayout llInfoAbout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoAbout == null) {
        break missingId;
      }

      id = R.id.ll_lotter_list;
      LinearLayout llLotterList = ViewBindings.findChildViewById(rootView, id);
      if (llLotterList == null) {
        break missingId;
      }

      id = R.id.rl_in;
      RelativeLayout rlIn = ViewBindings.findChildViewById(rootView, id);
      if (rlIn == null) {
        break missingId;
      }

      // rl_login is looked up between rl_in and rl_out, so when rl_in and rl_login are both
      // absent, the message names rl_in.
      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rl_out;
      RelativeLayout rlOut = ViewBindings.findChildViewById(rootView, id);
      if (rlOut == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a LinearLayout throws ClassCastException instead
      // of the missing-view error.
      return new FragmentMeBinding((LinearLayout) rootView, llInfoAbout, llLotterList, rlIn,
          rlLogin, rlOut, tvLogout, tvPhone, tvRegister);
    }
    // For example, a layout that lacks only tv_phone gets a message ending in :id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
