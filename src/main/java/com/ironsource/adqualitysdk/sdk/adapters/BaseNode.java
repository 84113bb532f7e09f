package com.ironsource.adqualitysdk.sdk.adapters;

/**
 * A statement of an ad-quality script. A node runs against a {@link Request} in a {@link ScriptContext},
 * or evaluates in an {@link EvalContext}; each node writes one of the two.
 */
public abstract class BaseNode {

    public Result run(Request request, ScriptContext context) {
        return evaluate(request, (EvalContext) context);
    }

    public Result evaluate(Request request, EvalContext context) {
        return run(request, context);
    }
}
