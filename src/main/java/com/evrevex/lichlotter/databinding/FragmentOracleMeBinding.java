/*
 * Binds the fragment_oracle_me layout: a RelativeLayout root with five TextViews, exposed as
 * public final fields. inflate builds the tree and calls bind, which locates the five text views
 * by id in a fixed order. The binding is constructed only when all five are present; the first
 * absent one ends the method with a NullPointerException naming it.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

public final class FragmentOracleMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCardCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvSoulPoints;

  @NonNull
  public final TextView tvSpiritPoints;

  private FragmentOracleMeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCardCount,
      @NonNull TextView tvNickname, @NonNull TextView tvPower, @NonNull TextView tvSoulPoints,
      @NonNull TextView tvSpiritPoints) {
    this.rootView = rootView;
    this.tvCardCount = tvCardCount;
    this.tvNickname = tvNickname;
    this.tvPower = tvPower;
    this.tvSoulPoints = tvSoulPoints;
    this.tvSpiritPoints = tvSpiritPoints;
  }

  /**
   * Returns the RelativeLayout type rather than View, which the ViewBinding method allows because
   * an override may narrow its return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOracleMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOracleMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, and parent only supplies layout params. The
    // explicit addView below attaches it when asked, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_oracle_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOracleMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so a root carrying tv_card_count would not satisfy this lookup.
      id = R.id.tv_card_count;
      TextView tvCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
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

      return new FragmentOracleMeBinding((RelativeLayout) rootView, tvCardCount, tvNickname,
          tvPower, tvSoulPoints, tvSpiritPoints);
    }
    // Example: if tv_power is missing, id holds R.id.tv_power here and the message ends with a
    // name such as package:id/tv_power.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
