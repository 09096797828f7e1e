/*
 * Does all its work in onCreate and finishes at once without showing a layout. The picture is
 * decoded whole, cut to a centred square, written as a JPEG at quality 90 to a new cache file and
 * returned as a file uri. Any failure, including an undecodable picture, shows a toast and
 * finishes without setting a result, so the caller sees it as cancelled.
 */
package chat.hola.com.app.ImageCropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.engageapp.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the picture its intent's data names to the largest centred square (the shape of a profile
 * picture), saves it as a JPEG in the app's cache and returns it as the result's data. It has no
 * crop frame of its own to drag.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            Bitmap source = BitmapFactory.decodeStream(in);
            int side = Math.min(source.getWidth(), source.getHeight());
            // The offsets centre the square: a 400×300 picture gives side 300, an x offset of
            // (400-300)/2 = 50 and a y offset of 0.
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                    (source.getHeight() - side) / 2, side, side);
            File cropped = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(cropped)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(cropped)));
        } catch (Exception e) {
            Toast.makeText(this, R.string.crop_failed, Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
