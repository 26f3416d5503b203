/*
 * A text form field with two modes: a text input, or a fixed label and value. XML attributes set
 * the title, the value, the input type and an optional length limit through the same setters code
 * uses. The value setter writes both views so a mode switch keeps the text, and the getter reads
 * the view the mode shows. Only one change listener is kept at a time, and both listener methods
 * share it. The last init block applies the starting mode once all properties exist.
 */
package com.pellavan.app.resources.presentation.conditional_field_view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.ConditionalFieldViewBinding

/**
 * A form field that is either editable (a text input) or, once the data is confirmed, a fixed
 * label and value. Attributes: title, value, android:inputType, android:maxLength.
 */
class ConditionalFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Inflated and attached before the init blocks, which write to its views.
     */
    private val binding = ConditionalFieldViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        context.obtainStyledAttributes(attrs, R.styleable.ConditionalFieldView).apply {
            title = getString(R.styleable.ConditionalFieldView_title)
            value = getString(R.styleable.ConditionalFieldView_value)
            // Without android:inputType the input uses plain text.
            inputType = getInt(R.styleable.ConditionalFieldView_android_inputType, InputType.TYPE_CLASS_TEXT)
            // A missing maxLength reads as -1, and takeIf drops it along with 0, so no limit is
            // set. A limit of 10 becomes a LengthFilter of 10 that replaces the input's filter
            // array.
            getInt(R.styleable.ConditionalFieldView_android_maxLength, -1).takeIf { it > 0 }?.let {
                binding.conditionalFieldViewTietInput.filters = arrayOf(InputFilter.LengthFilter(it))
            }
            recycle()
        }
    }

    var title: String?
        get() = binding.conditionalFieldViewTvLabel.text?.toString()
        set(v) {
            binding.conditionalFieldViewTvLabel.text = v
            binding.conditionalFieldViewTilInput.hint = v
        }

    /**
     * The getter reads the input while editable and the fixed text otherwise.
     */
    var value: String?
        get() = if (isEditable) binding.conditionalFieldViewTietInput.text?.toString() else binding.conditionalFieldViewTvValue.text?.toString()
        set(v) {
            // Writing the input fires the change listener, if one is set.
            binding.conditionalFieldViewTietInput.setText(v)
            binding.conditionalFieldViewTvValue.text = v
        }

    var textError: String?
        get() = binding.conditionalFieldViewTilInput.error?.toString()
        set(v) {
            binding.conditionalFieldViewTilInput.error = v
        }

    /**
     * Passes straight through to the input. The fixed text ignores it.
     */
    var inputType: Int
        get() = binding.conditionalFieldViewTietInput.inputType
        set(v) {
            binding.conditionalFieldViewTietInput.inputType = v
        }

    /** Editable shows the input; otherwise the value is shown as fixed text. */
    var isEditable: Boolean = true
        set(v) {
            field = v
            binding.conditionalFieldViewTilInput.visibility = if (v) View.VISIBLE else View.GONE
            binding.conditionalFieldViewTvValue.visibility = if (v) View.GONE else View.VISIBLE
            // The label shows only in fixed mode, copying the value's visibility. In edit mode the
            // input's hint carries the title.
            binding.conditionalFieldViewTvLabel.visibility = binding.conditionalFieldViewTvValue.visibility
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
        // addChangeTextListenerRetrieveComponent also goes through here, so a call to either
        // method replaces a listener set by the other.
        binding.conditionalFieldViewTietInput.removeTextChangedListener(changeTextWatcher)
        changeTextWatcher = listener?.let { l -> binding.conditionalFieldViewTietInput.doAfterTextChanged { l(it?.toString().orEmpty()) } }
    }

    /** Like [addChangeTextListener], handing the listener the input itself (to reformat what was typed). */
    fun addChangeTextListenerRetrieveComponent(listener: (android.widget.EditText) -> Unit) =
        addChangeTextListener { listener(binding.conditionalFieldViewTietInput) }

    /**
     * Placed last, so the isEditable setter runs after every property initializer and sets the
     * three views' visibility.
     */
    init {
        isEditable = true
    }
}
