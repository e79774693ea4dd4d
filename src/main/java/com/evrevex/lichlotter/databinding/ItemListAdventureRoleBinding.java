/*
 * Binds a role list item: border, level and role images and a name text are found below a
 * LinearLayout root, and the root itself is also exposed as llBg. inflate loads the layout and
 * passes its root to bind. bind resolves the children in order, returns one holder of final
 * references, and throws an exception naming the first id it could not find.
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

public final class ItemListAdventureRoleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBorder;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivRole;

    /**
     * llBg and rootView are the same object once bind has run, so changing llBg's background also
     * changes the view returned by getRoot.
     */
    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvName;

    private ItemListAdventureRoleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBorder, @NonNull ImageView ivLevel, @NonNull ImageView ivRole,
            @NonNull LinearLayout llBg, @NonNull TextView tvName) {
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
     * The row comes back detached, without layout params from a parent.
     */
    @NonNull
    public static ItemListAdventureRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListAdventureRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view the layout root that bind
        // expects. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_list_adventure_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListAdventureRoleBinding bind(@NonNull View rootView) {
        int id;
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

            // llBg is the root itself, so it is cast rather than searched for and cannot trigger a
            // break. The cast comes after the three image lookups. A wrong root type with
            // iv_border missing therefore ends in the missing-view exception. A wrong root type
            // with all images present ends in ClassCastException here.
            LinearLayout llBg = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemListAdventureRoleBinding((LinearLayout) rootView, ivBorder, ivLevel,
                ivRole, llBg, tvName);
        }
        // id still holds the last id tried, so the message names the view whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
