/*
 * Declares one callback, onItemClickListener, that takes no arguments and returns nothing.
 */
package com.galtatec.lib_common.listener;

public interface RCVchlickListener {

    /**
     * 点击事件
     */
    public void onItemClickListener( );
}
