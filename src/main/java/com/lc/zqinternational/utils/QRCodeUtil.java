/*
 * Turns text into a QR code or a Code 128 barcode and paints it into a black-and-white bitmap.
 * Both public methods let a ZXing writer build a BitMatrix of on/off modules at the asked size,
 * then hand it to draw, which maps each module to one ARGB pixel.
 */
package com.lc.zqinternational.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.oned.Code128Writer;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes and Code 128 barcodes into bitmaps.
 */
public class QRCodeUtil {

    public static Bitmap Create2DCode(String text, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets text outside ASCII be encoded; a margin of 1 keeps the quiet border round the
        // code down to one module.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        return draw(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints));
    }

    /** A Code 128 barcode; displayCode is not drawn, the screens show the number themselves. */
    public static Bitmap creatBarcode(Context context, String contents, int width, int height, boolean displayCode) {
        try {
            // Context and displayCode play no part in the drawing; only contents, width and height
            // reach the writer.
            return draw(new Code128Writer().encode(contents, BarcodeFormat.CODE_128, width, height));
        } catch (WriterException e) {
            // The checked WriterException is rethrown unchecked, so callers need no try block, but
            // bad contents still end the call with an exception.
            throw new IllegalArgumentException(e);
        }
    }

    private static Bitmap draw(BitMatrix matrix) {
        // The bitmap takes the matrix's own size, which the writer may make larger than the asked
        // width and height.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row: in a matrix 3 wide, module (1, 2) lands at index 2
                // * 3 + 1 = 7.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
