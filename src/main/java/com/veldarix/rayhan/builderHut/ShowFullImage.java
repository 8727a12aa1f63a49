package com.veldarix.rayhan.builderHut;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows whole the drawable whose id comes under the int extra "image".
 */
public class ShowFullImage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_full_image);

        ImageView imageView = findViewById(R.id.full_image);
        // Callers must put a drawable id under "image"; when it is missing, the default 0 names no
        // resource.
        imageView.setImageResource(getIntent().getIntExtra("image", 0));
    }
}
