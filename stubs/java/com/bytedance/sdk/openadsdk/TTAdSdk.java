// Stand-in for the Pangle SDK's entry class (an ad service no registry here serves):
// only the class is named by the code.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
