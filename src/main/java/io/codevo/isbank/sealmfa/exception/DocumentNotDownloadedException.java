/*
 * Checked exception with no message or cause, so callers must declare or handle it.
 */
package io.codevo.isbank.sealmfa.exception;

import io.codevo.isbank.sealmfa.PublicApi;

@PublicApi
public class DocumentNotDownloadedException extends Exception
{}
