// Stand-in for the ad service's page names (com.viterbi.basecore), written from its callers.
package com.viterbi.basecore;

public enum PageType {
    HOME, MINE
}
