/*
 * Turns an inflated activity_oracle_summon tree into final, typed fields. inflate builds the tree
 * and passes its root to bind. bind looks up ten child ids in a fixed order, treats the root
 * itself as rlBg, and constructs the object only after every lookup succeeds. The constructor is
 * private, so bind is the only way to get an instance.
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

/**
 * Typed references for activity_oracle_summon. Every field is set on success, and any missing view
 * aborts the whole bind.
 */
public final class ActivityOracleSummonBinding implements ViewBinding {
  /**
   * This is the same object as rlBg, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivCardBorder;

  @NonNull
  public final ImageView ivRoleLevel;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlSummon;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSoulPoints;

  @NonNull
  public final TextView tvSpiritPoints;

  /**
   * Private: bind is the only caller, and it passes only views it has found.
   */
  private ActivityOracleSummonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivCardBg, @NonNull ImageView ivCardBorder,
      @NonNull ImageView ivRoleLevel, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlMine,
      @NonNull RelativeLayout rlSummon, @NonNull TextView tvRoleName,
      @NonNull TextView tvSoulPoints, @NonNull TextView tvSpiritPoints) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivCardBg = ivCardBg;
    this.ivCardBorder = ivCardBorder;
    this.ivRoleLevel = ivRoleLevel;
    this.rlBg = rlBg;
    this.rlCard = rlCard;
    this.rlMine = rlMine;
    this.rlSummon = rlSummon;
    this.tvRoleName = tvRoleName;
    this.tvSoulPoints = tvSoulPoints;
    this.tvSpiritPoints = tvSpiritPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOracleSummonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to resolve against, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOracleSummonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_oracle_summon, parent, false);
    // bind runs after addView, so if a view is missing, the exception comes with the root already
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOracleSummonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so the exception after the block names the first
    // absent view in this order.
    missingId: {
      // findChildViewById searches the root's descendants, so nested views are found too.
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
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

      // rlBg is the root itself and is cast, not searched, since the lookup only matches views
      // below the root. A non-RelativeLayout root throws ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = ViewBindings.findChildViewById(rootView, id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_summon;
      RelativeLayout rlSummon = ViewBindings.findChildViewById(rootView, id);
      if (rlSummon == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_soul_points;
      TextView tvSoulPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSoulPoints == null) {
        break missingId;
      }

      id = R.id.tv_spirit_points;
      TextView tvSpiritPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSpiritPoints == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; the earlier cast for rlBg has already proved
      // it is a RelativeLayout.
      return new ActivityOracleSummonBinding((RelativeLayout) rootView, ivCard, ivCardBg,
          ivCardBorder, ivRoleLevel, rlBg, rlCard, rlMine, rlSummon, tvRoleName, tvSoulPoints,
          tvSpiritPoints);
    }
    // getResourceName gives the full package:id/name form, for example
    // com.evrevex.lichlotter:id/rl_mine when rl_mine is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without these views fail at bind time instead of at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
