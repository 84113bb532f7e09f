package com.ironsource.adqualitysdk.sdk.adapters;

/** A statement that holds no other statement. */
public abstract class LeafNode extends BaseNode {
}
