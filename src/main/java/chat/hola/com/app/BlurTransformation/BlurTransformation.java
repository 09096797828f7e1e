/*
 * Blurs a bitmap for Glide in two separable passes, rows then columns. Each pass averages every
 * channel (alpha, red, green, blue) over a window of radius pixels on either side, cut short at
 * the edges. The result is a new ARGB_8888 bitmap of the source's size.
 */
package chat.hola.com.app.BlurTransformation;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * A Glide transformation that blurs the picture: each pixel becomes the mean of the pixels within
 * the radius, across and then down (a box blur).
 */
public class BlurTransformation extends BitmapTransformation {

    private static final int DEFAULT_RADIUS = 25;

    /**
     * Half the window: radius 25 averages up to 51 pixels per pass, fewer near an edge.
     */
    private final int radius;

    public BlurTransformation(Context context) {
        this(context, DEFAULT_RADIUS);
    }

    public BlurTransformation(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth(), height = toTransform.getHeight();
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        pixels = blur(blur(pixels, width, height, 1, width), width, height, width, 1);
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /** One pass: along lines of pixels `step` apart, lines starting `lineStep` apart. */
    private int[] blur(int[] in, int width, int height, int step, int lineStep) {
        // Step 1 means rows, that is height lines of width pixels; any other step means columns,
        // width lines of height pixels. Pixel i of a line sits at line*lineStep + i*step.
        int lines = step == 1 ? height : width, length = step == 1 ? width : height;
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int[] sum = new int[4];
                int count = 0;
                // The window is clamped to the line, and count tracks its size: with radius 25, i
                // = 0 averages pixels 0 to 25 (26 of them), while a middle pixel averages 51.
                for (int j = Math.max(0, i - radius); j <= Math.min(length - 1, i + radius); j++, count++) {
                    int pixel = in[line * lineStep + j * step];
                    for (int c = 0; c < 4; c++) {
                        // Takes byte c of the packed ARGB int: c = 0 is blue, 1 green, 2 red, 3
                        // alpha, and each is summed on its own.
                        sum[c] += (pixel >>> (c * 8)) & 0xFF;
                    }
                }
                int mean = 0;
                for (int c = 0; c < 4; c++) {
                    // Integer division floors each channel's mean before the four bytes are packed
                    // back in place; for example, blues 10, 20 and 31 give 61 / 3 = 20.
                    mean |= (sum[c] / count) << (c * 8);
                }
                out[line * lineStep + i * step] = mean;
            }
        }
        return out;
    }

    @Override
    public String getId() {
        // Glide uses this id in its cache key, so blurs of different radii are cached apart.
        return "BlurTransformation(radius=" + radius + ")";
    }
}
