// Stand-in for Meta Audience Network's AdSettings (an ad service no registry here serves):
// only the class is named by the code.
package com.facebook.ads;

public class AdSettings {
}
