package com.google.a;

import com.google.a.a.c;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Thin replacement for the shrunk name of Gson: each field's JSON name is read from its @c. */
public class e {

    private final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> field.isAnnotationPresent(c.class) ? field.getAnnotation(c.class).a() : field.getName())
            .create();

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
