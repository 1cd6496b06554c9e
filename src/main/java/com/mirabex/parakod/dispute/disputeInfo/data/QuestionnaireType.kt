/*
 * Maps each questionnaire field kind to its string tag; tags vary in case (COMBOBOX, Textbox) and
 * some differ from the constant name.
 */
package com.mirabex.parakod.dispute.disputeInfo.data

enum class QuestionnaireType(val value: String) {
    AttachFile("Document"),
    DateBox("DateBox"),
    FutureAllowedDateBox("FutureAllowedDateBox"),
    ComboBox("COMBOBOX"),
    CheckBox("CHECKBOX"),
    RadioGroup("GroupBox"),
    Radio("Radio"),
    Amount("Amount"),
    DispAmount("DispAmount"),
    Label("Label"),
    Text("Textbox")
}
