// Stand-in for the base library's view marker interface (com.viterbi.common), written from its callers.
package com.viterbi.common.base;

public interface BaseView {
}
