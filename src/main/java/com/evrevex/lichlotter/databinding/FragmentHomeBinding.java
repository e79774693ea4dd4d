/*
 * Binds fragment_home's five ll_lotter containers to final fields. inflate creates the tree and
 * optionally attaches it, then bind looks up the five ids in numeric order. The object is built
 * only when all five are present; otherwise bind throws, naming the first absent one.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

/**
 * Binding for fragment_home: the five entries of the Home page, one LinearLayout each.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLotter01;

  @NonNull
  public final LinearLayout llLotter02;

  @NonNull
  public final LinearLayout llLotter03;

  @NonNull
  public final LinearLayout llLotter04;

  @NonNull
  public final LinearLayout llLotter05;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLotter01,
      @NonNull LinearLayout llLotter02, @NonNull LinearLayout llLotter03,
      @NonNull LinearLayout llLotter04, @NonNull LinearLayout llLotter05) {
    this.rootView = rootView;
    this.llLotter01 = llLotter01;
    this.llLotter02 = llLotter02;
    this.llLotter03 = llLotter03;
    this.llLotter04 = llLotter04;
    this.llLotter05 = llLotter05;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Passing true needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // Only descendants are searched, so a root that itself carries this id does not count.
      id = R.id.ll_lotter01;
      LinearLayout llLotter01 = ViewBindings.findChildViewById(rootView, id);
      if (llLotter01 == null) {
        break missingId;
      }

      id = R.id.ll_lotter02;
      LinearLayout llLotter02 = ViewBindings.findChildViewById(rootView, id);
      if (llLotter02 == null) {
        break missingId;
      }

      id = R.id.ll_lotter03;
      LinearLayout llLotter03 = ViewBindings.findChildViewById(rootView, id);
      if (llLotter03 == null) {
        break missingId;
      }

      id = R.id.ll_lotter04;
      LinearLayout llLotter04 = ViewBindings.findChildViewById(rootView, id);
      if (llLotter04 == null) {
        break missingId;
      }

      // This is the last check: if ll_lotter01 to ll_lotter04 are present but this one is not, the
      // exception names ll_lotter05.
      id = R.id.ll_lotter05;
      LinearLayout llLotter05 = ViewBindings.findChildViewById(rootView, id);
      if (llLotter05 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all five
      // lookups have passed.
      return new FragmentHomeBinding((LinearLayout) rootView, llLotter01, llLotter02, llLotter03,
          llLotter04, llLotter05);
    }
    // getResourceName turns the id into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
