/*
 * Binds the activity_oracle_lotter layout, exposing a RelativeLayout named btnStart, five role
 * image views numbered 01 to 05, two card LinearLayouts, and the root under the name rlBg. Both
 * inflate overloads end in bind, which looks up eight required ids in order and returns a binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first absent
 * id. Each call to bind builds a fresh binding object over the given views.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

public final class ActivityOracleLotterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the btn_start view must be that class or a subclass for the
   * generic lookup result to be assigned.
   */
  @NonNull
  public final RelativeLayout btnStart;

  @NonNull
  public final ImageView ivRole01;

  @NonNull
  public final ImageView ivRole02;

  @NonNull
  public final ImageView ivRole03;

  @NonNull
  public final ImageView ivRole04;

  @NonNull
  public final ImageView ivRole05;

  @NonNull
  public final LinearLayout llCards01;

  @NonNull
  public final LinearLayout llCards02;

  @NonNull
  public final LinearLayout rlBg;

  private ActivityOracleLotterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnStart, @NonNull ImageView ivRole01, @NonNull ImageView ivRole02,
      @NonNull ImageView ivRole03, @NonNull ImageView ivRole04, @NonNull ImageView ivRole05,
      @NonNull LinearLayout llCards01, @NonNull LinearLayout llCards02,
      @NonNull LinearLayout rlBg) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivRole01 = ivRole01;
    this.ivRole02 = ivRole02;
    this.ivRole03 = ivRole03;
    this.ivRole04 = ivRole04;
    this.ivRole05 = ivRole05;
    this.llCards01 = llCards01;
    this.llCards02 = llCards02;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOracleLotterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOracleLotterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is appended through addView, after the parent's
    // current children; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_oracle_lotter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOracleLotterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btn_start, then the five role images, then the two card containers. id holds
    // whichever was tried last, so a layout lacking both iv_role_03 and ll_cards02 reports
    // iv_role_03.
    missingId: {
      id = R.id.btn_start;
      RelativeLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_role_01;
      ImageView ivRole01 = ViewBindings.findChildViewById(rootView, id);
      if (ivRole01 == null) {
        break missingId;
      }

      id = R.id.iv_role_02;
      ImageView ivRole02 = ViewBindings.findChildViewById(rootView, id);
      if (ivRole02 == null) {
        break missingId;
      }

      id = R.id.iv_role_03;
      ImageView ivRole03 = ViewBindings.findChildViewById(rootView, id);
      if (ivRole03 == null) {
        break missingId;
      }

      id = R.id.iv_role_04;
      ImageView ivRole04 = ViewBindings.findChildViewById(rootView, id);
      if (ivRole04 == null) {
        break missingId;
      }

      id = R.id.iv_role_05;
      ImageView ivRole05 = ViewBindings.findChildViewById(rootView, id);
      if (ivRole05 == null) {
        break missingId;
      }

      id = R.id.ll_cards01;
      LinearLayout llCards01 = ViewBindings.findChildViewById(rootView, id);
      if (llCards01 == null) {
        break missingId;
      }

      id = R.id.ll_cards02;
      LinearLayout llCards02 = ViewBindings.findChildViewById(rootView, id);
      if (llCards02 == null) {
        break missingId;
      }

      // Taken after all the lookups, so a wrong root type is detected only once every child has
      // been found, and it then fails with ClassCastException.
      LinearLayout rlBg = (LinearLayout) rootView;

      return new ActivityOracleLotterBinding((LinearLayout) rootView, btnStart, ivRole01, ivRole02,
          ivRole03, ivRole04, ivRole05, llCards01, llCards02, rlBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
