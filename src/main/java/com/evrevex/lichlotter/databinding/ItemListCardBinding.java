/*
 * Binds a card list item: border, level and role images and a name text sit below a LinearLayout
 * root, and the root doubles as llBg. inflate loads the layout and hands the root to bind. bind
 * fills the final fields only when every lookup succeeds; otherwise it throws an exception whose
 * message names the id it could not find. After construction the references never change.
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

public final class ItemListCardBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBorder;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivRole;

    /**
     * Holds the same object as rootView, because bind casts the root instead of looking up a
     * child.
     */
    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvName;

    private ItemListCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBorder,
            @NonNull ImageView ivLevel, @NonNull ImageView ivRole, @NonNull LinearLayout llBg,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivBorder = ivBorder;
        this.ivLevel = ivLevel;
        this.ivRole = ivRole;
        this.llBg = llBg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the result is detached and its root's layout_ attributes
     * are not applied.
     */
    @NonNull
    public static ItemListCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false so the inflater returns the card root for bind; the optional
     * addView needs a non-null parent.
     */
    @NonNull
    public static ItemListCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListCardBinding bind(@NonNull View rootView) {
        int id;
        // The three image ids are checked first, then tv_name. Reassigning id before each call is
        // what lets the code after the block report the right name. For example, if only iv_level
        // is missing, id equals R.id.iv_level at the break.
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

            // No lookup is done for the background layout: it is the root, so this cast cannot
            // cause a break, but it throws ClassCastException for a root of another type.
            LinearLayout llBg = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemListCardBinding((LinearLayout) rootView, ivBorder, ivLevel, ivRole, llBg,
                tvName);
        }
        // Reached only through a break, with id holding the failing lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
