/*
 * Builds a StorePaySystemsResponse from one of two JSON shapes. A JSON array is read as per-store
 * pay-system entries through a fresh Gson instance. A JSON object with an "error" key is read as
 * per-store error entries, each with an empty pay-system list and its error text. Any other input,
 * or an object without "error", leaves the list empty, and the list it sets is never null.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.gson.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.data.datasource.network.instashop.models.StorePaySystems;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.StorePaySystemsResponse;

public class StorePaySystemsDeserializer implements JsonDeserializer<StorePaySystemsResponse> {

    private static final String ERROR = "error";
    private static final String ERROR_TEXT = "error_text";
    private static final String TEXT = "text";
    private static final String STORE_ID = "store_id";

    @Override
    public StorePaySystemsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        StorePaySystemsResponse storePaySystemsResponse = new StorePaySystemsResponse();
        List<StorePaySystems> storePaySystemsList = new ArrayList<>();

        if (json.isJsonObject()) { // when server return error StorePaySystemsResponse
            JsonObject jsonObject = json.getAsJsonObject();
            if (jsonObject.has(ERROR)) {
                // The presence check uses the "error" key, but the entries come from "error_text".
                // Each entry must be an object with a numeric store_id and a string text, so an
                // entry with store_id 7 becomes store 7 carrying that text as its error.
                JsonArray errorArray = jsonObject.getAsJsonArray(ERROR_TEXT);
                for (JsonElement storePaySystemsElement: errorArray) {
                    StorePaySystems storePaySystems = new StorePaySystems();
                    storePaySystems.setStoreId(storePaySystemsElement.getAsJsonObject().get(STORE_ID).getAsInt());
                    // An empty list rather than null, so code reading pay systems from an error
                    // entry can iterate without a null check.
                    storePaySystems.setPaySystems(new ArrayList<>());
                    storePaySystems.setError(storePaySystemsElement.getAsJsonObject().get(TEXT).getAsString());
                    storePaySystemsList.add(storePaySystems);
                }
            }
        } else if (json.isJsonArray()) { // when get data StorePaySystemsResponse
            // A new default Gson is used instead of the context, so StorePaySystems fields map
            // only through their @SerializedName keys and field names. The anonymous TypeToken
            // subclass keeps the List<StorePaySystems> element type that erasure would otherwise
            // drop.
            Gson gson = new Gson();
            Type storePaySystemsType = new TypeToken<List<StorePaySystems>>(){}.getType();
            List<StorePaySystems> storesList = gson.fromJson(json.getAsJsonArray(), storePaySystemsType);
            storePaySystemsList.addAll(storesList);
        }
        storePaySystemsResponse.setStorePaySystems(storePaySystemsList);
        return storePaySystemsResponse;
    }
}
