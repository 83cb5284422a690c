/*
 * Stand-in for Firebase Remote Config's ConfigContainer (not served by any registry): the JSON
 * object of config keys and values.
 */
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    private final JSONObject configsJson;

    public ConfigContainer(JSONObject configsJson) {
        this.configsJson = configsJson;
    }

    public JSONObject getConfigs() {
        return configsJson;
    }
}
