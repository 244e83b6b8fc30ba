// Stand-in for the base library's image dialog (com.viterbi.common), written from its callers.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows one image with Glide over a dark background; a tap or back closes it.
 */
public class ImageDialog extends Dialog {

    private ImageDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private ImageView imageView;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Loads the image into the dialog built by create, which may then be shown (again).
         */
        public Builder setImage(String url) {
            Glide.with(context).load(url).into(imageView);
            return this;
        }

        public ImageDialog create() {
            ImageDialog dialog = new ImageDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(imageView);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return dialog;
        }
    }
}
