/*
 * Caches one signed-in account as a row in account_entity plus rows in nine related tables, and
 * rebuilds the nested AccountWithRelationships from them. replaceAccount clears the old account
 * and then writes the new one, parents first, through the add helper inside one write call.
 * getAccount reads everything back inside a single Room transaction, keyed by the account's
 * customer number and by the contact and preference ids. Enums are stored by name or by toString
 * and parsed back with their own converter functions, so writer and reader must agree on column
 * names and encodings.
 */
package com.pellavan.app.database.dao.profile

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pellavan.app.database.boolean
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.custom_types.PreferenceType
import com.pellavan.app.database.double
import com.pellavan.app.database.entities.profile.AccountEntity
import com.pellavan.app.database.entities.profile.AffiliationEntity
import com.pellavan.app.database.entities.profile.ContactDetailEntity
import com.pellavan.app.database.entities.profile.ContactPhoneEntity
import com.pellavan.app.database.entities.profile.DetailBirthdateEntity
import com.pellavan.app.database.entities.profile.DetailCountryEntity
import com.pellavan.app.database.entities.profile.DetailGenderEntity
import com.pellavan.app.database.entities.profile.DetailNameEntity
import com.pellavan.app.database.entities.profile.FundEntity
import com.pellavan.app.database.entities.profile.IdEntity
import com.pellavan.app.database.entities.profile.NotificationEntity
import com.pellavan.app.database.entities.profile.PreferenceDetailEntity
import com.pellavan.app.database.entities.profile.PreferenceEntity
import com.pellavan.app.database.entities.profile.TermEntity
import com.pellavan.app.database.entities.profile.relationships.AccountWithRelationships
import com.pellavan.app.database.entities.profile.relationships.ContactWithPhones
import com.pellavan.app.database.entities.profile.relationships.PreferenceWithDetails
import com.pellavan.app.database.isNull
import com.pellavan.app.database.queryNow
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import com.pellavan.app.enumerations.presentation.TitleType
import java.util.concurrent.Callable

/** Implementation of [AccountEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class AccountEntityDao_Impl(private val db: RoomDatabase) : AccountEntityDao {

    /**
     * Deleting every account row first keeps the cache down to one account before anything new is
     * written.
     */
    override suspend fun replaceAccount(account: AccountWithRelationships) = db.write { w ->
        w.execSQL("DELETE FROM account_entity")
        // Every row below that hangs from the account takes this customer number, not a value of
        // its own.
        val number = account.account.customerNumber
        // The nested name, birthdate, gender and country entities are flattened into columns of
        // the single account row; title and gender are stored by enum name.
        with(account.account) {
            // The account row goes in before any row that points at its customer_number.
            w.add(
                "account_entity",
                "customer_number" to customerNumber, "accountType" to accountType, "username" to username,
                "avatarId" to avatarId, "social_type" to socialType,
                "first_name" to detailNameEntity.firstName, "last_name" to detailNameEntity.lastName,
                "is_editable" to detailNameEntity.isEditable, "title" to detailNameEntity.title.name,
                "date" to birthdateEntity.date, "is_birthdate_editable" to birthdateEntity.isEditable,
                "gender_type" to genderEntity.genderType.name, "is_gender_editable" to genderEntity.isEditable,
                "country" to countryEntity.country, "is_country_editable" to countryEntity.isEditable,
            )
        }
        // One id_entity row per id; the column that holds the id is itself named id_entity.
        account.ids.forEach { w.add("id_entity", "id_entity" to it.id, "type" to it.type, "customer_number" to number) }
        account.affiliations.forEach {
            w.add(
                "affiliation_entity", "affiliation_id" to it.id, "code" to it.code, "level" to it.level,
                "start_date" to it.startDate, "end_date" to it.endDate, "customer_number" to number,
            )
        }
        // prompt_terms is handed to contentValues as a Boolean, and readAccount reads it back with
        // boolean.
        account.terms.forEach {
            w.add(
                "term_entity", "term_id" to it.id, "type" to it.type, "prompt_terms" to it.promptTerms,
                "version_accepted" to it.versionAccepted, "acceptance_date" to it.acceptanceDate, "customer_number" to number,
            )
        }
        account.funds.forEach {
            w.add(
                "fund_entity", "fund_id" to it.id, "type" to it.type, "total_amount" to it.totalAmount,
                "code" to it.code, "customer_number" to number,
            )
        }
        // The notification code is stored by enum name in the type column and parsed back with
        // NotificationCodeType.toNotificationCode.
        account.notifications.forEach {
            w.add(
                "notification_entity", "notification_id" to it.id, "type" to it.code.name,
                "description" to it.description, "customer_number" to number,
            )
        }
        // Exactly one contact row is written per account, and readAccount relies on this when it
        // takes first().
        with(account.contact.contact) {
            w.add(
                "contact_detail_entity", "contact_id" to id, "email" to email, "type" to emailType,
                "is_email_editable" to isEditable, "customer_number" to number,
            )
        }
        // Phones hang from the contact id, not the customer number, so the contact row must be
        // written before them.
        account.contact.phones.forEach {
            w.add(
                "contact_phone_entity", "phone_id" to it.id, "number" to it.number, "type" to it.type,
                "is_primary" to it.isPrimary, "is_editable" to it.isEditable, "contact_id" to account.contact.contact.id,
            )
        }
        // Exactly one preference row is written per account, before its details for the same
        // reason as the contact.
        with(account.preference.preference) {
            w.add(
                "preference_entity", "preference_id" to id, "currency_code" to currencyCode,
                "language" to language, "customer_number" to number,
            )
        }
        // preference_type is stored with toString and read back with
        // PreferenceType.toPreferenceType, so the two must agree on the text form.
        account.preference.details.forEach {
            w.add(
                "preference_detail_entity", "preference_detail_id" to it.id, "is_editable" to it.isEditable,
                "code" to it.code, "value" to it.value, "preference_type" to it.preferenceType.toString(),
                "preference_id" to account.preference.preference.id,
            )
        }
    }

    /**
     * Passing true to CoroutinesRoom.execute runs the block on Room's transaction executor, and
     * runInTransaction wraps every read, so the account and its related rows are all read within
     * one transaction.
     */
    override suspend fun getAccount(): AccountWithRelationships? =
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction(Callable { readAccount() }) })

    /** One read inside a single transaction: the account row, then the rows of each related table. */
    private fun readAccount(): AccountWithRelationships? =
        db.queryNow("SELECT * FROM account_entity LIMIT 1", emptyList()) { it.toAccount() }.firstOrNull()?.let { account ->
            val number = account.customerNumber
            // Local shorthand that forwards the vararg arguments to queryNow as a list, together
            // with the row mapper.
            fun <T> rows(sql: String, vararg args: Any?, row: (Cursor) -> T) = db.queryNow(sql, args.toList(), row)
            // first() throws NoSuchElementException if the account has no contact row;
            // replaceAccount always writes one.
            val contact = rows("SELECT * FROM contact_detail_entity WHERE customer_number = ?", number) {
                // Child entities take the customer number from the account already read, not from
                // their own row.
                ContactDetailEntity(it.string("contact_id"), it.string("email"), it.stringOrNull("type"), it.boolean("is_email_editable"), number)
            }.first()
            // The same rule holds for the preference row.
            val preference = rows("SELECT * FROM preference_entity WHERE customer_number = ?", number) {
                PreferenceEntity(it.string("preference_id"), it.stringOrNull("currency_code"), it.stringOrNull("language"), number)
            }.first()
            // Phones are looked up by the contact's id and details by the preference's id, which
            // is why both parent rows are read first, above.
            AccountWithRelationships(
                account = account,
                ids = rows("SELECT * FROM id_entity WHERE customer_number = ?", number) {
                    IdEntity(it.string("id_entity"), it.string("type"), number)
                },
                affiliations = rows("SELECT * FROM affiliation_entity WHERE customer_number = ?", number) {
                    AffiliationEntity(
                        it.string("affiliation_id"), number, it.stringOrNull("code"), it.stringOrNull("level"),
                        it.stringOrNull("start_date"), it.stringOrNull("end_date"),
                    )
                },
                terms = rows("SELECT * FROM term_entity WHERE customer_number = ?", number) {
                    TermEntity(
                        it.string("term_id"), it.string("type"), it.boolean("prompt_terms"),
                        it.stringOrNull("version_accepted"), it.stringOrNull("acceptance_date"), number,
                    )
                },
                funds = rows("SELECT * FROM fund_entity WHERE customer_number = ?", number) {
                    // A NULL total_amount stays null instead of being read as a number.
                    FundEntity(
                        it.string("fund_id"), it.stringOrNull("type"),
                        if (it.isNull("total_amount")) null else it.double("total_amount"), it.stringOrNull("code"), number,
                    )
                },
                contact = ContactWithPhones(
                    contact,
                    rows("SELECT * FROM contact_phone_entity WHERE contact_id = ?", contact.id) {
                        ContactPhoneEntity(
                            it.string("phone_id"), it.stringOrNull("number"), it.string("type"),
                            it.boolean("is_primary"), it.boolean("is_editable"), contact.id,
                        )
                    },
                ),
                preference = PreferenceWithDetails(
                    preference,
                    rows("SELECT * FROM preference_detail_entity WHERE preference_id = ?", preference.id) {
                        PreferenceDetailEntity(
                            it.string("preference_detail_id"), it.boolean("is_editable"), it.stringOrNull("code"),
                            it.stringOrNull("value"), PreferenceType.toPreferenceType(it.string("preference_type")), preference.id,
                        )
                    },
                ),
                notifications = rows("SELECT * FROM notification_entity WHERE customer_number = ?", number) {
                    NotificationEntity(
                        it.string("notification_id"), NotificationCodeType.toNotificationCode(it.string("type")),
                        it.stringOrNull("description"), number,
                    )
                },
            )
        }

    /**
     * Issues a single DELETE on account_entity and names no other table.
     */
    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM account_entity") }

    /**
     * The inverse of the flattening in replaceAccount: the same column names fill the nested name,
     * birthdate, gender and country entities, and title and gender_type are parsed with
     * TitleType.toTitleType and GenderType.toGenderType.
     */
    private fun Cursor.toAccount() = AccountEntity(
        customerNumber = string("customer_number"),
        accountType = string("accountType"),
        username = stringOrNull("username"),
        avatarId = stringOrNull("avatarId"),
        socialType = string("social_type"),
        detailNameEntity = DetailNameEntity(
            stringOrNull("first_name"), stringOrNull("last_name"), boolean("is_editable"), TitleType.toTitleType(string("title"))
        ),
        birthdateEntity = DetailBirthdateEntity(stringOrNull("date"), boolean("is_birthdate_editable")),
        genderEntity = DetailGenderEntity(GenderType.toGenderType(string("gender_type")), boolean("is_gender_editable")),
        countryEntity = DetailCountryEntity(stringOrNull("country"), boolean("is_country_editable")),
    )

    /**
     * Inserts one row built from column-value pairs and replaces any row it conflicts with;
     * SQLiteDatabase is written out in full because the file does not import it.
     */
    private fun SupportSQLiteDatabase.add(table: String, vararg columns: Pair<String, Any?>) {
        insert(table, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, contentValues(*columns))
    }

    companion object {
        /**
         * Empty, because booleans, enums and the preference type are all converted by hand in this
         * class.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
