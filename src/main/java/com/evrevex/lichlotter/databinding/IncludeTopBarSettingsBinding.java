/*
 * Binds the settings top bar: two cloud images and a title text are found under a RelativeLayout
 * root and kept as final fields beside it. inflate loads the layout and delegates to bind. bind
 * checks each id in a fixed order and stops at the first one it cannot find, throwing an exception
 * that names that id. Once it returns, all three view fields are set and never change.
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

public final class IncludeTopBarSettingsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCloudDown;

    @NonNull
    public final ImageView ivCloudUp;

    @NonNull
    public final TextView tvTopBarTitle;

    private IncludeTopBarSettingsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCloudDown, @NonNull ImageView ivCloudUp,
            @NonNull TextView tvTopBarTitle) {
        this.rootView = rootView;
        this.ivCloudDown = ivCloudDown;
        this.ivCloudUp = ivCloudUp;
        this.tvTopBarTitle = tvTopBarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A shortcut for a detached view: the null parent means the root's layout_ attributes are not
     * turned into layout params.
     */
    @NonNull
    public static IncludeTopBarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTopBarSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so that bind receives the layout root itself. Attaching is
        // done separately through addView, which fails if attachToParent is true while parent is
        // null.
        View root = inflater.inflate(R.layout.include_top_bar_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeTopBarSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_cloud_down, iv_cloud_up, tv_top_bar_title. Each failure jumps past the
        // return with id still holding the failing id. With both cloud images missing, the message
        // names only iv_cloud_down.
        missingId: {
            id = R.id.iv_cloud_down;
            ImageView ivCloudDown = ViewBindings.findChildViewById(rootView, id);
            if (ivCloudDown == null) {
                break missingId;
            }

            id = R.id.iv_cloud_up;
            ImageView ivCloudUp = ViewBindings.findChildViewById(rootView, id);
            if (ivCloudUp == null) {
                break missingId;
            }

            id = R.id.tv_top_bar_title;
            TextView tvTopBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopBarTitle == null) {
                break missingId;
            }

            return new IncludeTopBarSettingsBinding((RelativeLayout) rootView, ivCloudDown,
                ivCloudUp, tvTopBarTitle);
        }
        // getResourceName returns the full "package:type/entry" form, so a missing title yields a
        // message ending in ":id/tv_top_bar_title" after the app package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
