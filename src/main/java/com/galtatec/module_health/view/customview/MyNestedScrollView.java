/*
 * A NestedScrollView that forwards every scroll position change to one optional listener, passing
 * itself with the new and old horizontal and vertical offsets.
 */
package com.galtatec.module_health.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    public MyNestedScrollView(Context context) {
        this(context,null);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The base call runs first; with no listener set, scrolling works as usual and nothing is
        // notified.
        if(mOnScrollViewListenner != null)
            mOnScrollViewListenner.onScrollChanged(this,l,t,oldl,oldt);
    }


    private MyNestedScrollView.OnScrollViewListenner mOnScrollViewListenner;

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setmOnScrollViewListenner(MyNestedScrollView.OnScrollViewListenner listenner){
        this.mOnScrollViewListenner = listenner;
    }

    public interface OnScrollViewListenner{
        void onScrollChanged(MyNestedScrollView scrollView, int l, int t, int oldl, int oldt);
    }



}
