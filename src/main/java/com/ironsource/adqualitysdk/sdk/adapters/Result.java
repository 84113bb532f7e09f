package com.ironsource.adqualitysdk.sdk.adapters;

/**
 * The value a script node gives. A statement that gives {@code false} stops the loop it is in;
 * one that gives another value returns it.
 */
public final class Result {

    private Object value;

    public Result(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isNull() {
        return value == null;
    }

    public boolean isTrue() {
        return Boolean.TRUE.equals(value);
    }

    public boolean isFalse() {
        return Boolean.FALSE.equals(value);
    }

    public boolean isBreak() {
        return isFalse();
    }

    public boolean isReturn() {
        return !isNull() && !isFalse();
    }
}
