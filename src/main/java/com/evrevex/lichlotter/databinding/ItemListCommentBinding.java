/*
 * Binds a comment list item: a nested content LinearLayout plus content, id, reply, time and
 * user-name texts are found below a LinearLayout root. inflate loads the layout and passes it to
 * bind. bind checks each id in turn, throws an exception naming the first one it cannot find, and
 * otherwise returns an immutable holder. A caller can then set the comment's fields through these
 * references without searching the view tree again.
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

public final class ItemListCommentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike the background fields of the card-style items, llContent is a separate child found by
     * id, so it is a different object from rootView.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    private ItemListCommentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContent, @NonNull TextView tvContent, @NonNull TextView tvId,
            @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvContent = tvContent;
        this.tvId = tvId;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Yields a detached comment row whose root has no layout params from a parent.
     */
    @NonNull
    public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating without attaching returns the layout root itself, which bind needs; attaching
     * afterwards with addView fails if attachToParent is true and parent is null.
     */
    @NonNull
    public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListCommentBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups run in the order ll_content, tv_content, tv_id, tv_reply, tv_time,
        // tv_user_name. A null result breaks out at once, so only the first missing id is
        // reported. For instance, with tv_reply and tv_time both absent, the message names
        // tv_reply.
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or the cast throws ClassCastException; this happens
            // only after all six lookups have succeeded.
            return new ItemListCommentBinding((LinearLayout) rootView, llContent, tvContent, tvId,
                tvReply, tvTime, tvUserName);
        }
        // getResourceName turns the numeric id back into "package:id/name" text for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
