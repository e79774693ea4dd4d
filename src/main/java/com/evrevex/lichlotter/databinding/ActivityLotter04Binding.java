/*
 * Binds the activity_lotter04 layout: a nested IncludeTopBarLotterBinding, the LinearLayout ll and
 * the TextViews tvStart and tvStop. Both inflate overloads end in bind, which checks
 * include_top_bar_lotter, ll, tv_start and tv_stop in that order and builds the binding only when
 * every lookup succeeds. Its field set matches ActivityLotter03Binding, but it inflates a
 * different layout, so each class binds only the tree of its own layout.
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

public final class ActivityLotter04Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTopBarLotterBinding includeTopBarLotter;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  private ActivityLotter04Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopBarLotterBinding includeTopBarLotter, @NonNull LinearLayout ll,
      @NonNull TextView tvStart, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.includeTopBarLotter = includeTopBarLotter;
    this.ll = ll;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotter04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotter04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the inflater returns the
    // layout root that bind expects instead of parent. The root is added afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_lotter04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotter04Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_top_bar_lotter;
      View includeTopBarLotter = ViewBindings.findChildViewById(rootView, id);
      if (includeTopBarLotter == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so anything thrown by
      // IncludeTopBarLotterBinding.bind surfaces before ll is looked up.
      IncludeTopBarLotterBinding binding_includeTopBarLotter = IncludeTopBarLotterBinding.bind(includeTopBarLotter);

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the layout's top element to
      // be a LinearLayout.
      return new ActivityLotter04Binding((LinearLayout) rootView, binding_includeTopBarLotter, ll,
          tvStart, tvStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
