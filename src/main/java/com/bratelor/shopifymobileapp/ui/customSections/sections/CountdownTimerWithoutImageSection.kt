/*
 * Builds a countdown deal section from one AppSectionData and appends it to mainView.
 * showLightingDeal inflates the binding, applies the optional texts, colours and button, and
 * routes clicks through onClickedLightningDeal to globalClickManager. It then parses endDate to
 * decide whether to add the view. After that it starts a CountDownTimer that writes day, hour,
 * minute and second digits each second. A lifecycle observer on the host activity cancels that
 * timer when the activity reaches ON_DESTROY.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionLightingDealWoImageBinding
import com.bratelor.shopifymobileapp.ui.commons.globalClickManager
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Holds no state between calls, so each showLightingDeal call inflates and appends its own
 * independent section with its own timer.
 */
class CountdownTimerWithoutImageSection(
    private val context: FragmentActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    private fun onClickedLightningDeal(data: AppSectionData) {
        context.globalClickManager(data.link)
    }

    /**
     * A null title or subTitle hides its label instead of leaving the layout's default text.
     */
    fun showLightingDeal(data: AppSectionData) {
        val binding = SectionLightingDealWoImageBinding.inflate(inflater)
        data.title?.let {
            binding.tvLabelSale.text = it
        } ?: binding.tvLabelSale.beGone()

        data.subTitle?.let {
            binding.tvLabelDiscount.text = it
        } ?: binding.tvLabelDiscount.beGone()

        // The button is shown only when isButton is set and buttonText is present; a null
        // buttonText hides the button even when isButton is true.
        if (data.isButton) {
            binding.buttonShopNow.beVisible()
            data.buttonText?.let {
                binding.buttonShopNow.text = it
            } ?: binding.buttonShopNow.beGone()
            data.buttonTextColor?.let {
                binding.buttonShopNow.textColor( it )
            }
            data.buttonBGColor?.let {
                binding.buttonShopNow.bgColor( it )
            }
        } else {
            binding.buttonShopNow.beGone()
        }
        binding.buttonShopNow.setOnClickListener {
            onClickedLightningDeal(data)
        }
        data.digitColor?.let {
            binding.tvDays.textColor( it )
            binding.tvHours.textColor( it )
            binding.tvMinutes.textColor( it )
            binding.tvSeconds.textColor( it )
        }
        data.textColor?.let {
            binding.tvLabelSale.textColor( it )
            binding.tvLabelDays.textColor( it )
            binding.tvLabelHours.textColor( it )
            binding.tvLabelMinutes.textColor( it )
            binding.tvLabelSeconds.textColor( it )
            binding.tvLabelDiscount.textColor( it )
        }
        data.bgColor?.let {
            binding.mainLayout.bgColor( it )
        }
        // The whole card is clickable only when there is no button, so the link is never triggered
        // twice by one tap.
        binding.mainLayout.setOnClickListener {
            if (!data.isButton){
                onClickedLightningDeal(data)
            }
        }
        binding.buttonShopNow.setOnClickListener {
            onClickedLightningDeal(data)
        }
        try {
            // endDate must match the pattern exactly and is read in the device's default locale. A
            // string that does not match throws ParseException, which skips the rest of the
            // method, including adding the view.
            val date: Date? = data.endDate?.let {
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                ).parse(it)
            }
            // With no endDate there is no countdown, so the section is added unless autoHide is
            // set.
            if (date == null) {
                if (!data.autoHide) mainView.addView(binding.root)
                return
            }
            // An end date already in the past adds the section only when autoHide is false. Future
            // dates always add it.
            if (date.before(Date())){
                if (data.autoHide){
                    // expired deal with auto-hide is not added to the layout
                } else {
                    mainView.addView(binding.root)
                }
            }else {
                mainView.addView(binding.root)
            }
            // Kept in a LongRef so the timer's onTick can change the value captured from this
            // scope.
            val currentTimeInMilli = Ref.LongRef()
            currentTimeInMilli.element = Utils.getCurrentTimeAsUTC()
            // Pads each unit to two digits. For example, 5 becomes "05".
            val df = DecimalFormat("00")

            val timer = object : CountDownTimer(date.time, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(finalms: Long) {
                    currentTimeInMilli.element = currentTimeInMilli.element - 1
                    val ms = finalms - currentTimeInMilli.element

                    // The remaining milliseconds are split into units. For example, s = 90061
                    // gives 1 day, 1 hour, 1 minute and 1 second, all shown as "01".
                    val s = ms / 1000
                    val days = df.format((s / 86400).toLong())
                    // A negative remainder formats as a signed string such as "-01". Its toInt()
                    // is negative, so the field falls back to "00".
                    if (days.toInt() < 0){
                        binding.tvDays.text = "00"
                    }else{
                        binding.tvDays.text = df.format((s / 86400).toLong())
                    }

                    val hours = df.format((s % 86400 / 3600).toLong())
                    if (hours.toInt() < 0){
                        binding.tvHours.text = "00"
                    }else{
                        binding.tvHours.text = df.format((s % 86400 / 3600).toLong())
                    }

                    val min = df.format((s % 3600 / 60).toLong())
                    if (min.toInt() < 0){
                        binding.tvMinutes.text = "00"
                    }else{
                        binding.tvMinutes.text = df.format((s % 3600 / 60).toLong())
                    }

                    val sec = df.format((s % 60).toLong())
                    if (sec.toInt() < 0){
                        binding.tvSeconds.text = "00"
                    }else{
                        binding.tvSeconds.text = df.format((s % 60).toLong())
                    }
                }
                override fun onFinish() {

                }
            }.start()
            // Tying the timer to the activity lifecycle stops ticks from updating views after the
            // activity is destroyed.
            context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) timer.cancel()
            })

        } catch (e: ParseException) {
            // On a parse failure the stack trace is printed, and no view or timer is created.
            e.printStackTrace()
        }
    }

}
