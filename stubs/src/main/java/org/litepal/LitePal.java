// Stand-in for LitePal (org.litepal, not served here): the static facade LitePal. The work is done
// by org.litepal.crud.TableStore. Written from the callers in this tree.
package org.litepal;

import android.content.Context;

import org.litepal.crud.TableStore;

import java.util.List;

public class LitePal {

    /** Called once by the Application: reads assets/litepal.xml; the database opens on first use. */
    public static void initialize(Context context) {
        TableStore.initialize(context);
    }

    /** Every stored row of the model class in the order saved; with ids, only those rows. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return TableStore.findAll(modelClass, ids);
    }

    /**
     * Deletes the model's rows (all of them without conditions; else conditions[0] is a where
     * clause with ? placeholders and the rest are their values). Returns how many were deleted.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return TableStore.deleteAll(modelClass, conditions);
    }
}
