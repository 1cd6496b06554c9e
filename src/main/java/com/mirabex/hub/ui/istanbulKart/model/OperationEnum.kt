package com.mirabex.hub.ui.istanbulKart.model

/** The ProcessType of an İstanbulkart payment; the tree names none of its values. */
enum class OperationEnum
