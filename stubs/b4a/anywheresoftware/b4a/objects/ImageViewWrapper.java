// Stand-in for the B4A runtime: an image view, only shown or hidden by the app.
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
}
