/*
 * Shows and hides a full-screen, translucent, non-cancelable dialog holding a spinning progress
 * bar as a busy indicator. m_bShow records whether the dialog is up, so show does nothing while it
 * is shown and Dismiss does nothing while it is hidden. Each show builds a new dialog.
 */
package org.cocos2dx.cpp;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.smile.sabong.google.R;

public class NIndicator {
	/**
	 * Holds the dialog from the latest show; it is meaningful only while m_bShow is true.
	 */
	private Dialog m_Dialog = null;
    private boolean m_bShow = false;
    
    public NIndicator()
    {
    	
    }
	
    public void show(Context context)
    {
	    if(!m_bShow)
	    {
	    	Log.i("indi","indi 1");
	    	m_bShow = true;
	    	m_Dialog = new Dialog(context,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
	    	// The back button cannot close it; only Dismiss removes it.
	    	m_Dialog.setCancelable(false);
	    	m_Dialog.getWindow().setGravity(Gravity.CENTER);
	    	Log.i("mindicator","mindicator 1");
	    	// FLAG_NOT_FOCUSABLE keeps key input focus away from the dialog window.
	    	m_Dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
	    	Log.i("mindicator","mindicator 2");
			
	        ProgressBar progressBar = new ProgressBar(context);
	        // A fixed 100 by 100 pixel size before the scaling below.
	        progressBar.setLayoutParams(new LayoutParams(100, 100));
	        progressBar.setIndeterminate(true);
	        progressBar.setIndeterminateDrawable(context.getResources().getDrawable(R.anim.custom_progressbar));

	        Log.i("mindicator","mindicator 3");
	        LinearLayout loutProgress = new LinearLayout(context);
	        loutProgress.setGravity(Gravity.CENTER);
	        loutProgress.addView(progressBar);

	        Log.i("mindicator","mindicator 4");
	        DisplayMetrics metrics = new DisplayMetrics();
			AppActivity.GetInstance().getWindowManager().getDefaultDisplay().getMetrics(metrics);
	        float fWidth = metrics.widthPixels;
	        float fHeight = metrics.heightPixels;
	        // The scale is width over 1136 and height over 640, and the larger one is kept. For
	        // 1920 by 1080 that gives 1.690 and 1.6875, so 1.690 is used; for 2048 by 1536 it
	        // gives 1.803 and 2.4, so 2.4 is used.
	        float fScaleX = fWidth / 1136;
	        float fScaleY = fHeight / 640;
	        
	    	if (fScaleY >  fScaleX)
	    	{
	    		fScaleX = fScaleY;
	    	}
	        // Both axes use the same factor, so the spinner keeps its aspect ratio.
	        loutProgress.setScaleX(fScaleX);
	        loutProgress.setScaleY(fScaleX);
	        
	        Log.i("mindicator","mindicator 5");
	    	m_Dialog.addContentView(loutProgress, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
	    	
	    	Log.i("mindicator","mindicator 6");
	    	m_Dialog.show();
	    	Log.i("mindicator","mindicator 7");
	    }
    }
    
    
    public void Dismiss()
    {
    	if (m_bShow)
		{
    		// The dialog reference stays set after dismissal and is replaced on the next show.
    		m_Dialog.dismiss();
	    	m_bShow = false;
		}
    }
    public boolean IsShowing()
    {
    	
    	return m_bShow;
    }
    
}
