// Stand-in for Meta Audience Network's AdSettings: no data is processed here.
package com.facebook.ads;

public class AdSettings {
    public static void setDataProcessingOptions(String[] options) {
    }
}
