/*
 * Renders text as a QR code bitmap with ZXing's QRCodeWriter. The text is encoded to a BitMatrix,
 * each module becomes an ARGB pixel, and the pixel array is copied into a new Bitmap.
 * createQRCodeBitmap is the full path: it can take dark colors from a background image, then
 * rotates the result a quarter turn about its center and draws an optional logo scaled into the
 * middle. zxing is a shorter path with UTF-8, opaque black on white, and no rotation or logo. Both
 * return null when encoding fails.
 */
package com.zaltatro.efile.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QRCodeUtil {

    /**
     * Draws the QR bitmap onto a fresh ARGB_8888 bitmap of the same size, then paints the logo
     * over its center. A null QR bitmap yields null, and a null logo hands back the QR bitmap
     * unchanged.
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap, float logoPercent) {
        if (qrBitmap == null) return null;
        if (logoBitmap == null) return qrBitmap;
        //传值不合法的时候使用默认值百分之20
        if (logoPercent<0||logoPercent>1) logoPercent = 0.2f;
        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();//中间插入一个logo图片
        Bitmap blankBitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blankBitmap);
        canvas.drawBitmap(qrBitmap, 0, 0, null);
        // 计算缩放比例, 以中心点缩放logo
        canvas.scale(qrBitmapWidth * logoPercent / logoBitmapWidth, qrBitmapHeight * logoPercent / logoBitmapHeight, qrBitmapWidth / 2, qrBitmapHeight / 2);
        // The logo is placed centered in unscaled coordinates, and the scale set above pulls it
        // toward the pivot, so it stays centered.
        canvas.drawBitmap(logoBitmap, qrBitmapWidth / 2 - logoBitmapWidth / 2, qrBitmapHeight / 2 - logoBitmapHeight / 2, null);
        return blankBitmap;
    }

    /**
     * 以图片中心为原点按角度旋转图片, 内存不足时返回null
     */
    private static Bitmap adjustPhotoRotation(Bitmap bitmap, int rotateDegree) {
        Matrix matrix = new Matrix();
        matrix.setRotate(rotateDegree, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
        try {
            // Builds a new bitmap through the matrix with filtering on, so the rotated edges are
            // smoothed.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static Bitmap createQRCodeBitmap(String content, int width, int height, String character_set, String error_correction, String margin, int color_black, int color_white, Bitmap logoBitmap, float logoPercent, Bitmap bgBitmap) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            return null;
        }
        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();

            // Each hint is added only when its string is non-empty, so the writer keeps its own
            // default for any that is left out.
            if(!TextUtils.isEmpty(character_set)){
                hst.put(EncodeHintType.CHARACTER_SET, character_set); // 字符转码格式设置
            }
            if(!TextUtils.isEmpty(error_correction)){
                // 容错级别设置
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if(!TextUtils.isEmpty(margin)){
                // 空白边距设置
                hst.put(EncodeHintType.MARGIN, margin);
            }

            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            Bitmap rotatedBitmap = null;
            int[] pixels = new int[width * height];
            if (bgBitmap != null) {
                // Scaling the background to exactly width x height keeps getPixel(x, y) below in
                // range for every module.
                bgBitmap = Bitmap.createScaledBitmap(bgBitmap, width, height, false);
            }
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    //bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块
                    if (bitMatrix.get(x, y)) {
                        //添加背景图片
                        if (bgBitmap != null) {
                            // A dark module takes the background's color at the same position, so
                            // the image shows through the dark parts while light modules stay
                            // color_white.
                            pixels[y * width + x] = bgBitmap.getPixel(x, y);
                        } else {
                            pixels[y * width + x] = color_black;//默认是黑块，自己定义需要的颜色
                        }
                    } else {
                        pixels[y * width + x] = color_white;//same as above 白块
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap =Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // A stride of width matches the row-major y * width + x layout the loop filled.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            rotatedBitmap = bitmap;
            //旋转二维码
            rotatedBitmap =  adjustPhotoRotation(rotatedBitmap, 90);
            //是否添加logo
            if (logoBitmap != null) {
                rotatedBitmap = addLogo(rotatedBitmap, logoBitmap, logoPercent);
            }
            return rotatedBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encodes the content as UTF-8 with the writer's default hints. If encoding fails, null is
     * returned.
     */
    public static Bitmap zxing(int width, int height, String content) {
        BitMatrix bitMatrix = null;
        QRCodeWriter writer = new QRCodeWriter();
        // 字符转码格式设置
        Map<EncodeHintType, String> map = new HashMap<>();
        map.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, map);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[width * height];
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (bitMatrix.get(x, y)) {
                    // This indexes by y * width + x, which is row-major order.
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = 0xffffffff;

                }
            }
        }
        // RGB_565 has no alpha, which loses nothing here because both colors are fully opaque. The
        // array is read with a stride of width.
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height,
                Bitmap.Config.RGB_565);

        return bitmap;
    }



}
