package io.codevo.isbank.sealmfa;

import org.json.JSONException;

/** A model filled from a JSON body. */
public interface JsonMappable {

    void mapFromJSONString(String jsonString) throws JSONException;
}
