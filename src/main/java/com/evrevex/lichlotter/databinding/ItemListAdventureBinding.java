/*
 * Binds a list row that has two mirrored halves, left and right, each holding an image, a text and
 * a LinearLayout, under a LinearLayout root. inflate loads the layout and passes the root to bind,
 * which looks up all six children by id. The result is an immutable holder whose public fields let
 * a caller, such as a list adapter, fill either half without searching the view tree again. Any
 * missing child makes bind throw an exception naming that id instead of returning.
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

public final class ItemListAdventureBinding implements ViewBinding {

    /**
     * rootView is kept private and exposed only through getRoot; the six child views are public
     * final, so their references cannot be replaced after bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    private ItemListAdventureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight, @NonNull LinearLayout llLeft,
            @NonNull LinearLayout llRight, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a row that is not attached to any parent and has no layout params from one.
     */
    @NonNull
    public static ItemListAdventureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the row root itself for bind; attachment,
     * if requested, happens afterwards through addView and needs parent to be non-null.
     */
    @NonNull
    public static ItemListAdventureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_adventure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListAdventureBinding bind(@NonNull View rootView) {
        int id;
        // All six ids must resolve, checked in the order iv_left, iv_right, ll_left, ll_right,
        // tv_left, tv_right. Because id is overwritten just before each lookup, a break leaves it
        // holding the first id in this order that was not found. For example, with ll_left and
        // tv_right both absent, only ll_left is reported.
        missingId: {
            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_left;
            LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast of rootView throws
            // ClassCastException if the root is not a LinearLayout.
            return new ItemListAdventureBinding((LinearLayout) rootView, ivLeft, ivRight, llLeft,
                llRight, tvLeft, tvRight);
        }
        // The message carries the resource name of the failing id, in "package:type/entry" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
