/*
 * Defines one quick-dial entry of TBL_WHOWHO_QUICK_DIAL for Room, whose mutable fields initItem
 * can reset in place.
 */
package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TBL_WHOWHO_QUICK_DIAL")
data class WhowhoQuickDial(
    @PrimaryKey(autoGenerate = true)
    val _ID: Int? = null,

    @ColumnInfo(name = "DISPLAY_NAME")
    var displayName: String?,

    @ColumnInfo(name = "NUMBER")
    var number: String?,

    @ColumnInfo(name = "CONTACT_ID")
    var contactId: Int?
){
    /**
     * Blanks the fields on this same object, keeps _ID, and returns it so calls can chain.
     */
    fun initItem(): WhowhoQuickDial {
        displayName = ""
        number = ""
        contactId = 0
        return this
    }
}
