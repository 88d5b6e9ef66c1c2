/*
 * Contract to load an image by Uri and render it at parent size.
 */
package com.meltarel.naochanle_android.widgets.photoview;

import android.net.Uri;

public interface IRender {

    void loadImage(Uri imageUri);

    void onRender(int parentWidth, int parentHeight);

}
