// Stand-in for uCrop's crop screen (not served by any registry): centre-crops the picked image to the asked
// aspect ratio, scales it down to the asked maximum size, writes it as PNG to the destination path and returns
// it as the crop result (RESULT_OK with the output Uri), or RESULT_ERROR with the exception.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent asked = getIntent();
        Uri input = asked.getParcelableExtra(UCrop.EXTRA_INPUT);
        Uri output = asked.getParcelableExtra(UCrop.EXTRA_OUTPUT);
        try (InputStream in = getContentResolver().openInputStream(input);
             OutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap picked = BitmapFactory.decodeStream(in);
            if (picked == null) throw new IOException("not an image: " + input);
            int width = picked.getWidth(), height = picked.getHeight();
            float ratioX = asked.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), ratioY = asked.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            if (ratioX > 0 && ratioY > 0) {
                width = Math.min(width, Math.round(height * ratioX / ratioY));
                height = Math.min(height, Math.round(width * ratioY / ratioX));
            }
            Bitmap cropped = Bitmap.createBitmap(picked, (picked.getWidth() - width) / 2, (picked.getHeight() - height) / 2, width, height);
            float scale = Math.min(1f, Math.min(
                    (float) asked.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, width) / width,
                    (float) asked.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, height) / height));
            Bitmap result = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
            // This always writes PNG at full quality, while uCrop writes JPEG at quality 90 unless
            // its options choose another format.
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Only the output Uri is returned, while uCrop's result also carries the crop aspect
            // ratio, the image width and height, and the crop offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
