package com.ironsource.adqualitysdk.sdk.adapters;

public final class EmptyHolderTwo {}
