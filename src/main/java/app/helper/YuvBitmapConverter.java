/*
 * Converts 4:2:0 semi-planar YUV frames into RGB_565 Bitmaps. NV21 and NV12 go through
 * convertNv21, which keeps separate U and V indexes, while the planar-named entry points go
 * through convertPlanar, which keeps one chroma cursor with fixed offsets of 0 and 1. Both loops
 * use the same fixed-point coefficients scaled by 1024. Both also share each chroma pair across a
 * 2×2 pixel block by advancing after odd pixels and rewinding after even rows.
 */
package app.helper;

import android.graphics.Bitmap;

public class YuvBitmapConverter {

    public static Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
        return convertNv21(nv21, width, height, true);
    }

    public static Bitmap nv12ToBitmap(byte[] nv12, int width, int height) {
        return convertNv21(nv12, width, height,  false);
    }

    private static Bitmap convertNv21(byte[] nv21_data, int width,
                                      int height,  boolean isNV21)
    {
        // nv21_data must hold at least width*height*3/2 bytes: a full Y plane plus one
        // half-size run of interleaved chroma pairs.
        int[] argb = new int[width * height];

        int size = width * height;
        int u, v, y1, y2;

        // U、V分量紧跟在Y分量之后交错存储，NV21为VU，NV12为UV
        int uIndex = size;
        int vIndex = size;
        if (!isNV21){
            vIndex = size + 1;
        }else{
            uIndex = size + 1;
        }

        int i = 0;
        for (int line = 0; line < height; line++) {
            for (int col = 0; col < width; col++) {
                // & 0xff maps the signed byte to 0..255, and subtracting 128 centres the chroma
                // values on zero.
                y1 = nv21_data[i] & 0xff;

                u = (nv21_data[uIndex] & 0xff) - 128;
                v = (nv21_data[vIndex] & 0xff) - 128;

                // muti 1024
                y2 = y1*1192;

                int r = y2 + 1634*v;
                int g = y2 - 833*v - 400*u;
                int b = y2 + 2066*u;

                // Clamping to 0..262143, which is 18 bits, keeps each channel a 1024-scaled 8-bit
                // value, so the shifts below take exactly its top 8 bits.
                if(r<0) r = 0;
                else if(r>262143) r = 262143;
                if(g<0) g = 0;
                else if(g>262143) g = 262143;
                if(b<0) b = 0;
                else if(b>262143) b = 262143;

                // r << 6, g >> 2 and b >> 10 each move bits 10..17 into the red, green and blue
                // bytes, and alpha stays zero. Example: Y 128 with U and V at 128 gives 152576 per
                // channel, which is 149, so the pixel is 0x959595.
                argb[i] = ((r << 6) & 0xff0000)
                        | ((g >> 2) & 0xff00)
                        | ((b >> 10) & 0xff);

                // One chroma pair (2 bytes) covers two pixels across, so the index advances after
                // every odd pixel. This relies on an even width, so that i and col share parity.
                if((i & 1) == 1){
                    vIndex += 2;uIndex += 2;
                }
                i++;
            }
            // 偶数行结束后回退色度索引，两行共用同一组色度
            if((line & 1) == 0){
                // With width 4, a row advances the chroma index by 4. Rewinding 4 after each even
                // row makes rows 0 and 1 read the same chroma row.
                uIndex -= width;
                vIndex -= width;
            }
        }

        // RGB_565 keeps only 5, 6 and 5 bits per channel, so the low bits of each byte are lost.
        return Bitmap.createBitmap(argb, width, height,
                Bitmap.Config.RGB_565);
    }

    /**
     * 转换UV交错存储的YUV到bitmap
     */
    public static Bitmap planarYuvToBitmap(byte[] yuvs, int width, int height) {
        // An offset of 0 for U and 1 for V reads U first in each pair.
        return convertPlanar(yuvs, width, height, 0 , 1);
    }

    /**
     * 转换VU交错存储的YUV到bitmap
     */
    public static Bitmap planarYuvSwappedToBitmap(byte[] yuvs, int width, int height) {
        return convertPlanar(yuvs, width, height, 1 , 0);
    }

    private static Bitmap convertPlanar(byte[] yuvs, int width, int height,  int uOffset, int vOffset)
    {
        int[] argb = new int[width * height];
        int size = width * height;
        // There is one chroma cursor, which starts right after the Y plane.
        int vDataOffset = size;

        int u, v, y1, y2;

        int i = 0;
        // uv交替存储
        for (int line = 0; line < height; line++) {
            for (int col = 0; col < width; col++) {
                y1 = yuvs[i] & 0xff;

                u = (yuvs[vDataOffset + uOffset] & 0xff) - 128;
                v = (yuvs[vDataOffset + vOffset] & 0xff) - 128;

                // muti 1024
                y2 = y1*1192;

                int r = y2 + 1634*v;
                int g = y2 - 833*v - 400*u;
                int b = y2 + 2066*u;

                if(r < 0) r = 0;
                else if(r > 262143) r = 262143;
                if(g < 0) g = 0;
                else if(g > 262143) g = 262143;
                if(b < 0) b = 0;
                else if(b > 262143) b = 262143;

                argb[i] = ((r << 6) & 0xff0000)
                        | ((g >> 2) & 0xff00)
                        | ((b >> 10) & 0xff);

                // As in convertNv21, the cursor moves one pair per two pixels and needs an even
                // width.
                if((i & 1) == 1){
                    vDataOffset+=2;
                }
                i++;
            }
            // 偶数行结束后回退色度索引，两行共用同一组色度
            if((line & 1) == 0){
                // Rewinding one row's advance after each even row makes rows 0 and 1 read the same
                // chroma row.
                vDataOffset -= width;
            }
        }

        return Bitmap.createBitmap(argb, width, height,
                Bitmap.Config.RGB_565);
    }

}
