package connect.torrentpower.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.TypedValue;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The stored context is used for the dip conversion and the output path. The Activity passed to
 * compressImage is used for the content query.
 */
public class ImageLoadingUtils {

    private Context context;

    public ImageLoadingUtils(Context c) {
        this.context = c;
    }

    /**
     * Resolves a content URI string to a file path, falling back to the
     * URI's own path when the content resolver returns no cursor.
     */
    private String getRealPathFromURI(Activity context, String uriString) {
        Uri contentUri = Uri.parse(uriString);
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null)
            return contentUri.getPath();
        else {
            try {
                // Only the first row of the query is read.
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                return cursor.getString(column_index);
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Returns a sample size that keeps the decode near reqWidth x reqHeight. Example: 4000x3000
     * with 612x459 gives round(6.54) = 7 on both axes. BitmapFactory rounds this down to a power
     * of two, so the decode uses 4, giving 1000x750.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // When both sides already fit, the sample size stays 1. Rounding means a ratio of 1.4 also
        // gives 1.
        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        // An image with a strange aspect ratio may still have too many pixels
        // after sampling, so keep increasing the sample size until the total
        // pixel count is at most twice the requested one.

        final float totalPixels = width * height;

        // Twice the requested pixel count
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        // Example: 4000x3000 at size 7 gives 12,000,000 / 49 = 244,898 pixels, which is under the
        // cap of 612*459*2 = 561,816, so the loop does not run.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    /**
     * Decodes the image, fits it into 612x816, applies the EXIF rotation and writes a JPEG at
     * quality 80 to the capture path. Returns that path, which may be null. On
     * IllegalArgumentException it returns the exception message in place of a path. When memory
     * runs out while decoding, imageUri is returned uncompressed.
     */
    public String compressImage(Activity context, String imageUri, ImageLoadingUtils utils) {

        try {
            String filePath = getRealPathFromURI(context, imageUri);
            Bitmap scaledBitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // by setting this field as true, the actual bitmap pixels are not
            // loaded in the memory. Just the bounds are loaded. If
            // you try the use the bitmap here, you will get null.
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, bmp is null here. Only outWidth and outHeight are
            // filled.
            Bitmap bmp = BitmapFactory.decodeFile(filePath, options);
            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;
            float imgRatio = (float) actualWidth / (float) actualHeight;
            // The target box is 612x816, a 0.75 width/height ratio. Images already inside it keep
            // their size.
            float maxHeight = 816.0f;
            float maxWidth = 612.0f;
            // Fit the image into maxWidth x maxHeight keeping its aspect ratio
            int newHeight = actualHeight;
            int newWidth = actualWidth;
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                // Examples: 1000x4000 (0.25) gives 204x816, 4000x3000 (1.33) gives 612x459, and
                // 3000x4000 (exactly 0.75) gives 612x816.
                if (imgRatio < maxWidth / maxHeight) {
                    newHeight = (int) maxHeight;
                    newWidth = (int) ((maxHeight / actualHeight) * (float) actualWidth);
                } else if (imgRatio > maxWidth / maxHeight) {
                    newWidth = (int) maxWidth;
                    newHeight = (int) ((maxWidth / actualWidth) * actualHeight);
                } else {
                    newWidth = (int) maxWidth;
                    newHeight = (int) maxHeight;
                }
            }
            // The sample size only limits decode memory. The final size comes from the canvas
            // scaling below.
            options.inSampleSize = utils.calculateInSampleSize(options, newWidth, newHeight);

            // This must be false again, or the second decode returns bounds only and no pixels.
            options.inJustDecodeBounds = false;

            options.inDither = false;
            // inPurgeable and inInputShareable are deprecated and ignored from Lollipop on.
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16 * 1024];

            try {
                // load the bitmap from its path
                bmp = BitmapFactory.decodeFile(filePath, options);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
                return imageUri;
            }
            try {
                scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
                return imageUri;
            }

            // After the real decode, outWidth and outHeight hold the sampled size. Example:
            // 1000x750 scaled to 612x459 gives 0.612 on both axes.
            float ratioX = newWidth / (float) options.outWidth;
            float ratioY = newHeight / (float) options.outHeight;
            float middleX = newWidth / 2.0f;
            float middleY = newHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            // Scaling about the centre, with the bitmap drawn centred on the same point, makes the
            // decoded image exactly cover newWidth x newHeight.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY
                    - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

            // check the rotation of the image and display it properly
            ExifInterface exif;
            try {
                exif = new ExifInterface(filePath);

                // EXIF values 6, 3 and 8 mean 90, 180 and 270 degrees clockwise. Any other value,
                // including a missing tag (default 0), leaves the image unrotated.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                Matrix matrix = new Matrix();
                if (orientation == 6) {
                    matrix.postRotate(90);
                } else if (orientation == 3) {
                    matrix.postRotate(180);
                } else if (orientation == 8) {
                    matrix.postRotate(270);
                }
                // For 90 and 270 the new bitmap has width and height swapped, for example 612x459
                // becomes 459x612.
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(),
                        scaledBitmap.getHeight(), matrix, true);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // With a null path nothing is written and null is returned.
            String _path = CM.getCaptureImagePath(this.context);
            if (_path != null) {
                FileOutputStream out = null;

                try {
                    out = new FileOutputStream(_path);

                    // write the compressed bitmap at the destination specified
                    // by filename.
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            return _path;

        } catch (IllegalArgumentException exception) {
            return exception.getMessage();
        }
    }

    /**
     * Example: at density 2.0, 150 dips become 300 px. The cast truncates fractions.
     */
    public int convertDipToPixels(float dips) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, context.getResources().getDisplayMetrics());
    }

    /**
     * Decodes a thumbnail sized for about 150x200 dp. Returns null when the file cannot be
     * decoded.
     */
    public Bitmap decodeBitmapFromPath(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // this will load only the bounds not the entire bitmap to perform the
        // memory optimization
        BitmapFactory.decodeFile(imagePath, options);

        // calculate the inSampleSize value dynamically... based on the
        // requested width and height

        options.inSampleSize =
                calculateInSampleSize(options, convertDipToPixels(150),
                        convertDipToPixels(200));

        // decode bitmap with inSampleSize set
        // inSampleSize will scale the bitmap based on the passed values under
        // inSampleSize.. so that the entire bitmap will not be loaded in the
        // memory
        // rather it contains the less number of pixels...
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }
}
