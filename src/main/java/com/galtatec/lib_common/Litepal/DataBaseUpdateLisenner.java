/*
 * Callbacks reporting the start, success or per-model failure of an import.
 */
package com.galtatec.lib_common.Litepal;

public interface DataBaseUpdateLisenner {
    public void onStart();
    public void onSuccess();
    public void onFail(String modelName);
}
