// Stand-in for the FairBid SDK's entry class (an ad service no registry here serves):
// only the class is named by the code.
package com.fyber;

public class FairBid {
}
