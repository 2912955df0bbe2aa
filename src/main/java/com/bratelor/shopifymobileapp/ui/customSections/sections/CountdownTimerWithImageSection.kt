/*
 * Builds one countdown deal card from an AppSectionData, styles it, appends it to mainView and
 * updates its day, hour, minute and second fields once per second. showLightingDeal inflates a
 * fresh binding on each call and applies the optional texts and colors. It then attaches click
 * listeners and parses endDate, which decides whether the card is added and whether a timer
 * starts. Each timer is cancelled when the host activity is destroyed.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.view.View
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionLightingDealWithImageBinding
import com.bratelor.shopifymobileapp.ui.commons.globalClickManager
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps no per-card state, so calling showLightingDeal twice adds two independent cards, each with
 * its own timer.
 */
class CountdownTimerWithImageSection(
    private val context: FragmentActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    /**
     * Both functions forward to onClickedLightningDeal, so card and banner clicks both pass the
     * section's link to globalClickManager.
     */
    companion object {
        @JvmStatic
        fun onDealSectionClicked(section: CountdownTimerWithImageSection, data: AppSectionData, view: View) {
            section.onClickedLightningDeal(data)
        }

        @JvmStatic
        fun onDealBannerClicked(section: CountdownTimerWithImageSection, data: AppSectionData, view: View) {
            section.onClickedLightningDeal(data)
        }
    }

    private fun onClickedLightningDeal(data: AppSectionData) {
        context.globalClickManager(data.link)
    }

    fun showLightingDeal(data: AppSectionData) {
        val binding: SectionLightingDealWithImageBinding = SectionLightingDealWithImageBinding
            .inflate(inflater)

        // When isBorder is true, borderColor must be a string that Color.parseColor accepts;
        // without a border the stroke width is set to zero.
        if (data.isBorder) {
            binding.dealCard.setStrokeColor(ColorStateList.valueOf(Color.parseColor(data.borderColor)))
            binding.dealCard.strokeColorStateList
        } else {
            binding.dealCard.strokeWidth = 0
        }

        data.title?.let { binding.tvLabelSale.text = it } ?: run { binding.tvLabelSale.beGone() }

        data.subTitle?.let { binding.tvLabelDiscount.text = it } ?: run {
            binding.tvLabelDiscount.beGone()
        }

        binding.ivSaleBanner.loadImage(data.img?.src)

        data.digitColor?.let {
            binding.tvDays.textColor(it)
            binding.tvHours.textColor(it)
            binding.tvMinutes.textColor(it)
            binding.tvSeconds.textColor(it)
        }

        data.textColor?.let {
            binding.tvLabelSale.textColor(it)
            binding.tvLabelDays.textColor(it)
            binding.tvLabelHours.textColor(it)
            binding.tvLabelMinutes.textColor(it)
            binding.tvLabelSeconds.textColor(it)
            binding.tvLabelDiscount.textColor(it)
        }

        data.bgColor?.let { binding.mainLayout.bgColor(it) }

        binding.dealCard.setOnClickListener(CountdownImageSearchMenuClickListener(0, this, data))
        binding.mainLayout.setOnClickListener(CountdownImageSearchMenuClickListener(0, this, data))
        binding.ivSaleBanner.setOnClickListener(CountdownImageSearchClickListener(0, this, data))

        // Only ParseException is caught; an unparsable endDate skips everything below, so the card
        // is never added and no timer starts.
        try {
            val endTime: Date? = data.endDate?.let {
                // The date is read in the device's default time zone, while the check below
                // compares it with Utils.getCurrentDateAsUTC().
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(it)
            }
            // An end time equal to now still counts as valid; a missing or past end time adds the
            // card only when autoHide is false.
            if (endTime != null && !endTime.before(Utils.getCurrentDateAsUTC())) {
                //Valid !!
                mainView.addView(binding.root)
            } else {
                if (!data.autoHide) {
                    mainView.addView(binding.root)
                }
            }

            var startTime = Utils.getCurrentTimeAsUTC()

            val numberFormat = DecimalFormat("00")
            if (endTime != null) {
                // The timer starts whenever endTime parsed, even if the card was not added, and
                // endTime.time is passed as the countdown length.
                val timer = object : CountDownTimer(endTime.time, 1000) {
                    override fun onFinish() {
                        // When the countdown ends, the card is removed even if autoHide is false.
                        mainView.removeView(binding.root)
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        // The start time is shifted back by one millisecond on every tick
                        val myTimeLong =
                            (millisUntilFinished - --startTime) / 1000
                        // Example: a difference of 90,061,000 ms gives 90061 s, so days = 1, hours
                        // = 3661 / 3600 = 1, minutes = 61 / 60 = 1 and seconds = 1, shown as 01 01
                        // 01 01.
                        val days = myTimeLong / 86400
                        val dayStringFormat = numberFormat.format(days)
                        // A negative value formats as, say, -05, which parses back below zero and
                        // shows as 00; the same guard repeats for each field.
                        if (dayStringFormat.toInt() < 0) {
                            binding.tvDays.text = "00"
                        } else {
                            binding.tvDays.text = numberFormat.format(days)
                        }
                        val hours = myTimeLong % 86400 / 3600
                        val hoursStringFormat = numberFormat.format(hours)
                        if (hoursStringFormat.toInt() < 0) {
                            binding.tvHours.text = "00"
                        } else {
                            binding.tvHours.text = numberFormat.format(hours)
                        }
                        val minutes = myTimeLong % 86400 % 3600 / 60
                        val minutesStringFormat = numberFormat.format(minutes)
                        if (minutesStringFormat.toInt() < 0) {
                            binding.tvMinutes.text = "00"
                        } else {
                            binding.tvMinutes.text = numberFormat.format(minutes)
                        }
                        val seconds = myTimeLong % 86400 % 3600 % 60
                        val secondsStringFormat = numberFormat.format(seconds)
                        if (secondsStringFormat.toInt() < 0) {
                            binding.tvSeconds.text = "00"
                        } else {
                            binding.tvSeconds.text = numberFormat.format(seconds)
                        }
                    }
                }.start()
                // Cancelling on ON_DESTROY stops ticks from writing to the views of a destroyed
                // activity.
                context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) timer.cancel()
                })
            }
        } catch (e: ParseException) {
            // The stack trace is the only sign of a bad endDate; the section just does not appear.
            e.printStackTrace()
        }
    }
}
