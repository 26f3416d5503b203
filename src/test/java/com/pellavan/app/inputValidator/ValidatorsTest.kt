/*
 * Checks the input validators, each reached through its error type with an isValid check and a
 * getError lookup, against well-formed and malformed values. Dates are built relative to today so
 * the birthday, card and passport cases keep the same result whenever the suite runs. The last
 * test checks that an error returned by a validator resolves to its CMS text through getMessage,
 * looking up the entry whose ErrorTags tag matches in a list of Message or Copy.
 */
package com.pellavan.app.inputValidator

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.inputValidator.instance.birthday.BirthdayFormatError
import com.pellavan.app.inputValidator.instance.cardDate.CardDateFormatError
import com.pellavan.app.inputValidator.instance.cardNumber.CardNumberFormatError
import com.pellavan.app.inputValidator.instance.cvv.CvvFormatError
import com.pellavan.app.inputValidator.instance.cvv.amex.CvvAmexFormatError
import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.inputValidator.instance.email.getMessage
import com.pellavan.app.inputValidator.instance.name.NameFormatError
import com.pellavan.app.inputValidator.instance.passportExpireDate.PassportExpireDateFormatError
import com.pellavan.app.inputValidator.instance.passportExpireDate.getMessage
import com.pellavan.app.inputValidator.instance.password.PasswordFormatError
import com.pellavan.app.inputValidator.instance.phoneNumber.PhoneNumberFormatError
import com.pellavan.app.inputValidator.instance.promotionalCode.PromotionalCodeFormatError
import com.pellavan.app.inputValidator.instance.zipCode.UsaZipCodeFormatError
import com.pellavan.app.inputValidator.instance.zipCode.ZipCodeFormatError
import com.pellavan.app.inputValidator.instance.zipCode.getMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ValidatorsTest {

    /**
     * Shifts today by whole years and formats it as dd/MM/yyyy; for example -30 gives this day and
     * month thirty years back, which keeps the person an adult, and -10 keeps them under age.
     */
    private fun yearsFromNow(years: Int) =
        SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Calendar.getInstance().apply { add(Calendar.YEAR, years) }.time)

    @Test
    fun `sign-in and profile fields accept well-formed values and reject the rest`() {
        assertTrue(EmailFormatError.isValidEmail("ana.lopez@example.com"))
        // A missing part after the domain counts as a format error, while a value of only a space
        // counts as empty.
        assertEquals(EmailFormatError.FORMAT_ERROR, EmailFormatError.getError("ana.lopez@example"))
        assertEquals(EmailFormatError.EMPTY_ERROR, EmailFormatError.getError(" "))

        assertTrue(NameFormatError.isValidName("José María"))
        assertTrue(NameFormatError.isValidName("O'Connor-Smith"))
        assertEquals(NameFormatError.FORMAT_ERROR, NameFormatError.getError("R2D2"))
        // "A" has only letters, so the length rule is the only one it breaks.
        assertEquals(NameFormatError.MIN_LENGTH_ERROR, NameFormatError.getError("A"))

        assertTrue(PasswordFormatError.isValidPassword("Viaje#2024"))
        // Password errors come back as a list with one entry per broken rule, in this order;
        // "viaje2024" lacks both an uppercase letter and a special character.
        assertEquals(
            listOf(PasswordFormatError.UPPERCASE_FORMAT_ERROR, PasswordFormatError.SPECIAL_CHARACTER_FORMAT_ERROR),
            PasswordFormatError.getError("viaje2024"),
        )
        // "Ab1#" has every character class, so contains checks the length rule without fixing the
        // rest of the list.
        assertTrue(PasswordFormatError.getError("Ab1#").contains(PasswordFormatError.MIN_LENGTH_ERROR))

        assertTrue(PhoneNumberFormatError.isValidPhoneNumber("+52 5512345678"))
        assertFalse(PhoneNumberFormatError.isValidPhoneNumber("12345"))

        assertTrue(BirthdayFormatError.isValidBirthday(yearsFromNow(-30)))
        assertEquals(BirthdayFormatError.UNDER_AGE_ERROR, BirthdayFormatError.getError(yearsFromNow(-10)))
        // 31 February does not exist, so the validator must reject the date rather than roll it
        // into March.
        assertEquals(BirthdayFormatError.FORMAT_ERROR, BirthdayFormatError.getError("31/02/1990"))
    }

    @Test
    fun `payment and travel-document fields accept well-formed values and reject the rest`() {
        // Spaces between digit groups are accepted.
        assertTrue(CardNumberFormatError.isValidCard("4111 1111 1111 1111"))
        // Differs from the valid number only in its last digit, so only the checksum fails.
        assertEquals(CardNumberFormatError.CHECKSUM_ERROR, CardNumberFormatError.getError("4111111111111112"))
        assertEquals(CardNumberFormatError.LENGTH_ERROR, CardNumberFormatError.getError("4111"))

        // One year ahead in MM/yy, the same shape as a card's expiry.
        val nextYear = SimpleDateFormat("MM/yy", Locale.US).format(Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time)
        assertTrue(CardDateFormatError.isValidCardDate(nextYear))
        assertEquals(CardDateFormatError.EXPIRED_ERROR, CardDateFormatError.getError("01/20"))
        // Month 13 makes a format error even though the year is in the future.
        assertEquals(CardDateFormatError.FORMAT_ERROR, CardDateFormatError.getError("13/30"))

        assertTrue(CvvFormatError.isValidCvv("123"))
        // A regular CVV is three digits and an Amex one four; each check rejects the other's
        // length.
        assertFalse(CvvFormatError.isValidCvv("1234"))
        assertTrue(CvvAmexFormatError.isValidCvvAmex("1234"))
        assertFalse(CvvAmexFormatError.isValidCvvAmex("123"))

        assertTrue(PassportExpireDateFormatError.isValidDate(yearsFromNow(2)))
        assertEquals(PassportExpireDateFormatError.EXPIRED_ERROR, PassportExpireDateFormatError.getDateError(yearsFromNow(-1)))

        assertTrue(ZipCodeFormatError.isValidZipCode("06600"))
        assertEquals(ZipCodeFormatError.MIN_LENGTH_ERROR, ZipCodeFormatError.getError("066"))
        assertTrue(UsaZipCodeFormatError.isValidUsaZipCode("33101-1234"))
        assertFalse(UsaZipCodeFormatError.isValidUsaZipCode("3310A"))
        // A valid ZIP code yields no message copy at all, so the result is null.
        assertNull(UsaZipCodeFormatError.getErrorMessageCopy("33101"))

        assertTrue(PromotionalCodeFormatError.isValidCode("VERANO24"))
        // The space and the "!" make a format error; letters and digits alone pass.
        assertEquals(PromotionalCodeFormatError.FORMAT_ERROR, PromotionalCodeFormatError.getError("VERANO 24!"))
    }

    @Test
    fun `an error is shown with the CMS text of its tag`() {
        // Only the tag (second argument) and the text (last argument) matter to getMessage here.
        val messages = listOf(
            Message("1", ErrorTags.FORMAT_MAIL, "error", null, "Check your email"),
            Message("2", ErrorTags.MIN_CHARACTERS_MAIL, "error", null, "Too short"),
        )
        assertEquals("Check your email", EmailFormatError.getError("ana@")!!.getMessage(messages))
        // An empty e-mail resolves to the MIN_CHARACTERS_MAIL text, not to a separate empty-field
        // text.
        assertEquals("Too short", EmailFormatError.getError("")!!.getMessage(messages))

        val copies = listOf(Copy("1", ErrorTags.EXPIRED_DATE, "Your passport has expired"), Copy("2", ErrorTags.FIELD_REQUIRED, "Required"))
        assertEquals("Your passport has expired", PassportExpireDateFormatError.getDateError(yearsFromNow(-1))!!.getMessage(copies))
        // A one-digit ZIP code resolves to the FIELD_REQUIRED copy.
        assertEquals("Required", ZipCodeFormatError.getError("1")!!.getMessage(copies))
    }
}
