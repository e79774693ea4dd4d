/*
 * Binds the activity_lotter01 layout: a nested IncludeTopBarLotterBinding, a LotterView, a
 * LotterPointerView and a TextView. inflate builds the tree and passes its root to bind. bind
 * finds each child by ID, wraps the included view in its own binding, and only then calls the
 * private constructor. A missing ID makes bind throw, so a returned binding has every field set.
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
import com.evrevex.lichlotter.view.LotterPointerView;
import com.evrevex.lichlotter.view.LotterView;

public final class ActivityLotter01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built from the view found under include_top_bar_lotter, rather than that view
   * itself.
   */
  @NonNull
  public final IncludeTopBarLotterBinding includeTopBarLotter;

  @NonNull
  public final LotterView lotterView;

  @NonNull
  public final LotterPointerView pointerView;

  @NonNull
  public final TextView tvStart;

  private ActivityLotter01Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopBarLotterBinding includeTopBarLotter, @NonNull LotterView lotterView,
      @NonNull LotterPointerView pointerView, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.includeTopBarLotter = includeTopBarLotter;
    this.lotterView = lotterView;
    this.pointerView = pointerView;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotter01Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotter01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lotter01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotter01Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_top_bar_lotter;
      // Found as a plain View and handed to IncludeTopBarLotterBinding.bind before the later
      // lookups. Anything that call throws therefore stops bind before lotter_view is checked.
      View includeTopBarLotter = ViewBindings.findChildViewById(rootView, id);
      if (includeTopBarLotter == null) {
        break missingId;
      }
      IncludeTopBarLotterBinding binding_includeTopBarLotter = IncludeTopBarLotterBinding.bind(includeTopBarLotter);

      id = R.id.lotter_view;
      LotterView lotterView = ViewBindings.findChildViewById(rootView, id);
      if (lotterView == null) {
        break missingId;
      }

      id = R.id.pointer_view;
      LotterPointerView pointerView = ViewBindings.findChildViewById(rootView, id);
      if (pointerView == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new ActivityLotter01Binding((LinearLayout) rootView, binding_includeTopBarLotter,
          lotterView, pointerView, tvStart);
    }
    // Reached only by a break. id then holds the first ID whose lookup returned null; for example,
    // pointer_view when lotter_view is present but pointer_view is not. getResourceName gives its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
