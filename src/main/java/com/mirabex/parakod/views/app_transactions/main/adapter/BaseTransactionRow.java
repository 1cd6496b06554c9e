/*
 * Declares an abstract class with no members, fields or behaviour of its own.
 */
package com.mirabex.parakod.views.app_transactions.main.adapter;

public abstract class BaseTransactionRow {
}
