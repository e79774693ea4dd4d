/*
 * Binds a ranking list item: name, power and rank texts below a LinearLayout root, with the root
 * also exposed as llBg. inflate loads the layout and passes it to bind. bind returns a holder of
 * final references, or throws an exception naming the first text view it cannot find.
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

public final class ItemListRankingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, so styling llBg styles the whole row.
     */
    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPower;

    @NonNull
    public final TextView tvRank;

    private ItemListRankingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
            @NonNull TextView tvName, @NonNull TextView tvPower, @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.llBg = llBg;
        this.tvName = tvName;
        this.tvPower = tvPower;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the row is returned detached and its root's layout_ attributes are not
     * applied.
     */
    @NonNull
    public static ItemListRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the returned view the layout root that bind expects. If
     * attachToParent is true, parent must not be null.
     */
    @NonNull
    public static ItemListRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListRankingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of the wrong type fails with
            // ClassCastException even when text views are also missing. It assigns no id, and id
            // is set by every lookup that can break, so the exception path always has an id to
            // name.
            LinearLayout llBg = (LinearLayout) rootView;

            // Lookups go tv_name, tv_power, tv_rank; the first null one stops the search and is
            // the one reported.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_power;
            TextView tvPower = ViewBindings.findChildViewById(rootView, id);
            if (tvPower == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            return new ItemListRankingBinding((LinearLayout) rootView, llBg, tvName, tvPower,
                tvRank);
        }
        // The message names the missing view as "package:id/name", which comes from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
