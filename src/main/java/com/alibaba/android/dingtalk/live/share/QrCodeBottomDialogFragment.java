/*
 * Builds a dialog from the fragment's arguments: a title text above an image of the share URL's QR
 * code. encode draws the code with ZXing's QRCodeWriter into a 480-pixel square bitmap. It is
 * static, so the code can be drawn without the dialog. A missing or empty link, or one the writer
 * cannot encode, leaves the image empty.
 */
package com.alibaba.android.dingtalk.live.share;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** The share panel's QR code: the live's title over a QR code of its share link. */
public class QrCodeBottomDialogFragment extends DialogFragment {
    private static final int SIZE = 480;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no arguments an empty bundle is used, so both strings read as null and the dialog
        // shows no title text and no code.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        title.setText(args.getString("intent_key_title"));
        content.addView(title);
        ImageView code = new ImageView(requireContext());
        code.setImageBitmap(encode(args.getString("intent_key_share_url")));
        content.addView(code);
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(content);
        return dialog;
    }

    /** The link as a QR code, black on white; none for an empty link. */
    @Nullable
    public static Bitmap encode(@Nullable String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        try {
            // The writer scales the code, margin included, to the requested SIZE by SIZE.
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, SIZE, SIZE);
            // RGB_565 has no alpha channel and takes two bytes per pixel, which is enough for
            // black and white.
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.RGB_565);
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // A set module becomes black and every other pixel becomes white.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure returns no bitmap instead of throwing into onCreateDialog, so
            // the ImageView just shows nothing.
            return null;
        }
    }
}
