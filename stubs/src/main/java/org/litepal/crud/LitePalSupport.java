// Stand-in for LitePal (org.litepal, not served here): LitePalSupport, the base class of the stored
// models. Written from the callers in this tree.
package org.litepal.crud;

/**
 * Base class of a model stored in a table of its own (see org.litepal.LitePal). The row key is kept
 * here; a model field named {@code id} of type int or long mirrors it.
 */
public class LitePalSupport {

    /**
     * Row key: 0 until the object is saved or read back from its table (set by TableStore).
     * Transient, so JSON converters leave it out.
     */
    private transient long baseObjId;

    /**
     * Inserts this object as a new row, or updates its row when it was saved or read before.
     * Returns false when the database refuses the row.
     */
    public boolean save() {
        return TableStore.save(this);
    }

    /** Deletes this object's row; returns the number of rows deleted (0 when it was never saved). */
    public int delete() {
        return TableStore.delete(this);
    }
}
