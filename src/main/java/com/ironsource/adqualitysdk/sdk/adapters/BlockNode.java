package com.ironsource.adqualitysdk.sdk.adapters;

/** A statement made of a block of statements. */
public abstract class BlockNode extends BaseNode {
}
