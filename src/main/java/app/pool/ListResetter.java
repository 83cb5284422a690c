/*
 * Clears a pooled List so it goes back to its pool empty.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.List;

public class ListResetter implements Pools.Resetter<List> {
    @Override
    public void reset(@NonNull List items) {
        items.clear();
    }
}
