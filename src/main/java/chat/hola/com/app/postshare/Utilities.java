/*
 * Fetches a post's media over HTTP and prepares it for sharing or saving. download streams a
 * response into a file and reports progress. The two public download methods run it on a new
 * thread and then post-process the file: an image is marked with the app's name, and a video's
 * first seconds become a marked GIF through writeGif and Codes. Each reports once to a
 * DownloadMediaResult. That callback runs on the worker thread, not the main one, and any partial
 * output is deleted before a failure is reported.
 */
package chat.hola.com.app.postshare;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ProgressBar;

import chat.hola.com.app.Networking.AppOkHttpClient;

import com.engageapp.android.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads and shares a post's media, marked with the app's name: an image is saved with the name
 * drawn on it, a video as it is (the feed then adds the poster's details through OverlayUtils), and
 * a video as a GIF of its frames with the name drawn on each. Downloads run off the main thread and
 * end in the result, in the app's download folder.
 */
public class Utilities {

    /** Frames of a GIF: this far apart, at most this many, and at most this wide. */
    private static final int GIF_FRAME_MS = 200;
    /**
     * With frames 200 ms apart and at most 25 of them, a GIF covers at most the first 4.8 seconds
     * of a video, with frames at 0 through 4800 ms.
     */
    private static final int GIF_MAX_FRAMES = 25;
    private static final int GIF_MAX_WIDTH = 240;

    /** Copies the post's media link to the clipboard; false if there is none to copy. */
    public static boolean copyMediaWithWatermark(Activity activity, String url) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clipboard service also gives false, not only an empty url.
        if (TextUtils.isEmpty(url) || clipboard == null) {
            return false;
        }
        // The clip's label is the app's name, and its text is the url itself.
        clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.app_name), url));
        return true;
    }

    /**
     * Saves the url's content to the file, showing the progress on the bar (if given) as it comes.
     * Throws on a failed request.
     */
    public static void download(Context context, String url, File file, ProgressBar progressBar) throws IOException {
        Request request = new Request.Builder().url(url).build();
        // The call runs synchronously on the calling thread, so this must not be called on the
        // main thread; the response is closed on every path.
        try (Response response = AppOkHttpClient.getOkHttpClient(context).newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException(response.code() + " " + response.message());
            }
            // contentLength is -1 when the server sends no length; the percentage then stays 0
            // throughout.
            long length = response.body().contentLength();
            byte[] buffer = new byte[8192];
            long done = 0;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    // For a 4,000,000-byte body with 1,000,000 bytes done, percent is 25. The
                    // product done * 100 is computed in long, so large files do not overflow it.
                    int percent = length > 0 ? (int) (done * 100 / length) : 0;
                    if (progressBar != null) {
                        // The bar is updated through post because this loop runs off the main
                        // thread.
                        progressBar.post(() -> progressBar.setProgress(percent));
                    }
                }
            }
        }
    }

    private static File target(Activity activity, String fileName) {
        // Files go to the app's own external Downloads folder, under the name the caller gives.
        return new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
    }

    /** Draws the app's name in the bottom left corner of the picture. */
    private static void watermark(Activity activity, Bitmap bitmap) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // The text height is a twentieth of the width, with a floor of 12 px: a 240 px picture
        // gets 12 and a 1080 px one gets 54. Half that size serves as both the left margin and the
        // gap below the baseline.
        paint.setTextSize(Math.max(12, bitmap.getWidth() / 20f));
        // A black shadow keeps the white text readable on light pictures.
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        new Canvas(bitmap).drawText(activity.getString(R.string.app_name), paint.getTextSize() / 2,
                bitmap.getHeight() - paint.getTextSize() / 2, paint);
    }

    /** Downloads the post's media to fileName: mediaType 0 (an image) is marked, a video kept as is. */
    public static void downloadMediaWithWatermark(ProgressBar progressBar, String url, DownloadMediaResult result,
                                                  String fileName, Activity activity, Integer mediaType) {
        new Thread(() -> {
            File file = target(activity, fileName);
            try {
                download(activity, url, file, progressBar);
                // Comparing from Integer.valueOf(0) treats a null mediaType as not an image, so
                // the file is saved unmarked instead of failing on unboxing.
                if (Integer.valueOf(0).equals(mediaType)) {
                    // decodeFile returns null for data that is not a picture, and that is reported
                    // as a failed download.
                    Bitmap image = BitmapFactory.decodeFile(file.getPath());
                    if (image == null) {
                        throw new IOException(activity.getString(R.string.download_failed));
                    }
                    // Canvas needs a mutable bitmap, so the marking is drawn on a mutable
                    // ARGB_8888 copy.
                    image = image.copy(Bitmap.Config.ARGB_8888, true);
                    watermark(activity, image);
                    // The marked picture overwrites the downloaded file as JPEG at quality 90,
                    // whatever the file name's extension.
                    try (OutputStream out = new FileOutputStream(file)) {
                        image.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                }
                // Both outcomes are reported on this worker thread, and isDuet is always false
                // from here.
                result.downloadResult(null, file.getPath(), false);
            } catch (IOException e) {
                // The partial or unmarked file is removed, so no failed download stays in the
                // folder.
                file.delete();
                result.downloadResult(e.getMessage(), null, false);
            }
        }).start();
    }

    /** Downloads the video and saves its frames, each marked, as a looping GIF in fileName. */
    public static void downloadMediaAsGifWithWatermark(ProgressBar progressBar, String url, DownloadMediaResult result,
                                                       String fileName, Activity activity) {
        new Thread(() -> {
            // The video is fetched to a fixed cache name and deleted in finally whatever the
            // outcome.
            File video = new File(activity.getCacheDir(), "gif-source");
            File file = target(activity, fileName);
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                download(activity, url, video, progressBar);
                retriever.setDataSource(video.getPath());
                // The duration is a string of milliseconds, or null; with null only the frame at 0
                // is taken.
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                List<Bitmap> frames = new ArrayList<>();
                // Example: a 3,000 ms video gives frames at 0, 200, …, 3000, 16 in all, while a 10
                // s video stops at 25 frames.
                for (long ms = 0; ms <= (duration == null ? 0 : Long.parseLong(duration))
                        && frames.size() < GIF_MAX_FRAMES; ms += GIF_FRAME_MS) {
                    // getFrameAtTime takes microseconds, hence ms * 1000; OPTION_CLOSEST asks for
                    // the frame at that time rather than a nearby key frame.
                    Bitmap frame = retriever.getFrameAtTime(ms * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                    if (frame != null) {
                        // Frames are scaled to at most 240 px wide, keeping the aspect ratio:
                        // 720x1280 becomes 240x426, with the height rounded down and never below
                        // 1. The scaled frame is then copied to a mutable bitmap so the mark can
                        // be drawn on it.
                        int width = Math.min(GIF_MAX_WIDTH, frame.getWidth());
                        frame = Bitmap.createScaledBitmap(frame, width,
                                Math.max(1, frame.getHeight() * width / frame.getWidth()), true).copy(Bitmap.Config.ARGB_8888, true);
                        watermark(activity, frame);
                        frames.add(frame);
                    }
                }
                // A video with no decodable frame fails like any other download.
                if (frames.isEmpty()) {
                    throw new IOException(activity.getString(R.string.download_failed));
                }
                writeGif(frames, GIF_FRAME_MS, file);
                result.downloadResult(null, file.getPath(), false);
            } catch (IOException | RuntimeException e) {
                file.delete();
                result.downloadResult(e.getMessage(), null, false);
            } finally {
                video.delete();
                try {
                    // Any failure while releasing is ignored, so it cannot replace the result
                    // already reported.
                    retriever.release();
                } catch (IOException | RuntimeException ignored) {
                }
            }
        }).start();
    }

    /**
     * Writes the frames, all of the first one's size, as a looping GIF with delayMs between them.
     * Colours are cut to a 6x6x6 cube; the LZW codes are all plain colours, 9 bits wide, with a
     * clear code every 250 so that the code width never grows.
     */
    static void writeGif(List<Bitmap> frames, int delayMs, File file) throws IOException {
        // Every frame is read at the first frame's size, so all frames must share it, as frames of
        // one video scaled alike do.
        int width = frames.get(0).getWidth();
        int height = frames.get(0).getHeight();
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            out.write("GIF89a".getBytes(StandardCharsets.US_ASCII));
            shorts(out, width, height);
            // The logical screen descriptor ends with packed byte 0xF7, which declares a global
            // colour table of 256 entries, then background index 0 and no aspect ratio.
            out.write(new byte[]{(byte) 0xF7, 0, 0});
            for (int i = 0; i < 256; i++) {
                // Entry i holds red i/36, green i/6%6 and blue i%6, each multiplied by 51 so that
                // 0..5 spans 0..255. Entries 216 to 255 are unused and black.
                out.write(i < 216 ? i / 36 * 51 : 0);
                out.write(i < 216 ? i / 6 % 6 * 51 : 0);
                out.write(i < 216 ? i % 6 * 51 : 0);
            }
            // The NETSCAPE2.0 application extension sets looping: a 3-byte sub-block with id 1 and
            // loop count 0, meaning forever, then the terminator.
            out.write(new byte[]{0x21, (byte) 0xFF, 11});
            out.write("NETSCAPE2.0".getBytes(StandardCharsets.US_ASCII));
            out.write(new byte[]{3, 1, 0, 0, 0});
            int[] pixels = new int[width * height];
            for (Bitmap frame : frames) {
                // The graphic control extension has 4 bytes: no disposal or transparency flags,
                // the delay in hundredths of a second (200 ms gives 20), transparent index 0, then
                // a terminator. 0x2C then opens the image descriptor.
                out.write(new byte[]{0x21, (byte) 0xF9, 4, 0});
                shorts(out, delayMs / 10);
                out.write(new byte[]{0, 0, 0x2C});
                shorts(out, 0, 0, width, height);
                // No local colour table and no interlace, then LZW minimum code size 8. So 256 is
                // the clear code, 257 is the end code, and codes start 9 bits wide.
                out.write(new byte[]{0, 8});
                frame.getPixels(pixels, 0, width, 0, 0, width, height);
                Codes codes = new Codes(out);
                for (int i = 0; i < pixels.length; i++) {
                    // A clear resets the table to 258 entries, and each later code adds one. So
                    // 250 codes reach at most 258 + 249 = 507 entries, below the 512 at which a
                    // decoder would widen codes to 10 bits.
                    if (i % 250 == 0) {
                        codes.write(256);
                    }
                    int p = pixels[i];
                    // Alpha is dropped, and each channel is rounded to 0..5 by (c*5+127)/255. For
                    // example, c = 200 gives 1127/255 = 4, shown as 204. The three are combined as
                    // r*36 + g*6 + b to match the table, so white becomes 215.
                    codes.write(((p >> 16 & 0xFF) * 5 + 127) / 255 * 36 + ((p >> 8 & 0xFF) * 5 + 127) / 255 * 6
                            + ((p & 0xFF) * 5 + 127) / 255);
                }
                // The end code is followed by end, which flushes the remaining bits and writes the
                // zero-length block that closes this frame's data.
                codes.write(257);
                codes.end();
            }
            // The trailer byte ends the file.
            out.write(0x3B);
        }
    }

    private static void shorts(OutputStream out, int... values) throws IOException {
        for (int value : values) {
            // Low byte first, as GIF stores every 16-bit value.
            out.write(value & 0xFF);
            out.write(value >> 8 & 0xFF);
        }
    }

    /** 9-bit codes packed low bit first into sub-blocks of at most 255 bytes. */
    private static final class Codes {
        private final OutputStream out;
        private final byte[] block = new byte[255];
        private int size;
        /**
         * bits holds the pending bits not yet written and count says how many; fewer than 8 remain
         * between calls.
         */
        private int bits;
        private int count;

        Codes(OutputStream out) {
            this.out = out;
        }

        void write(int code) throws IOException {
            // Each code is placed above the pending bits. For example, code 256 with nothing
            // pending gives byte 0x00 and leaves one bit, value 1, pending with count 1.
            bits |= code << count;
            count += 9;
            while (count >= 8) {
                put(bits & 0xFF);
                bits >>>= 8;
                count -= 8;
            }
        }

        private void put(int b) throws IOException {
            block[size++] = (byte) b;
            // A block is written as soon as it holds 255 bytes, the most a GIF sub-block allows,
            // preceded by its length.
            if (size == block.length) {
                drain();
            }
        }

        private void drain() throws IOException {
            out.write(size);
            out.write(block, 0, size);
            size = 0;
        }

        /** Writes the last bits and the block terminator. */
        void end() throws IOException {
            // The last partial byte is padded with zero bits above the final code.
            if (count > 0) {
                put(bits & 0xFF);
            }
            if (size > 0) {
                drain();
            }
            out.write(0);
        }
    }
}
