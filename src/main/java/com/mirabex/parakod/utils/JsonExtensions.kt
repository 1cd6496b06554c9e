package com.mirabex.parakod.utils

import com.google.gson.Gson

/** Reads [json] as a [cls] (Gson); null for an empty or null text. */
fun <T> fromJson(json: String?, cls: Class<T>): T = Gson().fromJson(json, cls)

/** This object as JSON (Gson), the body that the backend calls send. */
fun Any?.toJson(): String = Gson().toJson(this)

/** Reads this text as a [cls] (Gson). */
fun <T> String?.parseObject(cls: Class<T>): T? = Gson().fromJson(this, cls)
