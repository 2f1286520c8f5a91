/*
 * Lets Room keep a list of WebkassaItem objects in one text column as a Gson JSON array and
 * rebuild the list on read. Writing null yields a null column, and reading a null column yields a
 * new empty list rather than null.
 */
package kz.dravevo.instashop.data.datasource.room.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.data.datasource.room.pojo.WebkassaItem;

public class WebkassaConverter {

    @TypeConverter
    public String fromCommentEntityList(List<WebkassaItem> commentEntityList) {
        if (commentEntityList == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<WebkassaItem>>() { }.getType();
        return gson.toJson(commentEntityList, type);
    }

    @TypeConverter
    public List<WebkassaItem> toCommentEntityList(String commentEntityListString) {
        if (commentEntityListString == null) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        // The TypeToken gives Gson the element type, so each array entry is rebuilt as a
        // WebkassaItem.
        Type type = new TypeToken<List<WebkassaItem>>() { }.getType();
        return gson.fromJson(commentEntityListString, type);
    }
}
