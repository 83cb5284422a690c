// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), not
// served by any registry here.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the runtime's ViewDataBinding, under the names the generated binding classes call:
 * f (mapBindings), h (requestRebind), c (hasPendingBindings), a (executeBindings).
 */
public abstract class ViewDataBinding {
    public final View mRoot;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    /** Whether a rebind is pending (hasPendingBindings). */
    public abstract boolean c();

    /** Writes the bound values into the views (executeBindings). */
    protected abstract void a();

    /** Schedules a rebind on the root view's thread (requestRebind). */
    protected void h() {
        // Each call posts its own runnable in this stub, while the runtime keeps a pending flag
        // and schedules only one rebind until it runs.
        mRoot.post(new Runnable() {
            @Override
            public void run() {
                if (c()) {
                    a();
                }
            }
        });
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Walks the tree under root and fills one slot per bound view (mapBindings): the root, tagged
     * "layout/<name>_N", goes to slot N, a view tagged "binding_N" to slot N, any other view whose
     * id is in viewsWithIds to that id's slot.
     */
    protected static Object[] f(DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
        } else if (tagText != null && tagText.startsWith("binding_")) {
            index = Integer.parseInt(tagText.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() > 0) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
