/*
 * Binds the activity_oracle_adventure layout, giving typed access to two matched sets of views
 * numbered 01 and 02: a pair of progress bars, a pair of OracleAdventureRoleListView instances and
 * a pair of text views. inflate builds the tree and passes it to bind. bind looks up six required
 * descendants in a fixed order and returns a binding, or throws naming the first id it could not
 * find. rlBg is not looked up; it is the root itself.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.view.OracleAdventureRoleListView;

public final class ActivityOracleAdventureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbHp01;

  @NonNull
  public final ProgressBar pbHp02;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final OracleAdventureRoleListView rlv01;

  @NonNull
  public final OracleAdventureRoleListView rlv02;

  @NonNull
  public final TextView tvProgress01;

  @NonNull
  public final TextView tvProgress02;

  private ActivityOracleAdventureBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbHp01, @NonNull ProgressBar pbHp02, @NonNull LinearLayout rlBg,
      @NonNull OracleAdventureRoleListView rlv01, @NonNull OracleAdventureRoleListView rlv02,
      @NonNull TextView tvProgress01, @NonNull TextView tvProgress02) {
    this.rootView = rootView;
    this.pbHp01 = pbHp01;
    this.pbHp02 = pbHp02;
    this.rlBg = rlBg;
    this.rlv01 = rlv01;
    this.rlv02 = rlv02;
    this.tvProgress01 = tvProgress01;
    this.tvProgress02 = tvProgress02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOracleAdventureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so those values from the layout are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOracleAdventureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oracle_adventure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOracleAdventureBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break. For example, if rlv_02 and
    // tv_progress01 are both absent, the error reports rlv_02 because it is tried first.
    missingId: {
      id = R.id.pb_hp01;
      ProgressBar pbHp01 = ViewBindings.findChildViewById(rootView, id);
      if (pbHp01 == null) {
        break missingId;
      }

      id = R.id.pb_hp02;
      ProgressBar pbHp02 = ViewBindings.findChildViewById(rootView, id);
      if (pbHp02 == null) {
        break missingId;
      }

      // Taken between lookups with no change to id. A root that is not a LinearLayout throws
      // ClassCastException here, after pb_hp01 and pb_hp02 have already been found.
      LinearLayout rlBg = (LinearLayout) rootView;

      id = R.id.rlv_01;
      OracleAdventureRoleListView rlv01 = ViewBindings.findChildViewById(rootView, id);
      if (rlv01 == null) {
        break missingId;
      }

      id = R.id.rlv_02;
      OracleAdventureRoleListView rlv02 = ViewBindings.findChildViewById(rootView, id);
      if (rlv02 == null) {
        break missingId;
      }

      id = R.id.tv_progress01;
      TextView tvProgress01 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress01 == null) {
        break missingId;
      }

      id = R.id.tv_progress02;
      TextView tvProgress02 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress02 == null) {
        break missingId;
      }

      return new ActivityOracleAdventureBinding((LinearLayout) rootView, pbHp01, pbHp02, rlBg,
          rlv01, rlv02, tvProgress01, tvProgress02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
