/*
 * Binds the fragment_oracle_market layout, whose LinearLayout root holds a container, a progress
 * bar, two RecyclerViews and four TextViews. The static inflate methods produce the view tree and
 * pass it to bind. bind finds each of the eight children by id and only then calls the private
 * constructor, so every public field is non-null once an instance exists. Callers read the fields
 * directly, and nothing here changes them after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

public final class FragmentOracleMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvMyList;

  @NonNull
  public final TextView tvHighPrice;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvMarketCardType;

  @NonNull
  public final TextView tvMarketMe;

  /**
   * Private, so bind is the only route to an instance and the null checks there cannot be skipped.
   */
  private FragmentOracleMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llList, @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvMyList, @NonNull TextView tvHighPrice, @NonNull TextView tvLowPrice,
      @NonNull TextView tvMarketCardType, @NonNull TextView tvMarketMe) {
    this.rootView = rootView;
    this.llList = llList;
    this.pbLoading = pbLoading;
    this.rvList = rvList;
    this.rvMyList = rvMyList;
    this.tvHighPrice = tvHighPrice;
    this.tvLowPrice = tvLowPrice;
    this.tvMarketCardType = tvMarketCardType;
    this.tvMarketMe = tvMarketMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOracleMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root gets no layout params
    // from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOracleMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_oracle_market, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOracleMarketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // Children are looked up in alphabetical order of their ids, and id is reassigned before
      // each search. For example, if rv_my_list and tv_market_me are both missing, the break
      // happens at rv_my_list and the exception names only that id.
      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_my_list;
      RecyclerView rvMyList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyList == null) {
        break missingId;
      }

      id = R.id.tv_high_price;
      TextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPrice == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_market_card_type;
      TextView tvMarketCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCardType == null) {
        break missingId;
      }

      id = R.id.tv_market_me;
      TextView tvMarketMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketMe == null) {
        break missingId;
      }

      return new FragmentOracleMarketBinding((LinearLayout) rootView, llList, pbLoading, rvList,
          rvMyList, tvHighPrice, tvLowPrice, tvMarketCardType, tvMarketMe);
    }
    // getResourceName yields a name like package:id/tv_market_me, which concat appends to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
