/*
 * Wraps the top-bar layout in one object that holds typed references to its settings image and
 * title text. Either inflate method loads the layout and passes its root to bind. bind finds both
 * views below that root and returns them together with the root. If either view is absent, bind
 * throws before any binding object exists, so callers never get one with a missing view.
 */
package com.evrevex.lichlotter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.lichlotter.R;

public final class IncludeTopBarLotterBinding implements ViewBinding {

    /**
     * rootView is the root that bind received, returned unchanged by getRoot; the two public views
     * are descendants of it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSettings;

    @NonNull
    public final TextView tvTopBarTitle;

    private IncludeTopBarLotterBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivSettings, @NonNull TextView tvTopBarTitle) {
        this.rootView = rootView;
        this.ivSettings = ivSettings;
        this.tvTopBarTitle = tvTopBarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes have no parent to build layout params
     * from, and the returned view is not attached to anything.
     */
    @NonNull
    public static IncludeTopBarLotterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, so it returns the layout's own root rather than
     * the parent, which is the view bind expects; a non-null parent still supplies layout params.
     * addView then attaches it by hand. attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static IncludeTopBarLotterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_top_bar_lotter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeTopBarLotterBinding bind(@NonNull View rootView) {
        int id;
        // id is set again before each lookup, so after a break it holds the id that failed; if
        // both views are missing, only iv_settings is reported because it is checked first.
        missingId: {
            id = R.id.iv_settings;
            ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.tv_top_bar_title;
            TextView tvTopBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopBarTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new IncludeTopBarLotterBinding((RelativeLayout) rootView, ivSettings,
                tvTopBarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
