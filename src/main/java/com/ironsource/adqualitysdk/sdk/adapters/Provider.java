package com.ironsource.adqualitysdk.sdk.adapters;

/** What an SDK gives of itself: its main class, settings, name, pair and version. */
public interface Provider {

    Class getMainClass();

    SettingsHolder getSettings();

    String getName();

    Descriptor.Pair getPair();

    String getVersion();
}
