/*
 * Binds the include_bottom_navigation layout: a LinearLayout root holding two RelativeLayouts, two
 * ImageViews and two TextViews. bind resolves all six children by id before the private
 * constructor runs, so a returned binding never has a null field. inflate builds the tree and
 * defers to bind. The lookups search the whole subtree, so a child nested at any depth below the
 * root is found.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

public final class IncludeBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navHomeImg;

  @NonNull
  public final TextView navHomeText;

  @NonNull
  public final ImageView navMeImg;

  @NonNull
  public final TextView navMeText;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlMe;

  /**
   * Private constructor; bind is its only caller, after every argument has passed its null check.
   */
  private IncludeBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navHomeImg, @NonNull TextView navHomeText, @NonNull ImageView navMeImg,
      @NonNull TextView navMeText, @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlMe) {
    this.rootView = rootView;
    this.navHomeImg = navHomeImg;
    this.navHomeText = navHomeText;
    this.navMeImg = navMeImg;
    this.navMeText = navMeText;
    this.rlHome = rlHome;
    this.rlMe = rlMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root, and parent, if given, only lends
    // layout params. The attach is done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in field-name order: nav_home_img, nav_home_text, nav_me_img, nav_me_text,
      // rl_home, rl_me. With nav_me_text and rl_me both absent, the break comes at nav_me_text,
      // and that is the only id in the message.
      id = R.id.nav_home_img;
      ImageView navHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (navHomeImg == null) {
        break missingId;
      }

      id = R.id.nav_home_text;
      TextView navHomeText = ViewBindings.findChildViewById(rootView, id);
      if (navHomeText == null) {
        break missingId;
      }

      id = R.id.nav_me_img;
      ImageView navMeImg = ViewBindings.findChildViewById(rootView, id);
      if (navMeImg == null) {
        break missingId;
      }

      id = R.id.nav_me_text;
      TextView navMeText = ViewBindings.findChildViewById(rootView, id);
      if (navMeText == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_me;
      RelativeLayout rlMe = ViewBindings.findChildViewById(rootView, id);
      if (rlMe == null) {
        break missingId;
      }

      return new IncludeBottomNavigationBinding((LinearLayout) rootView, navHomeImg, navHomeText,
          navMeImg, navMeText, rlHome, rlMe);
    }
    // getResourceName maps the id to its full name, for example package:id/rl_home, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
