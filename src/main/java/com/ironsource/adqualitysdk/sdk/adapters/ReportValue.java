package com.ironsource.adqualitysdk.sdk.adapters;

/** A numeric value of an event report. */
public final class ReportValue {

    private final int value;

    private ReportValue(int value) {
        this.value = value;
    }

    public static ReportValue fromValue(int value) {
        return new ReportValue(value);
    }

    public int getValue() {
        return value;
    }
}
