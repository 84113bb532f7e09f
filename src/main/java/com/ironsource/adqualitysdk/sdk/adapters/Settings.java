package com.ironsource.adqualitysdk.sdk.adapters;

/** Settings known by a name. */
public final class Settings implements SettingsHolder {

    private final String name;

    public Settings(String name) {
        this.name = name;
    }
}
