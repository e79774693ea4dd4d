/*
 * Stand-in for androidx.viewbinding (no registry serves it): the type every binding class implements.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
