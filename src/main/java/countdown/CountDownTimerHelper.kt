package countdown

import app.countdown.CountDownTimer2

/** What a CountDownTimerHelper reports: each tick, the end, and a stop. */
interface OnCountDownListener {
    fun onTick(millisUntilFinished: Long)

    fun onFinish()

    fun onCancel()
}

/** A CountDownTimer2 that hands its ticks to a listener and can be stopped. */
class CountDownTimerHelper(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer2(millisInFuture, countDownInterval) {
    private var listener: OnCountDownListener? = null

    fun setOnCountDownListener(listener: OnCountDownListener) {
        this.listener = listener
    }

    override fun onTick(millisUntilFinished: Long) {
        listener?.onTick(millisUntilFinished)
    }

    override fun onFinish() {
        listener?.onFinish()
    }

    fun stop() {
        cancel()
        listener?.onCancel()
    }
}
