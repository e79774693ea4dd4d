/*
 * Binds activity_settings: the included top bar, the list and the add button. bind finds the
 * include's root by its id and wraps it in that layout's own binding, then looks up lv_list and
 * tv_add. The object is built only after all three are found.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

/**
 * Binding for activity_settings. Its include has the id include_top_bar but the layout
 * include_top_bar_settings, so includeTopBar is an IncludeTopBarSettingsBinding.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTopBarSettingsBinding includeTopBar;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final TextView tvAdd;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopBarSettingsBinding includeTopBar, @NonNull ListView lvList,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.includeTopBar = includeTopBar;
    this.lvList = lvList;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches the root when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_top_bar;
      // The lookup uses the id on the include tag, which replaces the root id of the included
      // layout.
      View includeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTopBar == null) {
        break missingId;
      }
      // Binding the include checks that layout's own views, so a gap inside it throws from there,
      // before lv_list is looked up.
      IncludeTopBarSettingsBinding binding_includeTopBar = IncludeTopBarSettingsBinding.bind(includeTopBar);

      id = R.id.lv_list;
      ListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivitySettingsBinding((LinearLayout) rootView, binding_includeTopBar, lvList,
          tvAdd);
    }
    // Names the first absent view among include_top_bar, lv_list and tv_add, checked in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
