// Stand-in for the base library's presenter marker interface (com.viterbi.common), written from its callers.
package com.viterbi.common.base;

public interface BasePresenter {
}
