package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.Map;

/** The named values a script sees, over those of the context it is nested in. */
public class EvalContext implements ScriptContext {

    private final Map<String, Object> values;
    private final EvalContext parent;

    public EvalContext(Map<String, Object> values, EvalContext parent) {
        this.values = values;
        this.parent = parent;
    }

    @Override
    public Object lookup(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        return parent != null ? parent.lookup(name) : null;
    }

    public int depth() {
        return parent != null ? parent.depth() + 1 : 0;
    }
}
