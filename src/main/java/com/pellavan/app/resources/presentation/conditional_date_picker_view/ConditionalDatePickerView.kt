/*
 * A date form field with two modes, switched by isEditable: an input that opens a DatePickerDialog
 * when tapped, or a fixed label and value. The value setter writes both the input and the fixed
 * text, so a mode switch keeps the date, and the getter reads whichever view the mode shows. The
 * picker starts at the value parsed with dateFormat, or at today, and is bounded by minDate and
 * maxDate. It writes the chosen day back in that format. The last init block runs after all
 * property initializers and sets the starting visibility.
 */
package com.pellavan.app.resources.presentation.conditional_date_picker_view

import android.app.DatePickerDialog
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.ConditionalDatePickerViewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A date field that is either editable (a tap opens a date picker bounded by [minDate] and
 * [maxDate], and the date is written in [dateFormat]) or a fixed label and value.
 */
class ConditionalDatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Inflated and attached at construction, before the init blocks that write to its views.
     */
    private val binding = ConditionalDatePickerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read only when the picker opens, so a later change affects the next dialog, not one already
     * showing.
     */
    var minDate: Date? = null
    var maxDate: Date? = null
    /**
     * One pattern parses value into the picker's start date and formats the chosen date. A value
     * that doesn't match it starts the picker on today.
     */
    var dateFormat: String = "dd/MM/yyyy"

    init {
        orientation = VERTICAL
        // Attribute values go through the title and value setters, so an XML title becomes both
        // the fixed label and the input's hint.
        context.obtainStyledAttributes(attrs, R.styleable.ConditionalDatePickerView).apply {
            title = getString(R.styleable.ConditionalDatePickerView_datePickerTitle)
            value = getString(R.styleable.ConditionalDatePickerView_datePickerValue)
            recycle()
        }
        binding.conditionalDatePickerViewTietInput.apply {
            // With focus off, the field can't be typed into. In edit mode the date changes only
            // through this click or through the value setter.
            isFocusable = false
            setOnClickListener { openPicker() }
        }
    }

    private fun openPicker() {
        val format = SimpleDateFormat(dateFormat, Locale.getDefault())
        // Calendar.getInstance starts at now. A null value, or one that fails to parse, keeps
        // today as the start date.
        val current = Calendar.getInstance().apply {
            value?.let { v -> runCatching { format.parse(v) }.getOrNull()?.let { time = it } }
        }
        // The dialog's month is zero-based, like Calendar.set, so it passes through unchanged. The
        // time of day is the current one, which the default pattern drops.
        DatePickerDialog(context, { _, year, month, day ->
            value = format.format(Calendar.getInstance().apply { set(year, month, day) }.time)
        }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH)).apply {
            // Bounds go to the dialog's DatePicker before show. A null bound leaves that side
            // open.
            minDate?.let { datePicker.minDate = it.time }
            maxDate?.let { datePicker.maxDate = it.time }
        }.show()
    }

    /**
     * The title is both the fixed label's text and the input's hint. The getter reads only the
     * label.
     */
    var title: String?
        get() = binding.conditionalDatePickerViewTvLabel.text?.toString()
        set(v) {
            binding.conditionalDatePickerViewTvLabel.text = v
            binding.conditionalDatePickerViewTilInput.hint = v
        }

    /**
     * Writing the input text also fires the change listener set through addChangeTextListener.
     */
    var value: String?
        get() = if (isEditable) binding.conditionalDatePickerViewTietInput.text?.toString() else binding.conditionalDatePickerViewTvValue.text?.toString()
        set(v) {
            binding.conditionalDatePickerViewTietInput.setText(v)
            binding.conditionalDatePickerViewTvValue.text = v
        }

    var textError: String?
        get() = binding.conditionalDatePickerViewTilInput.error?.toString()
        set(v) {
            binding.conditionalDatePickerViewTilInput.error = v
        }

    /**
     * Edit mode shows only the input layout. Fixed mode shows the label and the value together,
     * with the label copying the value's visibility.
     */
    var isEditable: Boolean = true
        set(v) {
            field = v
            binding.conditionalDatePickerViewTilInput.visibility = if (v) View.VISIBLE else View.GONE
            binding.conditionalDatePickerViewTvValue.visibility = if (v) View.GONE else View.VISIBLE
            binding.conditionalDatePickerViewTvLabel.visibility = binding.conditionalDatePickerViewTvValue.visibility
        }

    /**
     * An alias of isEditable whose Java getter and setter are both named editableField.
     */
    @get:JvmName("editableField")
    @set:JvmName("editableField")
    var editable: Boolean
        get() = isEditable
        set(v) {
            isEditable = v
        }

    private var changeTextWatcher: TextWatcher? = null

    /** The field keeps one change listener: a new one replaces the earlier (null leaves none). */
    fun addChangeTextListener(listener: ((String) -> Unit)?) {
        binding.conditionalDatePickerViewTietInput.removeTextChangedListener(changeTextWatcher)
        // doAfterTextChanged returns the watcher it adds, which is kept so the next call can
        // remove it. The listener receives "" for null text.
        changeTextWatcher = listener?.let { l -> binding.conditionalDatePickerViewTietInput.doAfterTextChanged { l(it?.toString().orEmpty()) } }
    }

    /**
     * Placed after every property, so the setter runs once with all views ready. A property
     * initializer alone doesn't call the setter, so the three views would keep the visibility the
     * layout gives them.
     */
    init {
        isEditable = true
    }
}
