/*
 * Binds an order list item: border, level, role and spirit images and buy, name and price texts
 * are found below a LinearLayout root, which is also exposed as llBg. inflate loads the layout and
 * hands the root to bind. bind looks the children up in a fixed order and stops at the first
 * missing one, throwing an exception that names its id. When all are found it returns a holder of
 * final references, and any of them can then be filled.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

public final class ItemListOrderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBorder;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivRole;

    @NonNull
    public final ImageView ivSpirit;

    /**
     * Same object as rootView, since bind uses the root directly for this field.
     */
    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private ItemListOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBorder,
            @NonNull ImageView ivLevel, @NonNull ImageView ivRole, @NonNull ImageView ivSpirit,
            @NonNull LinearLayout llBg, @NonNull TextView tvBuy, @NonNull TextView tvName,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivBorder = ivBorder;
        this.ivLevel = ivLevel;
        this.ivRole = ivRole;
        this.ivSpirit = ivSpirit;
        this.llBg = llBg;
        this.tvBuy = tvBuy;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form: no parent, so the returned row is detached and gets no parent-derived
     * layout params.
     */
    @NonNull
    public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so bind always receives the order row's root; attachToParent
     * true relies on parent being non-null for addView.
     */
    @NonNull
    public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListOrderBinding bind(@NonNull View rootView) {
        int id;
        // Four image lookups come first, then the root cast for llBg, then the three text lookups.
        // id is overwritten before each lookup so a break leaves the failing id in place. With
        // iv_spirit and tv_price both missing, only iv_spirit is reported.
        missingId: {
            id = R.id.iv_border;
            ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivBorder == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_role;
            ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
            if (ivRole == null) {
                break missingId;
            }

            id = R.id.iv_spirit;
            ImageView ivSpirit = ViewBindings.findChildViewById(rootView, id);
            if (ivSpirit == null) {
                break missingId;
            }

            // Cast rather than looked up, because the background layout is the root; it cannot
            // break out of the block, but a root that is not a LinearLayout throws
            // ClassCastException here. That happens only after all four images were found.
            LinearLayout llBg = (LinearLayout) rootView;

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Every field is non-null here, because each lookup that could return null has already
            // been checked.
            return new ItemListOrderBinding((LinearLayout) rootView, ivBorder, ivLevel, ivRole,
                ivSpirit, llBg, tvBuy, tvName, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
