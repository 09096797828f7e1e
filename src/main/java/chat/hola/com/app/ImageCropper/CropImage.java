/*
 * Entry point of the cropper. A static factory wraps the picture's uri in a builder, and the
 * builder's start launches the crop activity for a result.
 */
package chat.hola.com.app.ImageCropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Crops a picture: {@code CropImage.activity(uri).start(activity)} starts {@link CropImageActivity}
 * for result {@link #CROP_IMAGE_ACTIVITY_REQUEST_CODE}; its result's data is the cropped picture.
 */
public class CropImage {

    /**
     * Callers match this against requestCode in onActivityResult to pick out the crop's result.
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static final class ActivityBuilder {
        private final Uri uri;

        /**
         * Private, so builders are made only through activity(uri).
         */
        private ActivityBuilder(Uri uri) {
            this.uri = uri;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(new Intent(activity, CropImageActivity.class).setData(uri),
                    CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
