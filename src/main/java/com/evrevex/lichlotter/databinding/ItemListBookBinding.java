/*
 * Binds a book list item: a role image plus name and type-id texts found below a LinearLayout
 * root. inflate loads the layout and passes it to bind. bind returns a holder of final references
 * or throws naming the first missing id.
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

public final class ItemListBookBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRole;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTypeId;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded.
     */
    private ItemListBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRole,
            @NonNull TextView tvName, @NonNull TextView tvTypeId) {
        this.rootView = rootView;
        this.ivRole = ivRole;
        this.tvName = tvName;
        this.tvTypeId = tvTypeId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params and stays detached.
     */
    @NonNull
    public static ItemListBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached so bind receives its root; when attachToParent is true,
     * parent must be non-null for addView.
     */
    @NonNull
    public static ItemListBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListBookBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go iv_role, tv_name, tv_type_id. The first null breaks out with id left on that
        // id, so later ids are never checked once one fails.
        missingId: {
            id = R.id.iv_role;
            ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
            if (ivRole == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_type_id;
            TextView tvTypeId = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeId == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemListBookBinding((LinearLayout) rootView, ivRole, tvName, tvTypeId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
