/*
 * Encodes text as a QR code with ZXing at the requested pixel size, then copies the resulting bit
 * matrix into an ARGB_8888 bitmap one pixel at a time.
 */
package com.valtabex.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws text as a black-on-white QR code bitmap of the given size, for payment QR codes.
 */
class GenerateQRCode {

    @Throws(WriterException::class)
    fun generateQRCode(text: String?, width: Int, height: Int): Bitmap {
        // UTF-8 lets non-ASCII text encode, and a margin of 1 narrows the quiet zone to one
        // module.
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        // Null text becomes an empty string. A WriterException from the encoder goes to the
        // caller.
        val matrix = QRCodeWriter().encode(text ?: "", BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Pixels are stored row by row. On a 100-wide image, x 3 on row 2 lands at index
                // 203.
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
