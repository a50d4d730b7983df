package com.common.bleutils;

import java.util.HashMap;
import java.util.Map;

/** One store of settings for the app's process (printer, auto print, auto receive). */
public class ValueStoreUtil {

    private static final ValueStoreUtil INSTANCE = new ValueStoreUtil();
    private final Map<String, Object> values = new HashMap<>();

    public static ValueStoreUtil getInstance() {
        return INSTANCE;
    }

    public synchronized Object getValue(String key) {
        return values.get(key);
    }

    public synchronized void putValue(String key, Object value) {
        values.put(key, value);
    }
}
