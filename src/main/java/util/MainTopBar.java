/*
 * Top bar view that inflates its own layout and reports camera and save button taps to a single
 * TopBarListener. Both constructors inflate immediately. The listener can be set at any time
 * afterwards and replaces any earlier one.
 */
package util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.analoglook.marrsgreenfilter.R;

public class MainTopBar extends FrameLayout {
    public interface TopBarListener {
        void onCameraButtonClicked(MainTopBar sender);

        void onSaveButtonClicked(MainTopBar sender);
    }

    private TopBarListener listener;

    public MainTopBar(Context context) {
        super(context);
        initViews();
    }

    public MainTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_maintopbar, this, true);
        findViewById(R.id.camerabutton).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set, or after it is set to null, are ignored.
                if (listener != null) {
                    listener.onCameraButtonClicked(MainTopBar.this);
                }
            }
        });
        findViewById(R.id.savebutton).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked again on each tap, so a later replacement takes effect
                // at once.
                if (listener != null) {
                    listener.onSaveButtonClicked(MainTopBar.this);
                }
            }
        });
    }

    public void setMainTopBarCallBack(TopBarListener listener) {
        this.listener = listener;
    }
}
