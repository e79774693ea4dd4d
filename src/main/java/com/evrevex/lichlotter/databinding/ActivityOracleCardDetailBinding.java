/*
 * Binds the activity_oracle_card_detail layout, whose root is a RelativeLayout, exposing three
 * image views, an inner RelativeLayout and three text views. inflate builds the tree and hands its
 * root to bind. bind searches the root's descendants for seven ids in declaration order and stops
 * at the first miss, throwing a NullPointerException with that id's resource name. Its rlBg field
 * is the root itself, so getRoot and rlBg return the same view.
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

public final class ActivityOracleCardDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardBorder;

  @NonNull
  public final ImageView ivRoleLevel;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvMerge;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSell;

  /**
   * Only bind calls this, and only after every argument has been found, so each field is non-null
   * once an instance exists.
   */
  private ActivityOracleCardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCard, @NonNull ImageView ivCardBorder, @NonNull ImageView ivRoleLevel,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlCard, @NonNull TextView tvMerge,
      @NonNull TextView tvRoleName, @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivCardBorder = ivCardBorder;
    this.ivRoleLevel = ivRoleLevel;
    this.rlBg = rlBg;
    this.rlCard = rlCard;
    this.tvMerge = tvMerge;
    this.tvRoleName = tvRoleName;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOracleCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOracleCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can apply the root's layout attributes for that
    // container. The false argument keeps the inflater from attaching; attachment happens below
    // when asked.
    View root = inflater.inflate(R.layout.activity_oracle_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOracleCardDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_card_border;
      ImageView ivCardBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBorder == null) {
        break missingId;
      }

      id = R.id.iv_role_level;
      ImageView ivRoleLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleLevel == null) {
        break missingId;
      }

      // Unlike the other fields, rlBg needs no id. A root that is not a RelativeLayout therefore
      // ends bind with ClassCastException, not with the missing-view message.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_card;
      // findChildViewById searches the root's children and their subtrees, so rl_card must be a
      // descendant; an id carried by the root itself would not be found.
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.tv_merge;
      TextView tvMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvMerge == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      return new ActivityOracleCardDetailBinding((RelativeLayout) rootView, ivCard, ivCardBorder,
          ivRoleLevel, rlBg, rlCard, tvMerge, tvRoleName, tvSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
