package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.Comparator;

final class StringComparator implements Comparator {

  /**
   * Compares two values for ordering.
   */
  @Override
  public final int compare(final Object lhs, final Object rhs) {
    return PatternUtils.compareVersions((String) lhs, (String) rhs);
  }
}
