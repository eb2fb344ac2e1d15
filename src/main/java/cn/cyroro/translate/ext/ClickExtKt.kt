/*
 * Attaches click listeners to views; throttled ones share one top-level timestamp, so an accepted
 * click on any of them blocks every throttled view for the window.
 */
package cn.cyroro.translate.ext

import android.view.View

//带点击间隔的点击事件
var lastClickTime: Long = 0
fun View.setOnClickNoRepeat(time: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // With time 500, a click 300 ms after the last accepted one is dropped without moving the
        // timestamp.
        if (lastClickTime == 0L || currentTime - lastClickTime >= time) {
            lastClickTime = currentTime
            action(it)
        }

    }
}

fun setOnClickListeners(vararg views: View?, onClick: (view: View) -> Unit) {
    for (v in views) {
        v?.setOnClickListener { view -> onClick(view) }
    }
}

fun setOnclickNoRepeat(vararg views: View?, time: Long = 500, onClick: (view: View) -> Unit) {
    for (v in views) {
        v?.setOnClickNoRepeat(time) { view -> onClick(view) }
    }
}
