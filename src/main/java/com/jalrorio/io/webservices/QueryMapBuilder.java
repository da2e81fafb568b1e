package com.jalrorio.io.webservices;

import java.util.HashMap;

/**
 * The map of a @QueryMap call. Null values are left out, since Retrofit throws on a null value
 * when it builds the request.
 */
public class QueryMapBuilder {
    private final HashMap<String, Object> map;

    private QueryMapBuilder(Builder builder) {
        map = builder.map;
    }

    public HashMap<String, Object> getMap() {
        return map;
    }

    public static class Builder {
        private final HashMap<String, Object> map = new HashMap<>();

        public Builder add(String key, Object value) {
            if (value != null) map.put(key, value);
            return this;
        }

        public QueryMapBuilder build() {
            return new QueryMapBuilder(this);
        }
    }
}
