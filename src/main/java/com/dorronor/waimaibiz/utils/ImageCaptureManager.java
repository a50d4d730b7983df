/*
 * Prepares a camera capture. dispatchTakePictureIntent creates an empty temp .jpg, records its
 * path, and returns an ACTION_IMAGE_CAPTURE intent that writes into that file through a
 * FileProvider URI. When the camera returns, getCurrentPhotoPath gives the same file.
 */
package com.dorronor.waimaibiz.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/** Starts the camera on a new file in the app's pictures folder and remembers that file's path. */
public class ImageCaptureManager {

    private final Context context;
    /**
     * Null until the first dispatch. Each dispatch replaces it, so only the newest file's path is
     * kept.
     */
    private String currentPhotoPath;

    public ImageCaptureManager(Context context) {
        this.context = context;
    }

    public Intent dispatchTakePictureIntent() throws IOException {
        // createTempFile adds a random part to the name, so a new call never overwrites an earlier
        // photo. It throws IOException if the file cannot be created.
        File photo = File.createTempFile("IMG_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        currentPhotoPath = photo.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(context, "com.dorronor.waimaibiz.fileprovider", photo));
        // Lets the camera app write into the content URI it was given.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
