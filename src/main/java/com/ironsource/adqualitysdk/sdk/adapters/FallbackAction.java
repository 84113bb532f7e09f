package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.HashMap;
import java.util.Map;

public final class FallbackAction extends BaseNode {

    private LeafNode primary;
    private LeafNode fallback;
    private Key key;

    public FallbackAction(LeafNode primary, LeafNode fallback, Key key) {
        this.primary = primary;
        this.fallback = fallback;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FallbackAction.class != obj.getClass()) {
            return false;
        }
        FallbackAction fallbackAction = (FallbackAction) obj;
        if (this.primary != null ? !this.primary.equals(fallbackAction.primary) : fallbackAction.primary != null) {
            return false;
        }
        if (this.fallback != null ? !this.fallback.equals(fallbackAction.fallback) : fallbackAction.fallback != null) {
            return false;
        }
        return this.key != null ? this.key.equals(fallbackAction.key) : fallbackAction.key == null;
    }

    @Override
    public final int hashCode() {
        int keyHash = 0;
        int primaryHash = (this.primary != null ? this.primary.hashCode() : 0) * 31;
        int combined = (this.fallback != null ? this.fallback.hashCode() : 0) + primaryHash;
        if (this.key != null) {
            keyHash = this.key.hashCode();
        }
        return keyHash + (combined * 31);
    }

    @Override
    public final Result run(Request request, ScriptContext context) {
        try {
            if (this.primary != null) {
                return this.primary.run(new Request(request), context);
            }
        } catch (Throwable t) {
            if (this.fallback != null) {
                Map<String, Object> values = new HashMap<>();
                if (this.key != null) {
                    values.put(Encoder.encode(this.key.getName()), t);
                }
                return this.fallback.run(new Request(values, request), context);
            }
        }
        return new Result(null);
    }
}
