/*
 * Seek bar with both constructors running init after the superclass setup, so anything placed in
 * init applies however the bar is created.
 */
package cn.seldeno.edithandle.newcode.view;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

public class NewMainSeekBar extends AppCompatSeekBar {

    public NewMainSeekBar(Context context) {
        super(context);
        init();
    }

    public NewMainSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init(){

    }

}
