/*
 * Lets Room keep a List<Long> in one text column as a Gson JSON array; a null list is written as
 * null but read back as an empty list.
 */
package kz.dravevo.instashop.data.datasource.room.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LongListConverter {

    @TypeConverter
    public String fromCommentEntityList(List<Long> commentEntityList) {
        if (commentEntityList == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Long>>() { }.getType();
        return gson.toJson(commentEntityList, type);
    }

    @TypeConverter
    public List<Long> toCommentEntityList(String commentEntityListString) {
        if (commentEntityListString == null) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass passes List<Long> to Gson, so JSON numbers come back as
        // Long rather than Gson's default Double.
        Type type = new TypeToken<List<Long>>() { }.getType();
        return gson.fromJson(commentEntityListString, type);
    }
}
