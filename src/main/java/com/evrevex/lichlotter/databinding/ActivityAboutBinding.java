/*
 * Gives typed access to the views of the activity_about layout: one SwitchCompat, five
 * LinearLayout rows and one TextView. Both inflate overloads build the tree from that layout and
 * pass its root to bind, which finds each required child by ID and passes them to the private
 * constructor. Because bind is the only way to get an instance, every public field is set once and
 * is non-null. A layout missing any of the seven IDs makes bind throw instead of returning a
 * partial binding.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat btnPush;

  @NonNull
  public final LinearLayout llAboutCopyright;

  @NonNull
  public final LinearLayout llAboutDelete;

  @NonNull
  public final LinearLayout llAboutPrivacy;

  @NonNull
  public final LinearLayout llAboutPush;

  @NonNull
  public final LinearLayout llAboutUserPrivacy;

  @NonNull
  public final TextView tvVersionName;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat btnPush,
      @NonNull LinearLayout llAboutCopyright, @NonNull LinearLayout llAboutDelete,
      @NonNull LinearLayout llAboutPrivacy, @NonNull LinearLayout llAboutPush,
      @NonNull LinearLayout llAboutUserPrivacy, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.llAboutCopyright = llAboutCopyright;
    this.llAboutDelete = llAboutDelete;
    this.llAboutPrivacy = llAboutPrivacy;
    this.llAboutPush = llAboutPush;
    this.llAboutUserPrivacy = llAboutUserPrivacy;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root rather than the
    // parent, which bind needs. When attachToParent is true the root is then added by hand, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the ID being tried, so after a break it names the first absent view in
      // field order. For example, a layout lacking both ll_about_delete and tv_version_name
      // reports ll_about_delete.
      id = R.id.btn_push;
      SwitchCompat btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.ll_about_copyright;
      LinearLayout llAboutCopyright = ViewBindings.findChildViewById(rootView, id);
      if (llAboutCopyright == null) {
        break missingId;
      }

      id = R.id.ll_about_delete;
      LinearLayout llAboutDelete = ViewBindings.findChildViewById(rootView, id);
      if (llAboutDelete == null) {
        break missingId;
      }

      id = R.id.ll_about_privacy;
      LinearLayout llAboutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llAboutPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_about_push;
      LinearLayout llAboutPush = ViewBindings.findChildViewById(rootView, id);
      if (llAboutPush == null) {
        break missingId;
      }

      id = R.id.ll_about_user_privacy;
      LinearLayout llAboutUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUserPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, btnPush, llAboutCopyright,
          llAboutDelete, llAboutPrivacy, llAboutPush, llAboutUserPrivacy, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
