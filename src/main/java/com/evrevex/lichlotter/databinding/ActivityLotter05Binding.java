/*
 * Binds the activity_lotter05 layout, whose root must be a RelativeLayout, to four RelativeLayout
 * fields. bind takes rlBg as the root itself, then finds rl_lotter, rl_summon and rl_world by ID.
 * It constructs the binding only when all three are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

public final class ActivityLotter05Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so rlBg and getRoot() refer to one view.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlLotter;

  @NonNull
  public final RelativeLayout rlSummon;

  @NonNull
  public final RelativeLayout rlWorld;

  private ActivityLotter05Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlLotter, @NonNull RelativeLayout rlSummon,
      @NonNull RelativeLayout rlWorld) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.rlLotter = rlLotter;
    this.rlSummon = rlSummon;
    this.rlWorld = rlWorld;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotter05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotter05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lotter05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotter05Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is used directly rather than searched for, since ViewBindings.findChildViewById
      // looks only among the root's descendants and would not match the root. This step cannot
      // fail a lookup, though a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_lotter;
      RelativeLayout rlLotter = ViewBindings.findChildViewById(rootView, id);
      if (rlLotter == null) {
        break missingId;
      }

      id = R.id.rl_summon;
      RelativeLayout rlSummon = ViewBindings.findChildViewById(rootView, id);
      if (rlSummon == null) {
        break missingId;
      }

      id = R.id.rl_world;
      RelativeLayout rlWorld = ViewBindings.findChildViewById(rootView, id);
      if (rlWorld == null) {
        break missingId;
      }

      return new ActivityLotter05Binding((RelativeLayout) rootView, rlBg, rlLotter, rlSummon,
          rlWorld);
    }
    // id holds the first ID whose lookup returned null. rlBg can never be the one reported,
    // because it has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
