package com.ironsource.adqualitysdk.sdk.adapters;

/** Finds the views of type V that belong to an ad of type T. */
public interface ViewFinder<V, T> {
}
