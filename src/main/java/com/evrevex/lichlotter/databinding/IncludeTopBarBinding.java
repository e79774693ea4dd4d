/*
 * Binds the include_top_bar layout, a RelativeLayout root holding one title TextView. inflate
 * builds the tree and defers to bind, which finds the title by id and throws if it is absent.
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

public final class IncludeTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTopBarTitle;

  private IncludeTopBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTopBarTitle) {
    this.rootView = rootView;
    this.tvTopBarTitle = tvTopBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_top_bar, parent, false);
    // With attachToParent true, parent must be non-null. Inflation itself never attaches, so this
    // addView is the only attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopBarBinding bind(@NonNull View rootView) {
    // With a single view, the failure is handled inline and needs no labeled block to carry the
    // id.
    int id = R.id.tv_top_bar_title;
    TextView tvTopBarTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTopBarTitle == null) {
      // The message ends with the full resource name, such as package:id/tv_top_bar_title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new IncludeTopBarBinding((RelativeLayout) rootView, tvTopBarTitle);
  }
}
