/*
 * Binds the fragment_oracle_comment layout: a LinearLayout root holding a progress bar, a
 * RecyclerView and a TextView, each exposed as a public final field. inflate builds the view tree
 * and hands it to bind. bind resolves the three children by id before the private constructor
 * runs, so a half-filled binding never exists.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

public final class FragmentOracleCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvComment;

  private FragmentOracleCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvList, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvList = rvList;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOracleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOracleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. The false
    // flag keeps inflation from attaching it, and the check below attaches it instead.
    View root = inflater.inflate(R.layout.fragment_oracle_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOracleCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in the order pb_loading, rv_list, tv_comment. If several are missing, only the
      // first one reached is named in the exception.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a view of another type passed to
      // bind fails here with ClassCastException.
      return new FragmentOracleCommentBinding((LinearLayout) rootView, pbLoading, rvList,
          tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
