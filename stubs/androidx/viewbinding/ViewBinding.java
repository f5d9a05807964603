// Stand-in for androidx.viewbinding.ViewBinding, which the registries here don't serve.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
