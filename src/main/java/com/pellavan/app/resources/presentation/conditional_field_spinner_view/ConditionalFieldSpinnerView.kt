/*
 * A dropdown form field with the same two modes as the other conditional fields: an
 * AutoCompleteTextView in an input layout, or a fixed label and value. initAutocompleteList
 * supplies the options. The value setter writes both views so a mode switch keeps the choice, and
 * the getter reads the view the mode shows. The last init block applies the starting mode after
 * all properties exist.
 */
package com.pellavan.app.resources.presentation.conditional_field_spinner_view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.ConditionalFieldSpinnerViewBinding

/** A dropdown field that is either editable or, once confirmed, a fixed label and value. */
class ConditionalFieldSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Inflated and attached here, before the init blocks that write to its views.
     */
    private val binding = ConditionalFieldSpinnerViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        // The XML title and value pass through their setters, so the title also becomes the
        // input's hint.
        context.obtainStyledAttributes(attrs, R.styleable.ConditionalFieldSpinnerView).apply {
            title = getString(R.styleable.ConditionalFieldSpinnerView_spinnerTitle)
            value = getString(R.styleable.ConditionalFieldSpinnerView_spinnerValue)
            recycle()
        }
    }

    var title: String?
        get() = binding.conditionalFieldSpinnerViewTvLabel.text?.toString()
        set(v) {
            binding.conditionalFieldSpinnerViewTvLabel.text = v
            binding.conditionalFieldSpinnerViewTilInput.hint = v
        }

    /**
     * The getter reads the dropdown's text while editable and the fixed text otherwise.
     */
    var value: String?
        get() = if (isEditable) binding.conditionalFieldSpinnerViewActvInput.text?.toString() else binding.conditionalFieldSpinnerViewTvValue.text?.toString()
        set(v) {
            // The false argument sets the text without filtering, so setting a value doesn't open
            // the dropdown. The change listener still fires.
            binding.conditionalFieldSpinnerViewActvInput.setText(v, false)
            binding.conditionalFieldSpinnerViewTvValue.text = v
        }

    var textError: String?
        get() = binding.conditionalFieldSpinnerViewTilInput.error?.toString()
        set(v) {
            binding.conditionalFieldSpinnerViewTilInput.error = v
        }

    /**
     * Edit mode shows only the input layout. Fixed mode shows the value and the label together.
     */
    var isEditable: Boolean = true
        set(v) {
            field = v
            binding.conditionalFieldSpinnerViewTilInput.visibility = if (v) View.VISIBLE else View.GONE
            binding.conditionalFieldSpinnerViewTvValue.visibility = if (v) View.GONE else View.VISIBLE
            binding.conditionalFieldSpinnerViewTvLabel.visibility = binding.conditionalFieldSpinnerViewTvValue.visibility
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

    /** The options the dropdown offers. */
    fun initAutocompleteList(items: List<String>) {
        // Each call replaces the adapter, so the options are the last list given. An empty list
        // offers no suggestions.
        binding.conditionalFieldSpinnerViewActvInput.setAdapter(
            ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, items)
        )
    }

    private var changeTextWatcher: TextWatcher? = null

    /** The field keeps one change listener: a new one replaces the earlier (null leaves none). */
    fun addChangeTextListener(listener: ((String) -> Unit)?) {
        binding.conditionalFieldSpinnerViewActvInput.removeTextChangedListener(changeTextWatcher)
        // The returned watcher is stored so the next call can remove it. A null listener leaves
        // the field with no watcher.
        changeTextWatcher = listener?.let { l -> binding.conditionalFieldSpinnerViewActvInput.doAfterTextChanged { l(it?.toString().orEmpty()) } }
    }

    /**
     * Runs after every property initializer, so the visibility setter finds all views ready.
     */
    init {
        isEditable = true
    }
}
