/*
 * Binds the activity_oracle_my_card layout, whose LinearLayout root holds one required
 * RecyclerView, rv_list. Both inflate overloads route through bind. bind returns a binding that
 * holds the root twice, as rootView and as rlBg, along with the list, or throws a
 * NullPointerException naming rv_list when it is not found.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

public final class ActivityOracleMyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ActivityOracleMyCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlBg,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOracleMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOracleMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oracle_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOracleMyCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, and only rv_list is checked afterward. The error message
      // can therefore only ever name rv_list, while a wrong root type gives ClassCastException
      // instead.
      LinearLayout rlBg = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityOracleMyCardBinding((LinearLayout) rootView, rlBg, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
