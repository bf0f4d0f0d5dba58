/*
 * Declares one callback, onViewClicked, that takes no arguments and returns nothing.
 */
package com.galtatec.lib_common.listener;

public interface OnViewClickListener {

    public void onViewClicked();

}
