/*
 * Inflates or wraps the item_list_select_card layout and holds typed references to its border,
 * level and role images, its name text and its root row. Both inflate overloads lead into bind.
 * bind looks up each child by id in a fixed order and either builds the holder or throws, naming
 * the first id it could not find. getRoot returns the same root that was inflated or passed to
 * bind.
 */
package com.evrevex.lichlotter.databinding;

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

import com.evrevex.lichlotter.R;

public final class ItemListSelectCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvName;

  private ItemListSelectCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBorder,
      @NonNull ImageView ivLevel, @NonNull ImageView ivRole, @NonNull LinearLayout llBg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBorder = ivBorder;
    this.ivLevel = ivLevel;
    this.ivRole = ivRole;
    this.llBg = llBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left to the addView below, so a caller asking for attachment must supply a non-null parent.
    View root = inflater.inflate(R.layout.item_list_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSelectCardBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // The cast throws ClassCastException unless the root is a LinearLayout. It needs no null
      // check because every lookup before it has already used the root.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemListSelectCardBinding((LinearLayout) rootView, ivBorder, ivLevel, ivRole,
          llBg, tvName);
    }
    // Reached only by break, with id still holding the lookup that failed. For example, if
    // iv_border and iv_level resolve but iv_role does not, the message names iv_role's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
