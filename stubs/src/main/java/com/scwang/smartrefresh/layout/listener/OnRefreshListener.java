// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): the refresh
// listener. Written from the callers in this tree.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    /** A pull down was released past the trigger: reload, then call refreshLayout.finishRefresh. */
    void onRefresh(RefreshLayout refreshLayout);
}
