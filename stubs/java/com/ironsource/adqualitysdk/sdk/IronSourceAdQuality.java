// Stand-in for the ad-quality SDK's entry class (an ad service no registry here serves):
// only the class is named by the code.
package com.ironsource.adqualitysdk.sdk;

public class IronSourceAdQuality {
}
