package com.mirabex.parakod.volley.volleyRequest;

/**
 * Body type of a Volley request sent by VolleyHandler.
 */
public enum VolleyRequestType {
    JsonObject
}
