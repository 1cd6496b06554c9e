/*
 * Shared Android helpers for the insurance screens. They cover date formatting and picking,
 * Gson-based object conversion, a spinning full-screen loading dialog, a two-button warning
 * dialog, density scaling and a descending year list. Most helpers are stateless. The dialog
 * helpers build their views from layout resources and hand user actions back through the lambdas
 * the caller passes in.
 */
package com.mirabex.hub.anadolusigorta.utils

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import com.google.gson.Gson
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.util.extensions.parseDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object AnadoluSigortaUtility {
    private val specialCharacters =
        "@#₺_&-+()/*\"':;!?~`|•√π÷×¶∆£€$¢^°={}\\%©®™✓[]>< ,./"

    private val googleDocsViewerUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url="

    /**
     * The input must be readable by parseDate; if that returns null, the !! throws. Seconds are
     * always written as 00 and minutes are kept.
     */
    public fun formatDateTime(date: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00")
        val liveDate = date.parseDate()
        sdf.apply { return format(liveDate!!) }
    }

    fun formatDateTimeWithDots(date: String): String {
        val sdf = SimpleDateFormat("yyyy.MM.dd'T'HH:mm:00")
        val liveDate = date.parseDate()
        sdf.apply { return format(liveDate!!) }
    }

    /**
     * Serializes obj to JSON and reads it back as clazz, so fields map by their JSON names. Fields
     * missing in the target class are dropped.
     */
    fun convertObject(obj: Any?, clazz: Class<*>?): Any? {
        val jsonObject = Gson().toJson(obj)
        return Gson().fromJson(jsonObject, clazz)
    }

    fun parseJson(json: String?, clazz: Class<*>?): Any? {
        return Gson().fromJson(json, clazz)
    }

    /**
     * The dialog cannot be cancelled and fills the whole screen over a transparent background. The
     * activity must be non-null.
     */
    fun createLoadingDialog(activity: Activity?): Dialog {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.loading_dialog)
        val metrics: DisplayMetrics = getDisplayMetrics(activity)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        dialog.window!!.setLayout(width, height)
        val imageView: View? = dialog.findViewById(R.id.dialogImage)
        val animator = createRotationAnimator(imageView)
        // The animator is started once here. It is restarted on each attach and cancelled on
        // detach, so it does not keep running after the dialog's window goes away.
        animator.start()
        imageView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                animator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
            }
        })
        return dialog
    }

    /**
     * Turns the view one full turn around its Y axis every 2000 ms and repeats indefinitely,
     * easing in and out on each turn.
     */
    fun createRotationAnimator(target: View?): ObjectAnimator {
        val animatorRotation =
            ObjectAnimator.ofFloat(target, "rotationY", 0.0f, 360f)
        animatorRotation.duration = 2000
        animatorRotation.repeatCount = Animation.INFINITE
        animatorRotation.interpolator = AccelerateDecelerateInterpolator()
        return animatorRotation
    }

    /**
     * Opens a Turkish-locale date picker on customCalendar's day and passes the chosen Date to the
     * date callback. When limitDates is set, minDate and maxDate are applied to the picker as
     * epoch milliseconds, and a value of 0 leaves that bound unset.
     */
    fun showDatePicker(
        context: Context,
        limitDates: Boolean = false,
        maxDate: Long = 45L,
        minDate: Long = 2L,
        customCalendar: Calendar = Calendar.getInstance(Locale("tr")),
        date: (date: Date) -> Unit
    ) {

        val year: Int = customCalendar.get(Calendar.YEAR)
        val month: Int = customCalendar.get(Calendar.MONTH)
        val day: Int = customCalendar.get(Calendar.DAY_OF_MONTH)


        val builder = DatePickerDialog(
            context,
            R.style.DateDialogTheme,
            onDateSetListener(date),
            year, month, day
        )

        builder.apply {
            // The dialog itself is passed as the click listener. Its built-in handler is what
            // calls the OnDateSetListener on the positive button.
            setButton(DialogInterface.BUTTON_POSITIVE, "TAMAM", builder)
            setButton(DialogInterface.BUTTON_NEGATIVE, "İPTAL", builder)
            if (limitDates) {
                this.datePicker.minDate = minDate
                if (maxDate != 0L)
                    this.datePicker.maxDate = maxDate
                if (minDate != 0L)
                    this.datePicker.minDate = minDate
            }
            show()
        }

    }

    /**
     * The calendar starts from the current moment and only year, month and day are replaced, so
     * the Date keeps the current time of day. The month is zero-based, as Calendar expects.
     */
    private fun onDateSetListener(date: (date: Date) -> Unit): DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, month, day ->
            val calendar = Calendar.getInstance(Locale("tr"))
            calendar.apply {
                set(year, month, day)
                val _date = this.time
                date.invoke(_date)
            }

        }

    fun getSpecialCharacters(): String {
        return specialCharacters
    }

    /**
     * Scales by a stepped density instead of the exact one. For example, a density of 2.625 falls
     * into the ≥2 step, so 10 dp returns 20f.
     */
    fun dpToPx(context: Context, dp: Int): Float {
        val density = context.resources
            .displayMetrics
            .density
        if (density >= 4f) {
            return (dp * 4).toFloat()
        }
        if (density >= 3f) {
            return (dp * 3).toFloat()
        }
        if (density >= 2f) {
            return (dp * 2).toFloat()
        }
        if (density >= 1.5f) {
            return dp * 1.5F
        }
        if (density >= 1f) {
            return dp * 1F
        }
        return 0f
    }

    fun getDisplayMetrics(context: Context): DisplayMetrics {
        val metrics = DisplayMetrics()
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics
    }

    fun setButtonEnabled(button: View, isEnable: Boolean) {
        if (isEnable) {
            button.isEnabled = isEnable
        } else {
            button.isEnabled = isEnable
        }
    }

    fun logMessage(msg: String) {
        println("AnadoluSigorta : " + msg)
    }

    /**
     * Both buttons dismiss the dialog before running their callback. Touches outside the dialog do
     * not close it. The title view is only set when Utility.isNullOrEmpty says title has content;
     * otherwise the layout's own text stays.
     */
    fun showTwoButtonDialog(
        context: Context,
        leftButtonText: String,
        rightButtonText: String,
        message: String,
        message2: String,
        leftButton: () -> Unit,
        rightButton: () -> Unit,
        title: String? = ""
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_warning_twobutton_hub)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvDescription = dialog.findViewById<MaksimumTextView>(R.id.tvWarninDialogDescription)
        val tvDescription2 = dialog.findViewById<MaksimumTextView>(R.id.tvWarninDialogDescription2)
        val tvTitle = dialog.findViewById<MaksimumTextView>(R.id.tvWarninDialogTitle)
        val btnLeft: MaksimumRoundedButton? = dialog.findViewById(R.id.dialogButtonOK)
        val btnRight: MaksimumRoundedButton? = dialog.findViewById(R.id.dialogButtonDevam)
        tvDescription.text = message
        tvDescription2.text = message2
        btnLeft?.text = leftButtonText
        btnRight?.text = rightButtonText
        dialog.setCanceledOnTouchOutside(false)
        if (!Utility.isNullOrEmpty(title))
            tvTitle.text = title

        btnLeft?.setOnClickListener { onLeftButtonClick(dialog, leftButton, it) }
        btnRight?.setOnClickListener { onRightButtonClick(dialog, rightButton, it) }

        dialog.show()

    }

    private fun onLeftButtonClick(dialog: Dialog, leftButton: () -> Unit, view: View) {
        dialog.dismiss()
        leftButton()
    }

    private fun onRightButtonClick(dialog: Dialog, rightButton: () -> Unit, view: View) {
        dialog.dismiss()
        rightButton()
    }


    /**
     * Each year is inserted at index 0, so the list runs from the current year down to 1900 and
     * holds currentYear − 1899 entries. Each entry uses the year string for both of its values.
     */
    fun createYearList() : ArrayList<ItemListModel>
    {
        val list = ArrayList<ItemListModel>()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        for (year in 1900..currentYear) {
            list.add(0,ItemListModel(year.toString(), year.toString()))
        }
        return list
    }

}
