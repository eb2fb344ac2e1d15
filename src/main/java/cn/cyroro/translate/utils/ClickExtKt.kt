/*
 * Debounces clicks through one last-click time and view id shared by every debounced view, and the
 * helpers attach plain or debounced listeners to each non-null view.
 */
package cn.cyroro.translate.utils

import android.view.View

val defaultInterval = 500L

var lastClickTime: Long = 0

var lastClickViewId: Int = Int.MAX_VALUE  // 记录上一个点击的 View ID，初始化为一个不可能的 ID

/**
 * 防重复点击
 * @param action 点击后执行的操作
 */
fun View.clickNoRepeat(interval: Long = defaultInterval, action: (View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // 如果当前时间与上次点击时间的间隔小于指定时间，且点击的是同一个 View，则忽略点击
        if (lastClickTime == 0L || (currentTime - lastClickTime >= interval || id != lastClickViewId)) {
            // These are updated only on accepted clicks, so dropped clicks don't extend the
            // window.
            lastClickTime = currentTime
            lastClickViewId = id  // 记录当前点击的 View ID
            action(it)
        }
    }
}

/**
 * 统一设置点击事件
 * @param onClick 点击事件处理函数
 */
fun setAllOnClickListeners(views: Array<View?>, onClick: (View) -> Unit) {
    views.onEach { it?.setOnClickListener(onClick) }
}

/**
 * 设置点击监听, 添加防重复处理
 */
fun setOnclickNoRepeat(views: Array<View?>, duration: Long = defaultInterval, onClick: (View) -> Unit) {
    views.onEach {
        it?.clickNoRepeat(duration) { view ->
            onClick.invoke(view)
        }
    }
}

/**
 * 设置点击监听, 添加防重复处理
 */
fun setOnclickNoRepeat(duration: Long = defaultInterval, onClick: (View) -> Unit, vararg views: View?) {
    views.onEach {
        it?.clickNoRepeat(duration) { view ->
            onClick.invoke(view)
        }
    }
}
