/*
 * Binds the activity_oracle_merge layout, giving typed access to an image view, an inner
 * LinearLayout and two RecyclerViews under a LinearLayout root. inflate builds the tree and passes
 * it to bind. bind finds the four required children in order and builds the binding, or throws
 * naming the first id not found. rlBg is the root itself, not a looked-up child.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

public final class ActivityOracleMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMerge;

  @NonNull
  public final LinearLayout llMerge;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSelected;

  private ActivityOracleMergeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMerge,
      @NonNull LinearLayout llMerge, @NonNull LinearLayout rlBg, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvSelected) {
    this.rootView = rootView;
    this.ivMerge = ivMerge;
    this.llMerge = llMerge;
    this.rlBg = rlBg;
    this.rvList = rvList;
    this.rvSelected = rvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOracleMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOracleMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oracle_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOracleMergeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start here. If iv_merge is absent, nothing else is checked and the error names
      // iv_merge.
      id = R.id.iv_merge;
      ImageView ivMerge = ViewBindings.findChildViewById(rootView, id);
      if (ivMerge == null) {
        break missingId;
      }

      id = R.id.ll_merge;
      LinearLayout llMerge = ViewBindings.findChildViewById(rootView, id);
      if (llMerge == null) {
        break missingId;
      }

      // The root is cast between the ll_merge and rv_list lookups, so a root that is not a
      // LinearLayout fails with ClassCastException before either RecyclerView is searched for.
      LinearLayout rlBg = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as rlBg, so the binding holds two references to one
      // view.
      return new ActivityOracleMergeBinding((LinearLayout) rootView, ivMerge, llMerge, rlBg, rvList,
          rvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
