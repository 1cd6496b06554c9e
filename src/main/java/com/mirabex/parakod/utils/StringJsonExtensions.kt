package com.mirabex.parakod.utils

import com.google.gson.Gson

/** Reads this JSON text as a [cls] (Gson). */
fun <T> String?.fromJson(cls: Class<T>): T = Gson().fromJson(this, cls)
