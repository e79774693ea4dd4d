package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

/**
 * Typed references to the views of activity_oracle_world. The page container fl_content is used by
 * the activity through R.id and has no field here.
 */
public final class ActivityOracleWorldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeOracleWorldBottomBinding includeOracleWorldBottom;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TextView tvTitle;

  private ActivityOracleWorldBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeOracleWorldBottomBinding includeOracleWorldBottom,
      @NonNull LinearLayout rlBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeOracleWorldBottom = includeOracleWorldBottom;
    this.rlBg = rlBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOracleWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOracleWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_oracle_world, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOracleWorldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break reports the first missing view in this
    // order.
    missingId: {
      id = R.id.include_oracle_world_bottom;
      View includeOracleWorldBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeOracleWorldBottom == null) {
        break missingId;
      }
      // The included layout gets its own binding, built from the view found here.
      IncludeOracleWorldBottomBinding binding_includeOracleWorldBottom = IncludeOracleWorldBottomBinding.bind(includeOracleWorldBottom);

      // rlBg is the root itself, so it is cast rather than searched. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout rlBg = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityOracleWorldBinding((LinearLayout) rootView,
          binding_includeOracleWorldBottom, rlBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
