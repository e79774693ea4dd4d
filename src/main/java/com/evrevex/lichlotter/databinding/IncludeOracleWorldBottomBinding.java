/*
 * Binds the include_oracle_world_bottom layout: a LinearLayout root whose six ImageViews are
 * exposed as ivIcon01 to ivIcon06. inflate builds the tree and passes it to bind, which finds the
 * six images by id in numeric order and constructs the binding only after all are found. A binding
 * therefore always holds six non-null image views, and its fields never change after construction.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

public final class IncludeOracleWorldBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon01;

  @NonNull
  public final ImageView ivIcon02;

  @NonNull
  public final ImageView ivIcon03;

  @NonNull
  public final ImageView ivIcon04;

  @NonNull
  public final ImageView ivIcon05;

  @NonNull
  public final ImageView ivIcon06;

  /**
   * Private; bind is its only caller, after each view has passed its null check.
   */
  private IncludeOracleWorldBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon01, @NonNull ImageView ivIcon02, @NonNull ImageView ivIcon03,
      @NonNull ImageView ivIcon04, @NonNull ImageView ivIcon05, @NonNull ImageView ivIcon06) {
    this.rootView = rootView;
    this.ivIcon01 = ivIcon01;
    this.ivIcon02 = ivIcon02;
    this.ivIcon03 = ivIcon03;
    this.ivIcon04 = ivIcon04;
    this.ivIcon05 = ivIcon05;
    this.ivIcon06 = ivIcon06;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOracleWorldBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOracleWorldBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and inflation never attaches. The branch below adds
    // the root to parent itself, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_oracle_world_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOracleWorldBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // If iv_icon03 and iv_icon05 are both absent, the search stops at iv_icon03. iv_icon04 to
      // iv_icon06 are then never looked up, and only iv_icon03 is reported.
      id = R.id.iv_icon01;
      ImageView ivIcon01 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon01 == null) {
        break missingId;
      }

      id = R.id.iv_icon02;
      ImageView ivIcon02 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon02 == null) {
        break missingId;
      }

      id = R.id.iv_icon03;
      ImageView ivIcon03 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon03 == null) {
        break missingId;
      }

      id = R.id.iv_icon04;
      ImageView ivIcon04 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon04 == null) {
        break missingId;
      }

      id = R.id.iv_icon05;
      ImageView ivIcon05 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon05 == null) {
        break missingId;
      }

      id = R.id.iv_icon06;
      ImageView ivIcon06 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon06 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new IncludeOracleWorldBottomBinding((LinearLayout) rootView, ivIcon01, ivIcon02,
          ivIcon03, ivIcon04, ivIcon05, ivIcon06);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
