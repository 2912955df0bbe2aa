/*
 * Builds a full-screen promotional popup from section data and shows it at most once per calendar
 * day. showOfferDialog keys a SharedPreferences boolean by today's date string and builds the
 * dialog only while that flag is unset. It then waits seven seconds on a CountDownTimer before
 * showing the dialog. The flag is written only when the dialog is actually shown, and the key from
 * Utils.getPreviousDate() is removed at the same moment.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.app.Dialog
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.button.MaterialButton
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.ui.commons.globalClickManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OfferDialogSection (
    private val context: FragmentActivity,
    private val preference: SharedPreferences
){

    companion object {
        @JvmStatic
        fun dismissDialog(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }

    fun showOfferDialog(data: AppSectionData){
        // showing the popup at most once per day
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val currentDate = sdf.format(Date())
        // The key is the day formatted as dd-MM-yyyy, so each new day gives a new, unset key and
        // the popup becomes eligible again.
        if (!preference.getBoolean(currentDate, false)) {
            val dialog = Dialog(context, R.style.CustomDialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Because the dialog is not cancelable, back presses and outside taps leave it open,
            // and the shop button dismisses it itself.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_offer_pop_up)
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            val ivOffer = dialog.findViewById<ImageView>(R.id.ivOffer)
            val tvLabelSale = dialog.findViewById<TextView>(R.id.tvLabelSale)
            val tvDiscount = dialog.findViewById<TextView>(R.id.tvDiscount)
            val btnShopNow = dialog.findViewById<MaterialButton>(R.id.btnShopNow)
            val ivClose = dialog.findViewById<ImageView>(R.id.ivClosePopUp)
            val bgView = dialog.findViewById<View>(R.id.bg_view)

            tvLabelSale.setTextFontSizeColor(context, BaseApplication.appSubHeadingFont)
            tvDiscount.setTextFontSizeColor(context, BaseApplication.appBodyFont)

            // Overlay color and opacity
            try {
                bgView.bgColor(data.overlayColor)
                val overlayOpacity = data.overlayOpacity?.toFloat()
                // Opacity is a percentage, so 60 becomes alpha 0.6. A null opacity makes !! throw,
                // which lands in the catch below like any other failure in this block.
                bgView.alpha = overlayOpacity!!/100
            } catch (e: Exception) {
                e.printStackTrace()
                // 40% of opacity
                bgView.alpha = 0.4F
            }

            // A null value hides the view, but an empty string is still set and the view stays
            // visible.
            data.buttonText?.let { btnShopNow.text = it } ?: btnShopNow.beGone()
            data.title?.let { tvLabelSale.text = it } ?: tvLabelSale.beGone()
            data.subTitle?.let { tvDiscount.text = it } ?: tvDiscount.beGone()
            ivOffer.scaleType = ImageView.ScaleType.CENTER_CROP
            ivOffer.loadImage(data.img?.src)

            btnShopNow.setOnClickListener {
                dialog.dismiss()
                context.globalClickManager(data.link)
            }

            ivClose.setOnClickListener(OfferDialogLoginClickListener(dialog, 0))

            val timer = object: CountDownTimer(7000, 7000) {
                override fun onTick(arg0: Long) {}
                override fun onFinish() {
                    // The dialog shows only if the activity's window is still shown after the
                    // wait. Otherwise nothing is saved, so a later call on the same day can try
                    // again.
                    val isShown = context.window.decorView.rootView.isShown
                    if (isShown) {
                        dialog.show()
                        preference.edit().putBoolean(currentDate, true).apply()
                        preference.edit().remove(Utils.getPreviousDate()).apply()
                    }
                }
            }
            timer.start()
        }
    }
}
