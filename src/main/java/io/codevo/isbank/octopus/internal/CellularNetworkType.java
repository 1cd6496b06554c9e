/*
 * Lists six cellular radio technology families as enum constants.
 */
package io.codevo.isbank.octopus.internal;

public enum CellularNetworkType {GSM, CDMA, LTE, WCDMA, NR, TDSCDMA}
