/*
 * Binds the activity_lotter03 layout to a nested IncludeTopBarLotterBinding, a LinearLayout field
 * ll and two TextView fields, tvStart and tvStop. inflate builds the tree and passes its root to
 * bind. bind finds each required view by ID in that order and calls the private constructor only
 * once all are found. The first missing ID ends bind with a NullPointerException naming it.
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

public final class ActivityLotter03Binding implements ViewBinding {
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

  private ActivityLotter03Binding(@NonNull LinearLayout rootView,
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
  public static ActivityLotter03Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. With no parent, the root's layout_ attributes
    // cannot become LayoutParams and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotter03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lotter03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotter03Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the throw below with id still set. For
    // example, a layout holding tv_start but not tv_stop reports tv_stop after the three earlier
    // views are found.
    missingId: {
      id = R.id.include_top_bar_lotter;
      View includeTopBarLotter = ViewBindings.findChildViewById(rootView, id);
      if (includeTopBarLotter == null) {
        break missingId;
      }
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

      return new ActivityLotter03Binding((LinearLayout) rootView, binding_includeTopBarLotter, ll,
          tvStart, tvStop);
    }
    // getResourceName gives the full resource name of the missing ID, so the message identifies
    // the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
