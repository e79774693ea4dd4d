/*
 * Binds the include_oracle_card layout: a RelativeLayout root with three ImageViews and a
 * TextView, exposed as final fields. inflate produces the tree and hands it to bind, which
 * searches for each child by id in order. The binding is constructed only when all four are found;
 * otherwise bind throws a NullPointerException that names the first missing id.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

public final class IncludeOracleCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final TextView tvName;

  private IncludeOracleCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBorder,
      @NonNull ImageView ivLevel, @NonNull ImageView ivRole, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBorder = ivBorder;
    this.ivLevel = ivLevel;
    this.ivRole = ivRole;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOracleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOracleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_oracle_card, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOracleCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // Ids are checked in the order iv_border, iv_level, iv_role, tv_name, so a layout missing
      // both iv_role and tv_name reports only iv_role.
      id = R.id.iv_border;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type gives a
      // ClassCastException.
      return new IncludeOracleCardBinding((RelativeLayout) rootView, ivBorder, ivLevel, ivRole,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
