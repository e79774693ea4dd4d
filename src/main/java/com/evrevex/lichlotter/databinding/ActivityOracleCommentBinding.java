/*
 * Binds the activity_oracle_comment layout, giving typed access to a RecyclerView and five text
 * views under a LinearLayout root. Callers either inflate the layout or hand an inflated tree to
 * bind. Either way bind does all the lookups, checking six required ids one after another and
 * throwing for the first one that is absent. rlBg aliases the root.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

public final class ActivityOracleCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private ActivityOracleCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlBg,
      @NonNull RecyclerView rvList, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.rvList = rvList;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOracleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which also means nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOracleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oracle_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOracleCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, before id is set. Java accepts this because every break below
      // follows an assignment to id, so the error path never reads it unset. A wrong root type
      // fails here with ClassCastException before any lookup.
      LinearLayout rlBg = (LinearLayout) rootView;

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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. If tv_user_name is the only missing view, the message carries its
      // resource name; if earlier views are also missing, only the earliest is reported.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityOracleCommentBinding((LinearLayout) rootView, rlBg, rvList, tvComment,
          tvContent, tvTime, tvTitle, tvUserName);
    }
    // The message uses the full resource name of the failing id, for example one ending in
    // id/tv_time when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
