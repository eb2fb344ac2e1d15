// Stands in for SmartRefreshLayout (com.scwang.smart.refresh.layout); the served builds link
// against the old support library, which is not served on Maven Central. A drag down while the
// content is at its top refreshes, a drag up while it is at its bottom loads more.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true, enableLoadMore = true, noMoreData;
    private boolean refreshing, loading;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /**
     * Starts the refresh on the next message with no header animation, where SmartRefreshLayout
     * animates its header into view first.
     */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing) return false;
        post(this::startRefresh);
        return true;
    }

    private void startRefresh() {
        refreshing = true;
        noMoreData = false;
        if (listener != null) listener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        if (listener != null) listener.onLoadMore(this);
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    /**
     * delayed and success are ignored and loading ends at once, where SmartRefreshLayout waits
     * delayed milliseconds before finishing.
     */
    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        loading = false;
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE || content() == null) return false;
        float dy = event.getY() - downY;
        return (dy > touchSlop && !content().canScrollVertically(-1))
                || (dy < -touchSlop && !content().canScrollVertically(1));
    }

    /**
     * Acts only on the release, with no drag offset or header and footer animation, unlike
     * SmartRefreshLayout, which follows the finger while dragging.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && !loading) {
            float dy = event.getY() - downY;
            if (dy > touchSlop && enableRefresh) startRefresh();
            else if (dy < -touchSlop && enableLoadMore && !noMoreData) startLoadMore();
        }
        return true;
    }
}
