/*
 * Tints an ImageButton's drawable with a color taken from resources.
 */
package util.image;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.widget.ImageButton;

public class ImageButtonTint {

	/**
	 * tintColor must be a color resource id, which ContextCompat.getColor resolves to the actual
	 * color value before filtering.
	 */
	public static void tintImageButton(Context context, ImageButton imageData, int tintColor){
		//将该资源的所有除透明区域之外颜色改为tintColor指定的颜色
		imageData.setColorFilter(ContextCompat.getColor(context, tintColor), PorterDuff.Mode.SRC_ATOP);
	}
}
