package com.bratelor.shopifymobileapp.commons.hulkviews

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

// Text of the offer bar, shown with one of the section's animations (typewriter, fade or marquee)
class FlashTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var fullText: CharSequence = ""
    private var effect: (() -> Unit)? = null
    private var isRunning = false

    fun originalText(text: String) {
        fullText = text
        this.text = text
    }

    fun typewriterEffect() {
        effect = { typeNext(0) }
    }

    fun fadeEffect() {
        effect = {
            alpha = 0f
            animate().alpha(1f).setDuration(FADE_DURATION).withEndAction { isRunning = false }.start()
        }
    }

    fun marqueeEffect() {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isSelected = true
        effect = { isRunning = false }
    }

    // Called each time the bar scrolls into view; an animation already playing is left to finish
    fun start() {
        if (isRunning) return
        isRunning = true
        effect?.invoke() ?: run { isRunning = false }
    }

    private fun typeNext(count: Int) {
        text = fullText.subSequence(0, count)
        if (count < fullText.length) postDelayed({ typeNext(count + 1) }, TYPE_DELAY)
        else isRunning = false
    }

    companion object {
        private const val TYPE_DELAY = 80L
        private const val FADE_DURATION = 1000L
    }
}
