/*
 * Loads a user's head image from the server's head folder into an ImageView, showing ic_user while
 * loading and on error.
 */
package com.evrevex.lichlotter.util;

import android.widget.ImageView;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.config.AppConfig;
import com.squareup.picasso.Picasso;

public class PicassoUtil {

    public static void load(String url, ImageView imageView) {
        String path;
        if (StringUtil.isEmpty(url)) {
            // An empty name falls back to the default image file on the server.
            url = "ic_user.png";
        }

        path = AppConfig.getSERVER_ADDRESS() + "/head/" + url;
        Picasso.get()
                .load(path)
                .placeholder(R.mipmap.ic_user)
                .error(R.mipmap.ic_user)
                .into(imageView);
    }
}
