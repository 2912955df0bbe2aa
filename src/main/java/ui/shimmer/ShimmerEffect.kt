/*
 * Sweeps an angled highlight band across a view by sliding a three-stop linear gradient shader
 * sideways. refreshAnimation starts or stops the sweep depending on whether the view is attached
 * and visible. startAnimation posts a self-rescheduling runnable that, each frame, derives
 * progress from the wall clock, translates the shader's local matrix and invalidates the view.
 * stopAnimation removes that runnable and drops the handler.
 */
package ui.shimmer

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin

 class ShimmerEffect(
    view: View,
    @ColorInt gradientStartColor: Int,
    @ColorInt private val gradientEndColor: Int,
    private val durationMillis: Long,
    private val direction: ShimmerDirection,
    private val angle: Int,
) : ShimmerBase(view, gradientStartColor) {

    private var handler: Handler? = null
    private var pendingRunnable: Runnable? = null

    /**
     * Delay between two frames of the animation, slightly shorter than one display frame
     */
    private val frameDuration: Long by lazy {
        // Falls back to 60 Hz when there is no window service or display: 60 Hz gives
        // (1000/60)*0.9 = 15 ms, and 120 Hz gives 7 ms after truncation.
        val display = (view.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay
        val refreshRate = display?.refreshRate ?: 60f
        ((1000f / refreshRate) * 0.9f).toLong()
    }

    // quick access to get View size for Paint.LinearGradient
    private val gradientWidth = view.width.toFloat()
    private val gradientMatrix = Matrix()
    /**
     * The gradient runs gradientWidth from the origin along angle, e.g. 0 ends at (w,0) and 90 at
     * (0,w). The start/end/start stops put the end colour in the middle, and CLAMP fills the area
     * beyond with the start colour.
     */
    private val shader: LinearGradient by lazy {
        LinearGradient(
            0f, 0f, cos(Math.toRadians(angle.toDouble()).toFloat()) * gradientWidth, sin(
                Math.toRadians(
                    angle.toDouble()
                ).toFloat()
            ) * gradientWidth,
            intArrayOf(gradientStartColor, gradientEndColor, gradientStartColor),
            null,
            Shader.TileMode.CLAMP
        )
    }

    override fun createPaint(): Paint = Paint().apply {
        shader = this@ShimmerEffect.shader
        isAntiAlias = true
    }

    override fun refreshAnimation() {
        if (ViewCompat.isAttachedToWindow(view) && view.visibility == View.VISIBLE) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    override fun startAnimation() {
        // The null check keeps a second start from posting a second loop; Handler() binds to the
        // calling thread's looper.
        if (handler == null) {
            handler = Handler()
            pendingRunnable = object : Runnable {
                override fun run() {
                    gradientMatrix.apply {
                        val progress: Float = when (direction) {
                            ShimmerDirection.LeftToRight -> {
                                val now = System.currentTimeMillis().toDouble()
                                // Progress is the wall-clock phase within the current period: with
                                // durationMillis 1000 and now 12345, previous is 12000, next is
                                // 13000 and progress is 0.345.
                                val previous = (floor(now / durationMillis) * durationMillis)
                                val next = (previous + durationMillis)
                                ((now - previous) / (next - previous)).toFloat()
                            }
                            ShimmerDirection.RightToLeft -> {
                                val now = System.currentTimeMillis().toDouble()
                                val previous = (floor(now / durationMillis) * durationMillis)
                                        .toDouble()
                                val next = (previous + durationMillis)
                                // Mirrors the phase, so the same instant gives 0.655.
                                1 - ((now - previous) / (next - previous)).toFloat()
                            }
                        }

                        // The band travels 5w, from -2w to 3w, so w=100 and progress 0.345
                        // translate by -27.5. Only x moves, whatever the angle, and w is fixed
                        // from view.width at construction.
                        val from = -2 * gradientWidth
                        val to = gradientWidth + 2 * gradientWidth
                        setTranslate((to - from) * progress + from, 0f)
                    }
                    paint.shader.setLocalMatrix(gradientMatrix)
                    view.invalidate()

                    // Reposting through handler?. ends the loop once stopAnimation has nulled the
                    // handler.
                    handler?.postDelayed(this, frameDuration)
                }
            }
            handler?.post(pendingRunnable!!)
        }
    }

    override fun stopAnimation() {
        pendingRunnable?.let { handler?.removeCallbacks(it) }
        handler = null
    }
}
