// Stand-in for HyprMX's placement type (an ad service no registry here serves):
// only the class is named by the code.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
}
