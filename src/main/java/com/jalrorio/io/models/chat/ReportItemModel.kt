/*
 * A selectable report choice with display text, optional text to send, an icon and button text.
 */
package com.jalrorio.io.models.chat

import android.graphics.drawable.Drawable

class ReportItemModel(var isSelected:Boolean, var textToShow:String,var textToSend:String?,var icon:Drawable,var buttonText: String?) {
    var showEditableField:Boolean=false
}
