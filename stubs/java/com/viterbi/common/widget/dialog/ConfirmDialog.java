// Stand-in for the base library's confirm dialog listener (com.viterbi.common), written from its callers.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
