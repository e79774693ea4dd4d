/*
 * Wraps the activity_main layout so callers reach its content frame, its included bottom
 * navigation and its root container through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, which can also be given an existing view tree. bind looks up each
 * required child and either returns a filled instance or throws, naming the first view it could
 * not find.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final IncludeBottomNavigationBinding includeBottomNav;

  @NonNull
  public final LinearLayout llContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull IncludeBottomNavigationBinding includeBottomNav,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.includeBottomNav = includeBottomNav;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout attributes against it, while
    // false defers attaching. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the constructor call. id keeps the last id tried, so
    // the exception names the first absent view, checked in the order fl_content, then
    // include_bottom_nav.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }
      id = R.id.include_bottom_nav;
      View includeBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomNav == null) {
        break missingId;
      }
      IncludeBottomNavigationBinding binding_includeBottomNav = IncludeBottomNavigationBinding.bind(includeBottomNav);

      // A root that is not a LinearLayout fails here with ClassCastException; the root serves as
      // both llContainer and rootView.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new ActivityMainBinding((LinearLayout) rootView, flContent, binding_includeBottomNav,
          llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
