// Stand-in for the ad service's page keys (com.viterbi.basecore), written from its callers.
package com.viterbi.basecore;

public enum PageKeys {
    TWO_MAIN, THREE_MAIN
}
