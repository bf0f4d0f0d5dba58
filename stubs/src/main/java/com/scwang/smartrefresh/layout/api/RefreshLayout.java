// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): the RefreshLayout
// interface. Written from the callers in this tree.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A layout that refreshes its content when pulled down past its header. Heights are in dp. */
public interface RefreshLayout {

    /** Shown pull distance per pulled finger distance. */
    RefreshLayout setDragRate(float rate);

    /** Duration (ms) of the move back after a release or a finished refresh. */
    RefreshLayout setReboundDuration(int duration);

    RefreshLayout setHeaderHeight(float heightDp);

    /** The farthest pull, as a multiple of the header height. */
    RefreshLayout setHeaderMaxDragRate(float rate);

    /** The pull that starts a refresh on release, as a multiple of the header height. */
    RefreshLayout setHeaderTriggerRate(float rate);

    /** The pull up that counts as a load-more pull, as a multiple of the footer height. */
    RefreshLayout setFooterTriggerRate(float rate);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Whether content that cannot scroll further may still be pulled past its ends and spring back. */
    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled);

    /** Whether the content moves down with the header, or the header slides in over it. */
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);

    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    /** Whether the content ignores touches while a refresh runs. */
    RefreshLayout setDisableContentWhenRefresh(boolean disabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Ends the running refresh after delayMs: the header moves back out of sight. */
    RefreshLayout finishRefresh(int delayMs);
}
