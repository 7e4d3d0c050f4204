package com.qihoo.linker.logcollector.upload;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in: LogCollector (com.qihoo.linker) is not served; the extra upload parameters. */
public class HttpParameters {
    private final Map<String, String> params = new LinkedHashMap<>();

    public void add(String key, String value) {
        params.put(key, value);
    }
}
