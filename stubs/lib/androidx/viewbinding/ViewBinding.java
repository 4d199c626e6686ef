/*
 * Replacement for androidx.databinding:viewbinding (ViewBinding), which no registry reachable here
 * serves: the interface that the generated binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
