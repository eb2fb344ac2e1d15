/*
 * Panel with exactly one child. The child is laid out shifted down by maxScrollY, the child's
 * measured height minus the visible height attribute, so that at scroll 0 only its upper part
 * shows in the lower area. Dragging up scrolls the whole view to reveal the child, and dragging
 * down while open scrolls it back. On release, a Scroller animates to fully open or fully closed.
 * computeScroll replays that animation frame by frame. scrollOffset, isOpen and lastTouchY carry
 * state between touch events.
 */
package cn.cyroro.translate.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import cn.cyroro.translate.R;

public class MyScrollerView extends LinearLayout {
    private Scroller scroller;
    /**
     * Drag distance kept within 0..maxScrollY by the move handler. It can differ from getScrollY,
     * which is why the release animation starts from getScrollY.
     */
    private int scrollOffset;
    /**
     * Distance in pixels between the closed and open positions, recomputed on every measure pass.
     */
    private int maxScrollY;
    private int lastTouchY;
    /**
     * Set by a release that snaps open. While true, presses anywhere are consumed and downward
     * drags scroll.
     */
    private boolean isOpen = false;
    private int currentTouchY;
    private float visibleHeight;
    private View contentView;//子控件

    public MyScrollerView(Context context) {
        this(context, null);
    }

    public MyScrollerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MyScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getDimension returns pixels for a dimension set in XML, but the fallback 200 is used as
        // raw pixels, not dp.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyScrollerView);
        //设置显示的高度
        visibleHeight = array.getDimension(R.styleable.MyScrollerView_dimetionVisiableHeight, 200);
        array.recycle();
        initScroller(context);
    }


    private void initScroller(Context context) {
        scroller = new Scroller(context);
        // Colour 0 has zero alpha, so the background is fully transparent.
        setBackgroundColor(0);//透明
    }


    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the release animation runs, each frame jumps to the Scroller's current Y and
        // requests another frame. When computeScrollOffset returns false, the loop stops.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());//滑动间隔
            postInvalidate();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        //判断子控件
        if (getChildCount() == 0 || getChildAt(0) == null) {
            throw new RuntimeException("没有子控件！");
        } else if (getChildCount() > 1) {
            throw new RuntimeException("只能有一个子控件！");
        } else {
            //获得父控件是个LinearLayout 就只获取子控件里面的第一个就行
            contentView = getChildAt(0);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // This overrides the position LinearLayout just gave the child, moving it down by
        // maxScrollY. Scrolling the view up by maxScrollY brings the child's top level with the
        // view's top, which is the open position.
        contentView.layout(0, maxScrollY, contentView.getMeasuredWidth(), contentView.getMeasuredHeight() + maxScrollY);//放在屏幕以外
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a 1000 px child with visibleHeight 200 gives maxScrollY 800. A child shorter
        // than visibleHeight gives a negative value.
        maxScrollY = (int) (contentView.getMeasuredHeight() - visibleHeight);
    }

    /**
     * 手指滑动的时候
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) event.getY();
                //未打开且按下位置在最大滑动距离之上时交给父类处理
                if (!isOpen && lastTouchY < maxScrollY) {
                    break;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int touchY = (int) event.getY();
                currentTouchY = touchY;
                // Positive dy means the finger moved up; moving from 500 to 460 gives dy 40.
                int dy = lastTouchY - touchY;

                if (dy > 0) {//手指向上滑动
                    scrollOffset += dy;
                    if (scrollOffset > maxScrollY) {//不能超过最大滑动距离
                        scrollOffset = maxScrollY;
                    }
                    // Once the clamp reaches maxScrollY, this step is not scrolled and lastTouchY
                    // is not advanced, so the event falls through to super.
                    if (scrollOffset < maxScrollY) {
                        scrollBy(0, dy);
                        lastTouchY = currentTouchY;
                        return true;
                    }
                }

                // Downward drags scroll only when open; while closed they fall through to super.
                if (dy < 0 && isOpen) {//手指向下滑动
                    scrollOffset += dy;
                    if (scrollOffset < 0) {
                        scrollOffset = 0;
                    }
                    // When clamped at zero, the final step is skipped, but lastTouchY still
                    // advances and the event is consumed.
                    if (scrollOffset > 0) {
                        scrollBy(0, dy);
                    }
                    lastTouchY = currentTouchY;
                    return true;
                }
                break;
            // Release picks the final state. A closed panel dragged more than a quarter of
            // maxScrollY animates open; with maxScrollY 800 the drag must exceed 200. Every other
            // case, including any release while open, animates back to scroll 0 and closes.
            case MotionEvent.ACTION_UP:
                // 当手指抬起的时, 判断界面到底滚动了多远
                if (scrollOffset > maxScrollY / 4 && !isOpen) {
                    // 当手指抬起后，让界面自动滑动到最末端
                    scroller.startScroll(0, getScrollY(), 0, maxScrollY - getScrollY());
                    // The redraw calls computeScroll, which starts stepping the animation.
                    invalidate();
                    // The offset is set to its target at once, before the animation ends, so a new
                    // drag counts from the end position.
                    scrollOffset = maxScrollY; // 保存了界面的相对偏移量
                    isOpen = true;
                } else {
                    // 当手指抬起后，让界面自动滚动到最原始的位置
                    scroller.startScroll(0, getScrollY(), 0, -getScrollY());
                    postInvalidate();
                    scrollOffset = 0;
                    isOpen = false;
                }
                break;
        }
        // Reached by uncaptured presses, moves that fall through, and every release; super's
        // result decides whether the event is consumed.
        return super.onTouchEvent(event);
    }
}
