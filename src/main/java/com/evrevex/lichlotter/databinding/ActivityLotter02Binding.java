/*
 * Binds the activity_lotter02 layout: a nested IncludeTopBarLotterBinding and two TextView fields,
 * tvStart and tvText. inflate builds the tree and passes the root to bind. bind resolves the
 * included view first, then tv_start and tv_text, and constructs the binding only when all three
 * are present; otherwise it throws, naming the missing ID.
 */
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

public final class ActivityLotter02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTopBarLotterBinding includeTopBarLotter;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvText;

  private ActivityLotter02Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopBarLotterBinding includeTopBarLotter, @NonNull TextView tvStart,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.includeTopBarLotter = includeTopBarLotter;
    this.tvStart = tvStart;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotter02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotter02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the result the layout root. When attachToParent is true
    // the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_lotter02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotter02Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_top_bar_lotter;
      // Only the include's own ID is checked here. Everything beneath it is left to
      // IncludeTopBarLotterBinding.bind, which receives the found view.
      View includeTopBarLotter = ViewBindings.findChildViewById(rootView, id);
      if (includeTopBarLotter == null) {
        break missingId;
      }
      IncludeTopBarLotterBinding binding_includeTopBarLotter = IncludeTopBarLotterBinding.bind(includeTopBarLotter);

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; another type fails with
      // ClassCastException.
      return new ActivityLotter02Binding((LinearLayout) rootView, binding_includeTopBarLotter,
          tvStart, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
