/*
 * Creates a vertical RecyclerView GridLayoutManager that places three items in each row for the
 * given context.
 */
package com.evrevex.lichlotter.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class ViewUtils {
    companion object{

        fun getGridLayoutManager(ctx:Context,flag:Int):GridLayoutManager{
            return GridLayoutManager(ctx,3)
        }

    }
}
