/*
 * Wraps a layout holding a YouTubePlayerView and binds no data to it. The constructor captures the
 * root container and the player view from two slots, and invalidateAll sets dirty bit 1.
 * executeBindings only clears that bit, so hasPendingBindings is true just between the two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public class YoutubePlayerBinding extends VideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root container has no field in the parent; it is held here so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The player view has an id but no expression, so it is placed in slot 1.
        sViewsWithIds.put(R.id.youtube_player, 1);
    }

    public YoutubePlayerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots: 0 for the root container and 1 for the player view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private YoutubePlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange is never given a tracked field.
        super(bindingComponent, root, 0
                , (com.google.android.youtube.player.YouTubePlayerView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every id and stores nothing; no view here reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
