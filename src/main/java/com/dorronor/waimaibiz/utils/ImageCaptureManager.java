package com.dorronor.waimaibiz.utils;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;

public class ImageCaptureManager {

    public ImageCaptureManager(Context context) {
    }

    public Intent dispatchTakePictureIntent() throws IOException {
    // TODO(skeleton): to be written
        return null;
    }

    public String getCurrentPhotoPath() {
        return null;
    }
}
